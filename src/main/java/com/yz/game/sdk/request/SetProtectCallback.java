package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

public interface SetProtectCallback extends LDActionDelegate {
	public void onStartSetProtection();

	public void onSuccessSetProtection();

	public void onFailSetProtection(String message);
}
