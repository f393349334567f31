/*
 * Chooses and opens SDK pages. showUserInfo and showPayList start BaseActivity, the latter with a
 * payList extra. createPage reads that extra to pick the fragment. showProtect asks for
 * confirmation in a dialog before switching to the security-question screen.
 */
package com.yz.game.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.uikit.ui.LDActivity;

import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.dialog.DialogSetProtect;
import com.yz.game.sdk.ui.dialog.ProtectSetDelegate;

public final class PageLauncher {
	public static Fragment createPage(Intent intent) {
		// Only the presence of payList matters; its boolean value is not read.
		return intent.hasExtra("payList") ? FragPayList.alloc() : FragUserInfo.alloc();
	}

	public static void showUserInfo(Activity activity) {
		activity.startActivity(new Intent(activity, BaseActivity.class));
	}

	public static void showPayList(Activity activity) {
		activity.startActivity(new Intent(activity, BaseActivity.class).putExtra("payList", true));
	}

	public static void showProtect(final LDActivity activity) {
		// Confirming slides FragSetProtect in from the bottom; cancelling does nothing.
		new DialogSetProtect(activity).setDelegate(new ProtectSetDelegate() {
			@Override
			public void onConfirm() {
				activity.switchToFragment(FragSetProtect.alloc(), true, LDContextHelper.getAnim("sdk_slide_in_bottom"),
						LDContextHelper.getAnim("sdk_slide_out_top"));
			}
			@Override
			public void onCancel() {
			}
		}).show();
	}
}
