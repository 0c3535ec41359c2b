/*
 * Runs the loader's scheduleWork on a background thread while a dialog is shown. onPreExecute
 * reads two preferences, one as the dialog message and one as its third argument, and opens the
 * dialog under a fresh random id. onPostExecute dismisses the dialog by that id and clears the
 * field. Unlike DelayedSubmitTask, this task does not check for a silent request, and it dismisses
 * the dialog as soon as the work returns.
 */
package app.database;

import android.os.AsyncTask;

import app.ui2.AppController;

import viewmodel.RemoteConfigLoader;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.archive.SecureRandomSource;
import app.config4.ServiceLocator;
import app.util2.ResponseParser;

public final class SubmitTask extends AsyncTask<Void, Void, Void> {
    public final RemoteConfigLoader holder;
    /**
     * Id of the open dialog; it is set in onPreExecute and reset to null once the dialog is
     * dismissed.
     */
    public String pendingId;

    public SubmitTask(RemoteConfigLoader holder) {
        pendingId = null;
        this.holder = holder;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        SecurityHelper repository = ServiceLocator.getConfigRepository();
        int key = DVCSConstructionException$1.regionMatches();
        // Passed to showDialog in the same third slot that DelayedSubmitTask fills with its
        // timeout preference.
        String prefs = repository.readPreference(
                DVCSConstructionException$1.regionMatches(
                        (key * 4 % key != 0)
                                ? app.ui.DisplayUtils.decryptStringWithOffset(110, 23, "")
                                : "", 3, 85));

        SecurityHelper repository2 = ServiceLocator.getConfigRepository();
        int key2 = DVCSConstructionException$1.regionMatches();
        String msg = repository2.readPreference(
                DVCSConstructionException$1.regionMatches(
                        (key2 * 4 % key2 != 0)
                                ? ResponseParser.decode(116, 13, "")
                                : "", 5, 109));

        // A new random id is drawn on every run, so an earlier task's dialog is never dismissed by
        // this one.
        pendingId = String.valueOf(SecureRandomSource.getInstance().nextInt());
        AppController.getInstance().showDialog(pendingId, msg, prefs);
    }

    @Override
    public final Void doInBackground(Void... params) {
        holder.scheduleWork();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Dismissal is skipped when no id was set.
        if (pendingId != null) {
            AppController.getInstance().dismissProgress(pendingId);
            pendingId = null;
        }

        int subSeq = CVCertificate$1.getChars();
        CVCertificate$1.getChars(2, (4 * subSeq % subSeq == 0)
                ? "" : AwaitKt$1.subSequence("", 75));

        int chars = CVCertificate$1.getChars();
        CVCertificate$1.getChars(5, (2 * chars % chars == 0)
                ? "" : CVCertificate$1.getChars(88, ""));
    }
}
