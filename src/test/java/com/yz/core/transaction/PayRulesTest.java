/*
 * Checks order submission and order validation. submit serializes a request, runs
 * SubmitOrderAction against StubServer and returns the delegate callbacks it saw as a normalized
 * string. The other tests check the amount in the order JSON, the rejection of a zero amount, and
 * the checks on the coop order id.
 */
package com.yz.core.transaction;

import static org.junit.Assert.*;

import com.yz.core.transaction.action.SubmitOrderAction;
import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.core.transaction.model.*;
import com.yz.core.transaction.service.YZTransactionManager;
import com.yz.game.sdk.pay.*;
import com.yz.testing.TestSupport;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {
	/**
	 * Builds a request with fixed id strings "g" and "c", product "i"/"n", and a pay entity for
	 * the given mode and amount.
	 */
	private static YZTransactionRequest order(PaymentMode m, float amount) {
		return YZTransactionRequest.alloc().init("g", "c", new YZProduct("i", "n"), YZPayEntity.builder(m).setAmount(amount).build());
	}

	/**
	 * Records every callback except onStartSubmitOrder in call order; the success callbacks add
	 * the id, tn or wx string they receive.
	 */
	private static String submit(PaymentMode m) throws Exception {
		var events = new ArrayList<String>();
		var action = SubmitOrderAction.alloc(order(m, 6).toData());
		action.setDelegate(new SubmitOrderAction.ActionDelegate() {
			public void onStartSubmitOrder() {}
			public void onFailSubmitOrder() { events.add("fail"); }
			public void onSuccessSubmitOrder(String id) { events.add(id); }
			public void onSuccessSubmitOrderAndTn(String id, String tn) { events.add(tn); }
			public void onSuccessSubmitOrderAndWx(String id, String wx) { events.add(wx); }
		}).execute();
		TestSupport.settle();
		// Digit runs become "#" so server-generated ids compare stably, e.g. "[YZ4711, tn-YZ4711]
		// true" becomes "[YZ#, tn-YZ#] true".
		return (events + " " + action.isComplete()).replaceAll("\\d+", "#");
	}

	@Test
	public void submitOrderReportsIdTnWxOrFailure() throws Exception {
		TestSupport.startServer();
		// onSuccessSubmitOrder is reported for AliPay, and the UnionPay and WxPay cases add the tn
		// or wx string after it. Unknown yields only "fail", and isComplete is true in every case.
		assertEquals("[YZ#] true", submit(PaymentMode.AliPay));
		assertEquals("[YZ#, tn-YZ#] true", submit(PaymentMode.UnionPay));
		assertEquals("[YZ#, weixin://pay?orderid=YZ#] true", submit(PaymentMode.WxPay));
		assertEquals("[fail] true", submit(PaymentMode.Unknown));
	}

	@Test
	public void fractionalAmountIsSentAsWritten() throws Exception {
		// Widening 9.9f to double would print 9.899999618530273, so the substring match shows the
		// amount is written as 9.9.
		assertTrue(order(PaymentMode.SMS, 9.9f).toData().contains("\"amount\":9.9,"));
	}

	@Test(expected = YZTransactionRequestInvalidException.class)
	public void orderWithoutAmountIsRefused() throws Exception {
		// No server is started here; the zero amount must be refused with the exception before any
		// callback is needed, hence the NULL listener.
		YZTransactionManager.shareManager().submitRequestWithCompletionHandler(order(PaymentMode.SMS, 0), ILDPaymentCallbackListener.NULL);
	}

	@Test
	public void emptyCoopOrderIdIsRefused() {
		// Neither "" nor null may replace an id once set: both throw NullPointerException and
		// "first" is kept.
		GlobalObjectHolder.setCoopOrderId("first");
		for (String id : new String[] { "", null })
			assertThrows(NullPointerException.class, () -> GlobalObjectHolder.setCoopOrderId(id));
		assertEquals("first", GlobalObjectHolder.getCoopOrderId());
	}
}
