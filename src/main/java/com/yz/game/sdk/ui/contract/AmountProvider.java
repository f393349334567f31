package com.yz.game.sdk.ui.contract;

/**
 * 给出当前页面的充值金额（元）。
 */
public interface AmountProvider {
	public float getRechargeAmount();
}
