/*
 * Builds and shows one non-cancelable error alert on the given activity. The message is the given
 * text, or text derived from the error code when that text is null or empty. Unless the message
 * already contains a certain marker, the code and then any non-empty detail are appended, each in
 * its own parenthesised part. A static flag, raised just before the dialog is shown, makes every
 * later run return at once.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.widget.d_2;
import androidx.datastore.preferences.protobuf.o_2;

import app.dialog.DismissListener;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ErrorDialogRunnable implements Runnable {
    public final SystemBarsActivity context;
    public final String message;
    public final String detail;
    public final int code;
    /**
     * Shared by every instance. Once it is true, run returns before building anything, and the
     * shown code never clears it.
     */
    public static boolean shown = false;

    public ErrorDialogRunnable(int code, String message, String detail, SystemBarsActivity context) {
        this.message = message;
        this.detail = detail;
        this.code = code;
        this.context = context;
    }

    @Override
    public void run() {
        if (ErrorDialogRunnable.shown) {
            return;
        }

        DialogInterface.OnClickListener dialogClickListener = new DismissListener();

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        int seed = DVCSConstructionException$1.regionMatches();
        builder.setTitle(DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0 ? CryptoHelper.decode(29, 87, "(sa5s=> 8bw;8kw9/xzm(6{e71}h8pri.30|") : "Ed~-*", 4, 22));
        int errorCode = this.code;
        String errorMessage = this.message;

        // A null or empty message is replaced by text derived from the error code alone.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = o_2.i(errorCode);
        }

        seed = DVCSConstructionException$1.regionMatches();
        // The suffix is appended only when the message lacks this marker, so a message that
        // already carries it is shown unchanged. For example, message "Save failed" with code 7
        // becomes "Save failed", then the helper's separator, then "7)".
        if (!errorMessage.contains(DVCSConstructionException$1.regionMatches(seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(49, "/{cqz{0%'") : "(~7", 4, 43))) {
            StringBuilder text = d_2.c(errorMessage);
            seed = DVCSConstructionException$1.regionMatches();
            errorMessage = text.append(DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0 ? DisplayUtils.decode(78, 118, "5%9m1k%#t+i.x*-ake\u007f'<a27y'9>>ss!+5u,)}a") : " }?>", 4, 117)).append(errorCode).append(")").toString();

            String fileName = this.detail;
            // The detail goes after the code part, and only when it is neither null nor empty.
            if (fileName != null && !fileName.isEmpty()) {
                text = d_2.c(errorMessage);
                seed = DVCSConstructionException$1.regionMatches();
                errorMessage = text.append(DVCSConstructionException$1.regionMatches(seed * 4 % seed == 0 ? "~j" : DisplayUtils.decode(6, 89, "dd {x6l4+nwz{)>\"&,oq\u007fdnmr)fklf3sr$f9"), 2, 68)).append(fileName).append(")").toString();
            }
        }

        builder.setMessage(errorMessage);

        seed = DVCSConstructionException$1.regionMatches();
        builder.setPositiveButton(DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0 ? DisplayUtils.decode(85, 41, "`?bg`}=ly9a\u007f1bv8fr5o{ylz$g+%j}*7t+jv\"+r") : "O\u0012", 4, 89), dialogClickListener);


        // Back presses and outside taps do not close the dialog, so only the positive button
        // closes it.
        builder.setCancelable(false);
        // the dialog is only ever shown once
        ErrorDialogRunnable.shown = true;
        // The flag is raised before show, so any later run returns even while this dialog is still
        // open.
        builder.create().show();
    }
}
