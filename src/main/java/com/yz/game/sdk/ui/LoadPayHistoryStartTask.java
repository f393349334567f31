/*
 * Reuses LoadUserInfoStartTask's loading display for a recharge-history fragment.
 */
package com.yz.game.sdk.ui;

final class LoadPayHistoryStartTask extends LoadUserInfoStartTask {
	LoadPayHistoryStartTask(FragRechargeHistory fragment) {
		super(fragment);
	}
}
