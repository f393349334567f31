/*
 * Callbacks for wallpaper preview: one receives the local path of a finished download, the other
 * reports an error. Null is a do-nothing implementation that PreviewCenter uses as its default
 * listener.
 */
package com.yz.aaa.util.wallpaper;

public interface OnPreViewListener {
    public static OnPreViewListener Null = new OnPreViewListener() {


        @Override
        public void onLDResourceDownLoadComplete(String path) {
        }

        @Override
        public void onPreviewError() {
        }

    };

    /**
     * When app download WallPaper is complete,it will call
     * onLDResourceDownLoadComplete();
     */
    public void onLDResourceDownLoadComplete(String path);

    public void onPreviewError();


}
