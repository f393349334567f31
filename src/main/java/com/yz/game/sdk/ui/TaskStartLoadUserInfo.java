package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

/**
 * 用户中心：开始取用户信息。
 */
final class TaskStartLoadUserInfo implements Runnable {
	private final FragUserInfo fragment;

	TaskStartLoadUserInfo(FragUserInfo fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showLoadingGroup(fragment.getString(LDContextHelper.getString("event_loading_data")));
	}
}
