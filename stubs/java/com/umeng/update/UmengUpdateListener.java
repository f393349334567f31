// Stand-in for the Umeng update service's result callback.
package com.umeng.update;

public interface UmengUpdateListener {

	/** {@code updateStatus}: {@link UmengUpdateAgent#STATUS_YES} or {@link UmengUpdateAgent#STATUS_NO}. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
