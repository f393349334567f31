package com.yz.core.transaction.model;

/**
 * 订单所购的商品：本游戏。
 */
public final class YZProduct {
	private final String id;
	private final String name;

	public YZProduct(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
