/*
 * A poster tile for focus-driven lists, drawn straight onto the canvas rather than through child
 * views. Its settings live in the statusFlag bitmask, and setters like setCircleTitle,
 * setOutSldieTitle and setShowBackgroundAnim add or clear bits in it. dispatchDraw then reads
 * those bits and the current size to paint, in order, the focus frame, a background, the caption
 * strip, the poster, any child views (a gif ImageView or animation frame created lazily), and
 * finally the episode, score and flag badges. mergeHeight is the height of the bottom caption
 * strip, and the poster, gif and badges all leave room for it.
 */
package com.welrirel.fxc.sharelib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zentaria.lib.tools.FxcTools;
import com.zentaria.lib.tools.ScreenParameter;
import com.welrirel.fxc.sharelib.R;

public class BlockFrame extends RelativeLayout {
    /**
     * Bit values combined in statusFlag. Only SHOW_FOCUS is set by default.
     */
    public static final int SHOW_FOCUS = 1;//是否显示焦点框
    public static final int SHOW_OUTSIDE_TITLE = (1 << 1);//图片外是否显示标题
    /**
     * When set, the poster and focus frame are drawn as a square of the view's width, with the
     * caption drawn below it.
     */
    public static final int SHOW_CIRCLE_TITLE = (1 << 2);//图片内是否显示标题，或者者说是否只显示图片没有border
    public static final int SHOW_BACKGROUND_ANIM = (1 << 3);//显示gif动画，Gif与普通图片同时只接受一种
    public static final int SHOW_APP_FLAG = (1 << 4);//在右上角显示标志图片
    public static final int SHOW_OUTSIDE_TITLE_POSTER = (1 << 5);//图片外显示标题时，海报仍铺满整个高度

    protected Drawable focusDrawable;
    protected Drawable drawablePostImage;
    protected FxcTextDrawable drawableEpisode;
    protected FxcTextDrawable drawableScore;
    protected Drawable drawableDefaultFocus;
    protected Drawable drawableCustomSelected;
    protected Drawable drawableCustomNormal;
    protected Rect rectFlag;
    protected Rect focusRect;
    protected String caption;
    protected TextPaint captionPaint;
    protected Drawable imgBackgroundDrawable;
    protected Drawable drawableFlag;
    /**
     * Baseline offset added to the caption strip's vertical centre: a quarter of the paint's line
     * spacing, set in setCaption.
     */
    private int captionBaseLineY;
    protected FrameLayout animFrame;
    protected ImageView gifImage;
    protected String captionText;
    protected int captionFocusColor;
    protected int captionNormalColor;

    protected int statusFlag = SHOW_FOCUS;
    /**
     * Distance the focus frame reaches past each edge of the view. It defaults to
     * calculationSize(39) when inflated from XML and stays -1 when built in code.
     */
    protected int gapSize = -1;
    /**
     * Height in pixels of the bottom caption strip, which is excluded from the poster, gif and
     * episode areas.
     */
    protected int mergeHeight;
    protected StaticLayout staticLayout = null;

    /**
     * Post图片四边的缩进值
     */
    protected int imgGapTop, imgGapLeft, imgGapRight, imgGapBottom;

    public BlockFrame(Context context) {
        this(context, null);
    }

    public BlockFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        // setWillNotDraw(true) skips onDraw, so every piece of this tile is painted from
        // dispatchDraw, which still runs.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(true);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BlockFrame, 0, 0);
            try {
                focusDrawable = a.getDrawable(R.styleable.BlockFrame_focusFrame);
                drawablePostImage = a.getDrawable(R.styleable.BlockFrame_defaultImg);
                // The five dimensions and two drawables are read only when XML attributes are
                // given. A view built in code keeps the field defaults and gets only the two
                // fallback drawables below.
                gapSize = a.getDimensionPixelSize(R.styleable.BlockFrame_gapSize, ScreenParameter.calculationSize(39));
                imgGapTop = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapTop, 0);
                imgGapLeft = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapLeft, 0);
                imgGapRight = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapRight, 0);
                imgGapBottom = a.getDimensionPixelSize(R.styleable.BlockFrame_imgGapBottom, 0);
                imgBackgroundDrawable = a.getDrawable(R.styleable.BlockFrame_imgBg);
            } finally {
                a.recycle();
            }
        }
        if (focusDrawable == null) {
            focusDrawable = context.getResources().getDrawable(R.drawable.shape_image_box);
        }
        if (drawablePostImage == null) {
            drawablePostImage = getContext().getResources().getDrawable(R.drawable.img_poster_default);
        }
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(int status) {
        this.statusFlag = status;
    }

    public void addStatusFlag(int flag) {
        this.statusFlag |= flag;
    }

    public void removeStatusFlag(int flag) {
        this.statusFlag &= ~flag;
    }

    public FrameLayout getAnimFrame() {
        // Created and added on first request, filling the parent. Later calls return the same
        // frame.
        if (null == animFrame) {
            animFrame = new FrameLayout(getContext());
            animFrame.setId(R.id.fxc_id_anim_layout);
            addView(animFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            animFrame.setBackgroundResource(R.drawable.img_anim_mask);
        }
        return animFrame;
    }

    public ImageView getGifImage() {
        // Added at child index 0 so it draws beneath any other child. mergeHeight is read only
        // once, when the view is created, so later changes to it do not resize the gif.
        if (null == gifImage) {
            gifImage = new ImageView(getContext());
            if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
                // When SHOW_OUTSIDE_TITLE is set, the gif fills the parent less the bottom strip
                // of mergeHeight.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.bottomMargin = mergeHeight;
                addView(gifImage, 0, params);
            } else {
                addView(gifImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        return gifImage;
    }

    public void setOutSldieTitle(boolean outSldie) {
        if (outSldie) {
            addStatusFlag(SHOW_OUTSIDE_TITLE);
            // The focus caption background is loaded once, the first time the outside title is
            // turned on. It is kept when the title is turned off again.
            if (null == drawableDefaultFocus) {
                this.drawableDefaultFocus = getContext().getResources().getDrawable(R.drawable.shape_bg_focus_caption);
            }
        } else {
            removeStatusFlag(SHOW_OUTSIDE_TITLE);
        }
    }

    public void setDrawableDefaultFocus(Drawable drawableDefaultFocus) {
        this.drawableDefaultFocus = drawableDefaultFocus;
    }

    public void setDrawableCustomSelected(Drawable drawableCustomSelected) {
        this.drawableCustomSelected = drawableCustomSelected;
    }

    public void setDrawableCustomNormal(Drawable drawableCustomNormal) {
        this.drawableCustomNormal = drawableCustomNormal;
    }

    public int getMergeHeight() {
        return mergeHeight;
    }

    public void setMergeHeight(int mergeHeight) {
        this.mergeHeight = mergeHeight;
    }

    public void setCircleTitle(boolean circleTitle) {
        if (circleTitle) {
            addStatusFlag(SHOW_CIRCLE_TITLE);
            // Fixed strip height in raw pixels, not scaled by ScreenParameter. Turning circle
            // title off resets mergeHeight to 0, which also discards any value given through
            // setMergeHeight.
            mergeHeight = 60;//圆形标题模式下固定的底部标题高度
        } else {
            mergeHeight = 0;
            removeStatusFlag(SHOW_CIRCLE_TITLE);
        }
    }

    public void setShowBackgroundAnim(boolean showBackgroundAnim) {
        if (showBackgroundAnim) {
            addStatusFlag(SHOW_BACKGROUND_ANIM);
            // Creates the gif view now, because setDrawablePostImage sends images to gifImage
            // whenever this flag is set.
            getGifImage();
        } else {
            removeStatusFlag(SHOW_BACKGROUND_ANIM);
        }
    }

    public void setFocusDrawable(Drawable dr) {
        focusDrawable = dr;
    }

    /**
     * 设置焦点框距离
     */
    public void setGapSize(int gapSize) {
        this.gapSize = gapSize;
    }

    /**
     * Clears each drawable's callback so that it no longer points back at this view. Called
     * automatically when the view is detached.
     */
    public void unbindDrawables() {
        unbindDrawable(focusDrawable);
        unbindDrawable(drawableEpisode);
        unbindDrawable(drawableScore);
        unbindDrawable(drawableFlag);
        unbindDrawable(drawableDefaultFocus);
        unbindDrawable(drawableCustomSelected);
        unbindDrawable(drawableCustomNormal);
        unbindDrawable(drawablePostImage);
        unbindDrawable(imgBackgroundDrawable);
        if (animFrame != null) {
            FxcTools.unbindDrawables(animFrame);
        }
        if (gifImage != null) {
            FxcTools.unbindDrawables(gifImage);
        }
    }

    protected void unbindDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindDrawables();
    }

    public void setDrawablePostImage(Drawable drawable) {
        // With the animation flag set, the image goes to the gif child view and drawablePostImage
        // is left unchanged. Otherwise it replaces the canvas-drawn poster and asks for a redraw.
        if ((statusFlag & SHOW_BACKGROUND_ANIM) == SHOW_BACKGROUND_ANIM) {
            gifImage.setImageDrawable(drawable);
        } else {
            drawablePostImage = drawable;
            invalidate();
        }
    }

    protected void drawFocusFrame(Canvas canvas) {
        if ((statusFlag & SHOW_FOCUS) != SHOW_FOCUS) {
            return;
        }

        // The frame appears for both focused and selected states. It is drawn before everything
        // else, so the poster covers its middle and only the gapSize border shows around it.
        if (isFocused() || isSelected()) {
            canvas.save();
            if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE) {
                // In circle-title mode the bottom uses the width, so the frame hugs the square
                // poster rather than the whole view. For example, a 200×260 view with gapSize 10
                // gives a frame of -10,-10 to 210,210.
                focusRect = new Rect(-gapSize, -gapSize, getWidth() + gapSize, getWidth() + gapSize);
            } else {
                focusRect = new Rect(-gapSize, -gapSize, getWidth() + gapSize, getHeight() + gapSize);
            }
            focusDrawable.setBounds(focusRect);
            focusDrawable.draw(canvas);
            canvas.restore();
        }

    }

    protected String MeasureCaption(String text, TextPaint paint) {
        // Sets the paint to centre alignment and measures the text. Only text wider than the view
        // is ellipsized at the end. Null or empty text comes back unchanged.
        if (paint != null && !TextUtils.isEmpty(text)) {
            paint.setTextAlign(Paint.Align.CENTER);
            final float textWidth = paint.measureText(text);
            if (textWidth > getWidth()) {
                text = TextUtils.ellipsize(text, captionPaint, getWidth(), TextUtils.TruncateAt.END).toString();
            }
        }
        return text;
    }

    protected void drawOutSideTitle(Canvas canvas) {
        // The bottom strip of the view, for example y 240..300 for a height of 300 and a
        // mergeHeight of 60.
        final Rect rect = new Rect(0, (getHeight() - mergeHeight), getWidth(), getHeight());
        if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
            captionText = MeasureCaption(this.caption, captionPaint);
            if (captionText == null) {
                captionText = "";
            }
            canvas.save();
            // The focus path is taken only if drawableDefaultFocus exists. A focused tile without
            // it falls through to the normal-colour branch.
            if (drawableDefaultFocus != null && (isFocused() || isSelected())) {
                if (isFocused()) {
                    drawableDefaultFocus.setBounds(rect);
                    drawableDefaultFocus.draw(canvas);
                } else if (drawableCustomSelected != null) {
                    drawableCustomSelected.setBounds(rect);
                    drawableCustomSelected.draw(canvas);
                }

                if (null != captionPaint && null != captionText) {
                    captionPaint.setColor(captionFocusColor);
                    canvas.drawText(captionText, rect.centerX(), rect.centerY() + captionBaseLineY, captionPaint);
                }
            } else {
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

        } else if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE && !TextUtils.isEmpty(captionText)) {
            captionText = MeasureCaption(this.caption, captionPaint);
            canvas.save();
            canvas.drawText(captionText, rect.centerX(), rect.centerY() + captionBaseLineY, captionPaint);
            canvas.restore();
        }
    }

    protected void drawPostImage(Canvas canvas) {
        if (drawablePostImage != null) {
            canvas.save();
            // Bounds are chosen by mode. Circle title gives a width×width square and ignores the
            // img gaps. Outside title shrinks the bottom by mergeHeight unless
            // SHOW_OUTSIDE_TITLE_POSTER is set. Otherwise the image fills the view, inset by the
            // gaps. For example, a 200×300 view with mergeHeight 60 and no gaps gives 0,0,200,240
            // for outside title without the poster flag.
            if ((statusFlag & SHOW_CIRCLE_TITLE) == SHOW_CIRCLE_TITLE) {
                drawablePostImage.setBounds(new Rect(0, 0, getWidth(), getWidth()));
            } else if ((statusFlag & SHOW_OUTSIDE_TITLE) == SHOW_OUTSIDE_TITLE) {
                if ((statusFlag & SHOW_OUTSIDE_TITLE_POSTER) == SHOW_OUTSIDE_TITLE_POSTER) {
                    drawablePostImage.setBounds(new Rect(imgGapLeft + 0, imgGapTop + 0, getWidth() - imgGapRight, getHeight() - imgGapBottom));
                } else {
                    drawablePostImage.setBounds(new Rect(imgGapLeft + 0, imgGapTop + 0, getWidth() - imgGapRight, getHeight() - mergeHeight - imgGapBottom));
                }
            } else {
                drawablePostImage.setBounds(new Rect(imgGapLeft + 0, imgGapTop + 0, getWidth() - imgGapRight, getHeight() - imgGapBottom));
            }
            drawablePostImage.draw(canvas);
            canvas.restore();
        }
    }

    protected void drawEpisode(Canvas canvas) {
        if (drawableEpisode != null) {
            canvas.save();
            // A bottom-left badge that sits just above the caption strip. Its right edge is the
            // text's intrinsic width plus calculationSize(24), and its vertical extent runs from
            // 42 to 6 scaled units above the strip. The rect is stored on the drawable and then
            // reused as its bounds.
            drawableEpisode.setDrawRect(new Rect(ScreenParameter.calculationSize(12), getHeight() - ScreenParameter.calculationSize(42) - mergeHeight, drawableEpisode.getIntrinsicWidth() + ScreenParameter.calculationSize(24), getHeight() - mergeHeight - ScreenParameter.calculationSize(6)));
            drawableEpisode.setBounds(drawableEpisode.getDrawRect());
            drawableEpisode.draw(canvas);
            canvas.restore();
        }
    }

    protected void drawScore(Canvas canvas) {
        if (drawableScore != null) {
            canvas.save();
            // The rect is recomputed on every draw, so the top-right score badge follows width
            // changes.
            updateDrawableScroeRect();
            drawableScore.setBounds(drawableScore.getDrawRect());
            drawableScore.draw(canvas);
            canvas.restore();
        }
    }

    protected void drawFlag(Canvas canvas) {
        if (drawableFlag != null) {
            canvas.save();
            // rectFlag is computed only in setDrawableFlag, so a size or SHOW_APP_FLAG change
            // after that call does not move the flag.
            drawableFlag.setBounds(rectFlag);
            drawableFlag.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Paint order sets the stacking. The focus frame, background, caption strip and poster lie
        // under the child views, and the episode, score and flag badges are drawn over them.
        drawFocusFrame(canvas);
        drawPostBg(canvas);
        drawOutSideTitle(canvas);
        drawPostImage(canvas);
        super.dispatchDraw(canvas);

        drawEpisode(canvas);
        drawScore(canvas);
        drawFlag(canvas);
    }

    protected void drawPostBg(Canvas canvas) {
        if (imgBackgroundDrawable != null) {
            canvas.save();
            imgBackgroundDrawable.setBounds(new Rect(0, 0, getWidth(), getHeight()));
            imgBackgroundDrawable.draw(canvas);
            canvas.restore();
        }
    }

    public void setTextEpisode(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Empty text leaves any earlier episode badge in place. A new badge drawable is built
            // on every non-empty call.
            drawableEpisode = new FxcTextDrawable(getContext(), text);
            drawableEpisode.setColor(Color.parseColor("#61000000"));
            drawableEpisode.setCornerRadius(ScreenParameter.getFitSize(getContext(), 3));
            drawableEpisode.setStroke(ScreenParameter.getFitSize(getContext(), 1), Color.parseColor("#4CFFFFFF"));
        }

    }

    public void setTextScore(String text) {
        if (!TextUtils.isEmpty(text)) {
            drawableScore = new FxcTextDrawable(getContext(), text);
            drawableScore.setColor(Color.parseColor("#61000000"));
            // Score text uses 14sp instead of the drawable's default 16sp. Its intrinsic size is
            // measured again from this new size.
            drawableScore.setTextSize(14);
            drawableScore.setCornerRadius(ScreenParameter.getFitSize(getContext(), 3));
        }
    }

    protected void updateDrawableScroeRect() {
        drawableScore.setDrawRect(new Rect(getWidth() - ScreenParameter.calculationSize(54), ScreenParameter.calculationSize(9), getWidth() - ScreenParameter.calculationSize(9), ScreenParameter.calculationSize(36)));
    }

    protected void updateDrawableFlagRect() {

        if ((statusFlag & SHOW_APP_FLAG) == SHOW_APP_FLAG) {
            // Placed at the top right, using the declared layout width rather than the measured
            // width, so layout params must be set before setDrawableFlag. Without SHOW_APP_FLAG
            // the flag sits at the top left instead.
            rectFlag = new Rect(getLayoutParams().width - ScreenParameter.calculationSize(93), ScreenParameter.calculationSize(6), getLayoutParams().width - ScreenParameter.calculationSize(6), ScreenParameter.calculationSize(42));
        } else {
            rectFlag = new Rect(0, ScreenParameter.calculationSize(6), ScreenParameter.calculationSize(72), ScreenParameter.calculationSize(39));
        }
    }

    public void setDrawableFlag(Drawable drawableFlag) {
        this.drawableFlag = drawableFlag;
        updateDrawableFlagRect();
    }

    public void setCaption(String caption) {
        this.caption = caption;
        // A new 20sp paint is made on every call. captionText starts as the raw caption and is
        // ellipsized later, during drawing.
        captionPaint = createDefaultTextPaint(20);
        captionBaseLineY = captionPaint.getFontMetricsInt(null) / 4;
        captionText = caption;
    }

    protected TextPaint createDefaultTextPaint(int sp) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Default caption colours are filled in only while they are still 0, so colours set before
        // setCaption are kept. A colour value of 0 is always replaced here.
        if (captionFocusColor == 0) {
            captionFocusColor = Color.parseColor("#eeeeee");
        }
        if (captionNormalColor == 0) {
            captionNormalColor = Color.parseColor("#80eeeeee");
        }
        textPaint.setColor(Color.parseColor("#D2D2D2"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    public void setCaptionFocusColor(int color) {
        this.captionFocusColor = color;
    }

    public void setCaptionNormalColor(int color) {
        this.captionNormalColor = color;
    }

    /**
     * This and the following methods do nothing here. They are hooks for subclasses, such as the
     * app-icon tile's setAppIcon.
     */
    public void clearPostImage() {
    }

    public void setAppIcon(Drawable appIcon) {
    }

    public void setAppRankNumber(String number) {
    }

    public void setProgressBar(int percent) {
    }

    public void setTimelineCaption(String text) {
    }
}
