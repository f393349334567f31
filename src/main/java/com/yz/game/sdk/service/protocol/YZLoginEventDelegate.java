package com.yz.game.sdk.service.protocol;

import com.yz.game.sdk.store.SessionStore;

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
