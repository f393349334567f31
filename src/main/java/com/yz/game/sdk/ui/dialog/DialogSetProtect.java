/*
 * Confirm/cancel dialog that forwards each button to a ProtectSetDelegate. setDelegate wraps a
 * non-null delegate in a ProtectSetDelegateWrapper together with this dialog. dismiss resets the
 * delegate to NO_OP, so nothing is forwarded after the dialog closes. The back key is consumed.
 */
package com.yz.game.sdk.ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.ui.base.BaseDialog;

public class DialogSetProtect extends BaseDialog implements View.OnClickListener {

	private ProtectSetDelegate delegate = ProtectSetDelegate.NO_OP;

	private View cancelButton;
	private View confirmButton;

	public DialogSetProtect(Activity activity) {
		super(activity, LDContextHelper.getStyle("DialogPanel"));

		this.setContentView(LDContextHelper.getLayout("sdk_dialog_set_protect"));

		this.initViews();
	}

	private void initViews() {
		this.cancelButton = this.findViewById(LDContextHelper.getId("btn_cancel"));
		this.cancelButton.setOnClickListener(this);

		this.confirmButton = this.findViewById(LDContextHelper.getId("btn_confirm"));
		this.confirmButton.setOnClickListener(this);
	}

	@Override
	public void dismiss() {
		// super.dismiss runs first, then the delegate is cleared; setDelegate(null) installs
		// NO_OP, so the field is never left null.
		super.dismiss();

		this.setDelegate(null);
	}

	public void onCancelButtonClicked() {
		// This method only forwards the tap and does not dismiss the dialog itself.
		this.delegate.onCancel();
	}

	@Override
	public void onClick(View v) {
		if (v == this.cancelButton) {
			this.onCancelButtonClicked();
		} else if (v == this.confirmButton) {
			this.onConfirmButtonClicked();
		}
	}

	public void onConfirmButtonClicked() {
		this.delegate.onConfirm();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public DialogSetProtect setDelegate(ProtectSetDelegate delegateArg) {
		if (null == delegateArg) {
			this.delegate = ProtectSetDelegate.NO_OP;
		} else {
			// The wrapper receives this dialog as well as the caller's delegate.
			this.delegate = new ProtectSetDelegateWrapper(this, delegateArg);
		}

		return this;
	}

}
