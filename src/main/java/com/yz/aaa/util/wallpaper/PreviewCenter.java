package com.yz.aaa.util.wallpaper;

public class PreviewCenter {

	private static OnPreViewListener mListener = OnPreViewListener.Null;

	public static OnPreViewListener getPreviewListener(OnPreViewListener mDefault) {
		return mListener != null ? mListener : mDefault;
	}


	/**
	 * set on the preview listener. app should implements this interface
	 * {@link OnPreViewListener} to preview.
	 */
	public static void setPreviewListener(OnPreViewListener mListener) {
        PreviewCenter.mListener = mListener;
    }

}
