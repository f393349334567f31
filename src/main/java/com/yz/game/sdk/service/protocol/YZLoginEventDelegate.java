/*
 * Reports login results to the game: the saved Session on success, or a message on failure. NULL
 * ignores both, for callers that supply no listener.
 */
package com.yz.game.sdk.service.protocol;

import com.yz.game.sdk.store.SessionStore;

public interface YZLoginEventDelegate {
	void onLoginSuccess(SessionStore.Session session);
	void onLoginFail(String message);

	YZLoginEventDelegate NULL = new YZLoginEventDelegate() {
		@Override
		public void onLoginSuccess(SessionStore.Session session) {
		}
		@Override
		public void onLoginFail(String message) {
		}
	};
}
