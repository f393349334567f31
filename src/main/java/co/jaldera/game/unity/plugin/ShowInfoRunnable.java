/*
 * Opens the SDK's user info page from CallbackCenter's current activity.
 */
package co.jaldera.game.unity.plugin;

import com.yz.game.sdk.ui.PageLauncher;

class ShowInfoRunnable implements Runnable {
	@Override
	public void run() {
		PageLauncher.showUserInfo(CallbackCenter.getActivity());
	}
}
