/*
 * Runnable that hides FragUserInfo's loading group and fills its user-info view. Unlike the
 * recharge-history version, it starts no further load.
 */
package com.yz.game.sdk.ui;

import com.yz.game.sdk.model.UserInfo;

final class TaskSuccessLoadUserInfo implements Runnable {
	private final FragUserInfo fragment;
	private final UserInfo info;

	TaskSuccessLoadUserInfo(FragUserInfo fragment, UserInfo info) {
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public void run() {
		fragment.dismissLoadingGroup();
		fragment.setupUserInfoGroup(info);
	}
}
