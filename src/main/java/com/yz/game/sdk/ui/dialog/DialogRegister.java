/*
 * Dialog that registers a new account by phone in two steps. The verify-code button checks the
 * number, greys itself out with a 60-second label and requests a code. The register button then
 * sends the stored number with the typed code. Results go to SendCodeCallback and
 * RegisterCallback, each holding this dialog. Closing always goes back to the login dialog, and
 * the back key is consumed.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.request.RegisterRequest;
import com.yz.game.sdk.request.SendCodeRequest;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class DialogRegister extends BaseAsyncDialog implements View.OnClickListener {
	private static final int COUNTDOWN_SECONDS = 60;
	String accountName = "";
	Activity activity = null;

	private EditText phoneEditText = null;
	EditText verifyCodeEditText = null;
	TextView verifyCodeButton = null;
	private View registerButton = null;
	private View closeButton = null;

	/**
	 * Assigned only after a number passes isMobile, so onRegisterButtonClicked sends the last
	 * accepted number; it is null until then.
	 */
	String phone;

	public DialogRegister(Activity activity) {
		super(activity, android.R.style.Theme_Panel);
		this.setContentView(LDContextHelper.getLayout("yz_dialog_register"));

		this.activity = activity;
		this.initViews();
	}

	private void initViews() {
		this.verifyCodeButton = (TextView) findViewById(LDContextHelper
				.getId("reg_btn_verifyCode"));
		this.verifyCodeButton.setOnClickListener(this);

		this.registerButton = findViewById(LDContextHelper
				.getId("reg_btn_register"));
		this.registerButton.setOnClickListener(this);

		this.closeButton = findViewById(LDContextHelper
				.getId("reg_img_close"));
		this.closeButton.setOnClickListener(this);

		this.phoneEditText = (EditText) findViewById(LDContextHelper
				.getId("reg_et_phone"));
		this.verifyCodeEditText = (EditText) findViewById(LDContextHelper
				.getId("reg_et_verifyCode"));
		this.verifyCodeEditText
				.setOnEditorActionListener(new RegisterEditorListener(this));
	}

	/**
	 * Same rule as in the bind dialog, 11 digits with a leading 1: "15000000000" passes and
	 * "1500000000" fails.
	 */
	public static boolean isMobile(String str) {
		return Pattern.compile("^[1][0-9][0-9]{9}$").matcher(str).matches(); // 验证手机号
	}

	/**
	 * Opens the login dialog before dismissing this one.
	 */
	private void onCloseButtonClicked() {
		new DialogLogin(activity).show();
		this.dismiss();
	}

	/**
	 * The checks run in order, an empty code first and then a code longer than 6 characters; a
	 * code such as "123456" goes to the server together with the stored phone.
	 */
	final void onRegisterButtonClicked() {
		String verifyCode = this.verifyCodeEditText.getText().toString();
		if (("" == verifyCode) || (null == verifyCode)
				|| (0 == verifyCode.length())) {
			this.showToast("验证码不能为空！");
		} else {
			if (verifyCode.length() > 6) {
				this.showToast("请输入正确的验证码！");
			} else {
				// 请求服务器
				RegisterRequest request = RegisterRequest
						.create(phone, verifyCode);
				this.execute(request.setCallback(new RegisterCallback(this)));

			}

		}
	}

	private void onVerifyCodeClicked() {
		// This local variable shadows the field; the field is assigned only in the valid branch
		// below.
		String phone = this.phoneEditText.getText().toString();

		if (("" == phone) || (null == phone) || (0 == phone.length())) {
			this.showToast("手机号码不能为空！");
		} else {
			if (!isMobile(phone)) {
				this.showToast("请输入正确的电话号码");
			} else {
				this.verifyCodeButton
						.setBackgroundResource(LDContextHelper
								.getDrawable("yz_button_verify_code_gray"));
				this.verifyCodeButton.setText("重新获取(" + COUNTDOWN_SECONDS + ")");
				this.verifyCodeButton.setClickable(false);
				this.phone = phone;
				// 请求服务器
				SendCodeRequest request = SendCodeRequest.create(phone);
				this.execute(request.setCallback(new SendCodeCallback(this)));
			}
		}
	}

	/**
	 * Schedules a repeating task on a new Timer, first after one second and then every second; the
	 * task gets the dialog, the starting seconds and the timer, and it runs on the timer's thread.
	 */
	final void setCountdown(final int seconds) {
		Timer timer = new Timer();
		TimerTask task = new RegisterCountdownTask(this, seconds, timer);
		timer.schedule(task, 1000L, 1 * 1000L);
	}

	@Override
	public void onClick(View v) {
		if (v == this.verifyCodeButton) {
			this.onVerifyCodeClicked();
		} else if (v == this.registerButton) {
			this.onRegisterButtonClicked();
		} else if (v == this.closeButton) {
			this.onCloseButtonClicked();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key leaves the close button as the only way to leave through the UI.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
