/*
 * Runnable that hides FragRechargeHistory's loading group and then fills its list with the given
 * formatted payment records.
 */
package com.yz.game.sdk.ui;

import java.util.List;

final class LoadPayHistorySuccessTask implements Runnable {
	private final FragRechargeHistory fragment;
	private final List<String> records;

	LoadPayHistorySuccessTask(FragRechargeHistory fragment, List<String> records) {
		this.fragment = fragment;
		this.records = records;
	}

	@Override
	public void run() {
		fragment.dismissLoadingGroup();
		fragment.setupListView(records);
	}
}
