/*
 * Receives the outcome of an avatar upload: the new image URL, or a failure message.
 */
package co.jaldera.game.unity.plugin.delegate;

public interface EditHeadEventDelegate {
	void onEditHeadSuccess(String headUrl);

	void onEditHeadFail(String message);
}
