// Stand-in for the maker's framework: whether the device has a connected network.
package co.jaldera.base.net.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class NetworkStatus {
	private static final NetworkStatus INSTANCE = new NetworkStatus();

	public static NetworkStatus getInstance() {
		return INSTANCE;
	}

	public boolean isConnected() {
		Context context = LDContextHelper.getContext();
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
