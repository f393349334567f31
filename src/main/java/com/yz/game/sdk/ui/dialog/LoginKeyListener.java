package com.yz.game.sdk.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 登录入口不能用返回键关闭：必须选择快速游戏或账号登录。
 */
final class LoginKeyListener implements DialogInterface.OnKeyListener {

	LoginKeyListener(DialogLogin_new dialog) {
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
