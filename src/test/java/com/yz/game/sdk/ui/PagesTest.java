/*
 * Drives the SDK's BaseActivity pages as a user would. login() registers a fresh phone account
 * through the account requests and hands the session to YZPlatformSDK. open, launch and show put a
 * page on screen, and view, press, pick and expect find widgets by resource name, type, tap and
 * read the latest toast. Each helper ends with TestSupport.settle, so the next assertion sees the
 * finished requests. Payment results reach the payments list through the delegate set in setUp.
 */
package com.yz.game.sdk.ui;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import co.jaldera.foundation.utils.extend.LDContextHelper;
import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.model.PayType;
import com.yz.game.sdk.pay.*;
import com.yz.game.sdk.request.*;
import com.yz.game.sdk.service.*;
import com.yz.game.sdk.service.protocol.*;
import com.yz.game.sdk.ui.base.BaseActivity;
import com.yz.game.sdk.ui.dialog.DialogSetProtect;
import com.yz.stub.billing.AlipayClient;
import com.yz.stub.server.AccountRoutes;
import com.yz.testing.TestSupport;
import java.util.*;
import java.util.function.Consumer;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * Filled by the payment delegate with "paid <id>" or "unpaid <id> <message>" in callback
	 * order.
	 */
	final List<String> payments = new ArrayList<>();
	/**
	 * Replaced by each open call; all lookups use the most recently opened activity.
	 */
	BaseActivity activity;

	@Before
	public void setUp() {
		TestSupport.startServer();
		GlobalObjectHolder.setPaymentEventDelegate(new YZPaymentEventDelegate() {
			public void onPaymentSuccess(String id) { payments.add("paid " + id); }
			public void onPaymentFail(String id, String m) { payments.add("unpaid " + id + " " + m); }
		});
	}

	/**
	 * The number is "139" plus the low 8 decimal digits of nanoTime, zero-padded, e.g. nanoTime
	 * ...00012345 gives "13900012345".
	 */
	String login() {
		String p = String.format("139%08d", System.nanoTime() % 100000000);
		run(SendCodeRequest.create(p));
		// The verification code is read back from AccountRoutes for this number instead of being
		// typed by a user.
		run(RegisterRequest.create(p, AccountRoutes.codeSentTo(p)));
		run(SetPasswordRequest.create(p, "pw"));
		return p;
	}

	void run(AccountRequest r) {
		r.setCallback(new AccountRequest.Callback() {
			// Only a reply carrying "sessionid" logs in, always with password "pw"; failures are
			// silently ignored.
			public void onSuccess(JSONObject j) { if (j.has("sessionid")) YZPlatformSDK.alloc().onLoginSuccess(j, "pw"); }
			public void onFail(String m) {}
		}).execute();
		TestSupport.settle();
	}

	/**
	 * The callback must start an activity from the first one; that started intent is then opened
	 * as the activity under test.
	 */
	void launch(Consumer<BaseActivity> how) {
		open(new Intent());
		how.accept(activity);
		open(Shadows.shadowOf(activity).getNextStartedActivity());
	}

	void open(Intent i) {
		activity = Robolectric.buildActivity(BaseActivity.class, i).setup().get();
		TestSupport.settle();
	}

	void show(Fragment page) {
		open(new Intent());
		activity.switchToFragment(page, true, 0, 0);
		TestSupport.settle();
	}

	Fragment page() { return activity.getSupportFragmentManager().findFragmentById(android.R.id.content); }

	/**
	 * Ids are looked up by resource name. When the activity has no such view, the latest dialog is
	 * searched instead, which lets pages shown as dialogs share these helpers.
	 */
	View view(String id) {
		int n = LDContextHelper.getId(id);
		View v = activity.findViewById(n);
		return v != null ? v : ShadowDialog.getLatestDialog().findViewById(n);
	}

	AdapterView<?> list(String id) { return (AdapterView<?>) view(id); }

	/**
	 * Prefixing "" turns a null text into "null" instead of throwing.
	 */
	String text(String id) { return "" + ((TextView) view(id)).getText(); }

	/**
	 * typed holds id/text pairs, e.g. press("btn_submit", "et_answer", "Rose") fills et_answer
	 * then taps btn_submit; an odd count throws ArrayIndexOutOfBoundsException.
	 */
	void press(String button, String... typed) {
		for (int i = 0; i < typed.length; i += 2)
			((TextView) view(typed[i])).setText(typed[i + 1]);
		view(button).performClick();
		TestSupport.settle();
	}

	void pick(String id, int i) {
		// The item click is sent with no view and id 0; only the position matters here.
		list(id).performItemClick(null, i, 0);
		TestSupport.settle();
	}

	void expect(String toast, String button, String... typed) {
		press(button, typed);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void userCentreOpensItsPages() {
		launch(PageLauncher::showUserInfo);
		// Before login the page shows the load-failure text; tapping group_state after login
		// reloads it.
		assertEquals("加载失败，点击重试", text("group_state"));
		String name = login();
		press("group_state");
		assertEquals(name, text("txt_userName"));
		assertEquals("ID：u" + name, text("txt_userId"));
		Class<?>[] pages = { FragModifyPwd.class, DialogSetProtect.class, FragRechargeHistory.class, FragAccountHistory.class };
		for (int i = 0; i < 4; i++) {
			pick("container_userInfo", i);
			// Item 1 opens a dialog rather than a fragment, so it is taken from ShadowDialog.
			assertEquals(pages[i], (i == 1 ? ShadowDialog.getLatestDialog() : page()).getClass());
			activity.getSupportFragmentManager().popBackStackImmediate();
		}
	}

	@Test
	public void passwordChangeAndAccountHistory() {
		String name = login();
		show(FragModifyPwd.alloc());
		expect("原密码不正确", "btn_submit", "et_old_pwd", "wrong", "et_new_pwd", "pw2");
		// Only the old password is retyped; et_new_pwd still holds "pw2" from the press above.
		expect("密码修改成功", "btn_submit", "et_old_pwd", "pw");
		assertEquals("pw2", AccountManager.getInstance().getPassword(name));
		show(FragAccountHistory.alloc());
		assertEquals(name, list("container_accounts").getItemAtPosition(0));
	}

	@Test
	public void protectionIsSetThenVerified() {
		login();
		open(new Intent());
		PageLauncher.showProtect(activity);
		// The first confirm leaves the prompt; the empty submits then check that the answer is
		// asked for first and the question second.
		press("btn_confirm");
		expect("请输入密保答案", "btn_submit");
		expect("请选择密保问题", "btn_submit", "et_answer", "Rose");
		press("group_question");
		pick("container_question", 0);
		press("btn_submit");
		// The success toast is only checked after the main-looper clock has moved 1000 ms.
		ShadowLooper.idleMainLooper(1000);
		assertEquals("密保设置成功", ShadowToast.getTextOfLatestToast());
		PageLauncher.showProtect(activity);
		var prompt = ((ViewGroup) view("btn_confirm").getParent()).getChildAt(0);
		// The prompt is the first child beside btn_confirm; its text changes once protection is
		// set.
		assertFalse(((TextView) prompt).getText().toString().contains("还没有"));
		press("btn_confirm");
		var protect = (FragSetProtect) page();
		// Reopening shows the stored question with selectedIndex 1, and the correct answer moves
		// it to 0.
		assertEquals(1, protect.selectedIndex);
		assertEquals("您母亲的姓名是？", text("txt_question"));
		press("btn_submit", "et_answer", "Rose");
		assertEquals(0, protect.selectedIndex);
	}

	@Test
	public void historyListsOrders() {
		show(FragRechargeHistory.alloc());
		assertEquals("加载失败，点击重试", text("group_state"));
		login();
		GlobalObjectHolder.setCoopOrderId("g1");
		// With AlipayClient not set to paid, this order stays unpaid, which is the status the
		// history row must end with.
		PayHelper.payByAlipay(activity, 12);
		press("group_state");
		assertTrue(("" + list("container_history").getItemAtPosition(0)).endsWith("12.00元  未支付"));
	}

	@Test
	public void payListOpensEachMethodPage() {
		login();
		GlobalObjectHolder.setCoopOrderId("g2");
		GlobalObjectHolder.setPreferRechargeAmount(30);
		launch(PageLauncher::showPayList);
		// The preferred amount of 30 is shown with two decimals.
		assertEquals("充值金额：30.00元", text("txt_amount"));
		String[] items = { "alipay_label", "wxpay_label", "unionpay_lable", "phonepay_label" };
		Class<?>[] pages = { FragSingleButtonRecharge.class, FragSingleButtonRecharge.class, FragUnionpay.class, FragPhoneCardRecharge.class };
		for (int i = 0; i < 4; i++) {
			// Item 0 is already selected when the page opens, so only the later items are tapped;
			// "unionpay_lable" is spelled as the layout names it.
			if (i > 0) view("item_" + items[i]).findViewById(LDContextHelper.getId("txt_name")).performClick();
			TestSupport.settle();
			assertEquals(pages[i], page().getChildFragmentManager().getFragments().get(0).getClass());
			// The first three pages pay straight away; each adds one "unpaid" entry because no
			// payment completes.
			if (i < 3) press("btn_pay");
		}
		// The phone-card form checks the card number before the password.
		expect("请输入卡号", "btn_pay");
		expect("请输入密码", "btn_pay", "et_no", "1234");
		press("group_selection");
		press("layout_chinamobile");
		assertEquals("移动充值卡", text("txt_selection"));
		press("btn_pay", "et_pwd", "5678");
		// Four unpaid entries: three from the single-button and UnionPay pages, one from the phone
		// card.
		assertTrue(payments.toString().matches("\\[(unpaid YZ\\d+ 支付未完成(, )?){4}]"));
	}

	@Test
	public void amountListOpensTheFormOrPays() {
		login();
		show(FragRechageAmountList.alloc(PayType.ChinaUnicom));
		// The ChinaUnicom list has six amounts, and the first opens the card form with 20 and that
		// type.
		assertEquals(6, list("container_amount").getCount());
		pick("container_amount", 0);
		assertEquals(20f, ((FragPhoneCardRecharge) page()).getRechargeAmount(), 0);
		assertEquals(PayType.ChinaUnicom, ((FragPhoneCardRecharge) page()).getType());
		show(FragRechageAmountList.alloc(PayType.AliPay));
		// Paid is set only around the pick and then reset, so exactly one "paid" entry is expected
		// and the other tests see unpaid orders.
		AlipayClient.setPaid(true);
		pick("container_amount", 1);
		AlipayClient.setPaid(false);
		assertTrue(payments.toString().matches("\\[paid YZ\\d+]"));
	}
}
