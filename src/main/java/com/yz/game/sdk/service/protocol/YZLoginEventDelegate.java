package com.yz.game.sdk.service.protocol;

import com.yz.game.sdk.store.SessionStore;

/**
 * What the SDK reports to the game when a login ends.
 */
public interface YZLoginEventDelegate {
	public void onLoginSuccess(SessionStore.Session session);
	public void onLoginFail(String message);
	public static final YZLoginEventDelegate NULL = new YZLoginEventDelegate() {

		@Override
		public void onLoginSuccess(SessionStore.Session session) {
		}

		@Override
		public void onLoginFail(String message) {
		}
	};
}
