package com.yz.aaa.download;

/**
 * 下载资源的类型
 */
public enum ResourceType {
	WallPaper
}
