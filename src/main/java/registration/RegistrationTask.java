/*
 * Shows a progress indicator as soon as the task is constructed, runs the listener's reset in the
 * background, and dismisses the indicator in onPostExecute. A random request id links the show and
 * dismiss calls. A failure in reset is not thrown; it is reported to the listener through
 * setProgress as the exception code.
 */
package registration;

import app.util2.ResponseParser;

import android.os.AsyncTask;

import app.ui2.AppController;

import app.session3.ProgressListener;

import java.security.SecureRandom;

import app.text.CryptoHelper;

import org.spongycastle.asn1.esf.SignerLocation$1;


import app.bridge2.ServiceRegistry;

public final class RegistrationTask extends AsyncTask<Void, Void, Void> {

    public final ProgressListener callback;
    public String requestId;

    public RegistrationTask(final ProgressListener progress) {
        callback = progress;
        // resolve the texts shown while the task runs
        final int titleSeed = CryptoHelper.seed();
        final String titleKey = CryptoHelper.decode(96, 2,
                titleSeed * 4 % titleSeed != 0 ? ResponseParser.decode(82, 82, "") : "");
        final String title = ServiceRegistry.instance.resourceProvider
                .convert("", titleKey);
        final int messageSeed = CryptoHelper.seed();
        final String messageKey = CryptoHelper.decode(115, 2,
                messageSeed * 4 % messageSeed == 0 ? ""
                : SignerLocation$1.copyValueOf("", 70));
        final String message = ServiceRegistry.instance.resourceProvider
                .convert("", messageKey);
        // This random id identifies this task's progress indicator when it is dismissed.
        requestId = String.valueOf(new SecureRandom().nextInt());
        AppController.getInstance().showProgress(requestId, title, message);
    }

    @Override
    public Void doInBackground(Void... params) {
        // With no listener the task does no background work, but progress is still shown and
        // dismissed.
        if (callback != null)
        {
            try {
                callback.reset();
            } catch (Exception e) {
                // report the failure to the listener
                callback.setProgress(RegistrationCodes.EXCEPTION.code);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result)
    {
        if (requestId != null)
        {
            AppController.getInstance().dismissProgress(requestId);
            // Clearing the id means a repeated call does not dismiss the indicator a second time.
            requestId = null;
        }
    }

}
