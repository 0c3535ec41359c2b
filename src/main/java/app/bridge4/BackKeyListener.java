/*
 * Forwards the Back key from a dialog to the owning router's activity. When the key is released
 * with KEYCODE_BACK, it calls onBackPressed on that activity cast to VTCommonActivity, and it does
 * nothing if the router has no activity.
 */
package app.bridge4;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import net.dorlevan.VTCommonActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ActionRouter owner;

    public BackKeyListener(ActionRouter owner) {
        this.owner = owner;
    }

    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        ActionRouter owner = this.owner;
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Activity activity = owner.activity;
            if (activity != null) {
                ((VTCommonActivity) activity).onBackPressed();
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still runs
        // after this.
        return false;
    }
}
