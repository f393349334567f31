package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.UserInfo;

/**
 * 充值记录页：显示用户信息，再取充值记录。
 */
final class LoadUserInfoSuccessTask implements Runnable {
	private final FragRechargeHistory fragment;
	private final UserInfo userInfo;

	LoadUserInfoSuccessTask(FragRechargeHistory fragment, UserInfo userInfo) {
		this.fragment = fragment;
		this.userInfo = userInfo;
	}

	@Override
	public void run() {
		fragment.dismissLoadingGroup();
		fragment.setupUserInfoGroup(userInfo);
		fragment.doLoadPayHistory();
	}
}
