/*
 * Runnable that shows the stored message as a custom dialog when a layout resource found by a
 * computed name exists, and as a standard three-button message dialog otherwise. Both paths go
 * through DialogHelper with the stored context.
 */
package app.bridge4;

import android.app.Activity;
import android.content.Context;

import app.ui2.AppController;
import app.ui.DisplayUtils;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ShowDialogRunnable implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        AppController appController = AppController.getInstance();
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        String resourceName = DisplayUtils.decodeString(47, 2, nextRandomDelay * 3 % nextRandomDelay == 0 ? "" : DisplayUtils.decodeString(22, 98, ""));
        int nextRandomDelay2 = DisplayUtils.nextRandomDelay();
        // Only an id of 0 is treated as missing; any other value is passed to showCustomDialog as
        // a layout id.
        int identifier = appController.getResourceId(resourceName, DisplayUtils.decodeString(57, 4, nextRandomDelay2 * 4 % nextRandomDelay2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 99, 94)));
        // Falls back to a plain message dialog when no custom layout exists
        if (identifier == 0) {
            DialogHelper.showMessageDialog(this.context, this.message);
        } else {
            // The message is not shown on this path; the inflated layout supplies the dialog's
            // content.
            DialogHelper.showCustomDialog(this.context, identifier);
        }
    }

    /**
     * Taking an Activity rather than any Context meets showCustomDialog's need to cast the context
     * to Activity.
     */
    public ShowDialogRunnable(Activity context, String message) {
        this.context = context;
        this.message = message;
    }

    public final String message;
}
