/*
 * Receives the start, a parsed UserInfo on success, and a failure that carries no message for a
 * user-info load.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import com.yz.game.sdk.model.UserInfo;

public interface UserInfoCallback extends LDActionDelegate {
	void onStartLoadUserInfo();
	void onSuccessLoadUserInfo(UserInfo userInfo);
	void onFailLoadUserInfo();
}
