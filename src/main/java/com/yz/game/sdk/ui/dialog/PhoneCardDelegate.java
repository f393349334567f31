package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.model.PayType;

/**
 * DialogPhoneCard 选中的充值卡类型。
 */
public interface PhoneCardDelegate {
	public void onPickPhoneCard(PayType type);

	public static final PhoneCardDelegate NO_OP = new PhoneCardDelegate() {

		@Override
		public void onPickPhoneCard(PayType type) {
		}
	};
}
