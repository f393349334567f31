/*
 * Immutable id and name pair that supplies the product fields of an order.
 */
package com.yz.core.transaction.model;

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
