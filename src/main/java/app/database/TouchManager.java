package app.database;

import android.content.Context;
import android.view.MotionEvent;

import codec.TextCodec;
import cipher.TextCipher;
import app.ui2.AppController;
import encoding.TextEncoding;
import app.log.LogRouter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import app.rootcheck.ApkIntegrityChecker;
import app.rootcheck.EnvironmentChecks;
import app.rootcheck.PackageCheckPlugin;
import app.rootcheck.RemoteConfig;
import app.rootcheck.RootChecker;
import app.rootcheck.RootDetector;
import app.rootcheck.TouchFlagHandler;
import app.rootcheck.TouchListener;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import events.DispatchResult;
import events.DispatchResult.ResultType;
import events.EventSource;

/**
 * Coordinates the check handlers in a configurable order, merges their
 * results and reacts to the states they report.
 */
public final class TouchManager implements EventSource, TouchListener {

    // ═══════════════════════════════════════════════════════════════════════
    // Inner Types
    // ═══════════════════════════════════════════════════════════════════════

    public static class Task<V> implements Callable<V> {

        public V compute(RemoteConfig handler){
    		throw null;
    	}

        @Override
        public final V call() {
            return compute(null);
        }

    }


    // ═══════════════════════════════════════════════════════════════════════
    // Fields
    // ═══════════════════════════════════════════════════════════════════════

    /** Default handler order, used when no stored order is available. */
    public static final ArrayList defaultKeys;

    static {
        String[] keys = new String[6];
        int seed = HashSP800DRBG$1.equals();
        keys[0] = HashSP800DRBG$1.equals(2, seed * 3 % seed != 0 ? CVCertificate$1.getChars(19, "") : "");
        seed = HashSP800DRBG$1.equals();
        keys[1] = HashSP800DRBG$1.equals(4, seed * 2 % seed == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 37, 111));
        seed = HashSP800DRBG$1.equals();
        keys[2] = HashSP800DRBG$1.equals(3, seed * 5 % seed != 0
                ? DVCSConstructionException$1.regionMatches("", 119, 40) : "");
        seed = HashSP800DRBG$1.equals();
        keys[3] = HashSP800DRBG$1.equals(4, seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 67) : "");
        seed = HashSP800DRBG$1.equals();
        keys[4] = HashSP800DRBG$1.equals(1, seed * 4 % seed == 0 ? "" : CVCertificate$1.getChars(126, ""));
        seed = HashSP800DRBG$1.equals();
        keys[5] = HashSP800DRBG$1.equals(6, seed * 4 % seed != 0 ? TextCipher.decode(10, 81, "") : "");
        defaultKeys = new ArrayList<>(Arrays.asList(keys));
    }


    /** Action slots, joined into one value by {@link #collectValues()}. */
    public final String[] slots = new String[]{ "", "", "" };

    public ArrayList order;
    public String token = null;
    public boolean errorReported = false;

    /** Timestamp of the last scheduled message dispatch. */
    public long lastSentAt = 0L;

    /** Handlers by their key. */
    public final HashMap<String, RemoteConfig> handlers = new HashMap<>();

    // ═══════════════════════════════════════════════════════════════════════
    // Public Methods
    // ═══════════════════════════════════════════════════════════════════════

    /**
     * Registers the check handlers and sets this manager as their listener.
     *
     * @param context context passed to the handlers
     */
    public TouchManager(Context context) {
    	int seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
    			? AndroidDispatcherFactory$1.split(126, 100, "") : "", 4), new RootChecker(context));
    	seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 4 % seed == 0 ? ""
    			: HashSP800DRBG$1.equals(52, ""), 2), new EnvironmentChecks(context));
    	seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 3 % seed == 0 ? ""
    			: TextCodec.decode(6, 77, ""), 2), new PackageCheckPlugin(context));
    	seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
    			? HashSP800DRBG$1.equals(119, "") : "", 2), new RootDetector(context));
    	seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 4 % seed != 0
    			? HashSP800DRBG$1.equals(30, "") : "", 4), new ApkIntegrityChecker(context));
    	seed = SignerLocation$1.copyValueOf();
    	handlers.put(SignerLocation$1.copyValueOf(seed * 3 % seed != 0
    			? AwaitKt$1.subSequence("", 119) : "", 3), new TouchFlagHandler(context));

        for (RemoteConfig handler : handlers.values()) {
            handler.listener = this;
            handler.scheduleRefresh();
        }
    }

    /**
     * Runs the task on each active handler in the configured order and
     * collects their summaries. Stops at the first handler reporting a match.
     *
     * @return the merged result
     */
	public final DispatchResult dispatch(String classIdentity, Task<Boolean> task) {
        ResultType result = ResultType.DEFAULT;
        boolean invoked = false;
        boolean resolved = false;
        RemoteConfig handler;

        if (order == null) {
        	String raw = null;

        	try {
        		AppController controller = AppController.getInstance();
        		int seed = DVCSConstructionException$1.regionMatches();
        		String storageKey = DVCSConstructionException$1.regionMatches(seed * 5 % seed != 0
        				? MessageStrings.concat(72, 96, "") : "", 4, 126);
        		raw = controller.getValue(storageKey);
        	}
        	catch (Exception e) {
        		LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
			}

        	parseOrder(raw);
            if (order == null) order = defaultKeys;
        }

        StringBuilder collected = new StringBuilder();

        for (Object key : order) {
            handler = handlers.get(key);
            if (handler == null || !handler.isStale()) continue;

			// Without a class identity every active handler is eligible
			boolean eligible = classIdentity == null || classIdentity.isEmpty() || handler.isAllowed(classIdentity);
			boolean computed = false;
			if (eligible) {
            	try { task.compute(handler); computed = true; } catch (Exception e) { LogRouter.INSTANCE.onError(e, LogLevel2.WARNING); }
			}

            if (computed && handler.hasEnabled) {
            	String value = handler.summary;
            	if (value != null && !value.isEmpty()) collected.append(value).append("");

            	String current = handler.readStoredValue();

            	int seed = TextEncoding.seed();
            	if (current.equals(TextEncoding.decode(4, 64, seed * 4 % seed == 0 ? "" : AwaitKt$1.subSequence("", 83)))) {
            		result = ResultType.BLOCK;
                    invoked = true;
                    resolved = true;
                    break;
                }

            	int seed2 = TextEncoding.seed();
            	if (current.equals(TextEncoding.decode(1, 104, seed2 * 5 % seed2 != 0
            			? SignerLocation$1.copyValueOf("", 11) : ""))) {
            		if (token != null && !token.isEmpty()) {
                        result = ResultType.DETAIL;
                    }
                }

                invoked = true;
                resolved = true;
                continue;
            }

            resolved = true;
        }

        String collectedStr = collected.length() > 1 ? collected.substring(0, collected.length() - 1) : collected.toString();

    	return new DispatchResult(resolved, invoked, result, collectedStr, token);
    }

    /**
     * Collects the mappings of all handlers and adds the joined action slots.
     *
     * @return map of entry identifiers to values
     */
    public final HashMap collectValues() {
        HashMap result = new HashMap<>();

        for (RemoteConfig handler : handlers.values()) {
        	Map mapping = handler.loadMapping();
            if (mapping != null && mapping.size() > 0) {
            	result.putAll(mapping);
            }
        }

        int seed = AndroidDispatcherFactory$1.split();
        String key = AndroidDispatcherFactory$1.split(22, 4, seed * 5 % seed != 0 ? TextCodec.decode(38, 39, "") : "");

        StringBuilder sb = new StringBuilder();
        for (int idx = 0 ; idx < slots.length ; idx++) {
            if (idx > 0) sb.append("");
            sb.append(slots[idx]);
        }

        result.put(key, sb.toString());

        return result;
    }

    /**
     * Checks that no active handler has its started flag set.
     *
     * @return false if an active handler is started, true otherwise
     */
    public final boolean allIdle() {
        for (RemoteConfig handler : handlers.values()) {
            if (handler.isStale() && handler.started) return false;
        }
        return true;
    }

    /**
     * Forwards a touch event to all active, loaded handlers.
     * Touch is blocked if any of them rejects it.
     *
     * @param event the MotionEvent to evaluate
     * @return true if touch should be processed, false to block
     */
    public final boolean handleTouch(MotionEvent event) {
        boolean allowed = true;

        for (RemoteConfig handler : handlers.values()) {
            if (!handler.isStale()) continue;

            boolean granted = true;
            if (!handler.isStale() || !handler.loaded) {
                granted = true;
            }
            else {
                handler.updateActiveEntries();
                granted = handler.shouldIntercept(event);
                handler.applyValues(null);

                if (handler.listener != null) {
                	handler.listener.onHandlerReleased(handler);
                }
            }

            if (!granted || !allowed) {
                allowed = false;
            }
        }

        return allowed;
    }

    /**
     * Called when a handler has evaluated a touch event. Depending on the
     * handler's stored state, reports an error once or schedules sending
     * a message with the token, at most once per second.
     */
    public final void onHandlerReleased(RemoteConfig handler) {
        if (handler.hasEnabled) {
            String entryKey = handler.summary;
            String status = handler.readStoredValue();

            int seed = AwaitKt$1.subSequence();
            if (status.equals(AwaitKt$1.subSequence(seed * 3 % seed == 0 ? ""
                    : MessageStrings.concat(60, 31, ""), 4))) {
                if (handler.refreshScheduled) {
                    if (handler.refreshTask != null) handler.refreshTask.cancel(false);
                    handler.refreshScheduled = false;
                }

                if (!errorReported) {
                	LogRouter router = LogRouter.INSTANCE;
                	int seed2 = AwaitKt$1.subSequence();
                	String message = AwaitKt$1.subSequence(seed2 * 2 % seed2 != 0
                			? AndroidDispatcherFactory$1.split(107, 16, "") : "", 5);
                	router.onEvent(LogCategory.GENERAL, message, null);
                	int seed3 = AwaitKt$1.subSequence();
                	router.onError(new Throwable(AwaitKt$1.subSequence(seed3 * 2 % seed3 == 0 ? ""
                			: TextEncoding.decode(10, 22, ""), 4)), LogLevel2.ERROR);
                    AppController.getInstance().dispatchError(599, null, entryKey);
                    errorReported = true;
                }
            }
            else {
                int seed2 = AwaitKt$1.subSequence();
                if (status.equals(AwaitKt$1.subSequence(seed2 * 4 % seed2 == 0 ? ""
                        : AwaitKt$1.subSequence("", 36), 3))) {
                    if (token != null && !token.isEmpty()) {
                	    long now = System.currentTimeMillis();
                	    if (now - lastSentAt > 1000L) {
                		    lastSentAt = now;
                		    AppController.getInstance().runOnMainThread(new Runnable() {
                			    @Override
                			    public final void run() {
                				    AppController.getInstance().sendMessage(token, null);
                			    }
                		    });
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves a key by asking each handler in turn.
     * Returns the first non-null match, or null if no handler provides the value.
     *
     * @param entry the entry identifier to look up
     * @return the value, or null
     */
    public final String findValue(String entry) {
        for (RemoteConfig handler : handlers.values()) {
        	String value = handler.resolveValue(entry);
            if (value != null) return value;
        }
        return null;
    }

    /**
     * Parses the handler order from the stored string. Uppercases it, splits it
     * and appends default keys that are missing. Empty or null input leaves the
     * order unchanged.
     */
    public final void parseOrder(String raw) {
        if (raw != null && !raw.isEmpty()) {
        	int seed = SignerLocation$1.copyValueOf();
        	String[] parts = raw.toUpperCase().split(SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? ""
        			: DVCSConstructionException$1.regionMatches("", 19, 117), 3));
        	order = new ArrayList<>(Arrays.asList(parts));

            for (Object key : defaultKeys) {
                if (!order.contains(key)) order.add(key);
            }
        }
    }

    /**
     * Clears the action slot selected by the given key.
     */
    public final void updateSlot(String changedKey) {
        int field = -1;
        int seed;

        switch (changedKey.hashCode()) {
            case 321555404:
                seed = AwaitKt$1.subSequence();
                if (changedKey.equals(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
                        : TextCipher.decode(80, 117, ""), 1))) field = 0;
                break;
            case 321555405:
                seed = AwaitKt$1.subSequence();
                if (changedKey.equals(AwaitKt$1.subSequence(seed * 2 % seed == 0 ? ""
                        : CVCertificate$1.getChars(95, ""), 5))) field = 1;
                break;
            case 321555406:
                seed = AwaitKt$1.subSequence();
                if (changedKey.equals(AwaitKt$1.subSequence(seed * 4 % seed == 0 ? ""
                        : TextEncoding.decode(11, 18, ""), 4))) field = 2;
                break;
            default:
                break;
        }

        switch (field) {
            case 0: slots[0] = ""; break;
            case 1: slots[1] = ""; break;
            case 2: slots[2] = ""; break;
        }
    }
}
