package co.jaldera.game.unity.plugin.model;

public class UpdateInfo {
	private final String versionName;
	private final String url;
	private final String description;

	public UpdateInfo(String versionName, String url, String description) {
		this.versionName = versionName;
		this.url = url;
		this.description = description;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getUrl() {
		return url;
	}

	public String getDescription() {
		return description;
	}
}
