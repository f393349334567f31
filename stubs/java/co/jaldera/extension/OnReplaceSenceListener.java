// Stand-in for the wallpaper renderer's scene-replace callbacks.
package co.jaldera.extension;

public interface OnReplaceSenceListener {
	void onReplaceStart();

	void onReplaceEnd();
}
