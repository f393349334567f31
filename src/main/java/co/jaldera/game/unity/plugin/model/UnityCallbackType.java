/*
 * Message kinds sent to Unity; each constant's name is used as the method name invoked on the
 * target object.
 */
package co.jaldera.game.unity.plugin.model;

public enum UnityCallbackType {
	ChangeAccount, LoginSuccess, LoginFail, PaySuccess, PayFail, EditHeadSuccess, EditHeadFail, Finish
}
