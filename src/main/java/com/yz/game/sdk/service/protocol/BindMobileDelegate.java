/*
 * Reports the outcome of binding a mobile number. NULL is a no-op instance for callers that need
 * no notification.
 */
package com.yz.game.sdk.service.protocol;

public interface BindMobileDelegate {
	void onBindMobileSuccess(String phone);
	void onBindMobileFail(String message);

	BindMobileDelegate NULL = new BindMobileDelegate() {
		@Override
		public void onBindMobileSuccess(String phone) {
		}
		@Override
		public void onBindMobileFail(String message) {
		}
	};
}
