/*
 * Writes a recharge amount label with two decimals (6 becomes "充值金额：6.00元") or an "ID：" label
 * followed by the user id.
 */
package com.yz.game.sdk.ui;

import android.widget.TextView;

public final class TextFormatter {
	public static void format(TextView view, float amount) {
		view.setText(String.format("充值金额：%.2f元", amount));
	}

	public static void format(TextView view, String userId) {
		view.setText("ID：" + userId);
	}
}
