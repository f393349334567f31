// Stand-in for the UnionPay client (a billing service that isn't here): answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class UnionPayClient {
	private static volatile boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean pay(String tn) {
		return paid;
	}
}
