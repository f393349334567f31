/*
 * Shows payment record strings one per row and lets the whole list be swapped out.
 */
package com.yz.game.sdk.adapter;

import android.widget.ArrayAdapter;

import co.jaldera.uikit.ui.LDActivity;

import java.util.List;

public class PayHistoryAdapter extends ArrayAdapter<String> {
	public PayHistoryAdapter(LDActivity activity, List<String> records) {
		super(activity, android.R.layout.simple_list_item_1, records);
	}

	public void setData(List<String> records) {
		// Clears first, so the new records replace the old ones instead of being appended.
		clear();
		addAll(records);
	}
}
