/*
 * Timer task that counts a verify-code button down by one second per run. It shows the seconds
 * left and restores the button when the count runs out. The count changes on the timer thread, but
 * every text change is posted to the main looper, since views may be touched only there.
 */
package com.yz.game.sdk.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import java.util.Timer;
import java.util.TimerTask;

class CountdownTask extends TimerTask {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TextView button;
	private final Timer timer;
	private int seconds;

	CountdownTask(DialogBindPhone dialog, int seconds, Timer timer) {
		this(dialog.verifyCodeButton, seconds, timer);
	}

	CountdownTask(TextView button, int seconds, Timer timer) {
		this.button = button;
		this.seconds = seconds;
		this.timer = timer;
	}

	/**
	 * Restores the button's idle background, text and clickability; SendCodeCallback also calls
	 * this when sending fails.
	 */
	static void reset(TextView button) {
		button.setBackgroundResource(LDContextHelper.getDrawable("yz_button_verify_code"));
		button.setText("获取验证码");
		button.setClickable(true);
	}

	@Override
	public void run() {
		// Pre-decrement: starting at 60, the first run shows 59, and the run that reaches 0
		// cancels the timer and resets the button.
		final int left = --seconds;
		if (left <= 0) timer.cancel();
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (left > 0) button.setText("重新获取(" + left + ")");
				else reset(button);
			}
		});
	}
}
