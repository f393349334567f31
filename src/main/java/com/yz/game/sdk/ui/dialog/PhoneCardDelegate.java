/*
 * Callback for a picked phone-card PayType, with a NO_OP instance that ignores the pick.
 */
package com.yz.game.sdk.ui.dialog;

import com.yz.game.sdk.model.PayType;

public interface PhoneCardDelegate {
	void onPickPhoneCard(PayType type);

	PhoneCardDelegate NO_OP = new PhoneCardDelegate() {
		@Override
		public void onPickPhoneCard(PayType type) {
		}
	};
}
