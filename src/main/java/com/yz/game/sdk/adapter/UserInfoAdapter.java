/*
 * Shows menu entries as rows, each with its title as text and its icon drawn above.
 */
package com.yz.game.sdk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.yz.game.sdk.model.MenuItem;

import java.util.List;

public class UserInfoAdapter extends ArrayAdapter<MenuItem> {
	public UserInfoAdapter(Activity activity, List<MenuItem> items) {
		super(activity, android.R.layout.simple_list_item_1, items);
	}

	public MenuItem getMenuItem(int position) {
		return getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base view for this layout is a TextView, which the cast relies on. A recycled row is
		// reused and relabelled.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getTitle());
		// The icon is a drawable resource id placed on top of the text, and 0 draws no icon.
		view.setCompoundDrawablesWithIntrinsicBounds(0, getItem(position).getIcon(), 0, 0);
		return view;
	}
}
