// Stand-in for the wallpaper renderer's screenshot callback type (the renderer is not rebuilt; nothing calls it).
package co.jaldera.extension;

public interface OnScreenShootListener {
}
