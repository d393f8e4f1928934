/*
 * Shows a one-button popup with the busy-wait message, and both the button and the back key finish
 * the host activity instead of only closing the popup.
 */
package com.welrirel.fxc.lottery.dialog;

import android.app.Activity;
import android.view.View;

import com.zentaria.lib.log.LogUtil;
import com.welrirel.fxc.lottery.R;
import com.welrirel.fxc.share.dialog.LotteryPopupDialog;

public class BusyDialog extends LotteryPopupDialog {
    Activity activity;

    public BusyDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void show() {

        contentTxt.setText(R.string.busy_wait);

        buttonOne.setText(R.string.got_it);

        buttonPanel.setVisibility(View.VISIBLE);
        buttonOne.setVisibility(View.VISIBLE);
        // Only the first button is shown, so the panel offers the single action that leaves the
        // screen.
        buttonTwo.setVisibility(View.GONE);

        bgImg.setImageResource(R.drawable.dialog_default_bg);
        setButtonOneClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        showPopupWindow();
        // Focus is requested after showPopupWindow, so the only visible button starts focused.
        buttonOne.requestFocus();
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.v("onBackPressed");
        activity.finish();
        // Returns true after finishing the activity, the same outcome as the button.
        return true;
    }
}
