package co.jaldera.game.unity.plugin.model;

/**
 * 发给Unity的回调，名字即Unity端接收消息的方法名。
 */
public enum UnityCallbackType {
	ChangeAccount, LoginSuccess, LoginFail, PaySuccess, PayFail, EditHeadSuccess, EditHeadFail, Finish
}
