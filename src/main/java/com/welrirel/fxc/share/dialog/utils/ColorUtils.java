/*
 * Builds a filter painting every pixel one flat RGB colour extracted from an int, while keeping
 * each pixel's own alpha.
 */
package com.welrirel.fxc.share.dialog.utils;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorUtils {
  public static ColorFilter getColorFilter(int color) {
    int red = (color&0xff0000)/0xffff;
    int green = (color&0x00ff00)/0xff;
    int blue = (color&0x0000ff);
    // Source RGB gets zero weight; the fifth column adds each channel as a constant.
    ColorMatrix colorMatrix = new ColorMatrix(new float[]{
        0, 0, 0, 0, red,
        0, 0, 0, 0, green,
        0, 0, 0, 0, blue,
        0, 0, 0, 1, 0,
    });
    return new ColorMatrixColorFilter(colorMatrix);
  }
}
