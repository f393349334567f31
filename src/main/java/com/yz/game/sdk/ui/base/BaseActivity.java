/*
 * Base host activity that, on a fresh start, asks PageLauncher for a fragment built from the
 * launch intent and shows it with switchToFragment.
 */
package com.yz.game.sdk.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.ui.PageLauncher;

public class BaseActivity extends LDActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped when state is restored, because the fragment manager brings back the earlier
		// page itself and adding another would duplicate it.
		if (savedInstanceState == null) {
			Fragment page = createPage();
			if (page != null) switchToFragment(page, false, 0, 0);
		}
	}

	protected Fragment createPage() {
		return PageLauncher.createPage(getIntent());
	}
}
