/*
 * Shows the preferred recharge amount above a list of payment-method items, and replaces a child
 * fragment in the frag_container slot to match the chosen item. A click goes through onClick to
 * doClick, which posts a PayItemClickTask holding this fragment and the clicked view onto the UI
 * thread. changePayBtnsStatus and setItemBg are package-visible and use the label fields that
 * initViews fills in onAfterViewCreated. Those fields must be set before onResume clicks the
 * Alipay item to open its form by default.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.ui.base.BaseFragment;

public class FragPayList extends BaseFragment implements View.OnClickListener {
	private TextView alipayLabel;
	private TextView creditCardLabel;
	private TextView fastpayLabel;
	private TextView gamecardLabel;
	private TextView phonepayLabel;
	private TextView unionpayLabel;
	private TextView wxpayLabel;

	public static FragPayList alloc() {
		return new FragPayList();
	}

	/**
	 * Makes this fragment the click listener of every view in the array, so each one must be
	 * non-null.
	 */
	private final void bindClickEvent(final View[] viewRefs) {
		for (final View view : viewRefs)
			view.setOnClickListener(this);
	}

	/**
	 * Compares the view by identity against the stored labels. Forms that need an amount get the
	 * preferred amount from GlobalObjectHolder; Alipay, WeChat Pay and UnionPay get only their
	 * PayType. A view that matches no label changes nothing.
	 */
	final void changePayBtnsStatus(final View view) {
		if (view == alipayLabel)
			switchFragment(FragSingleButtonRecharge.alloc(PayType.AliPay));
		else if (view == phonepayLabel)
			switchFragment(FragPhoneCardRecharge.alloc(null, GlobalObjectHolder.getPreferRechargeAmount()));
		else if (view == creditCardLabel)
			switchFragment(FragCreditCardRecharge.alloc(GlobalObjectHolder.getPreferRechargeAmount()));
		else if (view == gamecardLabel)
			switchFragment(FragGameCardRecharge.alloc(GlobalObjectHolder.getPreferRechargeAmount()));
		else if (view == fastpayLabel)
			switchFragment(FragBindCardList.alloc(GlobalObjectHolder.getPreferRechargeAmount()));
		else if (view == unionpayLabel)
			switchFragment(FragUnionpay.alloc(PayType.UnionPay));
		else if (view == wxpayLabel)
			switchFragment(FragSingleButtonRecharge.alloc(PayType.WxPay));
	}

	private final void doClick(final View view) {
		this.uiPost(new PayItemClickTask(this, view));
	}

	/**
	 * Resolves a view id from its resource name through LDContextHelper, so a layout missing that
	 * name leaves findViewById with nothing to find.
	 */
	private final int getIdByTag(String tag) {
		return LDContextHelper.getId(tag);
	}

	private void initViews(View view) {
		final TextView textview = (TextView) view.findViewById(getIdByTag("txt_amount"));
		TextFormatter.format(textview, GlobalObjectHolder.getPreferRechargeAmount());

		// Each item row is found by its tag, and the txt_name TextView inside it gets the label.
		// The TextView, not the row, is stored, so clicks and pressed state apply to that text
		// view.
		alipayLabel = setItemInfo(view, "item_alipay_label", LDContextHelper.getString("txt_alipay"));
		wxpayLabel = setItemInfo(view, "item_wxpay_label", LDContextHelper.getString("txt_wxpay"));
		fastpayLabel = setItemInfo(view, "item_fastpay_label", LDContextHelper.getString("txt_fastpay"));

		// The fast-pay and credit-card items are hidden and are also left out of bindClickEvent
		// below, so only five items take clicks.
		fastpayLabel.setVisibility(View.GONE);
		unionpayLabel = setItemInfo(view, "item_unionpay_lable", LDContextHelper.getString("txt_unionpay"));
		creditCardLabel = setItemInfo(view, "item_creditCardpay_label", LDContextHelper.getString("txt_creditcard"));
		creditCardLabel.setVisibility(View.GONE);
		phonepayLabel = setItemInfo(view, "item_phonepay_label", LDContextHelper.getString("txt_phonecard"));
		gamecardLabel = setItemInfo(view, "item_gameCardpay_label", LDContextHelper.getString("txt_gamecard"));
		bindClickEvent(new View[] { alipayLabel, wxpayLabel, unionpayLabel, phonepayLabel, gamecardLabel });
	}

	private final void resetBg(final View[] viewRefs) {
		for (final View view : viewRefs)
			view.setPressed(false);
	}

	/**
	 * Clears the pressed state on the five clickable labels before pressing the given one, so at
	 * most one of them looks selected.
	 */
	final void setItemBg(final View view) {
		final View[] viewRefs = { alipayLabel, wxpayLabel, unionpayLabel, phonepayLabel, gamecardLabel };
		resetBg(viewRefs);
		view.setPressed(true);
	}

	private TextView setItemInfo(View view, String tag, int textId) {
		View itemView = view.findViewById(getIdByTag(tag));
		TextView textview = (TextView) itemView.findViewById(getIdByTag("txt_name"));
		textview.setText(textId);
		return textview;
	}

	/**
	 * replace removes whatever child sits in frag_container, so only one payment form is shown at
	 * a time. commit schedules the change instead of running it at once.
	 */
	private void switchFragment(Fragment fragment) {
		FragmentTransaction fragmenttransaction = getChildFragmentManager().beginTransaction();
		fragmenttransaction.replace(LDContextHelper.getId("frag_container"), fragment);
		fragmenttransaction.commit();
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		initViews(view);
	}

	@Override
	public void onClick(View view) {
		doClick(view);
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(LDContextHelper.getLayout("sdk_frag_paylist_landspace"), viewgroup, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		alipayLabel.performClick();
	}
}
