/*
 * Passes the user id and its target TextView straight to TextFormatter.format.
 */
package com.yz.game.sdk.ui;

import android.widget.TextView;

public final class TextHelper {
	public static void setUserId(TextView view, String userId) {
		TextFormatter.format(view, userId);
	}
}
