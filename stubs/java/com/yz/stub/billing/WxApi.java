// Stand-in for the WeChat pay client (a billing service that isn't here): WeChat counts as installed when the package manager has its package; answers unpaid.
package com.yz.stub.billing;

import co.jaldera.common.util.system.PackageUtil;

public final class WxApi {
	public static boolean isInstalled() {
		return PackageUtil.isInstalled("com.tencent.mm");
	}

	public static boolean pay(String wx) {
		return false;
	}
}
