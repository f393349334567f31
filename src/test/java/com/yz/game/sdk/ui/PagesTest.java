package com.yz.game.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.unity3d.player.UnityPlayerActivity;
import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.pay.PayHelper;
import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.request.RegisterRequest;
import com.yz.game.sdk.request.SendCodeRequest;
import com.yz.game.sdk.request.SetPasswordRequest;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.YZPaymentEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.stub.billing.AlipayClient;
import com.yz.stub.server.AccountRoutes;
import com.yz.testing.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	private static int phones;
	private final List<String> payments = new ArrayList<String>();
	private BaseActivity activity;

	@Before
	public void setUp() {
		TestSupport.startServer();
		SessionStore.getInstance().clear();
		GlobalObjectHolder.setPaymentEventDelegate(new YZPaymentEventDelegate() {
			public void onPaymentSuccess(String orderId) {
				payments.add("paid " + orderId);
			}

			public void onPaymentFail(String orderId, String message) {
				payments.add("unpaid " + orderId + " " + message);
			}
		});
	}

	private String login() {
		String phone = "1390000" + String.format("%04d", ++phones);
		AccountRequest.Callback callback = new AccountRequest.Callback() {
			public void onSuccess(JSONObject json) {
				if (json.has("sessionid")) YZPlatformSDK.alloc().onLoginSuccess(json, "pw");
			}

			public void onFail(String message) {
				throw new AssertionError(message);
			}
		};
		SendCodeRequest.create(phone).setCallback(callback).execute();
		TestSupport.settle();
		RegisterRequest.create(phone, AccountRoutes.codeSentTo(phone)).setCallback(callback).execute();
		TestSupport.settle();
		SetPasswordRequest.create(phone, "pw").setCallback(callback).execute();
		TestSupport.settle();
		return phone;
	}

	private void open(Intent intent) {
		activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		TestSupport.settle();
	}

	private void openPage(Fragment page) {
		open(new Intent());
		show(page);
	}

	private void show(Fragment page) {
		activity.switchToFragment(page, true, 0, 0);
		TestSupport.settle();
	}

	private Fragment page() {
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	private View view(String id) {
		return activity.findViewById(LDContextHelper.getId(id));
	}

	private String text(String id) {
		return ((TextView) view(id)).getText().toString();
	}

	private void type(String id, String text) {
		((TextView) view(id)).setText(text);
	}

	private void click(String id) {
		view(id).performClick();
		TestSupport.settle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static void pick(View list, int position) {
		((AdapterView<?>) list).performItemClick(null, position, 0);
		TestSupport.settle();
	}

	@Test
	public void userCentreRetriesTheLoadAndOpensItsFourPages() {
		UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		PageLauncher.showUserInfo(game);
		open(shadowOf(game).getNextStartedActivity());
		assertEquals("加载失败，点击重试", text("group_state"));
		String name = login();
		click("group_state");
		assertEquals(name, text("txt_userName"));
		assertEquals("ID：u" + name, text("txt_userId"));
		assertEquals(View.GONE, view("group_state").getVisibility());

		Class<?>[] pages = { FragModifyPwd.class, null, FragRechargeHistory.class, FragAccountHistory.class };
		for (int i = 0; i < 4; i++) {
			pick(view("container_userInfo"), i);
			if (pages[i] == null) {
				ShadowDialog.getLatestDialog().dismiss();
			} else {
				assertEquals(pages[i], page().getClass());
				activity.getSupportFragmentManager().popBackStackImmediate();
				TestSupport.settle();
			}
		}
		assertTrue(page() instanceof FragUserInfo);
	}

	@Test
	public void passwordChangeKeepsTheNewPasswordAndTheAccountIsListed() {
		String name = login();
		openPage(FragModifyPwd.alloc());
		type("et_old_pwd", "wrong");
		type("et_new_pwd", "pw2");
		click("btn_submit");
		assertEquals("原密码不正确", toast());
		type("et_old_pwd", "pw");
		click("btn_submit");
		assertEquals("密码修改成功", toast());
		assertEquals("pw2", AccountManager.getInstance().getPassword(name));
		assertTrue(page() instanceof FragUserInfo);

		show(FragAccountHistory.alloc());
		assertEquals(name, ((AdapterView<?>) view("container_accounts")).getItemAtPosition(0));
	}

	@Test
	public void protectionIsSetThenVerified() {
		login();
		open(new Intent());
		PageLauncher.showProtect(activity);
		ShadowDialog.getLatestDialog().findViewById(LDContextHelper.getId("btn_confirm")).performClick();
		TestSupport.settle();
		FragSetProtect protect = (FragSetProtect) page();
		assertEquals(0, protect.selectedIndex);
		click("btn_submit");
		assertEquals("请输入密保答案", toast());
		type("et_answer", "Rose");
		click("btn_submit");
		assertEquals("请选择密保问题", toast());
		click("group_question");
		pick(ShadowDialog.getLatestDialog().findViewById(LDContextHelper.getId("container_question")), 0);
		click("btn_submit");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("密保设置成功", toast());

		PageLauncher.showProtect(activity);
		ShadowDialog.getLatestDialog().findViewById(LDContextHelper.getId("btn_confirm")).performClick();
		TestSupport.settle();
		protect = (FragSetProtect) page();
		assertEquals(1, protect.selectedIndex);
		assertEquals("您母亲的姓名是？", text("txt_question"));
		type("et_answer", "Rose");
		click("btn_submit");
		assertEquals(0, protect.selectedIndex);
	}

	@Test
	public void historyListsTheUsersOrdersAfterAFailedLoad() {
		openPage(FragRechargeHistory.alloc());
		assertEquals("加载失败，点击重试", text("group_state"));
		String name = login();
		GlobalObjectHolder.setCoopOrderId("game-1");
		PayHelper.payByAlipay(activity, 12);
		TestSupport.settle();
		click("group_state");
		assertEquals(name, text("txt_userName"));
		AdapterView<?> list = (AdapterView<?>) view("container_history");
		assertEquals(1, list.getCount());
		assertTrue(((String) list.getItemAtPosition(0)).endsWith("12.00元  未支付"));
	}

	@Test
	public void payListOpensEachShownMethodAndEachPageReportsTheUnpaidOrder() {
		login();
		GlobalObjectHolder.setCoopOrderId("game-2");
		GlobalObjectHolder.setPreferRecharageAmount(30);
		UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		PageLauncher.showPayList(game);
		open(shadowOf(game).getNextStartedActivity());
		assertEquals("充值金额：30.00元", text("txt_amount"));
		assertEquals(View.GONE, view("item_fastpay_label").findViewById(LDContextHelper.getId("txt_name")).getVisibility());
		String[] items = { "item_alipay_label", "item_wxpay_label", "item_unionpay_lable", "item_phonepay_label" };
		Class<?>[] pages = { FragSingleButtonRecharge.class, FragSingleButtonRecharge.class, FragUnionpay.class,
				FragPhoneCardRecharge.class };
		for (int i = 0; i < items.length; i++) {
			view(items[i]).findViewById(LDContextHelper.getId("txt_name")).performClick();
			TestSupport.settle();
			Fragment method = page().getChildFragmentManager().findFragmentById(LDContextHelper.getId("frag_container"));
			assertEquals(pages[i], method.getClass());
			if (i < 3) click("btn_pay");
		}
		assertEquals(3, payments.size());
		for (String payment : payments)
			assertTrue(payment, payment.matches("unpaid YZ\\d+ 支付未完成"));

		click("btn_pay");
		assertEquals("请输入卡号", toast());
		type("et_no", "1234");
		click("btn_pay");
		assertEquals("请输入密码", toast());
		click("group_selection");
		ShadowDialog.getLatestDialog().findViewById(LDContextHelper.getId("layout_chinamobile")).performClick();
		TestSupport.settle();
		assertEquals("移动充值卡", text("txt_selection"));
		type("et_pwd", "5678");
		click("btn_pay");
		assertEquals(4, payments.size());

		AlipayClient.setPaid(true);
		try {
			view("item_alipay_label").findViewById(LDContextHelper.getId("txt_name")).performClick();
			TestSupport.settle();
			click("btn_pay");
		} finally {
			AlipayClient.setPaid(false);
		}
		assertTrue(payments.get(4).startsWith("paid YZ"));
	}

	@Test
	public void amountListShowsTheTypesAmountsAndOpensTheFormOrPays() {
		login();
		openPage(FragRechageAmountList.alloc(PayType.ChinaUnicom));
		AdapterView<?> grid = (AdapterView<?>) view("container_amount");
		assertEquals(6, grid.getCount());
		pick(grid, 0);
		assertEquals(20f, ((FragPhoneCardRecharge) page()).getRechargeAmount(), 0);

		show(FragRechageAmountList.alloc(PayType.AliPay));
		pick(view("container_amount"), 1);
		assertEquals(1, payments.size());

		show(FragRechageAmountList.alloc(PayType.Unknown));
		assertEquals(0, ((AdapterView<?>) view("container_amount")).getCount());
	}
}
