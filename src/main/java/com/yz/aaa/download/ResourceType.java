/*
 * Kinds of downloadable resource; WallPaper is the only one.
 */
package com.yz.aaa.download;

public enum ResourceType {
	WallPaper
}
