/*
 * Ends a renderer's loading state the first time its root layout is laid out. It unregisters
 * itself, dismisses and clears any progress dialog, and asks the accessibility focus manager to
 * refocus the renderer's activity. It then marks the renderer as loaded and interrupts any pending
 * timeout thread.
 */
package app.bridge4;

import android.app.Dialog;
import android.view.ViewTreeObserver;

import app.accessibility.tree.LifecycleEvent;
import app.accessibility2.AccessibilityFocusManager;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScreenRenderer dialog;

    public final void onGlobalLayout() {
        ScreenRenderer renderer = this.dialog;
        // Unregistering first makes the remaining steps run once, although later layout passes
        // keep firing on the same tree.
        renderer.rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        // The strings returned by these two decode calls are not kept.
        int v1 = ResponseParser.nextRandom();
        ResponseParser.decode(2, 11,
                v1 * 2 % v1 != 0 ? CryptoHelper.decryptString(110, 90, "") : "");

        int v2 = ResponseParser.nextRandom();
        ResponseParser.decode(3, 89,
                v2 * 3 % v2 == 0 ? "" : MessageStrings.concat(33, 95, ""));

        Dialog progressDialog = renderer.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field and setting loading below together make ShowProgressTask skip
            // building another dialog.
            renderer.progressDialog = null;
        }

        AccessibilityFocusManager.provider.get().handleLifecycle(new LifecycleEvent.RefocusLifecycleEvent(renderer.activity));

        // Once loading is true, ShowProgressTask will not post a dialog and ProgressDialogRunnable
        // will not show one it already built.
        renderer.loading = true;

        Thread thread = renderer.timeoutThread;
        if (thread != null) {
            // The field is cleared before the interrupt, so code that later checks the renderer
            // sees no timeout thread pending.
            renderer.timeoutThread = null;
            thread.interrupt();
        }
    }

    public DialogLayoutListener(ScreenRenderer dialog) {
        this.dialog = dialog;
    }
}
