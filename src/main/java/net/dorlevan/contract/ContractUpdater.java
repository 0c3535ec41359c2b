/*
 * Runs one configuration update at a time and reports its progress to a static list of
 * EventListener objects. runUpdate starts an UpdateTask on AsyncTask's serial executor only if it
 * can take updateLock's single permit. The task sends listeners a URL read from the key store,
 * calls client.startSession with itself as the callback, and forwards progress percentages through
 * onProgressUpdate. It then calls onComplete or onError on each listener and finally releases the
 * permit. The instance, the listener list, the firstUpdate flag and the lock are all static and
 * shared by every task.
 */
package net.dorlevan.contract;

import app.util2.ResponseParser;

import android.os.AsyncTask;

import app.ui2.AppController;
import app.ui2.CodedException;
import app.ui2.EventListener;
import app.ui2.ErrorCodeException;

import app.ui.DisplayUtils;

import app.callback8.LogCategory;

import app.database.SecurityHelper;

import app.log.LogRouter;

import app.config8.ConfigScope;

import app.model5.Counter;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.text.CryptoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class ContractUpdater {

    public final AppController client;
    /**
     * A plain ArrayList with no locking; the loops that read it run in AsyncTask's main-thread
     * callbacks.
     */
    public static final ArrayList<EventListener> listeners = new ArrayList<>();
    /**
     * Nothing here sets it back to true, so only the first progress update in the process, across
     * all tasks, re-sends the URL.
     */
    public static boolean firstUpdate = true;

    public static volatile ContractUpdater instance = null;
    public static Semaphore updateLock;

    /**
     * Uses double-checked locking on the volatile field. The argument matters only on the first
     * call; later calls ignore it and return the existing instance.
     */
    public static ContractUpdater getInstance(AppController event) {
        if (instance == null) {
            synchronized (ContractUpdater.class) {
                if (instance == null) instance = new ContractUpdater(event);
            }
        }

        return instance;
    }

    public static void addListener(EventListener listener) {
        // A null listener is ignored, and a listener already present by equals is not added a
        // second time.
        if (listener == null) return;
        
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public ContractUpdater(AppController client) {
        this.client = client;
        // One permit with fair ordering; it is taken in runUpdate and released at the end of
        // onPostExecute.
        updateLock = new Semaphore(1, true);
    }

    public void runUpdate() {
        // tryAcquire does not block, so a call made while a task holds the permit is dropped
        // rather than queued.
        if (updateLock.tryAcquire()) (new UpdateTask(client))
                .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    public static final class UpdateTask extends AsyncTask<Void, Integer, Integer>
            implements UpdateCallback {
        public final AppController client;

        public UpdateTask(AppController client) {
            this.client = client;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            int logSeed = DisplayUtils.nextRandomDelay();
            LogRouter.INSTANCE.onEvent(
                    LogCategory.CONTRACT, DisplayUtils.decryptStringWithOffset(17, 3, logSeed * 2 % logSeed == 0 ? "" : CVCertificate$1.getChars(71, "")), null);

            final SecurityHelper keyStore = client.keyStore;
            int urlSeed = DisplayUtils.nextRandomDelay();
            // Before any background work starts, a URL is read from the key store preferences and
            // sent to every listener through onMessage.
            String url = keyStore.readPreference(DisplayUtils.decryptStringWithOffset(94, 3, urlSeed * 3 % urlSeed == 0 ? "" : CVCertificate$1.getChars(82, "")));
            for (EventListener listener : listeners) {
                listener.onMessage(url);
            }
        }

        @Override
        public final Integer doInBackground(Void... params) {
            int logSeed = MessageStrings.concat();
            LogRouter.INSTANCE.onEvent(
                    LogCategory.CONTRACT, MessageStrings.concat(58, 4, logSeed * 5 % logSeed == 0 ? "" : CryptoHelper.decryptString(121, 72, "")), null
            );

            // A null result means success. A caught ErrorCodeException or CodedException turns its
            // code into the result; other exceptions are not caught here.
            Integer getErrorCode = null;

            try {
                client.startSession(this);
            } catch (ErrorCodeException ex) {
                getErrorCode = ex.code;
            } catch (CodedException e) {
                getErrorCode = e.code;
            }
            return getErrorCode;
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            if (firstUpdate) {
                int logSeed = MessageStrings.concat();
                LogRouter.INSTANCE.onEvent(
                        LogCategory.CONTRACT, MessageStrings.concat(40, 4, logSeed * 2 % logSeed == 0 ? "" : AwaitKt$1.subSequence("", 82)), null
                );

                firstUpdate = false;

                final SecurityHelper keyStore = client.keyStore;
                int urlSeed = MessageStrings.concat();
                String url = keyStore.readPreference(MessageStrings.concat(16, 3, urlSeed * 3 % urlSeed != 0 ? ResponseParser.decode(38, 93, "") : ""));
                for (EventListener listener : listeners) {
                    listener.onMessage(url);
                }
            }

            for (EventListener listener : listeners) {
                // Only values[0] is forwarded; it is the whole-number percentage published by
                // reportProgress.
                listener.onStatus(values[0]);
            }
        }

        @Override
        public final void onPostExecute(Integer errorCode) {
            super.onPostExecute(errorCode);

            int logSeed = DisplayUtils.nextRandomDelay();
            LogRouter.INSTANCE.onEvent(
                    LogCategory.CONTRACT, DisplayUtils.decryptStringWithOffset(92, 5, logSeed * 5 % logSeed != 0 ? MessageStrings.concat(108, 16, "") : "") + errorCode, null
            );

            ConfigScope configuration = client.getConfiguration2();
            // Success needs both a null error code and a non-null configuration. A null code with
            // a null configuration notifies no listener, but the permit is still released.
            if (errorCode == null && configuration != null) {
                for (EventListener listener : listeners) {
                    // The label of the first entry is read but not used.
                    List<Counter> entries = configuration.resources.reference
                            .ref.find(configuration.resources.reference.name).getEntries();

                    if (entries.size() > 0) {
                        String language = entries.get(0).getLabel();
                    }
                    listener.onComplete();
                }
            } else if (errorCode != null) {
                for (EventListener listener : listeners) {
                    listener.onError(errorCode, "");
                }
            }
            // The permit is released only after all listeners have been notified, so a runUpdate
            // called from inside a listener callback is dropped.
            updateLock.release();
        }

        public final void reportProgress(float percentage) {
            // Takes a fraction and truncates it to an int percentage: 0.5f becomes 50, and 0.999f
            // becomes 99.
            publishProgress(((int) (percentage * 100d)));
        }
    }
}
