// Stand-in for the wallpaper renderer's screenshot callback type.
package co.jaldera.extension;

public interface OnScreenShootListener {
}
