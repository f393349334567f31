package com.yz.game.sdk.service.protocol;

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
