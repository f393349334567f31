package com.yz.game.sdk.ui;

import android.widget.TextView;

/**
 * 用户中心的文字。
 */
public final class TextHelper {

	public static void setUserId(TextView view, String userId) {
		TextFormatter.format(view, userId);
	}
}
