// Stand-in for the Alipay client (a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class AlipayClient {
	private static volatile boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean pay(String orderId, float amount) {
		return paid;
	}
}
