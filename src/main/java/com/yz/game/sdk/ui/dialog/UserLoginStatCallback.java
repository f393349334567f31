package com.yz.game.sdk.ui.dialog;

import android.util.Log;

import co.jaldera.foundation.utils.net.LDResponseHandle;

final class UserLoginStatCallback extends LDResponseHandle {

	UserLoginStatCallback(DialogLogin_new dialog) {
	}

	@Override
	public void onCallback(String text) {
		Log.d("StatTask", "账号登录: " + text);
	}

	@Override
	public void onFail() {
		Log.d("StatTask", "账号登录: failed");
	}
}
