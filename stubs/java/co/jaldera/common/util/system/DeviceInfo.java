// Stand-in for the maker's framework: facts about the device.
package co.jaldera.common.util.system;

import android.os.Build;

public final class DeviceInfo {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
