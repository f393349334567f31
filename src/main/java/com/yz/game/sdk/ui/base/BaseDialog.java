/*
 * Plain Dialog subclass that only forwards the context and theme resource.
 */
package com.yz.game.sdk.ui.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
	public BaseDialog(Context context, int theme) {
		super(context, theme);
	}
}
