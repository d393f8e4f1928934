package com.welrirel.fxc.PopupWindow.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup over the activity's window: the subclass makes its content view in
 * onCreateContentView() and binds it in onViewCreated(), both from the constructor. Keys go first
 * to the KeyEventListener, then Back to onBackPressed(): both are asked before the input method
 * and before PopupWindow's own Back handling. The show and dismiss animations play on the
 * content view.
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x99000000;

    public interface KeyEventListener {
        boolean onKey(KeyEvent event);
    }

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private KeyEventListener keyEventListener;
    private boolean showPending = false;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        FrameLayout container = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEventPreIme(KeyEvent event) {
                if (keyEventListener != null && keyEventListener.onKey(event)) {
                    return true;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        onBackPressed();
                    }
                    return true;
                }
                return super.dispatchKeyEventPreIme(event);
            }
        };
        container.addView(contentView, new FrameLayout.LayoutParams(
                contentView.getLayoutParams().width, contentView.getLayoutParams().height, Gravity.CENTER));
        popupWindow = new PopupWindow(container,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        onViewCreated(contentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(@NonNull View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        popupWindow.setOutsideTouchable(outSideDismiss);
    }

    /**
     * The plain form of a blurred background: the activity behind is dimmed.
     */
    public void setBlurBackgroundEnable(boolean blurBackgroundEnable) {
        popupWindow.getContentView().setBackgroundColor(blurBackgroundEnable ? DIM_COLOR : Color.TRANSPARENT);
    }

    public void setKeyEventListener(KeyEventListener keyEventListener) {
        this.keyEventListener = keyEventListener;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Shows over the activity's window; before that window is attached the show waits for it.
     */
    public void showPopupWindow() {
        final View anchor = ((Activity) context).getWindow().getDecorView();
        if (anchor.getWindowToken() == null) {
            showPending = true;
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    if (showPending) {
                        show(anchor);
                    }
                }
            });
            return;
        }
        show(anchor);
    }

    private void show(View anchor) {
        showPending = false;
        if (popupWindow.isShowing() || ((Activity) context).isFinishing()) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        ArrayList<View> focusables = new ArrayList<>();
        contentView.addFocusables(focusables, View.FOCUS_FORWARD, View.FOCUSABLES_ALL);
        if (focusables.isEmpty()) {
            // Nothing in the popup takes focus: the popup itself does, so that keys reach it.
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().requestFocus();
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        showPending = false;
        if (!popupWindow.isShowing()) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        contentView.startAnimation(animation);
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, animation.getDuration());
    }

    public boolean isShowing() {
        return popupWindow.isShowing() || showPending;
    }

    /**
     * Back while the popup shows; true when it is handled. By default the popup is dismissed.
     */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
