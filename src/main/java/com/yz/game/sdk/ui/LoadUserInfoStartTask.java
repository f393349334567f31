/*
 * Runnable that shows a BaseFragment's loading group with the text from the string resource named
 * event_loading_data, resolved through LDContextHelper.
 */
package com.yz.game.sdk.ui;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.game.sdk.ui.base.BaseFragment;

class LoadUserInfoStartTask implements Runnable {
	private final BaseFragment fragment;

	LoadUserInfoStartTask(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.showLoadingGroup(fragment.getString(LDContextHelper.getString("event_loading_data")));
	}
}
