// Stand-in for the maker's framework: the device's model name.
package co.jaldera.foundation.utils.extend;

import android.os.Build;

public final class LDDeviceInfoHelper {
	private static final LDDeviceInfoHelper DEFAULT = new LDDeviceInfoHelper();

	public static LDDeviceInfoHelper defaultHelper() {
		return DEFAULT;
	}

	public String getMobileType() {
		return Build.MODEL;
	}
}
