/*
 * Account login dialog. It reads the account and password fields, rejects either one when empty
 * with a toast, and otherwise sends a LoginRequest. The LoginCallback on that request closes the
 * dialog on success. The register button swaps this dialog for a DialogRegister.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.request.LoginRequest;
import com.yz.game.sdk.ui.base.BaseAsyncDialog;

public class DialogLogin extends BaseAsyncDialog implements View.OnClickListener {
	private final Activity activity;
	private final EditText accountEditText;
	private final EditText passwordEditText;
	private final View loginButton;
	private final View registerButton;

	public DialogLogin(Activity activity) {
		super(activity, android.R.style.Theme_Panel);
		// Views are looked up only after setContentView, because findViewById searches the
		// inflated layout.
		setContentView(LDContextHelper.getLayout("yz_dialog_login"));
		this.activity = activity;
		accountEditText = (EditText) findViewById(LDContextHelper.getId("login_et_account"));
		passwordEditText = (EditText) findViewById(LDContextHelper.getId("login_et_password"));
		loginButton = findViewById(LDContextHelper.getId("login_btn_login"));
		loginButton.setOnClickListener(this);
		registerButton = findViewById(LDContextHelper.getId("login_btn_register"));
		registerButton.setOnClickListener(this);
	}

	/**
	 * Prefills the fields with the first account in the stored history and that account's saved
	 * password, then submits at once. With no history the fields keep whatever they hold, and
	 * validation may stop the request with a toast.
	 */
	public void login() {
		AccountManager.AccountHistory history = AccountManager.getInstance().getAccountHistory();
		if (null != history && history.hasAccount()) {
			String account = history.getAccounts().get(0);
			accountEditText.setText(account);
			passwordEditText.setText(AccountManager.getInstance().getPassword(account));
		}
		onLoginButtonClicked();
	}

	private void onLoginButtonClicked() {
		String account = accountEditText.getText().toString();
		String password = passwordEditText.getText().toString();
		// The account is checked before the password, so a form with both fields empty reports
		// only the account message.
		if (0 == account.length()) {
			showToast("账号不能为空！");
		} else if (0 == password.length()) {
			showToast("密码不能为空！");
		} else {
			// The typed password goes to the callback because the SDK's login-success handler
			// takes it along with the response.
			execute(LoginRequest.create(account, password)
					.setCallback(new LoginCallback(this, password)));
		}
	}

	@Override
	public void onClick(View v) {
		if (v == loginButton) {
			onLoginButtonClicked();
		} else if (v == registerButton) {
			new DialogRegister(activity).show();
			dismiss();
		}
	}
}
