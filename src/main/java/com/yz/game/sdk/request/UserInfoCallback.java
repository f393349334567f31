package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import com.yz.game.sdk.model.UserInfo;

public interface UserInfoCallback extends LDActionDelegate {
	public void onStartLoadUserInfo();

	public void onSuccessLoadUserInfo(UserInfo userInfo);

	public void onFailLoadUserInfo();
}
