/*
 * Shows a grid of fixed recharge amounts for one pay type and routes a tapped amount to its next
 * step. The pay type travels in the arguments under the "title" key, and getType reads it back on
 * each call. initViews builds one AmountItem per amount the type lists and hands them to an
 * AmountAdapter. onItemClick reads the tapped item and either starts an Alipay payment at once or
 * pushes a recharge form with slide animations.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.adapter.AmountAdapter;
import com.yz.game.sdk.model.AmountItem;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.game.sdk.store.StoreHelper;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.base.BaseFragment;
import com.yz.game.sdk.ui.contract.TypeProvider;

import java.io.Serializable;
import java.util.LinkedList;

public class FragRechageAmountList extends BaseFragment implements AdapterView.OnItemClickListener, TypeProvider {
	private static final String TITLE_KEY = "title";
	private AmountAdapter amountAdapter;

	public FragRechageAmountList() {
	}

	/**
	 * Despite the key name, the value stored under "title" is the pay type that getType reads
	 * back.
	 */
	public static FragRechageAmountList alloc(PayType paytype) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(TITLE_KEY, paytype);
		FragRechageAmountList fragrechageamountlist = new FragRechageAmountList();
		fragrechageamountlist.setArguments(bundle);
		return fragrechageamountlist;
	}

	private void initViews(View view) {
		setTitlebarText(getType().getName());
		StoreHelper.init();
		PayType paytype = getType();
		// Items keep the order of getAmounts. For example, amounts 10 and 50 become two items at
		// positions 0 and 1, and tapping position 1 pays 50.
		LinkedList<AmountItem> linkedlist = new LinkedList<AmountItem>();
		for (Float amount : paytype.getAmounts()) {
			AmountItem amountitem = new AmountItem();
			amountitem.setAmount(amount.floatValue());
			linkedlist.add(amountitem);
		}

		amountAdapter = new AmountAdapter((LDActivity) getActivity(), this, linkedlist);
		GridView gridview = (GridView) view.findViewById(LDContextHelper.getId("container_amount"));
		gridview.setAdapter(amountAdapter);
		gridview.setOnItemClickListener(this);
	}

	@Override
	public PayType getType() {
		Serializable serializable = getArguments().getSerializable(TITLE_KEY);
		// A missing value, or one that is not a PayType, gives Unknown, so the title and branches
		// below never work on null.
		return serializable != null && (serializable instanceof PayType) ? (PayType) serializable : PayType.Unknown;
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle bundle) {
		super.onAfterViewCreated(view, bundle);
		initViews(view);
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(LDContextHelper.getLayout("sdk_frag_rechargeamountlist"), viewgroup, false);
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position, long id) {
		// Ignores taps that arrive before initViews has created the adapter.
		if (amountAdapter == null)
			return;
		AmountItem amountitem = amountAdapter.getAmountItem(position);
		PayType paytype = getType();
		// The PayType constants are compared by identity. Alipay pays straight away with no
		// further form. Any type without its own branch, Unknown included, goes to
		// FragPhoneCardRecharge, which takes that type as its initial selection.
		if (paytype == PayType.GameCard) {
			((LDActivity) getActivity()).switchToFragment(FragGameCardRecharge.alloc(amountitem.getAmount()), true,
					LDContextHelper.getAnim("sdk_slide_in_bottom"), LDContextHelper.getAnim("sdk_slide_out_top"));
		} else if (paytype == PayType.CreditCard) {
			((LDActivity) getActivity()).switchToFragment(FragCreditCardRecharge.alloc(amountitem.getAmount()), true,
					LDContextHelper.getAnim("sdk_slide_in_bottom"), LDContextHelper.getAnim("sdk_slide_out_top"));
		} else if (paytype == PayType.AliPay) {
			PayHelper.payByAlipay((BaseActivity) getActivity(), amountitem.getAmount());
		} else if (paytype == PayType.FastPay) {
			((LDActivity) getActivity()).switchToFragment(FragBindCardList.alloc(amountitem.getAmount()), true,
					LDContextHelper.getAnim("sdk_slide_in_bottom"), LDContextHelper.getAnim("sdk_slide_out_top"));
		} else {
			((LDActivity) getActivity()).switchToFragment(FragPhoneCardRecharge.alloc(paytype, amountitem.getAmount()), true,
					LDContextHelper.getAnim("sdk_slide_in_bottom"), LDContextHelper.getAnim("sdk_slide_out_top"));
		}
	}
}
