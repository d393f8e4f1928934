/*
 * Image view that draws a drawable as a horizontal progress bar: every foreground drawable is
 * wrapped in a start-anchored ClipDrawable, and the progress calls set that drawable's level to
 * reveal part of it. Foreground and background each come either from a URL loaded by Glide into a
 * held target or from a rounded solid-color GradientDrawable, and cancelGlide clears both pending
 * loads.
 */
package com.welrirel.fxc.lottery.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zentaria.lib.log.LogUtil;

/**
 * <pre>
 *     desc : 图片进度条
 * </pre>
 */
public class ImageProgressBar extends AppCompatImageView {

    public ImageProgressBar(Context context) {
        super(context);
    }

    public ImageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        LogUtil.v("drawable : " + drawable);
        // Wrapping here covers both the gradient and the Glide result; ClipDrawable shows
        // level/10000 of the width from the start edge, so a new drawable at level 0 draws nothing
        // until progress is set.
        super.setImageDrawable(new ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL));
    }

    public void setGlideUrlDrawable(String url) {
        Glide.with(this)
                .load(url)
                .into(drawableTarget);
    }

    public void setGradientDrawable(@ColorInt int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        LogUtil.v("drawable : " + gradientDrawable);
        setImageDrawable(gradientDrawable);
    }

    public void setGlideUrlBackground(String url) {
        Glide.with(this)
                .load(url)
                .into(backgroundTarget);
    }

    public void setGradientBackground(@ColorInt int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        LogUtil.v("drawable : " + gradientDrawable);
        setBackground(gradientDrawable);
    }

    public void cancelGlide() {
        Glide.with(this)
                .clear(drawableTarget);
        Glide.with(this)
                .clear(backgroundTarget);
    }

    public void setPercent(@IntRange(from = 0, to = 100) int progress) {
        // Percent maps onto the 0–10000 level scale, e.g. 45 becomes 4500 and reveals 45% of the
        // width.
        setProgress(progress * 100);
    }

    public synchronized void setProgress(@IntRange(from = 0, to = 10000) int level) {
        // With no drawable the level is dropped, and a drawable set later starts again at level 0.
        if (getDrawable() != null) {
            getDrawable().setLevel(level);
        }
    }

    /**
     * Held as fields so cancelGlide clears the same targets the loads used; results pass through
     * setImageDrawable and are clipped too.
     */
    private final SimpleTarget<Drawable> drawableTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ImageProgressBar.this.setImageDrawable(resource);
        }
    };

    /**
     * Background results skip the clipping and fill the whole view behind the bar.
     */
    private final SimpleTarget<Drawable> backgroundTarget = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            ImageProgressBar.this.setBackground(resource);
        }
    };

}
