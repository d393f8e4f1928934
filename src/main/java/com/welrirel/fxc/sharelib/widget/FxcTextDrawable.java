/*
 * A GradientDrawable that also draws one line of text centred in its bounds, so one object gives a
 * rounded, coloured, stroked badge with a label. Setting the text or text size re-measures the
 * text and stores the result as the intrinsic width and height, which callers use to size the
 * badge. drawRect is only stored here; BlockFrame computes it, then reads it back and passes it to
 * setBounds. Text must be set before draw or setTextSize is called, because both read its length.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class FxcTextDrawable extends GradientDrawable {

    private static final int DEFAULT_TEXTSIZE = 16;//默认的字体大小.
    private CharSequence text;
    private Paint textPaint;
    private Context context;
    /**
     * Measured text width rounded to the nearest pixel. For example, 37.6 becomes 38. Height is
     * the paint's line spacing.
     */
    private int intrinsicWidth;
    private int intrinsicHeight;
    // 当前drawable在父控件中的rect，通过rect来画出来text
    protected Rect drawRect;

    /**
     * Instantiates a new Fxc drawable.
     */
    public FxcTextDrawable(Context context) {
        // This constructor leaves text null, so setText must be called before drawing.
        this.context = context;
        initTextPaint();
    }

    public FxcTextDrawable(Context context, CharSequence text) {
        this(context);
        this.text = text;
        intrinsicWidth = (int) (textPaint.measureText(this.text, 0, this.text.length()) + 0.5);
        intrinsicHeight = textPaint.getFontMetricsInt(null);
    }

    public FxcTextDrawable(Context context, GradientDrawable.Orientation orientation, int[] colors) {
        super(orientation, colors);
        this.context = context;
        initTextPaint();
    }

    /**
     * 初始化画笔.默认浅灰色，字体大小16
     */
    protected void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#D2D2D2"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXTSIZE, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
    }

    /**
     * Sets text color.
     *
     * @param color 字体颜色，【#ffffff 格式】
     */
    public void setTextColor(String color) {
        // Strings that do not start with '#' are silently ignored, and the colour stays as it was.
        if (color.indexOf("#") == 0) {
            textPaint.setColor(Color.parseColor(color));
        }
    }

    /**
     * Sets text size.<br/>
     * 重要:如果drawable已经绘制了，再次调用此函数，还必须调用View的重绘方法.(即invalidate()或者requestLayout())
     *
     * @param size 字体大小，单位sp
     */
    public void setTextSize(int size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
        intrinsicWidth = (int) (textPaint.measureText(text, 0, text.length()) + 0.5);
        intrinsicHeight = textPaint.getFontMetricsInt(null);
    }

    /**
     * Gets text.
     *
     * @return the text
     */
    public CharSequence getText() {
        return this.text;
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(CharSequence text) {
        this.text = text;
        intrinsicWidth = (int) (textPaint.measureText(this.text, 0, this.text.length()) + 0.5);
        intrinsicHeight = textPaint.getFontMetricsInt(null);
    }

    public Rect getDrawRect() {
        return drawRect;
    }

    public void setDrawRect(Rect drawRect) {
        this.drawRect = drawRect;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // The background is drawn first, then the text over it. The text is centred horizontally
        // through centre alignment, and its baseline is lowered by a quarter of the line height so
        // the glyphs look vertically centred.
        canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.centerY() + intrinsicHeight / 4, textPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // Alpha and colour filter are applied to the text paint as well as the gradient, so the
        // label fades and tints along with the badge.
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        textPaint.setColorFilter(cf);
    }
}
