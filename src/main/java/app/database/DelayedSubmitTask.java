/*
 * Runs a transaction session on a background thread and, unless the request is silent, shows a
 * dialog first and dismisses it after a delay read from a stored parameter. The constructor adds
 * the task to the shared poster's list and computes delayMs. onPreExecute opens the dialog under a
 * random id, and doInBackground starts the session and reports any failure to the callbacks.
 * onPostExecute schedules the dismissal, which clears pendingId and takes the task out of the
 * list. The callbacks' onFinished runs straight away in onPostExecute, before that delayed
 * dismissal happens.
 */
package app.database;

import android.os.AsyncTask;
import android.os.Handler;

import app.ui2.AppController;

import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

import app.camera2.MainThreadPoster;
import app.archive.SecureRandomSource;
import app.util2.ResponseParser;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.config4.ServiceLocator;
import app.transaction.TransactionProcessor;
import app.callback8.LogLevel2;
import app.log.LogRouter;
import app.service.ServiceException;
import app.work.TaskCallbacks;
import app.work.TaskHolder;

public final class DelayedSubmitTask extends AsyncTask<Void, Void, Void> {
    public final TaskCallbacks callbacks;
    /**
     * Delay before the dialog is dismissed: a whole number of seconds from 0 to 7, times 1000.
     */
    public final int delayMs;
    /**
     * Id of the dialog opened in onPreExecute; it is null before that and null again after the
     * delayed dismissal.
     */
    public String pendingId;
    public final MainThreadPoster queue;

    public DelayedSubmitTask(TaskHolder callback) {
        pendingId = null;
        queue = AppController.getInstance().counter;
        callbacks = callback;

        // only a task with a message has a dialog to clear; a silent one would never leave the list
        if (!callback.getRequest().silent) {
            ((List) queue.handler).add(this);
        }

        int subSeq1 = AwaitKt$1.subSequence();

        AwaitKt$1.subSequence(
                (2 * subSeq1 % subSeq1 == 0)
                        ? ""
                        : AwaitKt$1.subSequence("", 33), 4);

        AppController app = AppController.getInstance();

        int subSeq2 = AwaitKt$1.subSequence();

        String encryptedValue = app.getParameterValue(
                AwaitKt$1.subSequence(
                        (3 * subSeq2 % subSeq2 == 0)
                                ? ""
                                : ResponseParser.decode(18, 63, ""),
                        2)
        );

        // Stays 0 when the parameter is missing or does not parse, so the dialog is then dismissed
        // with no delay.
        int raw = 0;

        if (encryptedValue != null) {
            String decrypted = AuthHelper.decrypt(encryptedValue, null);

            try {
                raw = Integer.parseInt(decrypted);
            } catch (NumberFormatException ex) {
                LogRouter.INSTANCE.onError(ex, LogLevel2.ERROR);
            }

            // Clamped to 0..7 seconds; for example, a stored 12 becomes 7 (delayMs 7000) and -3
            // becomes 0.
            if (raw < 0) {
                raw = 0;
            }
            if (raw > 7) {
                raw = 7;
            }
        }

        delayMs = raw * 1000;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        TaskCallbacks callback = callbacks;

        if (!callback.getRequest().silent) {
            SecurityHelper repository = ServiceLocator.getConfigRepository();
            int key = ResponseParser.key();
            String timeout = repository.readPreference(
                    ResponseParser.decode(4, 19,
                            (2 * key % key == 0)
                                    ? ""
                                    : CryptoHelper.decode(107, 18, "")));

            String message = AuthHelper.decrypt(callback.getRequest().message, null);
            // A new id is drawn only when none is set, so the later dismissal targets this same
            // dialog.
            if (pendingId == null) {
                pendingId = String.valueOf(SecureRandomSource.getInstance().nextInt());
            }

            AppController.getInstance().showDialog(pendingId, message, timeout);
        }
    }

    @Override
    public final Void doInBackground(Void... params) {
        TaskCallbacks callback = callbacks;
        TransactionProcessor processor = new TransactionProcessor(callback.getContext(), callback.getRequest());

        // A ServiceException goes to onError, and onBackgroundComplete runs afterwards whether or
        // not the session started.
        try {
            processor.startSession();
        } catch (ServiceException ex) {
            callback.onError(ex);
        }

        callback.onBackgroundComplete();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        postDeferredCleanup(delayMs);
    }

    /**
     * Can be called with any delay; the callbacks' onFinished runs at once, not after the delay.
     */
    public final void postDeferredCleanup(int delayMillis) {
        TaskCallbacks callback = callbacks;

        if (!callback.getRequest().silent) {
            // the id is captured now; the runnable dismisses this dialog even if the field changes later
            String id = pendingId;
            if (id != null) {
                // new Handler() binds to the looper of the calling thread; when called from
                // onPostExecute that is the main thread, so the dismissal runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppController.getInstance().dismissProgress(id);
                        pendingId = null;
                        ((List) queue.handler).remove(DelayedSubmitTask.this);
                    }
                }, delayMillis);
            }
        }

        callback.onFinished();
    }
}
