/*
 * Builds one AnimationSet from whichever of the alpha and scale configs were given, as in
 * asAnimation().withAlpha(AlphaConfig.IN).toShow(). The configs stay on the helper, so toShow and
 * toDismiss on the same helper differ only in duration.
 */
package com.welrirel.fxc.PopupWindow.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * Builds a popup's show or dismiss animation from an alpha and a scale.
 */
public class AnimationHelper {

    /**
     * Durations in milliseconds, set on the whole set and so on each animation in it.
     */
    private static final long SHOW_DURATION = 300;
    private static final long DISMISS_DURATION = 200;

    private AlphaConfig alphaConfig;
    private ScaleConfig scaleConfig;

    public static AnimationHelper asAnimation() {
        return new AnimationHelper();
    }

    public AnimationHelper withAlpha(AlphaConfig alphaConfig) {
        this.alphaConfig = alphaConfig;
        return this;
    }

    public AnimationHelper withScale(ScaleConfig scaleConfig) {
        this.scaleConfig = scaleConfig;
        return this;
    }

    public Animation toShow() {
        return build(SHOW_DURATION);
    }

    public Animation toDismiss() {
        return build(DISMISS_DURATION);
    }

    /**
     * With no config set, the result is an empty set that still runs for the duration. fillAfter
     * keeps the last frame, so a faded or shrunk view stays that way after the animation ends.
     */
    private Animation build(long duration) {
        AnimationSet set = new AnimationSet(true);
        if (alphaConfig != null) {
            set.addAnimation(new AlphaAnimation(alphaConfig.from, alphaConfig.to));
        }
        if (scaleConfig != null) {
            set.addAnimation(new ScaleAnimation(scaleConfig.from, scaleConfig.to, scaleConfig.from, scaleConfig.to,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        }
        set.setDuration(duration);
        set.setFillAfter(true);
        return set;
    }
}
