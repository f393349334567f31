/*
 * Holds the server's reply for an available update: a version label, a download URL and
 * description text, all final.
 */
package co.jaldera.game.unity.plugin.model;

public class UpdateInfo {
	public final String versionName, url, description;

	public UpdateInfo(String versionName, String url, String description) {
		this.versionName = versionName;
		this.url = url;
		this.description = description;
	}
}
