package com.yz.core.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.yz.core.transaction.action.SubmitOrderAction;
import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.core.transaction.model.PaymentMode;
import com.yz.core.transaction.model.YZPayEntity;
import com.yz.core.transaction.model.YZProduct;
import com.yz.core.transaction.model.YZTransactionRequest;
import com.yz.core.transaction.service.YZTransactionManager;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.pay.ILDPaymentCallbackListener;
import com.yz.testing.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

	private static YZTransactionRequest order(PaymentMode mode, float amount) {
		return YZTransactionRequest.alloc().init("game", "coop", new YZProduct("id", "name"),
				YZPayEntity.builder(mode).setAmount(amount).build());
	}

	private static String submit(PaymentMode mode) throws Exception {
		final List<String> events = new ArrayList<String>();
		SubmitOrderAction action = SubmitOrderAction.alloc(order(mode, 6).toData());
		action.setDelegate(new SubmitOrderAction.ActionDelegate() {
			public void onStartSubmitOrder() {
			}

			public void onFailSubmitOrder() {
				events.add("fail");
			}

			public void onSuccessSubmitOrder(String orderId) {
				events.add(orderId.replaceAll("\\d+", "#"));
			}

			public void onSuccessSubmitOrderAndTn(String orderId, String tn) {
				events.add(tn.replaceAll("\\d+", "#"));
			}

			public void onSuccessSubmitOrderAndWx(String orderId, String wx) {
				events.add(wx.replaceAll("\\d+", "#"));
			}
		}).execute();
		TestSupport.settle();
		return events + " " + action.isComplete();
	}

	@Test
	public void submitOrderReportsTheOrderIdThenTnOrWxAndFailsOnARefusal() throws Exception {
		TestSupport.startServer();
		assertEquals("[YZ#] true", submit(PaymentMode.AliPay));
		assertEquals("[YZ#, tn-YZ#] true", submit(PaymentMode.UnionPay));
		assertEquals("[YZ#, weixin://pay?orderid=YZ#] true", submit(PaymentMode.WxPay));
		assertEquals("[fail] true", submit(PaymentMode.Unknown));
	}

	@Test
	public void anOrderWithoutAnAmountIsRefusedBeforeItIsSent() {
		try {
			YZTransactionManager.shareManager().submitRequestWithCompletionHandler(order(PaymentMode.SMS, 0),
					ILDPaymentCallbackListener.NULL);
			fail();
		} catch (YZTransactionRequestInvalidException expected) {
		}
	}

	@Test
	public void anEmptyCoopOrderIdIsRefusedAndTheLastOneKept() {
		GlobalObjectHolder.setCoopOrderId("first");
		for (String id : new String[] { "", null }) {
			try {
				GlobalObjectHolder.setCoopOrderId(id);
				fail();
			} catch (NullPointerException expected) {
			}
		}
		assertEquals("first", GlobalObjectHolder.getCoopOrderId());
	}
}
