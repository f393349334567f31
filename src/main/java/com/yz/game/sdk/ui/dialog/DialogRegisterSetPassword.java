/*
 * Dialog that sets the password for an account passed in at construction. The enter button, or the
 * editor action on the second field through SetPasswordEditorListener, runs the checks and sends a
 * SetPasswordRequest with the account and the first password. The close button goes back to the
 * login dialog, and the back key is ignored.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.request.SetPasswordRequest;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

public class DialogRegisterSetPassword extends BaseAsyncDialog implements
		View.OnClickListener {
	Activity activity = null;

	private EditText passwordOneEditText = null;
	private EditText passwordTwoEditText = null;
	private View enterButton = null;
	private View closeButton = null;

	/**
	 * Given by the caller and sent unchanged along with the new password.
	 */
	String account;

	public DialogRegisterSetPassword(Activity activity, String account) {
		super(activity, android.R.style.Theme_Panel);
		this.setContentView(LDContextHelper
				.getLayout("yz_dialog_set_password"));
		System.out.println();
		this.activity = activity;
		this.account = account;
		this.initViews();
	}

	private void initViews() {
		this.enterButton = findViewById(LDContextHelper
				.getId("pwd_btn_enter"));
		this.enterButton.setOnClickListener(this);

		this.closeButton = findViewById(LDContextHelper
				.getId("pwd_img_close"));
		this.closeButton.setOnClickListener(this);

		this.passwordOneEditText = (EditText) findViewById(LDContextHelper
				.getId("pwd_et_one"));
		this.passwordTwoEditText = (EditText) findViewById(LDContextHelper
				.getId("pwd_et_two"));
		this.passwordTwoEditText
				.setOnEditorActionListener(new SetPasswordEditorListener(this));
	}

	private void onCloseButtonClicked() {
		new DialogLogin(activity).show();
		this.dismiss();
	}

	/**
	 * The checks run in order: both fields non-empty, the first at least 6 characters, then both
	 * equal. "abc12" fails the length check even when typed twice, while "abcdef" with "abcdeg"
	 * fails the match; because the two must be equal, only the first field's length is checked.
	 */
	final void onEnterButtonClicked() {
		String onePassword = this.passwordOneEditText.getText().toString();
		String twoPassword = this.passwordTwoEditText.getText().toString();
		if (("" == onePassword) || (null == onePassword)
				|| (0 == onePassword.length()) || ("" == twoPassword)
				|| (null == twoPassword) || (0 == twoPassword.length())) {
			this.showToast("密码不能为空！");
		} else {
			if (6 > onePassword.length()) {
				this.showToast("密码不能小于6位！");
			} else {
				if (!onePassword.equals(twoPassword)) {
					this.showToast("两次密码不一致，请重新输入！");
				} else {
					// 请求服务器
					SetPasswordRequest request = SetPasswordRequest.create(account,
							onePassword);
					// SetPasswordCallback receives this dialog and handles the server result.
					this.execute(request.setCallback(new SetPasswordCallback(this)));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == this.enterButton) {
			this.onEnterButtonClicked();
		} else if (v == this.closeButton) {
			this.onCloseButtonClicked();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so closing needs the close button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
