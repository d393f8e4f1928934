package com.zentaria.lib.log;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentaria.lib.multiplex.HandlerUtils;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.widget.view.DrawableUtils;

/**
 * Builds the toast view in code. One Toast instance is shared by the makeText calls, and the
 * returned FxcToast holds no state.
 */
public class FxcToast {

	/**
	 * Values are in milliseconds. Toast takes only its own short (2 s) and long (3.5 s) lengths, so
	 * LENGTH_LONG shows long and the others short.
	 */
	public static final int LENGTH_SHORT = 1000;
	public static final int LENGTH_MIDDLE = 2000;
	public static final int LENGTH_LONG = 3000;

	/**
	 * Created once, with the first context passed in, and reused by every later makeText call.
	 * Each call gives it a new view and duration.
	 */
	private static Toast mtoast;
	private static TextView mMsg;

	private FxcToast() {
	}


	/**
	 * Building and showing happen inside the task given to HandlerUtils.runUITask, not through the
	 * returned object, whose show() does nothing.
	 */
	public static FxcToast makeText(final Context context, final int iconID, final CharSequence text, final int duration, final boolean showDrawable) {

		final FxcToast result = new FxcToast();
		try {
			HandlerUtils.runUITask(new Runnable() {
				@Override
				public void run() {
					if (mtoast == null) {
						LogUtil.v("mtoast == null");
						mtoast = new Toast(context);
					}

					// Setting the view and duration on the shared toast replaces whatever a
					// previous call put there.
					mtoast.setDuration(duration > LENGTH_MIDDLE ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
					mtoast.setView(initView(context, iconID, text, showDrawable));
					mtoast.show();
				}
			});
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}


	private static RelativeLayout initView(Context context, int iconID, CharSequence text, boolean showDrawable) {
		RelativeLayout mainLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams layoutPrams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutPrams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layoutPrams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		layoutPrams.bottomMargin = ScreenParameter.calculationSize(51);
		mainLayout.setLayoutParams(layoutPrams);

		Drawable drawableTmp = DrawableUtils.getGradientDrawable(context, "#f80a0a0a", ScreenParameter.calculationSize(12), "#40b4b4b4", ScreenParameter.calculationSize(2));
		mainLayout.setBackgroundDrawable(drawableTmp);

		ImageView ivIcon = new ImageView(context);
		ivIcon.setId(View.generateViewId());
		RelativeLayout.LayoutParams ivLayoutPrams = new RelativeLayout.LayoutParams(ScreenParameter.calculationSize(45), ScreenParameter.calculationSize(45));
		ivLayoutPrams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		mainLayout.addView(ivIcon, ivLayoutPrams);

		// The icon shows only when showDrawable is true and iconID is above 0. Both 0 and -1 hide
		// it: makeText(context, id, true) passes -1, so no icon appears.
		if(showDrawable && iconID > 0) {
			ivIcon.setImageResource(iconID);
		} else {
			ivIcon.setVisibility(View.GONE);
		}

		// Overwrites the static mMsg on every build. makeSpannableText reads it right after
		// calling initView, so those two steps must stay in that order.
		mMsg = new TextView(context);
		RelativeLayout.LayoutParams msgLayoutPrams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		msgLayoutPrams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		msgLayoutPrams.addRule(RelativeLayout.RIGHT_OF, ivIcon.getId());
		msgLayoutPrams.setMargins(0, 0, 0, 0);
		mMsg.setPadding(ScreenParameter.calculationSize(24), ScreenParameter.calculationSize(21), ScreenParameter.calculationSize(24), ScreenParameter.calculationSize(21));
		// 732 is in raw pixels, unlike the padding, which goes through calculationSize.
		mMsg.setMaxWidth(732);
		// Text longer than two lines is cut off.
		mMsg.setMaxLines(2);
		mMsg.setTextColor(Color.parseColor("#eeeeee"));
		mMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		mMsg.setText(text);
		mainLayout.addView(mMsg, msgLayoutPrams);
		mainLayout.setVisibility(View.VISIBLE);
		return mainLayout;
	}


	public void show() {
	}


	/**
	 * 
	 * 设置图标提示
	 * 
	 * @param context
	 * @param iconID
	 *            图标 ID
	 * @param resId
	 *            提示内容的 id
	 * @param duration
	 *            显示时长
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, int iconID, int resId, int duration) {
		return makeText(context, iconID, context.getString(resId), duration, true);
	}


	/**
	 * 
	 * 点新默认 toast 提示UI
	 * 
	 * @param context
	 * @param id
	 *            字符串 ID
	 * @param duration
	 *            显示时长
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, int id, int duration) {
		return FxcToast.makeText(context, 0, context.getString(id), duration, false);
	}


	/**
	 * 
	 * 默认 toast 提示UI
	 * 
	 * @param context
	 * @param text
	 *            toast 内容
	 * @param duration
	 *            显示时长
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, CharSequence text, int duration) {
		return FxcToast.makeText(context, 0, text, duration, false);
	}


	/**
	 * 
	 * 显示图标提示
	 * 
	 * @param context
	 * @param iconID
	 *            图标 ID
	 * @param duration
	 *            显示时长
	 * @param showDrawable
	 *            是否显示 icon
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, int iconID, int duration, boolean showDrawable) {
		// The showDrawable argument is never read. true is always passed with empty text, so
		// iconID alone decides whether anything is drawn.
		return FxcToast.makeText(context, iconID, "", duration, true);
	}


	/**
	 * 
	 * Display toast for 3S by default
	 * 
	 * @param context
	 * @param text
	 *            The descriptive text
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, CharSequence text) {
		return FxcToast.makeText(context, 0, text, LENGTH_LONG, false);
	}


	/**
	 * 
	 * Display toast for 3S by default
	 * 
	 * @param context
	 * @param text
	 *            The descriptive text
	 * @param showDrawable
	 *            Whether to display icon
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, CharSequence text, boolean showDrawable) {
		return FxcToast.makeText(context, 0, text, LENGTH_LONG, showDrawable);
	}


	/**
	 * 
	 * 默认显示 3S toast 提示
	 * 
	 * @param context
	 * @param id
	 *            显示的信息
	 * @param showDrawable
	 *            是否显示 icon
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, int id, boolean showDrawable) {
		return FxcToast.makeText(context, -1, context.getResources().getString(id), LENGTH_LONG, showDrawable);
	}


	/**
	 * 
	 * 默认显示 3S toast 提示
	 * 
	 * @param context
	 * @param iconID
	 *            图标 ID
	 * @return FxcToast
	 */
	public static FxcToast makeText(Context context, int iconID) {
		return FxcToast.makeText(context, iconID, "", LENGTH_LONG, true);
	}
	public static FxcToast makeText(Context context, String s, int duration, boolean showDrawable){
		return FxcToast.makeText(context, 0 , s, duration, showDrawable);
	}

	/**
	 * The public overloads only reorder arguments for the private variant below.
	 */
	public static FxcToast makeSpannableText(Context context, SpannableStringBuilder s, boolean showDrawable, int duration, int iconID){
		return makeSpannableText(context, s, duration, showDrawable, iconID);
	}
	public static FxcToast makeSpannableText(Context context, SpannableStringBuilder s, boolean showDrawable, int duration){
		return makeSpannableText(context, s, duration, showDrawable, 0);
	}
	public static FxcToast makeSpannableText(Context context, SpannableStringBuilder s, boolean showDrawable){
		return makeSpannableText(context, s, LENGTH_LONG, showDrawable, 0);
	}

	public static FxcToast makeSpannableText(Context context, SpannableStringBuilder s){
		return makeSpannableText(context, s, LENGTH_LONG, false, 0);
	}

	/**
	 * Creates a new Toast on every call instead of the shared one, and runs on the calling thread,
	 * so the caller must be on a thread with a Looper. The spannable text is set after initView,
	 * which stores the new TextView in mMsg.
	 */
	private static FxcToast makeSpannableText(Context context, SpannableStringBuilder s, int duration, boolean showDrawable, int iconID){
		FxcToast result = new FxcToast();
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(initView(context, iconID, "", showDrawable));
		mMsg.setText(s, TextView.BufferType.SPANNABLE);
		toast.show();
		return result;
	}

}
