/*
 * Single callback signalling that wallpaper information has finished loading.
 */
package com.yz.aaa.util.wallpaper;

public interface OnWallpaperInforListener {

    void onLoadingComplete();

}
