// Stand-in for the WeChat pay client (a billing service that isn't here): WeChat is not installed; answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class WxApi {
	private static volatile boolean paid;

	/** Tests only. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean isInstalled() {
		return false;
	}

	/** Asks WeChat to pay the order's wx request; true when it was paid. */
	public static boolean pay(String wx) {
		return paid;
	}
}
