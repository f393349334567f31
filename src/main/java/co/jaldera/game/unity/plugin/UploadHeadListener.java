/*
 * Avatar upload listener that unregisters the upload receiver before it forwards the result to
 * Unity, so each registration handles one result.
 */
package co.jaldera.game.unity.plugin;

class UploadHeadListener extends EditHeadCallback {
	UploadHeadListener() {
		super(null);
	}

	@Override
	public void onEditHeadSuccess(String headUrl) {
		CallbackCenter.unregistUploadHeadReceiver();
		super.onEditHeadSuccess(headUrl);
	}

	@Override
	public void onEditHeadFail(String message) {
		CallbackCenter.unregistUploadHeadReceiver();
		super.onEditHeadFail(message);
	}
}
