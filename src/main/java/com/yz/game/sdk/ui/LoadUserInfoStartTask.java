package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

final class LoadUserInfoStartTask implements Runnable {
	private final FragRechargeHistory fragment;

	LoadUserInfoStartTask(FragRechargeHistory fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showLoadingGroup(fragment.getString(LDContextHelper.getString("event_loading_data")));
	}
}
