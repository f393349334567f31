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
	private static final String EXTRA_PAGE = "page";
	private static final String PAGE_USER_INFO = "userInfo";
	private static final String PAGE_PAY_LIST = "payList";

	public static Fragment createPage(Intent intent) {
		return PAGE_PAY_LIST.equals(intent.getStringExtra(EXTRA_PAGE)) ? FragPayList.alloc() : FragUserInfo.alloc();
	}

	public static void showUserInfo(Activity activity) {
		activity.startActivity(new Intent(activity, BaseActivity.class).putExtra(EXTRA_PAGE, PAGE_USER_INFO));
	}

	public static void showPayList(Activity activity) {
		activity.startActivity(new Intent(activity, BaseActivity.class).putExtra(EXTRA_PAGE, PAGE_PAY_LIST));
	}

	public static void showProtect(final LDActivity activity) {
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
