package com.yz.game.sdk.ui.base;

import android.app.Dialog;
import android.content.Context;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.utils.extend.LDToastHelper;

/**
 * 会发起网络请求的对话框的基类。
 */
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
