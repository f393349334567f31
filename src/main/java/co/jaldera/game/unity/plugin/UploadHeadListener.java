package co.jaldera.game.unity.plugin;

/**
 * 头像上传结束：注销接收器，再把结果发给Unity。
 */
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
