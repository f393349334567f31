package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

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
