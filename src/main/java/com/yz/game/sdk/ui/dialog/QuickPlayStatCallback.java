/*
 * Response handle whose success and failure callbacks are both empty, so any response it receives
 * is ignored.
 */
package com.yz.game.sdk.ui.dialog;

import co.jaldera.foundation.utils.net.LDResponseHandle;

class QuickPlayStatCallback extends LDResponseHandle {
	QuickPlayStatCallback(DialogLogin_new dialog) {
	}

	@Override
	public void onCallback(String text) {
	}

	@Override
	public void onFail() {
	}
}
