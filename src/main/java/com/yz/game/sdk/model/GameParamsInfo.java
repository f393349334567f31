/*
 * Holds a game id and name and turns them into a new product on each call, mapping the id to the
 * product id and the name to the product name.
 */
package com.yz.game.sdk.model;

import com.yz.core.transaction.model.YZProduct;

public class GameParamsInfo {
	private final String gameId;
	private final String gameName;

	public GameParamsInfo(String gameId, String gameName) {
		this.gameId = gameId;
		this.gameName = gameName;
	}

	public YZProduct toProduct() {
		return new YZProduct(gameId, gameName);
	}
}
