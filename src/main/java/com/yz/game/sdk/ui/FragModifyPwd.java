/*
 * Password-change screen. onAfterViewCreated binds the two fields and the submit button. onClick
 * checks the input and runs ModifyPwdRequest with the stored session id, with this fragment as its
 * callback. On success, the fragment saves the new password for the current user in
 * AccountManager, shows a toast and navigates back. On failure, it removes the loading overlay and
 * shows the message.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.request.ModifyPwdRequest;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseFragment;

public class FragModifyPwd extends BaseFragment implements View.OnClickListener, ModifyPwdRequest.Callback {
	private EditText oldPwdEdit;
	private EditText newPwdEdit;

	public static FragModifyPwd alloc() {
		return new FragModifyPwd();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LDContextHelper.getLayout("sdk_frag_modify_pwd"), container, false);
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle savedInstanceState) {
		super.onAfterViewCreated(view, savedInstanceState);
		setTitlebarText(getString(LDContextHelper.getString("item_modifyPwd")));
		oldPwdEdit = (EditText) view.findViewById(LDContextHelper.getId("et_old_pwd"));
		newPwdEdit = (EditText) view.findViewById(LDContextHelper.getId("et_new_pwd"));
		view.findViewById(LDContextHelper.getId("btn_submit")).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		String oldPwd = oldPwdEdit.getText().toString();
		String newPwd = newPwdEdit.getText().toString();
		// When either field is empty, only a toast is shown and no request is sent.
		if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
			showToast(LDContextHelper.getString("event_pwd_empty"));
		} else {
			showLoadingGroup("正在提交，请稍候...");
			// The reply reaches onSuccessModifyPwd or onFailModifyPwd on the main thread through
			// SdkRequest.
			execute(ModifyPwdRequest.create(SessionStore.getInstance().getSession().getSessionId(), oldPwd, newPwd)
					.setCallback(this));
		}
	}

	@Override
	public void onSuccessModifyPwd() {
		// Saves the new field's text under the stored user name, so the account saved in
		// AccountManager matches the server-side change.
		AccountManager.getInstance().saveAccount(SessionStore.getInstance().getSession().getUserName(),
				newPwdEdit.getText().toString());
		showToast("密码修改成功");
		// The back navigation goes through uiPost rather than running inline.
		uiPost(new Runnable() {
			@Override
			public void run() {
				goBackWithAnimation();
			}
		});
	}

	@Override
	public void onFailModifyPwd(String message) {
		// Hiding the loading overlay lets the user correct the input and submit again.
		dismissLoadingGroup();
		showToast(message);
	}
}
