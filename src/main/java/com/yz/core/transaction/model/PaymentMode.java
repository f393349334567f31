/*
 * Enumerates payment channels, each paired with a pay code string that getPayCode returns.
 */
package com.yz.core.transaction.model;

public enum PaymentMode {
	AliPay("COOP_ALIPAY_EASY"),PhoneCard("COOP_PHONECARD"),GamingCard("COOP_GAMECARD"),WxPay("COOP_WEIXIN"),UnionPay("COOP_UNIONPAY"),
	FAST_PAY("COOP_BIND"),CREDIT_CARD("COOP_ONEKEY"),SMS("MMS_SKY"),
	
	CARD_SZX,CARD_UNICOM,CARD_BESTPAY,CARD_JUNNET,CARD_SNDACARD,CARD_ZHENGTU,
	CARD_QQ,CARD_JIUYOU,CARD_YPCARD,CARD_NETEASE,CARD_WANMEI,CARD_SOHU,CARD_ZONGYOU,CARD_TIANXIA,CARD_TIANHONG,Unknown;
	
	private final String payCode;
	
	private PaymentMode(String payCode){
		this.payCode=payCode;
	}
	
	/**
	 * Constants declared without an argument, such as CARD_SZX or Unknown, use their own constant
	 * name as the pay code.
	 */
	private PaymentMode(){
		payCode=name();
	}
	
	public String getPayCode(){
		return payCode;
	}
	
}
