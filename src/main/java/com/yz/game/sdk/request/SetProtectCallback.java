/*
 * Receives start, success and failure-with-message notices for a request that sets the security
 * question.
 */
package com.yz.game.sdk.request;

import co.jaldera.foundation.action.LDActionDelegate;

public interface SetProtectCallback extends LDActionDelegate {
	void onStartSetProtection();
	void onSuccessSetProtection();
	void onFailSetProtection(String message);
}
