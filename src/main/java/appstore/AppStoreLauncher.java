/*
 * Implements ActionHandler by building a URI and an intent action from encoded strings, then
 * starting that intent from the controller's current activity. It returns 0 when the activity
 * starts and 1 when no installed activity can handle the intent.
 */
package appstore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import actions.ActionHandler;

import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.ui2.AppController;

import com.karumi.dexter.R;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class AppStoreLauncher implements ActionHandler {
    /**
     * Attribute id arrays for a coordinator layout and for its children; openAppStore does not
     * read them.
     */
    public static final int[] COORDINATOR_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] COORDINATOR_CHILD_ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    @Override
    public int openAppStore() {
        int n = HashSP800DRBG$1.equals();
        Uri uri = Uri.parse(HashSP800DRBG$1.equals(1, n * 4 % n != 0 ? AwaitKt$1.subSequence("", 116) : ""));
        int n1;
        Intent i = new Intent(HashSP800DRBG$1.equals(3, (n1 = HashSP800DRBG$1.equals()) * 4 % n1 == 0 ? "" : SignerLocation$1.copyValueOf("", 80)), uri);
        try {
            // Request code 1361 identifies this launch when the result comes back to the activity.
            AppController.getInstance().getActivity().startActivityForResult(i, 1361);
            return 0;
        } catch (ActivityNotFoundException e) {
            // A missing handler is logged at ERROR level and reported through the return value
            // instead of being rethrown.
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            return 1;
        }
    }
}
