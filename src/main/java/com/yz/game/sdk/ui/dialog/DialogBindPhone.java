/*
 * Dialog that binds a phone number in two steps. The verify-code button checks the number, greys
 * itself out, shows a 60-second label and sends a code request. The bind button then sends the
 * stored number together with the typed code. uuid and ssid are read once from the platform SDK at
 * construction and sent with both requests. A static flag set through isShow decides whether
 * closing goes back to the login dialog. The back key is consumed, so the close button is the only
 * way to leave.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.request.BindPhoneRequest;
import com.yz.game.sdk.request.VerifyCodeRequest;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class DialogBindPhone extends BaseAsyncDialog implements View.OnClickListener {
	/**
	 * The number of seconds shown in the button label when a code is requested; the countdown
	 * itself runs through setCountdown.
	 */
	private static final int COUNTDOWN_SECONDS = 60;
	/**
	 * Static, so a value set through isShow also applies to instances created later;
	 * onCloseButtonClicked resets it to false after reading it.
	 */
	private static  boolean gameMode=false;
	Activity activity = null;

	private EditText phoneEditText = null;
	EditText verifyCodeEditText = null;
	TextView verifyCodeButton = null;
	private View bindButton = null;
	private View closeButton = null;

	/**
	 * Assigned on every verify-code click, before the format check, and read by
	 * onBindPhoneClicked; it stays null until the first such click.
	 */
	String phone;
	String uuid;
	private String ssid;

	public DialogBindPhone(Activity activity) {
		super(activity, android.R.style.Theme_Panel);
		this.setContentView(LDContextHelper.getLayout("yz_dialog_bind_phone"));

		this.activity = activity;
		uuid = YZPlatformSDK.alloc().getUUID();
		ssid = YZPlatformSDK.alloc().getSSID();
		this.initViews();
	}

	private void initViews() {
		this.verifyCodeButton = (TextView) findViewById(LDContextHelper
				.getId("phone_btn_verifyCode"));
		this.verifyCodeButton.setOnClickListener(this);

		this.bindButton = findViewById(LDContextHelper
				.getId("phone_btn_bind"));
		this.bindButton.setOnClickListener(this);

		this.closeButton = findViewById(LDContextHelper
				.getId("phone_img_close"));
		this.closeButton.setOnClickListener(this);

		this.phoneEditText = (EditText) findViewById(LDContextHelper
				.getId("phone_et_phone"));
		this.verifyCodeEditText = (EditText) findViewById(LDContextHelper
				.getId("phone_et_verifyCode"));
		// The code field's editor action goes to BindPhoneEditorListener, which receives this
		// dialog.
		this.verifyCodeEditText
				.setOnEditorActionListener(new BindPhoneEditorListener(this));
	}

	/**
	 * Accepts exactly 11 digits with a leading 1: "13812345678" matches, while "1381234567" (10
	 * digits) and "23812345678" do not.
	 */
	public static boolean isMobile(String str) {
		return Pattern.compile("^[1][0-9][0-9]{9}$").matcher(str).matches(); // 验证手机号
	}
	public static void isShow(boolean inGame){
		gameMode=inGame;
	}

	/**
	 * Rejects an empty code, then any code longer than 6 characters, so "1234567" is refused and
	 * "123456" is sent; the number comes from the last verify-code click, not from what the phone
	 * field holds now.
	 */
	final void onBindPhoneClicked() {
		String verifyCode = this.verifyCodeEditText.getText().toString();
		if (("" == verifyCode) || (null == verifyCode)
				|| (0 == verifyCode.length())) {
			this.showToast("验证码不能为空！");
		} else {
			if (verifyCode.length() > 6) {
				this.showToast("请输入正确的验证码！");
			} else {
				// 请求服务器
				BindPhoneRequest request = BindPhoneRequest.create(uuid, ssid, phone, verifyCode);
				// The server result goes to BindPhoneCallback, which holds this dialog.
				this.execute(request.setCallback(new BindPhoneCallback(this)));

			}

		}
	}

	private void onCloseButtonClicked() {
		System.out.println("isgame" + gameMode);
		// In game mode the flag is cleared and the dialog just closes; otherwise the login dialog
		// is shown first and then this one is dismissed.
		if (gameMode==true) {
			gameMode=false;
			this.dismiss();
		}else {
			new DialogLogin(activity).show();
			this.dismiss();
		}
	}

	private void onVerifyCodeClicked() {
		phone = this.phoneEditText.getText().toString();

		if (("" == phone) || (null == phone) || (0 == phone.length())) {
			this.showToast("手机号码不能为空！");
		} else {
			if (!isMobile(phone)) {
				this.showToast("请输入正确的电话号码");
			} else {
				// The button is greyed, relabelled and made unclickable before the request is
				// sent, so further taps do not fire while the countdown label is shown.
				this.verifyCodeButton
						.setBackgroundResource(LDContextHelper
								.getDrawable("yz_button_verify_code_gray"));
				this.verifyCodeButton.setText("重新获取(" + COUNTDOWN_SECONDS + ")");
				this.verifyCodeButton.setClickable(false);
				// 请求服务器
				VerifyCodeRequest request = VerifyCodeRequest.create(uuid, ssid, phone);
				this.execute(request.setCallback(new VerifyCodeCallback(this)));
			}
		}
	}

	/**
	 * Creates a new java.util.Timer whose task first runs one second from now and then every
	 * second; the task receives the dialog, the starting seconds and the timer, and it runs on the
	 * timer's own thread.
	 */
	final void setCountdown(final int seconds) {
		Timer timer = new Timer();
		TimerTask task = new CountdownTask(this, seconds, timer);
		timer.schedule(task, 1000L, 1 * 1000L);
	}

	@Override
	public void onClick(View v) {
		if (v == this.verifyCodeButton) {
			this.onVerifyCodeClicked();
		} else if (v == this.bindButton) {
			this.onBindPhoneClicked();
		} else if (v == this.closeButton) {
			this.onCloseButtonClicked();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so it cannot dismiss the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
