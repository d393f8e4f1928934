package com.welrirel.fxc.lottery.start;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's wallpaper, part of the host (Robolectric) that the start and the
 * tests use; registered in robolectric.properties. It replaces Robolectric's own shadow, which
 * needs a class that SDK 35's android-all does not hold. The wallpaper is one plain solid colour.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

    private static final int WALLPAPER_COLOR = 0xFF263238;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return ReflectionHelpers.callConstructor(WallpaperManager.class);
    }

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(WALLPAPER_COLOR);
    }
}
