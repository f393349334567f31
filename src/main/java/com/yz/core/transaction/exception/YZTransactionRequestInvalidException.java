package com.yz.core.transaction.exception;

/**
 * 交易请求缺少必需的内容（支付方式、商品或大于 0 的金额）时抛出。
 */
public class YZTransactionRequestInvalidException extends Exception {

	public YZTransactionRequestInvalidException(String message) {
		super(message);
	}
}
