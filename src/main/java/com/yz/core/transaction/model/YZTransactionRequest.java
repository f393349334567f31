/*
 * Collects the game name, partner order id, product and payment entity, and serializes them into
 * the JSON order string that the transaction manager submits. init must be called before toData,
 * which checks the required parts first.
 */
package com.yz.core.transaction.model;

import com.yz.core.transaction.exception.YZTransactionRequestInvalidException;
import com.yz.game.sdk.store.SessionStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class YZTransactionRequest {
	private String gameName;
	private String coopOrderId;
	private YZProduct product;
	private YZPayEntity payEntity;

	public static YZTransactionRequest alloc() {
		return new YZTransactionRequest();
	}

	public YZTransactionRequest init(String gameName, String coopOrderId, YZProduct product, YZPayEntity payEntity) {
		this.gameName = gameName;
		this.coopOrderId = coopOrderId;
		this.product = product;
		this.payEntity = payEntity;
		return this;
	}

	public YZPayEntity getPayEntity() {
		return payEntity;
	}

	public String toData() throws YZTransactionRequestInvalidException {
		// The negated comparison rejects NaN as well as zero and negative amounts.
		if (payEntity == null || payEntity.getMode() == null || product == null || !(payEntity.getAmount() > 0))
			throw new YZTransactionRequestInvalidException("订单信息不完整");
		// The amount passes through Float.toString, so a float such as 0.1f is sent as 0.1 rather
		// than 0.10000000149011612. The uid is read from the current SDK session at the moment of
		// serialization.
		try {
			return new JSONObject().put("uid", SessionStore.getInstance().getSession().getUid())
					.put("gamename", gameName).put("cooporderid", coopOrderId)
					.put("productid", product.getId()).put("productname", product.getName())
					.put("paycode", payEntity.getMode().getPayCode()).put("amount", Double.parseDouble(Float.toString(payEntity.getAmount())))
					.put("cardno", payEntity.getCardNo()).put("cardpwd", payEntity.getCardPwd()).toString();
		} catch (JSONException e) {
			// JSON errors surface as the same checked exception type as missing fields.
			throw new YZTransactionRequestInvalidException(e.getMessage());
		}
	}
}
