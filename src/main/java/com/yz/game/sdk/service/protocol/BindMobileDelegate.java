package com.yz.game.sdk.service.protocol;

/**
 * What the SDK reports when a phone number is bound to the account.
 */
public interface BindMobileDelegate {
	public void onBindMobileSuccess(String phone);
	public void onBindMobileFail(String message);
	public static final BindMobileDelegate NULL = new BindMobileDelegate() {

		@Override
		public void onBindMobileSuccess(String phone) {
		}

		@Override
		public void onBindMobileFail(String message) {
		}
	};
}
