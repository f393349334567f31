/*
 * Remembers the accounts used on this device and one password per account in private preferences.
 * The account list is stored as a single newline-joined string, newest first. saveAccount rewrites
 * that string and the matching password key in one edit.
 */
package com.yz.game.sdk.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AccountManager {
	private static final AccountManager INSTANCE = new AccountManager();
	private static final String KEY_ACCOUNTS = "accounts";

	public static AccountManager getInstance() {
		return INSTANCE;
	}

	private SharedPreferences preferences() {
		return LDContextHelper.getContext().getSharedPreferences("yz_accounts", Context.MODE_PRIVATE);
	}

	public AccountHistory getAccountHistory() {
		String accounts = preferences().getString(KEY_ACCOUNTS, null);
		// null means nothing was ever saved, while an empty history object means the stored string
		// held no names.
		return null == accounts ? null : new AccountHistory(accounts);
	}

	public String getPassword(String account) {
		// An unknown account yields an empty string.
		return preferences().getString("pwd." + account, "");
	}

	public void saveAccount(String account, String password) {
		AccountHistory history = getAccountHistory();
		List<String> accounts = null == history ? new ArrayList<String>() : history.getAccounts();
		// Removing and then inserting at 0 keeps names unique and moves the newest to the front:
		// saving "a" into "b\na" stores "a\nb".
		accounts.remove(account);
		accounts.add(0, account);
		preferences().edit().putString(KEY_ACCOUNTS, TextUtils.join("\n", accounts))
				.putString("pwd." + account, password).apply();
	}

	public static final class AccountHistory {
		private final List<String> accounts;
		AccountHistory(String accounts) {
			this.accounts = new ArrayList<>(Arrays.asList(accounts.split("\n")));
			// Splitting an empty string gives one empty element, which is removed here so that an
			// empty stored list reports no account.
			this.accounts.remove("");
		}
		public boolean hasAccount() {
			return !accounts.isEmpty();
		}
		public List<String> getAccounts() {
			// Returns a copy, so callers such as saveAccount can edit it without changing this
			// history.
			return new ArrayList<>(accounts);
		}
	}
}
