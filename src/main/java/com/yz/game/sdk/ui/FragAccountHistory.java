/*
 * Shows the saved account names from AccountManager in a plain list with a title. The layout,
 * title string and view ids are resolved by name through LDContextHelper. An empty-state view is
 * shown when there are no accounts.
 */
package com.yz.game.sdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragAccountHistory extends BaseFragment {
	public static FragAccountHistory alloc() {
		return new FragAccountHistory();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LDContextHelper.getLayout("sdk_frag_account_history"), container, false);
	}

	@Override
	protected void onAfterViewCreated(View view, Bundle savedInstanceState) {
		super.onAfterViewCreated(view, savedInstanceState);
		setTitlebarText(getString(LDContextHelper.getString("item_accounts")));
		AccountManager.AccountHistory history = AccountManager.getInstance().getAccountHistory();
		// A null history becomes an empty list, so the adapter always gets a list and the empty
		// view appears.
		List<String> accounts = history == null ? new ArrayList<String>() : history.getAccounts();
		ListView list = (ListView) view.findViewById(LDContextHelper.getId("container_accounts"));
		// ListView shows this view in place of the list while the adapter has no items.
		list.setEmptyView(view.findViewById(LDContextHelper.getId("txt_empty")));
		list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, accounts));
	}
}
