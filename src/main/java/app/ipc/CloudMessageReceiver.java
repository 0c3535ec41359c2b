/*
 * Runs incoming broadcasts off the main thread on a one-worker executor, keeping each broadcast
 * open with goAsync until its task finishes. If the intent carries a nested Intent extra,
 * handlePendingIntent fires any PendingIntent it holds and may pass its extras to
 * onExtrasReceived. Otherwise handleDataIntent may queue a VoidRequest with a token through
 * TaskDispatcher, calls the subclass's handleMessage, then waits briefly for that request. The int
 * returned by either path becomes the result code, but only for ordered broadcasts.
 */
package app.ipc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import app.tasks.TaskImpl;
import app.tasks.TaskUtils;
import app.util2.ResponseParser;
import app.ui.DisplayUtils;
import app.text.CryptoHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class CloudMessageReceiver extends BroadcastReceiver {
    public final ExecutorService executor;

    public CloudMessageReceiver() {
        int c;
        NamedThreadFactory tf = new NamedThreadFactory(ResponseParser.decode(5, 0x7B, ((c = ResponseParser.nextRandom()) * 4 % c != 0) ? AwaitKt$1.subSequence("", 47) : ""));
        // One core and one max thread with an unbounded queue, so broadcasts are handled one at a
        // time in arrival order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), tf);
        // Lets the only thread exit after 60 idle seconds instead of staying alive for the
        // receiver's lifetime.
        pool.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting back and resizing the pool.
        this.executor = Executors.unconfigurableExecutorService(pool);
    }

    /**
     * Called from handleDataIntent on the executor thread, never the main thread; its return value
     * becomes the ordered-broadcast result code.
     */
    public abstract int handleMessage(Context ctx, IntentParcel intentData);

    /**
     * Runs only when the nested intent's action matches in handlePendingIntent; it receives the
     * extras with one key removed, or an empty Bundle.
     */
    public void onExtrasReceived(Bundle extras) {}

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent returns before goAsync, so there is no pending result to finish.
        if (intent == null) return;
        // Read before goAsync, because once the pending result is handed off the receiver itself
        // no longer reports the broadcast as ordered.
        final boolean isOrderedBroadcast = isOrderedBroadcast();
        // Keeps the broadcast alive while the work runs on the executor
        final PendingResult pendingResult = goAsync();
        Runnable task = () -> {
            try {
                int seed = DisplayUtils.nextRandomDelay();
                // Any Parcelable that is not an Intent, including a missing extra, sends the
                // broadcast down the data path.
                Parcelable pendingIntent = intent.getParcelableExtra(DisplayUtils.decryptStringWithOffset(89, 5, (seed * 4 % seed != 0) ? DisplayUtils.decryptStringWithOffset(100, 76, "") : ""));
                int actualResult = pendingIntent instanceof Intent
                        ? handlePendingIntent(context, (Intent) pendingIntent)
                        : handleDataIntent(context, intent);
                if (isOrderedBroadcast) {
                    pendingResult.setResultCode(actualResult);
                }
            } finally {
                // In finally so the broadcast is released even when a handler throws; otherwise
                // the system would hold it until its timeout.
                pendingResult.finish();
            }
        };
        executor.execute(task);
    }

    public final int handlePendingIntent(Context context, Intent intent) {
        int counter = DVCSConstructionException$1.regionMatches();
        PendingIntent pendingIntent = intent.getParcelableExtra(DVCSConstructionException$1.regionMatches((counter * 2 % counter != 0) ? MessageStrings.concat(119, 66, "") : "", 5, 33));
        if (pendingIntent != null) {
            try {
                // A cancelled PendingIntent is caught and ignored, so the extras and action checks
                // below still run.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                int counter1 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches((counter1 * 3 % counter1 == 0) ? "" : SignerLocation$1.copyValueOf("", 49), 5, 79);
                int counter2 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches((counter2 * 4 % counter2 == 0) ? "" : DisplayUtils.decryptStringWithOffset(64, 86, ""), 4, 33);
            }
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            int counter1 = DVCSConstructionException$1.regionMatches();
            // The same Bundle is passed on later, so this key never reaches onExtrasReceived.
            extras.remove(DVCSConstructionException$1.regionMatches((counter1 * 4 % counter1 == 0) ? "" : CVCertificate$1.getChars(12, ""), 3, 111));
        }
        else {
            extras = new Bundle();
        }
        int counter1 = DVCSConstructionException$1.regionMatches();
        // Calling equals on the computed string means a null action simply fails the match and
        // returns 500.
        if (DVCSConstructionException$1.regionMatches((counter1 * 2 % counter1 != 0) ? CryptoHelper.decryptString(124, 76, "") : "", 3, 6).equals(intent.getAction())) {
            onExtrasReceived(extras);
            // RESULT_OK is -1, which differs from the 500 returned on mismatch.
            return Activity.RESULT_OK;
        }
        else {
            int counter2 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches((counter2 * 5 % counter2 == 0) ? "" : DVCSConstructionException$1.regionMatches("", 86, 112), 5, 26);
            int counter3 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches((counter3 * 5 % counter3 != 0) ? DisplayUtils.decryptStringWithOffset(44, 93, "") : "", 2, 19);
            return 500;
        }
    }

    public final int handleDataIntent(Context context, Intent intent) {
        // With no extras, handleMessage is never called and no request is queued.
        if (intent.getExtras() == null) {
            return 500;
        }
        int c = ResponseParser.nextRandom();
        String token = intent.getStringExtra(ResponseParser.decode(2, 46, (c * 2 % c == 0) ? "" : AndroidDispatcherFactory$1.split(116, 112, "")));
        TaskImpl<Bundle> task;
        if (TextUtils.isEmpty(token)) {
            // An already-completed task, so the wait below returns at once.
            task = TaskUtils.forResult(null);
        } else {
            Bundle data = new Bundle();
            int c1 = ResponseParser.nextRandom();
            data.putString(ResponseParser.decode(2, 0x0C, (c1 * 4 % c1 != 0) ? MessageStrings.concat(31, 58, "") : ""), token);
            TaskDispatcher dispatcher = TaskDispatcher.getInstance(context);
            int messageId;
            // The read and increment happen under the dispatcher's lock, so two callers that also
            // lock it get distinct ids, e.g. 5 and 6.
            synchronized (dispatcher) {
                messageId = dispatcher.nextMessageId++;
            }
            task = dispatcher.enqueue(new VoidRequest(messageId, data));
        }
        // Runs whether or not a request was queued, while that request may still be pending.
        int result = handleMessage(context, new IntentParcel(intent));
        try {
            // Waits at most 1000 ms; failure or timeout is swallowed below, and the handler's
            // result is still returned.
            TaskUtils.awaitWithTimeout(task, TimeUnit.SECONDS.toMillis(1), TimeUnit.MILLISECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            new StringBuilder(String.valueOf(e).length() + 0x14);
            int c1 = ResponseParser.nextRandom();
            ResponseParser.decode(3, 0x5D, (c1 * 4 % c1 == 0) ? "" : MessageStrings.concat(13, 85, ""));
            int c2 = ResponseParser.nextRandom();
            ResponseParser.decode(2, 0x4B, (c2 * 4 % c2 == 0) ? "" : MessageStrings.concat(18, 49, ""));
        }
        return result;
    }
}
