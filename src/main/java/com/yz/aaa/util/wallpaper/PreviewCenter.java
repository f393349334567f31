package com.yz.aaa.util.wallpaper;

public class PreviewCenter {

	private static OnPreViewListener mListener = OnPreViewListener.Null;

	public static OnPreViewListener getPreviewListener(OnPreViewListener defaultListener) {
		return mListener != null ? mListener : defaultListener;
	}


	/**
	 * set on the preview listener. app should implements this interface
	 * {@link OnPreViewListener} to preview.
	 */
	public static void setPreviewListener(OnPreViewListener listener) {
        PreviewCenter.mListener = listener;
    }

}
