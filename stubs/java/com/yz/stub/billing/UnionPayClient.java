// Stand-in for the UnionPay client (a billing service that isn't here): answers unpaid.
package com.yz.stub.billing;

public final class UnionPayClient {
	public static boolean pay(String tn) {
		return false;
	}
}
