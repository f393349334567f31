// Stand-in for the maker's framework: asks the package manager whether an app is installed.
package co.jaldera.common.util.system;

import android.content.pm.PackageManager;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class PackageUtil {
	public static boolean isInstalled(String packageName) {
		try {
			LDContextHelper.getContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
