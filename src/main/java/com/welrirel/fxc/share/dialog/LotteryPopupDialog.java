/*
 * Shows an animated two-button popup from the lottery_dialg layout, whose button actions callers
 * supply. Outside touches can't close it; instead each showPopupWindow call registers a receiver
 * for the system close-dialogs broadcast, which dismisses the popup on a Home or recent-apps
 * press. dismiss() unregisters that receiver, so shows and dismisses are meant to pair up.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;
import com.welrirel.fxc.PopupWindow.util.animation.AlphaConfig;
import com.welrirel.fxc.PopupWindow.util.animation.AnimationHelper;
import com.welrirel.fxc.PopupWindow.util.animation.ScaleConfig;
import com.welrirel.fxc.mod.dialog.R;

public class LotteryPopupDialog extends BasePopupWindow {
  protected FrameLayout mainPanel;
  protected ImageView bgImg;
  protected TextView contentTxt;
  protected LinearLayout buttonPanel;
  protected Button buttonOne;
  protected Button buttonTwo;
  protected BroadcastReceiver pressHomeKeyReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // Only a close-system-dialogs broadcast whose reason extra is homekey or recentapps
      // dismisses the popup; a missing or different reason leaves it open.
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
  public LotteryPopupDialog(Context context) {
    super(context);
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.lottery_dialg);
  }

  @Override
  public void onViewCreated(@NonNull View contentView) {
    mainPanel = contentView.findViewById(R.id.dialog_main_panel);
    bgImg = contentView.findViewById(R.id.dialog_bg_img);
    contentTxt = contentView.findViewById(R.id.dialog_content_text);
    buttonPanel = contentView.findViewById(R.id.dialog_button_panel);
    buttonOne = contentView.findViewById(R.id.dialog_button_one);
    buttonTwo = contentView.findViewById(R.id.dialog_button_two);

    setOutSideDismiss(false);
    setBlurBackgroundEnable(false);
  }

  @Override
  protected Animation onCreateShowAnimation() {
    // Show fades in while scaling with ScaleConfig values 1.2f then 1.0f; the dismiss animation
    // below fades out with 1.1f and 1.0f.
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
    // Gives buttonOne focus in touch mode before the popup appears; the null check covers a call
    // made before onViewCreated has found the views.
    if (null != buttonOne) {
      buttonOne.requestFocusFromTouch();
    }
    super.showPopupWindow();
    // Registered after the base show, so a Home or recent-apps press while the popup is up
    // dismisses it.
    final IntentFilter homeFilter = new IntentFilter();
    homeFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    getContext().registerReceiver(pressHomeKeyReceiver, homeFilter);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered, such
    // as a dismiss without a prior show or a second dismiss; that case is only logged.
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

  /**
   * Unlike showPopupWindow there is no null check here, so call these setters only after
   * onViewCreated has set the buttons.
   */
  public void setButtonOneClick(View.OnClickListener listener) {
    buttonOne.setOnClickListener(listener);
  }

  public void setButtonTwoClick(View.OnClickListener listener) {
    buttonTwo.setOnClickListener(listener);
  }
}
