package com.welrirel.fxc.PopupWindow.util.animation;

/**
 * The alpha that a popup animation goes from and to.
 */
public class AlphaConfig {

    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    final float from;
    final float to;

    private AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
