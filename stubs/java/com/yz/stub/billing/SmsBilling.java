// Stand-in for the carrier's SMS billing client (a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class SmsBilling {
	private static volatile boolean paid;

	/** Tests only. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	/** Asks the carrier to bill the order by SMS; true when it was paid. */
	public static boolean pay(String orderId, float amount) {
		return paid;
	}
}
