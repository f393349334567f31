package com.yz.game.sdk.ui.contract;

import com.yz.game.sdk.model.PayType;

/**
 * 给出当前页面的充值方式。
 */
public interface TypeProvider {
	public PayType getType();
}
