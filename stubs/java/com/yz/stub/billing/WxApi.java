// Stand-in for the WeChat pay client (a billing service that isn't here): WeChat is not installed; answers unpaid.
package com.yz.stub.billing;

public final class WxApi {
	public static boolean isInstalled() {
		return false;
	}

	public static boolean pay(String wx) {
		return false;
	}
}
