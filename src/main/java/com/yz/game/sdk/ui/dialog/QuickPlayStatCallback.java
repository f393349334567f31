package com.yz.game.sdk.ui.dialog;

import android.util.Log;

import co.jaldera.foundation.utils.net.LDResponseHandle;

final class QuickPlayStatCallback extends LDResponseHandle {

	QuickPlayStatCallback(DialogLogin_new dialog) {
	}

	@Override
	public void onCallback(String text) {
		Log.d("StatTask", "快速游戏: " + text);
	}

	@Override
	public void onFail() {
		Log.d("StatTask", "快速游戏: failed");
	}
}
