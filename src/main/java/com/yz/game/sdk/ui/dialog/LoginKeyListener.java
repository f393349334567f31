/*
 * Key listener that reports the back key as handled, so a dialog using it ignores back presses
 * while other keys pass through.
 */
package com.yz.game.sdk.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class LoginKeyListener implements DialogInterface.OnKeyListener {
	LoginKeyListener(DialogLogin_new dialog) {
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}
}
