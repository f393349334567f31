/*
 * Dialog base that runs an LDAction by calling its execute method and shows toast text through
 * LDToastHelper, for subclasses and their callbacks.
 */
package com.yz.game.sdk.ui.base;

import android.app.Dialog;
import android.content.Context;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.utils.extend.LDToastHelper;

public class BaseAsyncDialog extends Dialog {
	public BaseAsyncDialog(Context context, int theme) {
		super(context, theme);
	}

	protected void execute(LDAction action) {
		action.execute();
	}

	public void showToast(String text) {
		LDToastHelper.show(text);
	}
}
