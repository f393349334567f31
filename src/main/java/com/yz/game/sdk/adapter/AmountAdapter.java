/*
 * Lists amount choices one per row, each row showing AmountItem.toString, such as "30元" for 30.
 */
package com.yz.game.sdk.adapter;

import android.widget.ArrayAdapter;

import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.model.AmountItem;
import com.yz.game.sdk.ui.contract.TypeProvider;

import java.util.List;

public class AmountAdapter extends ArrayAdapter<AmountItem> {
	public AmountAdapter(LDActivity activity, TypeProvider typeProvider, List<AmountItem> items) {
		super(activity, android.R.layout.simple_list_item_1, items);
	}

	/**
	 * Typed form of getItem for the amount in that row.
	 */
	public AmountItem getAmountItem(int position) {
		return getItem(position);
	}
}
