package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.sdk.GameSdkManager;

/**
 * 上传path处的头像图片；结果经UploadHeadEventReceiver发给Unity。
 */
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
