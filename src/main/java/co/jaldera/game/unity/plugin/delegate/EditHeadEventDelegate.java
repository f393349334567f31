package co.jaldera.game.unity.plugin.delegate;

/**
 * 编辑头像的结果。
 */
public interface EditHeadEventDelegate {
	public void onEditHeadSuccess(String headUrl);

	public void onEditHeadFail(String message);
}
