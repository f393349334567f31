package com.yz.game.sdk.model;

import com.yz.core.transaction.model.YZProduct;

/**
 * 本游戏的参数：ID（应用包名）和名称。
 */
public class GameParamsInfo {
	private final String gameId;
	private final String gameName;

	public GameParamsInfo(String gameId, String gameName) {
		this.gameId = gameId;
		this.gameName = gameName;
	}

	/** 下单时所购的商品：本游戏 */
	public YZProduct toProduct() {
		return new YZProduct(gameId, gameName);
	}
}
