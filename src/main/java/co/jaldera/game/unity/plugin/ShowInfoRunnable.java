package co.jaldera.game.unity.plugin;

import com.yz.game.sdk.ui.PageLauncher;

/**
 * 打开SDK的用户中心。
 */
class ShowInfoRunnable implements Runnable {

	@Override
	public void run() {
		PageLauncher.showUserInfo(CallbackCenter.getActivity());
	}
}
