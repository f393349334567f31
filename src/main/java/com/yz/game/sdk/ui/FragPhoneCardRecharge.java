/*
 * Collects a phone-card number and password and submits them with PayHelper.payByCard, together
 * with the card type and amount carried in the fragment's arguments. The type comes from the
 * "type" argument when the views are set up and is replaced when DialogPhoneCard calls
 * onPickPhoneCard. getType and getRechargeAmount expose type and amount through TypeProvider and
 * AmountProvider. A click on the pay button validates the fields first, and a click on the
 * selection group opens the dialog.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.extend.LDToastHelper;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.base.BaseFragment;
import com.yz.game.sdk.ui.contract.AmountProvider;
import com.yz.game.sdk.ui.contract.TypeProvider;
import com.yz.game.sdk.ui.dialog.DialogPhoneCard;
import com.yz.game.sdk.ui.dialog.PhoneCardDelegate;

/**
 * Form for a card number and password. The recharge amount and the card type come from the arguments;
 * the type changes when the user picks a card in the dialog.
 */
public class FragPhoneCardRecharge extends BaseFragment implements View.OnClickListener, TypeProvider, AmountProvider, PhoneCardDelegate {
	static final String AMOUNT_KEY = "amount";
	private static final String TYPE_KEY = "type";
	private EditText cardNoEdit;

	private PayType currentType;
	private EditText pwdEdit;
	private View payButton;
	private View selectionGroup;

	TextView selectionText;

	/**
	 * Unknown holds only until initViews reads the argument, which can set currentType to null.
	 */
	public FragPhoneCardRecharge() {
		currentType = PayType.Unknown;
	}

	/**
	 * Stores the type under "type" and the amount under "amount".
	 */
	public static FragPhoneCardRecharge alloc(PayType paytype, float amount) {
		// A null type is stored as given, as when FragPayList passes null. In that case the
		// selection text keeps its layout default, and getType reports Unknown until the user
		// picks a card.
		Bundle bundle = new Bundle();
		bundle.putSerializable(TYPE_KEY, paytype);
		bundle.putFloat(AMOUNT_KEY, amount);
		FragPhoneCardRecharge fragphonecardrecharge = new FragPhoneCardRecharge();
		fragphonecardrecharge.setArguments(bundle);
		return fragphonecardrecharge;
	}

	/**
	 * Requires the hosting activity to be a BaseActivity. The amount is read from the arguments at
	 * click time.
	 */
	private void doPay(String cardNo, String password) {
		PayHelper.payByCard((BaseActivity) getActivity(), getType(), getRechargeAmount(), cardNo, password);
	}

	private String getCurrentNo() {
		return cardNoEdit.getText().toString();
	}

	private String getCurrentPwd() {
		return pwdEdit.getText().toString();
	}

	private void initViews(View view) {
		cardNoEdit = (EditText) view.findViewById(LDContextHelper.getId("et_no"));
		pwdEdit = (EditText) view.findViewById(LDContextHelper.getId("et_pwd"));
		payButton = view.findViewById(LDContextHelper.getId("btn_pay"));
		payButton.setOnClickListener(this);
		selectionGroup = view.findViewById(LDContextHelper.getId("group_selection"));
		selectionGroup.setOnClickListener(this);
		selectionText = (TextView) view.findViewById(LDContextHelper.getId("txt_selection"));
		// Replaces the constructor's Unknown, and the label is updated only for a non-null type.
		currentType = (PayType) getArguments().getSerializable(TYPE_KEY);
		if (currentType != null) selectionText.setText(currentType.getName());
	}

	/**
	 * The number is checked before the password, so one click shows at most one toast. Only
	 * emptiness is tested here.
	 */
	private void onPayButtonClicked() {
		String no = getCurrentNo();
		String pwd = getCurrentPwd();
		if (TextUtils.isEmpty(no)) {
			onCardNoEmptyOrTooLong();
		} else if (TextUtils.isEmpty(pwd)) {
			onPwdEmptyOrTooLong();
		} else {
			doPay(no, pwd);
		}
	}

	/**
	 * The label is updated through a SelectionTextTask posted with uiPost, not by setting the text
	 * directly.
	 */
	private void setSelectWhich(String name) {
		uiPost(new SelectionTextTask(this, name));
	}

	private void showSelectDialog() {
		DialogPhoneCard dialogphonecard = new DialogPhoneCard((LDActivity) getActivity());
		dialogphonecard.setDelegate(this);
		dialogphonecard.show();
	}

	@Override
	public float getRechargeAmount() {
		// Returns 0 when the arguments carry no amount.
		return getArguments().getFloat(AMOUNT_KEY, 0.0F);
	}

	@Override
	public PayType getType() {
		// Maps a null type to Unknown, so callers never see null.
		return currentType != null ? currentType : PayType.Unknown;
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		initViews(view);
	}

	public void onCardNoEmptyOrTooLong() {
		LDToastHelper.show(LDContextHelper.getString("event_no_empty"));
	}

	@Override
	public void onClick(View view) {
		if (view == payButton) {
			onPayButtonClicked();
		} else if (view == selectionGroup) {
			showSelectDialog();
		}

	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(LDContextHelper.getLayout("sdk_frag_phonecardrecharge"), viewgroup, false);
	}

	@Override
	public void onPickPhoneCard(PayType paytype) {
		// The type is stored before the label task is posted, so a pay click made straight after
		// the pick already uses the new type.
		currentType = paytype;
		setSelectWhich(paytype.getName());
	}

	public void onPwdEmptyOrTooLong() {
		LDToastHelper.show(LDContextHelper.getString("event_pwd_empty"));
	}
}
