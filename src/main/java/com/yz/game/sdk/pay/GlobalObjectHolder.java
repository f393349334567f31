/*
 * Keeps process-wide payment and login state in static fields, which callers fill through the
 * setters and read elsewhere through the getters. The login, bind-mobile and internal payment
 * listener setters replace null with a NULL no-op instance, so those getters never return null.
 * The payment event delegate, pay entity, extra setting and coop order id have no default and read
 * as null until set. The application Context and game parameters are not stored here; they are
 * fetched from LDContextHelper and GameParamsInfoStore on each call.
 */
package com.yz.game.sdk.pay;

import android.content.Context;
import android.text.TextUtils;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.core.transaction.model.YZPayEntity;
import com.yz.game.sdk.model.ExtraSetting;
import com.yz.game.sdk.model.GameParamsInfo;
import com.yz.game.sdk.service.protocol.BindMobileDelegate;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.service.protocol.YZPaymentEventDelegate;
import com.yz.game.sdk.store.GameParamsInfoStore;

public final class GlobalObjectHolder {
	/**
	 * Stays -1 until setPreferRechargeAmount is called.
	 */
	private static float preferRechargeAmount=-1.0f;
	/**
	 * Null until setPayEntity is called; clearPayEntity sets it back to null.
	 */
	private static YZPayEntity payEntity;
	private static ExtraSetting extraSetting;
	private static YZPaymentEventDelegate paymentEventDelegate;
	private static YZLoginEventDelegate loginEventDelegate=YZLoginEventDelegate.NULL;
	private static ILDPaymentCallbackListener internalPaymentCallbackListener=ILDPaymentCallbackListener.NULL;
	private static BindMobileDelegate bindMobileDelegate=BindMobileDelegate.NULL;
	private static boolean wxQuickPay=false;
	/**
	 * Null until setCoopOrderId succeeds, since that setter rejects null or empty ids.
	 */
	private static String coopOrderId;
	
	/**
	 * Package-private, so only classes in this package can drop the current pay entity.
	 */
	static void clearPayEntity(){
		payEntity=null;
	}
	
	/**
	 * 是否设置了“仅支持微信快捷支付”
	 */
	public static boolean isWxQuickPay(){
		return wxQuickPay;
	}
	
	/**
	 * 设置“仅支持微信快捷支付”
	 */
	public static void setIsWxQuickPay(boolean value){
		wxQuickPay=value;
	}
	
	public static BindMobileDelegate getBindMobileDelegate() {
		return bindMobileDelegate;
	}
	
	/**
	 * 获取合作方订单号
	 */
	public static String getCoopOrderId() {
		return coopOrderId;
	}
	
	/**
	 * 获取应用的Context
	 */
	public static Context getApplicationContext(){
		return LDContextHelper.getContext();
	}
	
	public static ExtraSetting getExtraSetting(){
		return extraSetting;
	}
	
	/**
	 * 获取本次游戏的参数信息
	 */
	public static GameParamsInfo getGameParamsInfo() {
		// Reads the shared store on every call instead of caching the value here.
		return GameParamsInfoStore.shareStore().getGameParamsInfo();
	}
	
	public static ILDPaymentCallbackListener getInternalPaymentCallbackListener(){
		return internalPaymentCallbackListener;
	}
	
	/**
	 * 获取YZLoginEventDelegate
	 */
	public static YZLoginEventDelegate getLoginEventDelegate() {
		return loginEventDelegate;
	}
	
	public static YZPayEntity getPayEntity() {
		return payEntity;
	}
	
	public static YZPaymentEventDelegate getPaymentEventDelegate() {
		return paymentEventDelegate;
	}
	
	public static float getPreferRechargeAmount() {
		return preferRechargeAmount;
	}
	
	public static void setBindMobileDelegate(BindMobileDelegate bindMobileDelegate) {
		if(bindMobileDelegate==null)GlobalObjectHolder.bindMobileDelegate=BindMobileDelegate.NULL;
		else GlobalObjectHolder.bindMobileDelegate = bindMobileDelegate;
	}

	public static void setCoopOrderId(String coopOrderId) {
		// TextUtils.isEmpty is true for both null and "", so either one throws
		// NullPointerException and the previously stored id is kept.
		if(TextUtils.isEmpty(coopOrderId))throw new NullPointerException("合作方订单号coopOrderId不能为空");
		GlobalObjectHolder.coopOrderId = coopOrderId;
	}

	public static void setExtraSetting(ExtraSetting extraSetting){
		GlobalObjectHolder.extraSetting=extraSetting;
	}
	
	
	public static void setInternalPaymentCallbackListener(ILDPaymentCallbackListener internalPaymentCallbackListener) {
		// A non-null listener is wrapped in PaymentCallbackListenerWrapper before it is stored, so
		// the getter returns the wrapper, not the object passed in.
		if(internalPaymentCallbackListener==null)GlobalObjectHolder.internalPaymentCallbackListener=ILDPaymentCallbackListener.NULL;
		else GlobalObjectHolder.internalPaymentCallbackListener = new PaymentCallbackListenerWrapper(internalPaymentCallbackListener);
	}
	
	/**
	 * 设置YZLoginEventDelegate
	 */
	public static void setLoginEventDelegate(YZLoginEventDelegate loginEventDelegate) {
		if(loginEventDelegate==null)GlobalObjectHolder.loginEventDelegate=YZLoginEventDelegate.NULL;
		else GlobalObjectHolder.loginEventDelegate = loginEventDelegate;
	}
	
	public static void setPayEntity(YZPayEntity payEntity) {
		GlobalObjectHolder.payEntity = payEntity;
	}
	
	public static void setPaymentEventDelegate(YZPaymentEventDelegate paymentEventDelegate) {
		// Unlike the other delegate setters, null is stored as is, so getPaymentEventDelegate can
		// return null.
		GlobalObjectHolder.paymentEventDelegate = paymentEventDelegate;
	}
	
	public static void setPreferRechargeAmount(float preferRechargeAmount) {
		// No range check is made; any float, including -1 again, replaces the stored amount.
		GlobalObjectHolder.preferRechargeAmount = preferRechargeAmount;
	}
}
