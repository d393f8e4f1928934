/*
 * A BlockFrame variant for app tiles that draws an app icon in a fixed square, with a caption line
 * directly below it. The parent class draws everything first, including its own bottom-strip
 * title. The override of drawOutSideTitle then always adds the icon caption, whatever the title
 * flags are, and dispatchDraw draws the icon after all of the parent's layers. Both positions are
 * fixed scaled coordinates, so they do not follow the view's size.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.zentaria.lib.tools.ScreenParameter;

public class HistoryAppIconBlockFrame extends BlockFrame{
    /**
     * This class's own baseline offset, set by its setCaption. The parent's field with the same
     * name is private and is not set by this override.
     */
    private int captionBaseLineY;
    protected Drawable iconDrawable;
    public HistoryAppIconBlockFrame(Context context) {
        super(context);
    }

    public HistoryAppIconBlockFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryAppIconBlockFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void unbindDrawables() {
        super.unbindDrawables();
        // The icon also has its callback cleared on detach, after the parent's drawables.
        unbindDrawable(iconDrawable);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawAppIcon(canvas);
    }

    protected void drawAppIcon(Canvas canvas) {
        // A fixed square of 138 scaled units on each side, placed near the top left. It is drawn
        // after the parent's badges, so it covers any of them that overlap it.
        final Rect rect = new Rect(ScreenParameter.calculationSize(60), ScreenParameter.calculationSize(42),
                ScreenParameter.calculationSize(198), ScreenParameter.calculationSize(180));
        if (iconDrawable != null) {
            canvas.save();
            iconDrawable.setBounds(rect);
            iconDrawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setAppIcon(Drawable appIcon) {
        this.iconDrawable = appIcon;
    }
    @Override
    public void setCaption(String caption) {
        this.caption = caption;
        captionPaint = createDefaultTextPaint(20);
        captionBaseLineY = captionPaint.getFontMetricsInt(null) / 4;
        captionText = caption;
    }

    @Override
    protected void drawOutSideTitle(Canvas canvas) {
        super.drawOutSideTitle(canvas);
        final Rect rect = new Rect(ScreenParameter.calculationSize(60), ScreenParameter.calculationSize(204),
                ScreenParameter.calculationSize(198), ScreenParameter.calculationSize(234));

        captionText = MeasureCaption(this.caption, captionPaint);
        if (captionText == null) {
            captionText = "";
        }
        canvas.save();

            // Focused or selected: only the text is drawn, in the focus colour. Otherwise the
            // custom normal background, if set, goes behind text in the normal colour. In both
            // cases the text uses the fixed rect just below the icon.
            if (isFocused() || isSelected() ) {
            if( captionPaint != null && captionText != null){
                captionPaint.setColor(captionFocusColor);
                canvas.drawText(captionText, rect.centerX(), rect.centerY() + captionBaseLineY, captionPaint);
            }} else {
            if (drawableCustomNormal != null) {
                drawableCustomNormal.setBounds(rect);
                drawableCustomNormal.draw(canvas);
            }
            if (null != captionPaint && null != captionText) {
                    captionPaint.setColor(captionNormalColor);
                canvas.drawText(captionText, rect.centerX(), rect.centerY() + captionBaseLineY, captionPaint);
            }
        }
        canvas.restore();
    }
}
