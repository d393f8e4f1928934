/*
 * Shows an animated prize popup from the lottery_prize_dialg layout holding a coupon text, an edit
 * box with hint and error labels, and one check button whose click handler callers supply. Outside
 * touches don't close it; while shown, a receiver for the system close-dialogs broadcast dismisses
 * it on a Home or recent-apps press. dismiss() unregisters that receiver, so each show should be
 * matched by one dismiss.
 */
package com.welrirel.fxc.share.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;
import com.welrirel.fxc.PopupWindow.util.animation.AlphaConfig;
import com.welrirel.fxc.PopupWindow.util.animation.AnimationHelper;
import com.welrirel.fxc.PopupWindow.util.animation.ScaleConfig;
import com.welrirel.fxc.mod.dialog.R;

public class LotteryPrizeDialog extends BasePopupWindow {
  protected FrameLayout mainPanel;
  protected ImageView bgImg;
  protected TextView couponText;
  protected RelativeLayout editPanel;
  protected EditText editText;
  protected TextView editHintText;
  protected TextView errorText;
  protected Button checkButton;
  protected BroadcastReceiver pressHomeKeyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // The reason extra decides: homekey or recentapps dismisses, while a null or any other
      // reason is ignored and the popup stays.
      if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
        String reason = intent.getStringExtra("reason");
        if (reason != null) {
          if ("homekey".equals(reason)) {
            dismiss();
          } else if ("recentapps".equals(reason)) {
            dismiss();
          }
        }
      }
    }
  };
  public LotteryPrizeDialog(Context context) {
    super(context);
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.lottery_prize_dialg);
  }

  @Override
  public void onViewCreated(@NonNull View contentView) {
    mainPanel = contentView.findViewById(R.id.dialog_main_panel);
    bgImg = contentView.findViewById(R.id.dialog_bg_img);
    couponText = contentView.findViewById(R.id.dialog_coupon_text);
    editPanel = contentView.findViewById(R.id.dialog_edit_panel);
    editText = contentView.findViewById(R.id.dialog_edit_box);
    editHintText = contentView.findViewById(R.id.dialog_edit_hint);
    errorText = contentView.findViewById(R.id.dialog_error_text);
    checkButton = contentView.findViewById(R.id.dialog_button);

    setOutSideDismiss(false);
    setBlurBackgroundEnable(false);
  }

  @Override
  protected Animation onCreateShowAnimation() {
    // Show fades in and scales with ScaleConfig values 1.2f then 1.0f; dismiss below fades out
    // using 1.1f and 1.0f.
    return AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .withScale(new ScaleConfig().scale(1.2f, 1.0f))
        .toShow();
  }

  @Override
  protected  Animation onCreateDismissAnimation() {
    return AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.OUT)
        .withScale(new ScaleConfig().scale(1.1f, 1.0f))
        .toDismiss();
  }

  @Override
  public void showPopupWindow() {
    // Unlike the two-button popup, no button gets focus before showing; the receiver is registered
    // only after the base show has run.
    super.showPopupWindow();
    final IntentFilter homeFilter = new IntentFilter();
    homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    getContext().registerReceiver(pressHomeKeyReceiver, homeFilter);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Dismissing without a matching show, or twice, makes unregisterReceiver throw
    // IllegalArgumentException, which is caught and logged rather than propagated.
    try {
      getContext().unregisterReceiver(pressHomeKeyReceiver);
    } catch (IllegalArgumentException e) {
      LogUtil.v("IllegalArgumentException:" + e);
    }
  }

  public void show() {
    showPopupWindow();
  }

  public void cancel() {
    dismiss();
  }

  public void setButtonClickListener(Button.OnClickListener listener) {
    // The null check turns a call made before onViewCreated into a silent no-op, so that listener
    // is simply never attached.
    if (null != checkButton) {
      checkButton.setOnClickListener(listener);
    }
  }
}
