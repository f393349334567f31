/*
 * Recharge screen with one pay button for the PayType stored in its arguments. The view shows the
 * preferred recharge amount from GlobalObjectHolder and labels the button with the type's name. A
 * click passes the current uid and a YZPayEntity, built from the type's mode and that amount, to
 * PayHelper.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.core.transaction.model.YZPayEntity;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.ui.base.BaseFragment;

public class FragSingleButtonRecharge extends BaseFragment implements View.OnClickListener {
	public static FragSingleButtonRecharge alloc(PayType type) {
		return withType(new FragSingleButtonRecharge(), type);
	}

	/**
	 * Stores the type under "type" in a new arguments Bundle and returns the same fragment, typed
	 * as the subclass, for use by subclass factories.
	 */
	static <F extends FragSingleButtonRecharge> F withType(F fragment, PayType type) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	private PayType getType() {
		// Depends on arguments set by withType; a fragment created without them has no type to
		// read.
		return (PayType) getArguments().getSerializable("type");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LDContextHelper.getLayout("sdk_frag_single_button"), container, false);
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle savedInstanceState) {
		super.onAfterViewCreated(view, savedInstanceState);
		// Formats the amount as a two-decimal yuan label through TextFormatter.
		TextFormatter.format((TextView) view.findViewById(LDContextHelper.getId("txt_amount")),
				GlobalObjectHolder.getPreferRechargeAmount());
		TextView payButton = (TextView) view.findViewById(LDContextHelper.getId("btn_pay"));
		payButton.setText(getType().getName());
		payButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The amount is read again from GlobalObjectHolder at click time rather than from the
		// label.
		PayHelper.pay(YZPlatformSDK.alloc().getUUID(), YZPayEntity.builder(getType().getMode())
				.setAmount(GlobalObjectHolder.getPreferRechargeAmount()).build());
	}
}
