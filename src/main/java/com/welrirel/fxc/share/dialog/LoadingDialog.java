/*
 * Shows a blocking loading popup built from the loading_dialog layout, with a text label and
 * background frame the caller can restyle. Outside touches don't dismiss it and every key is
 * consumed, so only cancel() or dismiss() hides it.
 */
package com.welrirel.fxc.share.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrirel.fxc.PopupWindow.basepopup.BasePopupWindow;
import com.welrirel.fxc.mod.dialog.R;

public class LoadingDialog extends BasePopupWindow {
  protected TextView loadingTxt;
  protected FrameLayout bg;

  public LoadingDialog(Context context) {
    super(context);
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.loading_dialog);
  }

  @Override
  public void onViewCreated(@NonNull View contentView) {
    loadingTxt = contentView.findViewById(R.id.dialog_text);
    bg = contentView.findViewById(R.id.bg);

    setOutSideDismiss(false);
    setBlurBackgroundEnable(false);
    setKeyEventListener(new KeyEventListener() {
      @Override
      public boolean onKey(KeyEvent event) {
        // Returning true consumes every key event, Back included, so no key press can close the
        // loading popup.
        return true;
      }
    });
  }

  public void show() {
    showPopupWindow();
  }

  public void cancel() {
    dismiss();
  }

  /**
   * Dereferences the view found in onViewCreated, so calling any setter before that runs throws
   * NullPointerException.
   */
  public void setLoadingTxt(String text) {
    loadingTxt.setText(text);
  }

  public void setBg(Drawable drawable) {
    bg.setBackground(drawable);
  }

  public void setBg(int color) {
    bg.setBackgroundColor(color);
  }
}
