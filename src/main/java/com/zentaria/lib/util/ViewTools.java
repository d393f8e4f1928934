/*
 * Gives a view a solid-colour rounded-rectangle background built from a new GradientDrawable.
 */
package com.zentaria.lib.util;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.view.View;

import com.zentaria.lib.tools.ScreenParameter;

public class ViewTools {
    public static void setBtnBgColor(View view, @ColorInt int colorInt){
        // A view that has not been measured reports height 0, so a fixed 24dp radius is used.
        // Otherwise the radius is half the height, giving fully round ends: a height of 80px gives
        // 40f.
        setBtnBgColor(view, colorInt, view.getHeight() == 0 ? ScreenParameter.calculationSizeDp2Px(24) : view.getHeight() / 2f);
    }

    public static void setBtnBgColor(View view, @ColorInt int colorInt, float cornerRadius){
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(colorInt);
        shapeDrawable.setCornerRadius(cornerRadius);
        view.setBackground(shapeDrawable);
    }
}
