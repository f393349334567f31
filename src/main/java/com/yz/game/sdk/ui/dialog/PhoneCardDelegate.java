package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.model.PayType;

public interface PhoneCardDelegate {
	public void onPickPhoneCard(PayType type);

	public static final PhoneCardDelegate NO_OP = new PhoneCardDelegate() {

		@Override
		public void onPickPhoneCard(PayType type) {
		}
	};
}
