/*
 * After user info loads, hides loading, fills FragRechargeHistory's user-info group, then starts
 * the pay-history load. History is requested only after user info succeeds.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.UserInfo;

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
