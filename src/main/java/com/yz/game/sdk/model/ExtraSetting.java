package com.yz.game.sdk.model;

/**
 * 游戏方给支付的额外设置，由 GlobalObjectHolder 保存；目前没有设置项。
 */
public class ExtraSetting {
}
