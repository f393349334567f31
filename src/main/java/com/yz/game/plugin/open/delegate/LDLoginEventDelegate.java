package com.yz.game.plugin.open.delegate;

import com.yz.game.sdk.store.SessionStore;

public interface LDLoginEventDelegate {
	public void onLoginSuccess(SessionStore.Session session);

	public void onLoginFail(String message);
}
