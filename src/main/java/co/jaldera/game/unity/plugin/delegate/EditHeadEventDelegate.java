package co.jaldera.game.unity.plugin.delegate;

public interface EditHeadEventDelegate {
	public void onEditHeadSuccess(String headUrl);

	public void onEditHeadFail(String message);
}
