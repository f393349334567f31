package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

final class LoadPayHistoryStartTask implements Runnable {
	private final FragRechargeHistory fragment;

	LoadPayHistoryStartTask(FragRechargeHistory fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showLoadingGroup(fragment.getString(LDContextHelper.getString("event_loading_data")));
	}
}
