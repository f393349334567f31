package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

import java.util.List;

public interface PayHistoryCallback extends LDActionDelegate {
	public void onStartLoadPayHistory();

	public void onSuccessLoadPayHistory(List<String> records);

	public void onFailLoadPayHistory();
}
