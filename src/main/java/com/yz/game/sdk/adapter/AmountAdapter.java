package com.yz.game.sdk.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.model.AmountItem;
import com.yz.game.sdk.ui.contract.TypeProvider;

import java.util.List;

public class AmountAdapter extends ArrayAdapter<AmountItem> {

	public AmountAdapter(LDActivity activity, TypeProvider typeProvider, List<AmountItem> items) {
		super(activity, android.R.layout.simple_list_item_1, items);
	}

	public AmountItem getAmountItem(int position) {
		return getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(String.format("%.0f元", getItem(position).getAmount()));
		view.setGravity(Gravity.CENTER);
		view.setBackgroundResource(LDContextHelper.getDrawable("sdk_item_bg"));
		return view;
	}
}
