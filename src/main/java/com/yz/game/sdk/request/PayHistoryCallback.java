/*
 * Receives the stages of a pay-history load: its start, the formatted record lines on success, and
 * a failure that carries no message.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import java.util.List;

public interface PayHistoryCallback extends LDActionDelegate {
	void onStartLoadPayHistory();
	void onSuccessLoadPayHistory(List<String> records);
	void onFailLoadPayHistory();
}
