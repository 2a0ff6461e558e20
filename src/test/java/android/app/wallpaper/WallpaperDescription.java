package android.app.wallpaper;

/**
 * Stand-in for Android 16's WallpaperDescription, on the test classpath only: Robolectric 4.18.1's
 * ShadowWallpaperManager names it in its method signatures, and without it WallpaperManager fails
 * to load on SDK 35 with NoClassDefFoundError. No code here calls it.
 */
public final class WallpaperDescription {
}
