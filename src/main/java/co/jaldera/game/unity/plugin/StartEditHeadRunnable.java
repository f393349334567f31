/*
 * Starts an avatar upload from a local file path, registering the upload receiver first so a
 * result broadcast from uploadHead can be received.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.sdk.GameSdkManager;

class StartEditHeadRunnable implements Runnable {
	private final String path;

	StartEditHeadRunnable(String path) {
		this.path = path;
	}

	@Override
	public void run() {
		CallbackCenter.registUploadHeadReceiver();
		GameSdkManager.getInstance().uploadHead(CallbackCenter.getActivity(), path);
	}
}
