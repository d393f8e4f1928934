/*
 * Draws a progress strip over the block after its children are drawn, and places the flag
 * rectangle at a fixed inset from the top-left corner. setProgressBar only stores the percentage.
 * dispatchDraw draws the base content first, then the strip, so a new value appears only on the
 * view's next draw pass. A null or zero percentage draws no strip at all.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.zentaria.lib.tools.ScreenParameter;

public class RecordBlockFrame extends BlockFrame {
    protected Paint pProgressBar=new Paint();
    protected Paint pProgressBarBg=new Paint();
    /**
     * Boxed so that null can mean no value was ever set. Both null and 0 skip the strip in
     * drawProcessBar.
     */
    protected Integer percent;

    public RecordBlockFrame(Context context) {
        super(context);
    }

    public RecordBlockFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordBlockFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void unbindDrawables() {
        super.unbindDrawables();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Called after super.dispatchDraw so the strip lies on top of the children rather than
        // under them.
        drawProcessBar(canvas);
    }

    @Override
    public void setProgressBar(int percent) {
        // Stored without clamping and without requesting a redraw, so the value is used exactly as
        // given the next time the view draws.
        this.percent = percent;
    }

    protected void drawProcessBar(Canvas canvas) {
        if (percent!= null && !percent.equals(0)){

            // Filled part of a strip 6 units tall that sits just above the bottom mergeHeight
            // band. getWidth() is already in pixels. Multiplying before dividing keeps the integer
            // precision: a width of 300 at 40 gives 120.
            Rect bar = new Rect(0,
                    getHeight()-mergeHeight - ScreenParameter.calculationSize(6),
                    getWidth() * percent / 100,
                    getHeight() - mergeHeight);
            pProgressBar.setStyle(Paint.Style.FILL);
            pProgressBar.setColor(Color.parseColor("#FFB61C"));
            canvas.drawRect(bar, pProgressBar);

            // The unfilled remainder of the same strip, from the fill's right edge to the full
            // width. At 40 percent on a width of 300, it covers 120 to 300.
            Rect barSingle = new Rect(getWidth() * percent / 100,
                    getHeight() - mergeHeight - ScreenParameter.calculationSize(6),
                    getWidth(),
                    getHeight() - mergeHeight);
            pProgressBarBg.setStyle(Paint.Style.FILL);
            pProgressBarBg.setColor(Color.parseColor("#26ffffff"));
            canvas.drawRect(barSingle, pProgressBarBg);
        }
    }

    @Override
    protected void updateDrawableFlagRect() {
        // With a flag drawable, the box starts at (6,6) and extends by the drawable's intrinsic
        // size. Intrinsic width 40 and height 20 give calculationSize of 6, 6, 46, 26. Without a
        // drawable, a fixed 66 by 33 box at (6,6) is used.
        if (drawableFlag != null){
            int height = drawableFlag.getIntrinsicHeight();
            int width = drawableFlag.getIntrinsicWidth();
            rectFlag = new Rect(ScreenParameter.calculationSize(6),
                    ScreenParameter.calculationSize(6),
                    ScreenParameter.calculationSize(width + 6),
                    ScreenParameter.calculationSize(height + 6));
        }
        else{
            rectFlag = new Rect(ScreenParameter.calculationSize(6),
                    ScreenParameter.calculationSize(6),
                    ScreenParameter.calculationSize(72),
                    ScreenParameter.calculationSize(39));
        }
    }
}
