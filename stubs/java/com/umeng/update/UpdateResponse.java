// Stand-in for the Umeng update service's answer.
package com.umeng.update;

public class UpdateResponse {
	public boolean hasUpdate;
	public String version;
	public String updateLog;

	public UpdateResponse(boolean hasUpdate, String version, String updateLog) {
		this.hasUpdate = hasUpdate;
		this.version = version;
		this.updateLog = updateLog;
	}
}
