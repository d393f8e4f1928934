/*
 * checkResolution must run first; until then both factors are 1 and sizes come back unchanged.
 */
package com.zentaria.lib.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes given for a 1920x1080 design, scaled to this screen's width.
 */
public class ScreenParameter {

    private static final float DESIGN_WIDTH = 1920f;

    private static float scale = 1f;
    private static float density = 1f;

    public static void checkResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        scale = metrics.widthPixels / DESIGN_WIDTH;
        density = metrics.density;
    }

    /**
     * Scales by width only: on a 1280-pixel-wide screen the scale is 1280/1920 ≈ 0.667, so 60
     * becomes Math.round(40.0) = 40.
     */
    public static int calculationSize(int size) {
        return Math.round(size * scale);
    }

    public static float calculationSizeDp2Px(int dp) {
        return dp * density;
    }
}
