package app.rootcheck;

import android.content.Context;
import android.view.MotionEvent;

import app.ui2.AppController;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Base of the device checks that TouchManager runs. Each check reads its settings from the remote
 * configuration under the keys it is built with (each with a default): whether it is on, the entries
 * it covers, its mode, its refresh interval in seconds, and the request ids it applies to. Running a
 * check (loadDefaults) gives each entry a detected flag; the flags, with any overrides, make the
 * check's state (hasEnabled) and its summary.
 */
public abstract class RemoteConfig {
    private static final ScheduledExecutorService REFRESH = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "check-refresh");
        t.setDaemon(true);
        return t;
    });

    public final Context context;
    public final String enabledKey, enabledDefault, entriesKey, entriesDefault, modeKey, modeDefault,
            intervalKey, intervalDefault, scopeKey;

    public TouchListener listener;
    /** The entries configured for this check. */
    public LinkedHashSet<String> entries = new LinkedHashSet<>();
    /** The entries the check runs on: the configured ones, else its defaults. */
    public LinkedHashSet<String> activeEntries = new LinkedHashSet<>();
    /** True when a run found something (or an override says so). */
    public boolean hasEnabled;
    /** True once the check has results to report. */
    public boolean loaded;
    /** True while the check has work under way. */
    public boolean started;
    public String summary;
    public boolean refreshScheduled;
    public ScheduledFuture<?> refreshTask;

    protected RemoteConfig(Context context, String enabledKey, String enabledDefault, String entriesKey,
                           String entriesDefault, String modeKey, String modeDefault, String intervalKey,
                           String intervalDefault, String scopeKey) {
        this.context = context;
        this.enabledKey = enabledKey;
        this.enabledDefault = enabledDefault;
        this.entriesKey = entriesKey;
        this.entriesDefault = entriesDefault;
        this.modeKey = modeKey;
        this.modeDefault = modeDefault;
        this.intervalKey = intervalKey;
        this.intervalDefault = intervalDefault;
        this.scopeKey = scopeKey;
    }

    /** Runs the check: each active entry and whether it was detected. */
    public abstract LinkedHashMap loadDefaults();

    /** Called after new results are applied. */
    public abstract void onUpdated();

    public abstract LinkedHashSet defaultEntries();

    public abstract String formatSummary(Map<String, Boolean> results);

    public abstract String resolveValue(String key);

    public abstract HashMap loadMapping();

    /** Overrides for the results from a server answer (code and body), or from the cache. */
    public Map fetchOverrides(String entry, String value, boolean fromCache) {
        return new HashMap<>();
    }

    public boolean shouldIntercept(MotionEvent event) {
        return true;
    }

    /** The configured value, or the default when none is set. */
    public static String setting(String key, String fallback) {
        String value = null;
        if (key != null) {
            try {
                value = AppController.getInstance().getValue(key);
            } catch (Exception e) {
                value = null;
            }
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static LinkedHashSet<String> list(String value) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) out.add(item.trim());
            }
        }
        return out;
    }

    /** Whether the check is switched on. */
    public boolean isStale() {
        String value = setting(enabledKey, enabledDefault);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** Whether the check applies to the given request id. */
    public boolean isAllowed(String id) {
        return list(setting(scopeKey, null)).contains(id);
    }

    public String readStoredValue() {
        String mode = setting(modeKey, modeDefault);
        return mode == null ? "" : mode;
    }

    public String getMode() {
        return readStoredValue();
    }

    public void updateActiveEntries() {
        entries = list(setting(entriesKey, entriesDefault));
        LinkedHashSet defaults = defaultEntries();
        activeEntries = entries.isEmpty() && defaults != null ? new LinkedHashSet<String>(defaults) : new LinkedHashSet<>(entries);
    }

    /** Runs the check, adds the overrides (null: none) and updates the state and summary. */
    public void applyValues(Map overrides) {
        LinkedHashMap<String, Boolean> results = new LinkedHashMap<>();
        LinkedHashMap found = loadDefaults();
        if (found != null) results.putAll(found);
        if (overrides != null) results.putAll(overrides);
        hasEnabled = results.containsValue(Boolean.TRUE);
        summary = hasEnabled ? formatSummary(results) : null;
        onUpdated();
        loaded = true;
    }

    /** Re-runs the check at the configured interval while it is on, telling the listener each time. */
    public void scheduleRefresh() {
        long seconds;
        try {
            seconds = Long.parseLong(setting(intervalKey, intervalDefault));
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        if (seconds <= 0 || refreshScheduled) return;
        refreshTask = REFRESH.scheduleWithFixedDelay(() -> {
            if (!isStale()) return;
            updateActiveEntries();
            applyValues(null);
            if (listener != null) listener.onHandlerReleased(this);
        }, seconds, seconds, TimeUnit.SECONDS);
        refreshScheduled = true;
    }

    /** The prefix followed by the code of each detected entry (the entry itself when it has none). */
    public static String buildSummary(Map<String, Boolean> results, String prefix, HashMap<String, String> codes) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        for (Map.Entry<String, Boolean> e : results.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                String code = codes == null ? null : codes.get(e.getKey());
                sb.append(code == null || code.isEmpty() ? e.getKey() : code);
            }
        }
        return sb.toString();
    }
}
