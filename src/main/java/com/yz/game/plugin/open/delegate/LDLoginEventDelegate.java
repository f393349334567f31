/*
 * Callback pair for login results: a session on success, or a message on failure.
 */
package com.yz.game.plugin.open.delegate;

import com.yz.game.sdk.store.SessionStore;

public interface LDLoginEventDelegate {
	void onLoginSuccess(SessionStore.Session session);
	void onLoginFail(String message);
}
