// Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 type, which the SDK 35 jar lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
