// Stand-in for the WeChat pay client (a billing service that isn't here): WeChat is not installed; answers unpaid unless a test calls setPaid(true).
package com.yz.stub.billing;

public final class WxApi {
	private static volatile boolean paid;

	public static void setPaid(boolean value) {
		paid = value;
	}

	public static boolean isInstalled() {
		return false;
	}

	public static boolean pay(String wx) {
		return paid;
	}
}
