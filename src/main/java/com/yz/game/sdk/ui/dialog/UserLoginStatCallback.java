/*
 * Keeps QuickPlayStatCallback's empty response handling unchanged.
 */
package com.yz.game.sdk.ui.dialog;

final class UserLoginStatCallback extends QuickPlayStatCallback {
	UserLoginStatCallback(DialogLogin_new dialog) {
		super(dialog);
	}
}
