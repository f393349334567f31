package com.yz.game.sdk.ui.dialog;

import android.widget.TextView;
import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;
import java.util.function.IntConsumer;
import org.json.JSONObject;

class SendCodeCallback extends AccountRequest.Callback {
	private final BaseAsyncDialog dialog;
	private final TextView button;
	private final IntConsumer countdown;

	SendCodeCallback(DialogRegister dialog) {
		this(dialog, dialog.verifyCodeButton, dialog::setCountdown);
	}

	SendCodeCallback(BaseAsyncDialog dialog, TextView button, IntConsumer countdown) {
		this.dialog = dialog;
		this.button = button;
		this.countdown = countdown;
	}

	@Override
	public void onSuccess(JSONObject json) {
		dialog.showToast("验证码已发送");
		countdown.accept(60);
	}

	@Override
	public void onFail(String message) {
		dialog.showToast(message);
		CountdownTask.reset(button);
	}
}
