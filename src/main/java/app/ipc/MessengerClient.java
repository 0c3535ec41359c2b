/*
 * Sends request bundles to another package as intents and matches replies back to callers by a
 * numeric request id. sendRequest registers a TaskCompletionSource under a fresh id, builds an
 * intent carrying the caller's bundle, the id, a reply PendingIntent and replyMessenger, and
 * delivers it through a known remote Messenger or MessengerHolder, falling back to a broadcast or
 * a service start. Replies reach dispatch on the main looper through IncomingHandler; dispatch
 * records any remote messenger a reply carries, so later requests go by Message, then parses the
 * reply text and calls completeRequest, which removes the pending entry and sets its result. Each
 * request also hands its source to a TimeoutTask scheduled 30 seconds later on a single-thread
 * scheduler.
 */
package app.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import collection.IndexedMap;
import compat.PendingIntentFlags;
import app.tasks.TaskImpl;
import app.tasks.TaskCompletionSource;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MessengerClient {
    /**
     * Shared by all instances and changed only inside the static synchronized nextRequestId, so
     * ids run "0", "1", "2" and so on per process until the int overflows to negative values.
     */
    public static int requestCounter = 0;
    /**
     * Created once, lazily, by attachReplyIntent under the class lock, then reused for every
     * outgoing intent in the process.
     */
    public static PendingIntent replyIntent = null;
    /**
     * Compiled once at class load; dispatch matches the whole reply text against it and takes
     * group 1 as the request id and group 2 as the result.
     */
    public static final Pattern payloadPattern;

    static {
        int iNextRandomDelay = DisplayUtils.nextRandomDelay();
        payloadPattern = Pattern.compile(DisplayUtils.decryptStringWithOffset(11, 2, iNextRandomDelay * 3 % iNextRandomDelay != 0 ? ResponseParser.decode(69, 107, "") : ""));
    }

    public final Context context;
    /**
     * Both remote fields start null and are set only by dispatch from a parcelable extra in a
     * reply; sendRequest uses remoteMessenger first and remoteHolder only while remoteMessenger is
     * null.
     */
    public Messenger remoteMessenger;
    public MessengerHolder remoteHolder;
    /**
     * Wraps an IncomingHandler bound to the main looper, so replies sent to this messenger are
     * handled on the main thread whichever thread called sendRequest.
     */
    public final Messenger replyMessenger;
    public final PlatformInfo platformInfo;
    public final ScheduledThreadPoolExecutor scheduler;
    /**
     * Maps request id strings to their pending sources; sendRequest adds entries and
     * completeRequest removes them, each while holding this map's monitor.
     */
    public final IndexedMap<String, TaskCompletionSource<Bundle>> pendingRequests = new IndexedMap<>();

    public MessengerClient(Context context) {
        this.context = context;
        this.platformInfo = new PlatformInfo(context);
        this.replyMessenger = new Messenger(new IncomingHandler(this, Looper.getMainLooper()));
        this.scheduler = new ScheduledThreadPoolExecutor(1);
        // With a keep-alive of 60 seconds and core thread timeout enabled, the scheduler's single
        // thread ends after a minute without work instead of living for the whole process.
        this.scheduler.setKeepAliveTime(60L, TimeUnit.SECONDS);
        this.scheduler.allowCoreThreadTimeOut(true);
    }

    /**
     * Static and synchronized so that concurrent callers, even on different instances, never
     * receive the same id; the post-increment returns the value held before the increment.
     */
    public static synchronized String nextRequestId() {
        return Integer.toString(requestCounter++);
    }

    /**
     * Returns false for a null bundle; otherwise reports whether the bundle contains the key
     * produced by ResponseParser.decode.
     */
    public static boolean hasReplyKey(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        int iNextRandom = ResponseParser.nextRandom();
        return bundle.containsKey(ResponseParser.decode(1, 31, iNextRandom * 5 % iNextRandom == 0 ? "" : AwaitKt$1.subSequence("", 38)));
    }

    /**
     * The class lock keeps two threads from both seeing replyIntent as null and creating it twice;
     * the PendingIntent is a broadcast to a fixed package with request code 0 and
     * PendingIntentFlags.DEFAULT_FLAGS, and it is put into every intent passed in.
     */
    public static synchronized void attachReplyIntent(Context context, Intent intent) {
        if (replyIntent == null) {
            Intent target = new Intent();
            int iSplit = AndroidDispatcherFactory$1.split();
            target.setPackage(AndroidDispatcherFactory$1.split(67, 2, iSplit * 2 % iSplit != 0 ? CryptoHelper.decryptString(35, 10, "") : ""));
            replyIntent = PendingIntent.getBroadcast(context, 0, target, PendingIntentFlags.DEFAULT_FLAGS);
        }
        int iSplit2 = AndroidDispatcherFactory$1.split();
        intent.putExtra(AndroidDispatcherFactory$1.split(96, 1, iSplit2 * 5 % iSplit2 != 0 ? SignerLocation$1.copyValueOf("", 52) : ""), replyIntent);
    }

    /**
     * Returns the task of a new pending request, completed by completeRequest when a matching
     * reply arrives; the same source is given to a TimeoutTask that runs 30 seconds after the
     * request is sent.
     */
    public final TaskImpl sendRequest(Bundle bundle) {
        String requestId = nextRequestId();
        TaskCompletionSource pendingRequest = new TaskCompletionSource();
        // The entry is registered before the intent goes out, so even a reply handled immediately
        // on the main looper finds its request id in the map.
        synchronized (this.pendingRequests) {
            this.pendingRequests.put(requestId, pendingRequest);
        }
        Intent intent = new Intent();
        int iEquals = HashSP800DRBG$1.equals();
        intent.setPackage(HashSP800DRBG$1.equals(3, iEquals * 5 % iEquals == 0 ? "" : AwaitKt$1.subSequence("", 109)));
        String action;
        // A delivery mode of 2 picks one action here and, in the fallback below, a broadcast; any
        // other value picks the other action and a service start.
        if (this.platformInfo.getDeliveryMode() == 2) {
            int iEquals2 = HashSP800DRBG$1.equals();
            action = HashSP800DRBG$1.equals(4, iEquals2 * 5 % iEquals2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 60, 16));
        } else {
            int iEquals2 = HashSP800DRBG$1.equals();
            action = HashSP800DRBG$1.equals(2, iEquals2 * 2 % iEquals2 == 0 ? "" : DisplayUtils.decryptStringWithOffset(74, 36, ""));
        }
        intent.setAction(action);
        // The caller's bundle is copied in before the fixed extras, so a caller key equal to one
        // of those extras is overwritten by the later putExtra calls.
        intent.putExtras(bundle);
        attachReplyIntent(this.context, intent);
        // The initial capacity is the id length plus 5, for example 6 for id "7"; the built value
        // is a fixed prefix followed by the id, so the reply can carry the id back for matching.
        StringBuilder builder = new StringBuilder(String.valueOf(requestId).length() + 5);
        int iEquals3 = HashSP800DRBG$1.equals();
        builder.append(HashSP800DRBG$1.equals(1, iEquals3 * 2 % iEquals3 == 0 ? "" : ResponseParser.decode(21, 63, ""))).append(requestId).append("");
        int iEquals4 = HashSP800DRBG$1.equals();
        intent.putExtra(HashSP800DRBG$1.equals(3, iEquals4 * 3 % iEquals4 == 0 ? "" : CVCertificate$1.getChars(22, "")), builder.toString());
        int iEquals5 = HashSP800DRBG$1.equals();
        if (Log.isLoggable(HashSP800DRBG$1.equals(4, iEquals5 * 5 % iEquals5 == 0 ? "" : DisplayUtils.decryptStringWithOffset(41, 95, "")), Log.DEBUG)) {
            new StringBuilder(String.valueOf(intent.getExtras()).length() + 8);
            int iEquals6 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(2, iEquals6 * 5 % iEquals6 != 0 ? DisplayUtils.decryptStringWithOffset(43, 123, "") : "");
            int iEquals7 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(3, iEquals7 * 3 % iEquals7 == 0 ? "" : AndroidDispatcherFactory$1.split(43, 20, ""));
        }
        int iEquals8 = HashSP800DRBG$1.equals();
        // Gives the receiving side a Messenger whose messages reach IncomingHandler and so
        // dispatch, in addition to the PendingIntent added by attachReplyIntent.
        intent.putExtra(HashSP800DRBG$1.equals(4, iEquals8 * 5 % iEquals8 == 0 ? "" : HashSP800DRBG$1.equals(54, "")), this.replyMessenger);
        // Falls back to a broadcast or service start only when no messenger delivered the request.
        boolean sent = false;
        // The whole intent travels as message.obj, the same shape dispatch expects from replies; a
        // RemoteException leaves sent false, so the fallback below still delivers the request.
        if (this.remoteMessenger != null || this.remoteHolder != null) {
            Message message = Message.obtain();
            message.obj = intent;
            try {
                Messenger messenger = this.remoteMessenger;
                if (messenger != null) {
                    messenger.send(message);
                } else {
                    this.remoteHolder.messenger.send(message);
                }
                sent = true;
            } catch (RemoteException e) {
                int iEquals9 = HashSP800DRBG$1.equals();
                if (Log.isLoggable(HashSP800DRBG$1.equals(2, iEquals9 * 3 % iEquals9 == 0 ? "" : DisplayUtils.decryptStringWithOffset(32, 68, "")), Log.DEBUG)) {
                    int iEquals10 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(4, iEquals10 * 5 % iEquals10 != 0 ? CVCertificate$1.getChars(95, "") : "");
                    int iEquals11 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(1, iEquals11 * 5 % iEquals11 != 0 ? CryptoHelper.decryptString(34, 4, "") : "");
                }
            }
        }
        if (!sent) {
            if (this.platformInfo.getDeliveryMode() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // The timeout is scheduled after delivery whichever route was used, and its future goes to
        // ResponseCallback along with the request id.
        ScheduledFuture<?> timeout = this.scheduler.schedule(new TimeoutTask(pendingRequest), 30L, TimeUnit.SECONDS);
        // Runnable::run as the executor makes the failure listener run directly on whichever
        // thread fails the task, without a hop to another thread.
        pendingRequest.task.addOnFailureListener(Runnable::run, new ResponseCallback(this, requestId, timeout));
        return pendingRequest.task;
    }

    /**
     * Called by IncomingHandler on the main looper; a null message, or a message whose obj is not
     * an Intent, is dropped without touching any pending request.
     */
    public static void dispatch(MessengerClient messengerClient, Message message) {
        Object obj;
        if (message == null || (obj = message.obj) == null || !(obj instanceof Intent)) {
            int iEquals = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(2, iEquals * 2 % iEquals != 0 ? ResponseParser.decode(86, 94, "") : "");
            int iEquals2 = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(1, iEquals2 * 5 % iEquals2 == 0 ? "" : AndroidDispatcherFactory$1.split(126, 124, ""));
            return;
        }
        Intent intent = (Intent) message.obj;
        // The class loader has to be set before any extra is read, so a parcelled holder in the
        // reply is rebuilt as MessengerHolder.
        intent.setExtrasClassLoader(new ParcelClassLoader());
        int iEquals3 = HashSP800DRBG$1.equals();
        // A parcelable under this key is stored as remoteHolder or remoteMessenger by its type and
        // a value of neither type is ignored; once set, later sendRequest calls deliver by Message
        // instead of a broadcast or service start.
        if (intent.hasExtra(HashSP800DRBG$1.equals(5, iEquals3 * 3 % iEquals3 == 0 ? "" : CVCertificate$1.getChars(60, "")))) {
            int iEquals4 = HashSP800DRBG$1.equals();
            Parcelable remote = intent.getParcelableExtra(HashSP800DRBG$1.equals(5, iEquals4 * 3 % iEquals4 != 0 ? CryptoHelper.decryptString(3, 89, "") : ""));
            if (remote instanceof MessengerHolder) {
                messengerClient.remoteHolder = (MessengerHolder) remote;
            }
            if (remote instanceof Messenger) {
                messengerClient.remoteMessenger = (Messenger) remote;
            }
        }
        String action = ((Intent) message.obj).getAction();
        int iEquals5 = HashSP800DRBG$1.equals();
        // Only replies with this exact action are matched to requests; any other action, including
        // null, leaves all pending requests waiting.
        if (HashSP800DRBG$1.equals(3, iEquals5 * 3 % iEquals5 != 0 ? DVCSConstructionException$1.regionMatches("", 26, 60) : "").equals(action)) {
            int iEquals6 = HashSP800DRBG$1.equals();
            // Two keys are tried in turn and a string found under either is parsed with
            // payloadPattern; only when both are absent is a third key read, and its value takes
            // the split-based path.
            String stringExtra = intent.getStringExtra(HashSP800DRBG$1.equals(2, iEquals6 * 3 % iEquals6 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings.concat(53, 29, "")));
            if (stringExtra == null) {
                int iEquals7 = HashSP800DRBG$1.equals();
                stringExtra = intent.getStringExtra(HashSP800DRBG$1.equals(3, iEquals7 * 3 % iEquals7 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings.concat(120, 52, "") : ""));
            }
            if (stringExtra == null) {
                int iEquals8 = HashSP800DRBG$1.equals();
                stringExtra = intent.getStringExtra(HashSP800DRBG$1.equals(4, iEquals8 * 4 % iEquals8 != 0 ? AwaitKt$1.subSequence("", 64) : ""));
                // When none of the three keys is present the reply is dropped and every pending
                // request stays in the map.
                if (stringExtra == null) {
                    new StringBuilder(String.valueOf(intent.getExtras()).length() + 49);
                    int iEquals9 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(2, iEquals9 * 5 % iEquals9 != 0 ? DVCSConstructionException$1.regionMatches("", 65, 77) : "");
                    int iEquals10 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(4, iEquals10 * 2 % iEquals10 != 0 ? DisplayUtils.decryptStringWithOffset(16, 14, "") : "");
                    return;
                }
                int iEquals11 = HashSP800DRBG$1.equals();
                if (Log.isLoggable(HashSP800DRBG$1.equals(2, iEquals11 * 3 % iEquals11 != 0 ? AwaitKt$1.subSequence("", 113) : ""), Log.DEBUG)) {
                    int iEquals12 = HashSP800DRBG$1.equals();
                    String strPrefix = HashSP800DRBG$1.equals(1, iEquals12 * 2 % iEquals12 != 0 ? DisplayUtils.decryptStringWithOffset(104, 104, "") : "");
                    if (stringExtra.length() != 0) {
                        strPrefix.concat(stringExtra);
                    } else {
                        new String(strPrefix);
                    }
                    int iEquals13 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(2, iEquals13 * 5 % iEquals13 == 0 ? "" : CryptoHelper.decryptString(16, 68, ""));
                }
                if (!stringExtra.startsWith("")) {
                    // No request id in the reply: every pending request receives the same extras.
                    synchronized (messengerClient.pendingRequests) {
                        for (int i = messengerClient.pendingRequests.size - 1; i >= 0; i--) {
                            messengerClient.completeRequest(messengerClient.pendingRequests.keyAt(i), intent.getExtras());
                        }
                    }
                    return;
                }
                int iEquals14 = HashSP800DRBG$1.equals();
                // A match needs at least four parts, with parts[1] equal to a fixed marker,
                // parts[2] the request id and parts[3] the result minus its first character; for
                // example parts ["", marker, "7", "Xok"] complete request "7" with "ok".
                String[] parts = stringExtra.split(HashSP800DRBG$1.equals(4, iEquals14 * 2 % iEquals14 != 0 ? CVCertificate$1.getChars(97, "") : ""));
                if (parts.length > 3) {
                    int iEquals15 = HashSP800DRBG$1.equals();
                    if (HashSP800DRBG$1.equals(5, iEquals15 * 5 % iEquals15 == 0 ? "" : SignerLocation$1.copyValueOf("", 120)).equals(parts[1])) {
                        String requestId = parts[2];
                        String result = parts[3];
                        if (result.startsWith("")) {
                            result = result.substring(1);
                        }
                        int iEquals16 = HashSP800DRBG$1.equals();
                        // putExtra returns the same intent, so the result is stored among the
                        // reply's own extras before they are passed to completeRequest.
                        messengerClient.completeRequest(requestId, intent.putExtra(HashSP800DRBG$1.equals(3, iEquals16 * 5 % iEquals16 != 0 ? CVCertificate$1.getChars(8, "") : ""), result).getExtras());
                        return;
                    }
                }
                // Fewer than four parts, or a different marker in parts[1], completes nothing.
                int iEquals17 = HashSP800DRBG$1.equals();
                String strPrefix2 = HashSP800DRBG$1.equals(2, iEquals17 * 5 % iEquals17 != 0 ? HashSP800DRBG$1.equals(56, "") : "");
                if (stringExtra.length() != 0) {
                    strPrefix2.concat(stringExtra);
                } else {
                    new String(strPrefix2);
                }
                int iEquals18 = HashSP800DRBG$1.equals();
                HashSP800DRBG$1.equals(2, iEquals18 * 4 % iEquals18 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings.concat(69, 103, ""));
                return;
            }
            // matches() requires the whole string to fit the pattern, not just a prefix of it.
            Matcher matcher = payloadPattern.matcher(stringExtra);
            if (!matcher.matches()) {
                int iEquals19 = HashSP800DRBG$1.equals();
                if (Log.isLoggable(HashSP800DRBG$1.equals(2, iEquals19 * 2 % iEquals19 == 0 ? "" : AndroidDispatcherFactory$1.split(84, 96, "")), Log.DEBUG)) {
                    int iEquals20 = HashSP800DRBG$1.equals();
                    String strPrefix3 = HashSP800DRBG$1.equals(3, iEquals20 * 2 % iEquals20 == 0 ? "" : HashSP800DRBG$1.equals(58, ""));
                    if (stringExtra.length() != 0) {
                        strPrefix3.concat(stringExtra);
                    } else {
                        new String(strPrefix3);
                    }
                    int iEquals21 = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(3, iEquals21 * 4 % iEquals21 != 0 ? AwaitKt$1.subSequence("", 111) : "");
                }
                return;
            }
            String requestId = matcher.group(1);
            String result = matcher.group(2);
            // If group 1 took no part in the match there is no request to pick, so nothing is
            // completed.
            if (requestId != null) {
                Bundle extras = intent.getExtras();
                int iEquals22 = HashSP800DRBG$1.equals();
                // The parsed result joins the reply's own extras under a fixed key, so the
                // completed task's Bundle holds both.
                extras.putString(HashSP800DRBG$1.equals(5, iEquals22 * 5 % iEquals22 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings.concat(95, 52, "") : ""), result);
                messengerClient.completeRequest(requestId, extras);
            }
        } else {
            int iEquals23 = HashSP800DRBG$1.equals();
            if (Log.isLoggable(HashSP800DRBG$1.equals(4, iEquals23 * 5 % iEquals23 == 0 ? "" : AwaitKt$1.subSequence("", 15)), Log.DEBUG)) {
                String strAction = String.valueOf(action);
                int iEquals24 = HashSP800DRBG$1.equals();
                String strPrefix4 = HashSP800DRBG$1.equals(4, iEquals24 * 5 % iEquals24 != 0 ? HashSP800DRBG$1.equals(78, "") : "");
                if (strAction.length() != 0) {
                    strPrefix4.concat(strAction);
                } else {
                    new String(strPrefix4);
                }
                int iEquals25 = HashSP800DRBG$1.equals();
                HashSP800DRBG$1.equals(2, iEquals25 * 4 % iEquals25 == 0 ? "" : CryptoHelper.decryptString(32, 31, ""));
            }
        }
    }

    /**
     * Removal and completion happen under the map's lock, so each id is completed at most once; a
     * later reply for the same id, or one for an unknown id, finds no entry and returns without
     * effect.
     */
    public final void completeRequest(String requestId, Bundle bundle) {
        synchronized (this.pendingRequests) {
            TaskCompletionSource<Bundle> pendingRequest = this.pendingRequests.remove(requestId);
            if (pendingRequest == null) {
                int iNextRandomDelay = DisplayUtils.nextRandomDelay();
                DisplayUtils.decryptStringWithOffset(113, 3, iNextRandomDelay * 3 % iNextRandomDelay != 0 ? CryptoHelper.decryptString(79, 27, "") : "");
                int iNextRandomDelay2 = DisplayUtils.nextRandomDelay();
                String strDecryptStringWithOffset = DisplayUtils.decryptStringWithOffset(4, 5, iNextRandomDelay2 * 3 % iNextRandomDelay2 != 0 ? ResponseParser.decode(109, 4, "") : "");
                String strId = String.valueOf(requestId);
                if (strId.length() != 0) {
                    strDecryptStringWithOffset.concat(strId);
                } else {
                    new String(strDecryptStringWithOffset);
                }
                return;
            }
            pendingRequest.setResult(bundle);
        }
    }
}
