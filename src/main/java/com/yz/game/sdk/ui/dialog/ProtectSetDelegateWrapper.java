/*
 * Wraps a ProtectSetDelegate so that confirm or cancel first dismisses the DialogSetProtect and
 * then forwards the same event to the wrapped delegate.
 */
package com.yz.game.sdk.ui.dialog;

final class ProtectSetDelegateWrapper implements ProtectSetDelegate {
	private final DialogSetProtect dialog;
	private final ProtectSetDelegate delegate;

	ProtectSetDelegateWrapper(DialogSetProtect dialog, ProtectSetDelegate delegate) {
		this.dialog = dialog;
		this.delegate = delegate;
	}

	@Override
	public void onConfirm() {
		dialog.dismiss();
		delegate.onConfirm();
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
		delegate.onCancel();
	}
}
