/*
 * Lays out a timeline block: the poster area starts marginTopGap units below the top, and the band
 * above it holds a caption and a point marker. dispatchDraw draws the base content, then the
 * point, then the caption. The focus frame, poster bounds, score box and flag box are all
 * overridden to start at marginTopGap instead of the view's top. The point and caption each switch
 * their look on isFocused() or isSelected(). The caption is drawn only after setTimelineCaption
 * has created its paint.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.zentaria.lib.tools.ScreenParameter;
import com.welrirel.fxc.sharelib.R;

public class TimeLineBlockFrame extends BlockFrame{
    protected StateListDrawable drawablePoint;
    /**
     * Passed through calculationSize wherever it is used. Every element drawn over the poster
     * positions itself relative to this value.
     */
    protected int marginTopGap=102; //海报区域的上边距
    protected String timelineCaptionText;
    /**
     * Holds the raw caption, while timelineCaptionText holds the text actually drawn and is
     * replaced by MeasureCaption's result on every draw.
     */
    protected String timelineCaption;
    protected TextPaint timelinePaint;

    public TimeLineBlockFrame(Context context) {
        super(context);
    }

    public TimeLineBlockFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineBlockFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // The cast only succeeds if this resource inflates as a StateListDrawable. drawPoint
        // relies on that to pick a child by index.
        drawablePoint = (StateListDrawable) context.getResources().getDrawable(R.drawable.selector_timeline_item_point);
    }

    @Override
    public void unbindDrawables() {
        super.unbindDrawables();
        unbindDrawable(drawablePoint);
    }

    //画焦点选中的图标
    protected void drawPoint(Canvas canvas) {
        if (drawablePoint != null) {
            canvas.save();
            // A 24-unit square centred horizontally and spanning 63 to 87 units down, so it sits
            // inside the band above the poster, which starts at 102.
            drawablePoint.setBounds(new Rect(getWidth() / 2 - ScreenParameter.calculationSize(12),
                    ScreenParameter.calculationSize(63),
                    getWidth() / 2 + ScreenParameter.calculationSize(12),
                    ScreenParameter.calculationSize(87)));
            // Child index 1 is used when the block is neither focused nor selected, and index 0
            // otherwise. The child is chosen directly, not through drawable state sets.
            if (!isFocused() && !isSelected()) {
                drawablePoint.selectDrawable(1);
            } else {
                drawablePoint.selectDrawable(0);
            }
            drawablePoint.draw(canvas);
            canvas.restore();
        }
    }

    //设置控件上面的文字
    @Override
    public void setTimelineCaption(String caption) {
        timelineCaption = caption;
        // A new paint of size 20 is built on every call. Until the first call, timelinePaint is
        // null and drawTimelineCaption draws nothing.
        timelinePaint = createDefaultTextPaint(20);
        timelineCaptionText = caption;
    }

    protected void drawTimelineCaption(Canvas canvas) {
        if (timelinePaint != null) {
            // The text is drawn with the rect's centre as its anchor: x is getWidth()/2, and y is
            // the midpoint of 21 units and 51 units plus the paint's line spacing.
            Rect rect = new Rect(0, ScreenParameter.calculationSize(21),
                    getWidth(), ScreenParameter.calculationSize(51) + timelinePaint.getFontMetricsInt(null));
            // Re-measured from the raw caption on every draw, so the drawn text follows the
            // current width and paint.
            timelineCaptionText = MeasureCaption(timelineCaption, timelinePaint);
            canvas.save();
            if (!isFocused() && !isSelected()) {
                timelinePaint.setColor(this.captionNormalColor);
                canvas.drawText(timelineCaptionText, rect.centerX(), rect.centerY(), timelinePaint);
            } else {
                timelinePaint.setColor(this.captionFocusColor);
                canvas.drawText(timelineCaptionText, rect.centerX(), rect.centerY(), timelinePaint);
            }
            canvas.restore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The point and caption come after the base content so they are painted on top of it.
        super.dispatchDraw(canvas);
        drawPoint(canvas);
        drawTimelineCaption(canvas);
    }

    @Override
    protected void drawFocusFrame(Canvas canvas) {
        // Bit 0x1 of statusFlag gates the frame, and even then it is drawn only while the block is
        // focused or selected.
        if (0x00000001 == (statusFlag & 0x00000001)) {
            if (isFocused() || isSelected()){
                canvas.save();
                // Reaches gapSize past the sides and bottom, but starts gapSize above the poster's
                // top rather than the view's top, so the caption band stays outside the frame.
                focusRect = new Rect(-gapSize,
                        ScreenParameter.calculationSize(marginTopGap) - gapSize,
                        getWidth() + gapSize, getHeight() + gapSize);
                focusDrawable.setBounds(focusRect);
                focusDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    protected void drawPostImage(Canvas canvas) {
        if (drawablePostImage != null) {
            canvas.save();
            // Only when bit 0x2 is set and bit 0x20 is clear does the poster stop mergeHeight
            // short of the bottom. Every other combination fills down to getHeight().
            if ((statusFlag & 0x00000002) == 0x00000002) {
                if ((statusFlag & 0x00000020) == 0x00000020) {
                    drawablePostImage.setBounds(new Rect(0,
                            ScreenParameter.calculationSize(marginTopGap),
                            getWidth(),
                            getHeight()));
                } else {
                    drawablePostImage.setBounds(new Rect(0,
                            ScreenParameter.calculationSize(marginTopGap),
                            getWidth(),
                            getHeight() - mergeHeight));
                }
            } else {
                drawablePostImage.setBounds(new Rect(
                        0,
                        ScreenParameter.calculationSize(marginTopGap),
                        getWidth(),
                        getHeight()));
            }
            drawablePostImage.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void updateDrawableScroeRect() {
        if (drawableScore != null){
            // A 45 by 27 unit box set 9 units inside the poster's top-right corner. With
            // marginTopGap at 102, it runs from 111 to 138 units down.
            drawableScore.setDrawRect(new Rect(
                    getWidth() - ScreenParameter.calculationSize(54),
                    ScreenParameter.calculationSize(marginTopGap + 9),
                    getWidth() - ScreenParameter.calculationSize(9),
                    ScreenParameter.calculationSize(marginTopGap + 36)));
        }
    }

    @Override
    protected void updateDrawableFlagRect() {
        // Unlike the record variant, this ignores drawableFlag and always uses a 72 by 33 unit box
        // at the left edge, 6 units below the poster's top.
        rectFlag = new Rect(
                0,
                ScreenParameter.calculationSize(marginTopGap + 6),
                ScreenParameter.calculationSize(72),
                ScreenParameter.calculationSize(marginTopGap + 39));
    }
}
