package com.yz.game.plugin.open.delegate;

import com.yz.game.sdk.store.SessionStore;

/**
 * 插件告诉游戏的登录结果。
 */
public interface LDLoginEventDelegate {
	public void onLoginSuccess(SessionStore.Session session);

	public void onLoginFail(String message);
}
