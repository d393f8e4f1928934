/*
 * Robolectric tests that show popup dialogs over a bare Activity and check which views are visible
 * and how keys, button clicks and system broadcasts close the dialog or finish the activity. Each
 * test builds a dialog, shows it and drives the main looper with idle() before it asserts, so that
 * posted work such as broadcast delivery has run. press() imitates a hardware key on the dialog's
 * window. The dialogs come from two packages and expose their views as fields that the tests read
 * directly.
 */
package com.welrirel.fxc.share.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.welrirel.fxc.lottery.dialog.BusyDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupDialogTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // Runs each main-looper task that falls due while the simulated clock moves 500 ms ahead,
        // so work posted with a short delay has also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** As the popup window's root gets a key: before the input method first, then as usual. */
    private static void press(View anyView, int keyCode) {
        // The root view is the dialog window's top view, so the key reaches the dialog whichever
        // of its views is passed in.
        View root = anyView.getRootView();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, keyCode);
            // A true result means a view used the key in the pre-IME pass, so normal dispatch is
            // skipped for that action; down and up each take this path, and the looper is drained
            // once after both.
            if (!root.dispatchKeyEventPreIme(event)) {
                root.dispatchKeyEvent(event);
            }
        }
        idle();
    }

    @Test
    public void loadingDialogShowsItsTextAndIgnoresKeys() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setLoadingTxt("Loading");
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(dialog.loadingTxt.isShown());
        assertEquals("Loading", dialog.loadingTxt.getText().toString());

        // The keys are aimed at bg, but press routes them through the root, so neither BACK nor
        // the center key may close this dialog or finish the activity.
        press(dialog.bg, KeyEvent.KEYCODE_BACK);
        press(dialog.bg, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.cancel();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void busyDialogButtonAndBackFinishTheActivity() {
        BusyDialog dialog = new BusyDialog(activity);
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(com.welrirel.fxc.lottery.R.string.busy_wait), dialog.contentTxt.getText().toString());
        assertEquals(activity.getString(com.welrirel.fxc.lottery.R.string.got_it), dialog.buttonOne.getText().toString());
        assertTrue(dialog.buttonOne.isShown());
        assertEquals(View.GONE, dialog.buttonTwo.getVisibility());
        assertTrue(dialog.buttonOne.hasFocus());
        dialog.buttonOne.performClick();
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is already finishing after the click, so
        // only a fresh one can show that BACK alone finishes it.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        BusyDialog backDialog = new BusyDialog(other);
        backDialog.show();
        idle();
        press(backDialog.mainPanel, KeyEvent.KEYCODE_BACK);
        assertTrue(other.isFinishing());
    }

    @Test
    public void homeKeyOrRecentAppsDismissTheDialog() {
        LotteryPopupDialog dialog = new LotteryPopupDialog(activity);
        dialog.show();
        idle();
        // A CLOSE_SYSTEM_DIALOGS broadcast whose reason is "assist" must leave the dialog showing;
        // only "homekey" and "recentapps" are expected to dismiss it.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "assist"));
        idle();
        assertTrue(dialog.isShowing());
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertFalse(dialog.isShowing());

        // The dismissed dialog is shown again, so the "recentapps" case runs on a dialog that has
        // already been closed once.
        dialog.show();
        idle();
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void prizeDialogShowsItsViewsAndBackDismissesIt() {
        LotteryPrizeDialog dialog = new LotteryPrizeDialog(activity);
        // A one-element array, because the lambda may capture only effectively final locals yet
        // must record the click.
        final boolean[] clicked = {false};
        dialog.setButtonClickListener(v -> clicked[0] = true);
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        for (View view : new View[]{dialog.bgImg, dialog.couponText, dialog.editPanel, dialog.editText,
                dialog.editHintText, dialog.errorText, dialog.checkButton}) {
            assertTrue(view.isShown());
        }
        dialog.checkButton.performClick();
        assertTrue(clicked[0]);

        // BACK only dismisses this dialog and leaves the activity running, unlike BusyDialog
        // above.
        press(dialog.mainPanel, KeyEvent.KEYCODE_BACK);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
