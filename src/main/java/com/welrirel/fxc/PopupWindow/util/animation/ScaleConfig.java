package com.welrirel.fxc.PopupWindow.util.animation;

/**
 * The scale that a popup animation goes from and to, about the popup's centre.
 */
public class ScaleConfig {

    float from = 1f;
    float to = 1f;

    public ScaleConfig scale(float from, float to) {
        this.from = from;
        this.to = to;
        return this;
    }
}
