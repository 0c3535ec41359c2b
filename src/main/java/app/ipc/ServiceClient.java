/*
 * Manages one bound connection to a remote service and the requests sent over it, tracked by an
 * int state. submit queues a request. When nothing is bound, it also starts a bind and arms a
 * 30-second timeout task; once bound, each submission schedules a RequestSender on the shared
 * executor. Platform connection callbacks are passed to that executor as ConnectionResultTask or
 * ConnectFailureTask instead of being handled inline. failAll closes the connection and fails
 * every queued and in-flight request, while unbindIfIdle drops the binding when nothing is left.
 */
package app.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import cipher.OffsetDecoder;
import codec.StringCipher;
import handler.CallbackHandler;
import text.StringDecoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ServiceClient implements ServiceConnection {

    /**
     * Supplies the context used for bind and unbind and the executor that runs every follow-up
     * task.
     */
    public final TaskDispatcher dependencies;
    /**
     * Reply channel: a Messenger on a handler bound to the main looper, with a ReplyHandler for
     * this client as its callback.
     */
    public final Messenger messenger;
    /**
     * Raw deque of requests queued but not yet sent; failAll walks it as Request objects.
     */
    public final ArrayDeque pendingRequests;
    /**
     * In-flight requests keyed by int id; cancelRequest looks requests up here, and failAll fails
     * and clears them all.
     */
    public final SparseArray<Request<?>> activeRequests;

    // 0: not bound, 1: binding, 2: bound, 3: unbound while idle, 4: closed
    public int state;
    public BinderWrapper remoteService;

    /**
     * Starts in state 0, so the first submit triggers the bind.
     */
    public ServiceClient(TaskDispatcher dispatcher) {
        dependencies = dispatcher;
        state = 0;
        messenger = new Messenger(new CallbackHandler(Looper.getMainLooper(), new ReplyHandler(this)));
        pendingRequests = new ArrayDeque();
        activeRequests = new SparseArray<>();
    }

    /**
     * Same as failAll with no SecurityException attached to the resulting ErrorReply.
     */
    public final synchronized void fail(int errorCode, String message) {
        failAll(errorCode, message, null);
    }

    /**
     * Closes the client and fails every request it holds, passing the message and optional
     * SecurityException into one ErrorReply.
     */
    public final synchronized void failAll(int errorCode, String message, SecurityException securityException) {
        int guard = StringDecoder.nextRandom();
        if (Log.isLoggable(StringDecoder.decode(
                2,
                5,
                guard * 3 % guard == 0 ? "" : AwaitKt$1.subSequence("", 78)),
                Log.DEBUG)) {
            String valueOf = String.valueOf(message);
            int guard1 = StringDecoder.nextRandom();
            String prefix = StringDecoder.decode(2, 42, guard1 * 3 % guard1 == 0 ? "" : CVCertificate$1.getChars(5, ""));
            if (valueOf.length() != 0) {
                prefix.concat(valueOf);
            } else {
                new String(prefix);
            }
            int guard2 = StringDecoder.nextRandom();
            StringDecoder.decode(4, 78, guard2 * 2 % guard2 == 0 ? "" : OffsetDecoder.decryptStringWithOffset(13, 38, ""));
        }

        // State 0 means no bind was ever attempted, so failing is a misuse and throws. State 3
        // moves to 4 without touching the queues, and 4 stays 4, so a repeated failAll is a no-op.
        // For example, after unbindIfIdle set 3, a failAll only records 4.
        int currentState = this.state;
        if (currentState == 0) {
            throw new IllegalStateException();
        }
        if (currentState != 1 && currentState != 2) {
            if (currentState == 3) {
                this.state = 4;
            }
            return;
        }
        int guard3 = StringDecoder.nextRandom();
        if (Log.isLoggable(StringDecoder.decode(
                3,
                20,
                guard3 * 2 % guard3 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 4, 33)),
                Log.VERBOSE)) {
            int guard4 = StringDecoder.nextRandom();
            StringDecoder.decode(4, 9, guard4 * 5 % guard4 == 0 ? "" : CVCertificate$1.getChars(121, ""));
            int guard5 = StringDecoder.nextRandom();
            StringDecoder.decode(5, 22, guard5 * 4 % guard5 == 0 ? "" : StringDecoder.decode(68, 21, ""));
        }

        // Set to 4 before the requests are failed, so a submit made from their callbacks, even
        // re-entrantly on this thread, returns false instead of queuing into collections about to
        // be cleared.
        this.state = 4;
        ConnectionTracker.getInstance().unbindService(dependencies.context, this);
        // One ErrorReply instance is shared by every failed request.
        ErrorReply apiException = new ErrorReply(message, securityException);
        for (Request request : (ArrayDeque<Request>) this.pendingRequests) {
            request.fail(apiException);
        }
        // Cleared after the loop rather than during it, since removing from an ArrayDeque while
        // iterating it would throw ConcurrentModificationException.
        this.pendingRequests.clear();
        // SparseArray is walked by index from 0 to size() - 1 using valueAt.
        for (int i1 = 0; i1 < this.activeRequests.size(); i1++) {
            this.activeRequests.valueAt(i1).fail(apiException);
        }
        this.activeRequests.clear();
    }

    /**
     * Returns false only when the state is not 0, 1 or 2, that is, after unbindIfIdle or failAll.
     * Every other path queues the request and returns true, even if the bind fails at once,
     * because that failure then reaches the request through its own task.
     */
    public final synchronized boolean submit(Request<?> request) {
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    return false;
                }
                // Already bound: queue the request and hand the sending to a RequestSender on the
                // executor.
                this.pendingRequests.add(request);
                this.dependencies.executor.execute(new RequestSender(this));
                return true;
            }
            // A bind is already in progress, so the request only waits in the queue.
            this.pendingRequests.add(request);
            return true;
        }
        // First request on an unbound client: queue it, then start binding.
        this.pendingRequests.add(request);
        Preconditions.checkState(this.state == 0);
        int guard = CVCertificate$1.getChars();
        if (Log.isLoggable(CVCertificate$1.getChars(2, guard * 5 % guard != 0 ? DVCSConstructionException$1.regionMatches("", 125, 118) : ""), Log.VERBOSE)) {
            int guard1 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(2, guard1 * 5 % guard1 != 0 ? StringCipher.decryptString(114, 112, "") : "");
            int guard2 = CVCertificate$1.getChars();
            CVCertificate$1.getChars(1, guard2 * 2 % guard2 != 0 ? StringDecoder.decode(109, 114, "") : "");
        }
        // Must be set before bindService. The failure paths below call failAll, which throws in
        // state 0 but in state 1 closes the client and fails this queued request.
        this.state = 1;
        int guard3 = CVCertificate$1.getChars();
        // The Intent's action and target package are strings from CVCertificate$1.getChars.
        Intent intent = new Intent(CVCertificate$1.getChars(1, guard3 * 5 % guard3 == 0 ? "" : AndroidDispatcherFactory$1.split(12, 2, "")));
        int guard4 = CVCertificate$1.getChars();
        intent.setPackage(CVCertificate$1.getChars(6, guard4 * 4 % guard4 == 0 ? "" : CVCertificate$1.getChars(111, "")));
        try {
            // A false return means the bind did not start, so everything queued is failed and the
            // client ends in state 4.
            if (!ConnectionTracker.getInstance().bindService(this.dependencies.context, intent, this, Context.BIND_AUTO_CREATE)) {
                int guard5 = CVCertificate$1.getChars();
                fail(0, CVCertificate$1.getChars(5, guard5 * 5 % guard5 != 0 ? DVCSConstructionException$1.regionMatches("", 1, 90) : ""));
                return true;
            }
        } catch (SecurityException e) {
            int guard5 = CVCertificate$1.getChars();
            failAll(0, CVCertificate$1.getChars(5, guard5 * 4 % guard5 != 0 ? MessageStrings.concat(92, 51, "") : ""), e);
            return true;
        }
        // Armed only after a bind that started; ConnectTimeoutTask gets this client 30 seconds
        // later.
        this.dependencies.executor.schedule(new ConnectTimeoutTask(this), 30, TimeUnit.SECONDS);
        return true;
    }

    /**
     * Runs on the platform callback thread; the binder is passed to a ConnectionResultTask on the
     * executor instead of being processed here.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int guard = SignerLocation$1.copyValueOf();
        if (Log.isLoggable(SignerLocation$1.copyValueOf(guard * 2 % guard == 0 ? "" : DVCSConstructionException$1.regionMatches("", 122, 4), 4), Log.VERBOSE)) {
            int guard1 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(guard1 * 4 % guard1 == 0 ? "" : StringCipher.decryptString(44, 25, ""), 3);
            int guard2 = SignerLocation$1.copyValueOf();
            SignerLocation$1.copyValueOf(guard2 * 3 % guard2 == 0 ? "" : HashSP800DRBG$1.equals(119, ""), 5);
        }
        this.dependencies.executor.execute(new ConnectionResultTask(this, iBinder));
    }

    /**
     * A lost connection is handled off the callback thread by a ConnectFailureTask for this
     * client.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int guard = DVCSConstructionException$1.regionMatches();
        if (Log.isLoggable(DVCSConstructionException$1.regionMatches(guard * 3 % guard != 0 ? MessageStrings.concat(50, 9, "") : "", 5, 2), Log.VERBOSE)) {
            int guard1 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(guard1 * 5 % guard1 == 0 ? "" : StringCipher.decryptString(100, 18, ""), 4, 91);
            int guard2 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(guard2 * 4 % guard2 == 0 ? "" : StringCipher.decryptString(117, 66, ""), 3, 48);
        }
        this.dependencies.executor.execute(new ConnectFailureTask(this));
    }

    /**
     * Unknown ids are ignored. A found request is removed before it is failed, so it is no longer
     * counted as active when unbindIfIdle checks whether the client is idle.
     */
    public final synchronized void cancelRequest(int requestId) {
        Request<?> request = this.activeRequests.get(requestId);
        if (request != null) {
            int guard = AwaitKt$1.subSequence();
            AwaitKt$1.subSequence(guard * 4 % guard != 0 ? CVCertificate$1.getChars(111, "") : "", 5);
            int guard1 = AwaitKt$1.subSequence();
            AwaitKt$1.subSequence(guard1 * 3 % guard1 != 0 ? StringDecoder.decode(47, 66, "") : "", 5);
            this.activeRequests.remove(requestId);
            int guard2 = AwaitKt$1.subSequence();
            // Cancellation is reported as an ErrorReply with no SecurityException.
            request.fail(new ErrorReply(AwaitKt$1.subSequence(guard2 * 2 % guard2 == 0 ? "" : CVCertificate$1.getChars(80, ""), 6), null));
            unbindIfIdle();
        }
    }

    /**
     * Unbinds only in state 2 with an empty queue and no active requests. For example, with one
     * active request left, nothing happens until it is removed.
     */
    public final synchronized void unbindIfIdle() {
        if (this.state == 2 && this.pendingRequests.isEmpty() && this.activeRequests.size() == 0) {
            int guard = OffsetDecoder.nextRandomDelay();
            if (Log.isLoggable(OffsetDecoder.decryptStringWithOffset(89, 5, guard * 3 % guard == 0 ? "" : StringDecoder.decode(17, 72, "")), Log.VERBOSE)) {
                int guard1 = OffsetDecoder.nextRandomDelay();
                OffsetDecoder.decryptStringWithOffset(54, 2, guard1 * 2 % guard1 != 0 ? CVCertificate$1.getChars(13, "") : "");
                int guard2 = OffsetDecoder.nextRandomDelay();
                OffsetDecoder.decryptStringWithOffset(75, 4, guard2 * 5 % guard2 == 0 ? "" : OffsetDecoder.decryptStringWithOffset(105, 30, ""));
            }
            // State 3 makes later submits return false and lets a later failAll close to 4 without
            // unbinding twice.
            this.state = 3;
            ConnectionTracker.getInstance().unbindService(this.dependencies.context, this);
        }
    }
}
