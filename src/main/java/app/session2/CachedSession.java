/*
 * Keeps sessions in two static registries keyed by base name plus a per-instance sequence number:
 * activeInstances holds them until release, while cachedInstances keeps up to 200 in arrival
 * order, tracked by recentKeys. Each session maps register binds to row targets and process binds
 * to message ids. updateRegister wraps a value in a MessageEntry that registerListener matches
 * against decrypted register codes and stores into the bound row. notifyProcess and release send
 * messages through the app controller, and release removes the session from the active map but
 * leaves it cached.
 */
package app.session2;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DebugLogger;
import app.database.EventLogger;
import app.holder2.ProcessFunctionSender;
import app.listeners.MessageListener;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;
import app.model.Entry;
import app.model.ListInfo;
import app.model.MessageEntry;
import app.storage.RegisterStore;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui2.AppController;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class CachedSession {
    public final ConfigScope settings;
    /**
     * Starts at -1 so the first session gets sequence 0; each constructor call increments it,
     * whether or not the session is ever cached.
     */
    public static int instanceCounter = -1;
    /**
     * Sessions not yet released; findCached checks here first.
     */
    public static final HashMap activeInstances = new HashMap<>();
    /**
     * Cache keys in insertion order, oldest first, read only to pick the eviction victim.
     */
    public static final ArrayDeque recentKeys = new ArrayDeque<>();
    /**
     * Still holds sessions after release, bounded at 200 by addToCache.
     */
    public static final HashMap cachedInstances = new HashMap<>();
    public final int sequence;
    public final CachedSession parent;
    public final String baseName;
    public final RegisterStore store;
    public ConfigurationInterface configuration;
    public String alias;
    /**
     * Set by findCached the first time a session is found only in the cache, so its logging
     * happens once per session.
     */
    public boolean expired = false;
    /**
     * Keys are register binds; values are the row targets that registerListener stores matching
     * values into.
     */
    public final HashMap registerBindings = new HashMap();
    /**
     * Keys are process binds; values are message ids that are decrypted with AuthHelper before
     * sending.
     */
    public final HashMap processBindings = new HashMap();
    // The same maps under the names Navigator fills them by: an interface's outputs and its messages
    public final HashMap outputValues = registerBindings;
    public final HashMap messageValues = processBindings;
    public final DefaultListener defaultListener = new DefaultListener();
    /**
     * Message id sent on release when non-empty.
     */
    public String pendingTarget;
    public final ArrayList pendingEvents = new ArrayList();
    public final BaseListener registerListener = new BaseListener() {
        @Override
        public final void onMessage(Entry event) {
            super.onMessage(event);
            CachedSession self = CachedSession.this;
            HashMap map = self.registerBindings;
            CachedSession parent = self.parent;
            // Only the first bind whose decrypted register equals the event code is handled; the
            // listener returns then even if the event carries no value.
            for (ConfigurationInterfaceRegisterBind bind : (Set<ConfigurationInterfaceRegisterBind>) map.keySet()) {
                try {
                    String decrypted = ConfigurationEngine.getInstance().applyDecryption(bind.getRegister(), parent);
                    // Codes are compared as strings, e.g. event code 17 matches a register that
                    // decrypts to 17.
                    if (decrypted.equals(String.valueOf(event.code))) {
                        if (event instanceof MessageEntry) {
                            MessageEntry entry = (MessageEntry) event;
                            String target = (String) self.registerBindings.get(bind);
                            ConfigurationEngine.getInstance().storeRowValue(target, entry.value, parent);
                        }
                        return;
                    }
                } catch (Exception e) {
                    int mod76 = MessageStrings.concat();
                    MessageStrings.concat(63, 5, mod76 * 2 % mod76 == 0 ? "" : AwaitKt$1.subSequence("", 63));
                    int mod38 = MessageStrings.concat();
                    MessageStrings.concat(113, 4, mod38 * 2 % mod38 != 0 ? AndroidDispatcherFactory$1.split(74, 64, "") : "");
                }
            }
        }
    };

    public CachedSession(CachedSession parent, String baseName, ConfigScope settings) {
        this.parent = parent;
        // Pre-increment: with the counter at 4 this session receives sequence 5.
        int next = ++instanceCounter;
        this.baseName = baseName;
        this.sequence = next;
        this.settings = settings;
        this.store = new RegisterStore(settings);
    }

    public CachedSession(CachedSession parent, String baseName, ConfigScope settings, String configId) {
        this(parent, baseName, settings);
        // The interface is looked up by id in the scope; alias stays null in this form.
        this.configuration = settings.getInterface(configId);
    }

    public CachedSession(CachedSession parent, String baseName, ConfigScope settings, String configId, String alias) {
        this(parent, baseName, settings);
        this.alias = alias;
        this.configuration = settings.getInterface(configId);
    }

    public CachedSession(CachedSession parent, String baseName, ConfigScope settings, ConfigurationInterface configuration) {
        this(parent, baseName, settings);
        this.configuration = configuration;
    }

    // Returns the theme referenced by the scope's properties, or null when none is set.
    public static ConfigurationTheme findTheme(ConfigScope scope) {
        Map<String, String> cfg = scope.getProperties();
        int chars = CVCertificate$1.getChars();
        if (cfg.containsKey(CVCertificate$1.getChars(4, chars * 5 % chars == 0 ? "" : CVCertificate$1.getChars(83, "")))) {
            int chars1 = CVCertificate$1.getChars();
            String themeId = cfg.get(CVCertificate$1.getChars(3, chars1 * 5 % chars1 != 0 ? MessageStrings.concat(66, 49, "") : ""));
            return scope.getTheme(themeId);
        }
        return null;
    }

    public static void evictOldest() {
        // Removes only from the cache; a session still in activeInstances stays reachable through
        // findCached.
        String oldKey = (String) recentKeys.pollFirst();
        cachedInstances.remove(oldKey);
        int chars;
        ((EventLogger) ServiceLocator.getMediaPlayer()).log(new StringBuilder(CVCertificate$1.getChars(5,
                (chars = CVCertificate$1.getChars()) * 3 % chars == 0
                ? ""
                : AndroidDispatcherFactory$1.split(112, 88, ""))).append(oldKey).toString(), null, LogCategory.DEFAULT);
    }

    public static void addToCache(CachedSession session) {
        // At most 200 sessions are kept in the cache.
        if (cachedInstances.size() >= 200) evictOldest();
        activeInstances.put(session.getKey(), session);
        cachedInstances.put(session.getKey(), session);
        // The key's place in recentKeys decides when this session is evicted from the cache;
        // activeInstances is unaffected.
        recentKeys.addLast(session.getKey());
    }

    public static CachedSession findCached(String key) {
        // An active session is returned directly, with no logging or expiry change.
        if (activeInstances.containsKey(key)) return (CachedSession) activeInstances.get(key);
        if (cachedInstances.containsKey(key)) {
            CachedSession session = (CachedSession) cachedInstances.get(key);
            // A session found only in the cache is logged with its key and the cache size,
            // reported as an exception, and marked expired; later hits return it silently.
            if (!session.expired) {
                int concat;
                int concat1;
                String msg = new StringBuilder(MessageStrings.concat(52, 3, (concat = MessageStrings.concat()) * 4 % concat == 0 ? "" : HashSP800DRBG$1.equals(111, "")))
                        .append(key)
                        .append(MessageStrings.concat(104, 2, (concat1 = MessageStrings.concat()) * 5 % concat1 == 0 ? "" : MessageStrings.concat(123, 96, "")))
                        .append(cachedInstances.size())
                        .toString();
                int concat2;
                ((EventLogger) ServiceLocator.getMediaPlayer()).log(new StringBuilder(MessageStrings.concat(98, 3, (concat2 = MessageStrings.concat()) * 4 % concat2 == 0 ? "" : AndroidDispatcherFactory$1.split(36, 40, ""))).append(msg).toString(), null, LogCategory.DEFAULT);
                ((EventLogger) ServiceLocator.getMediaPlayer()).logException(new Exception(msg), LogLevel2.DEFAULT);
                session.expired = true;
            }
            // Returned even when expired; null comes back only when the key is in neither map.
            return session;
        } else {
            return null;
        }
    }

    // The name the carousel's click listener looks a session up by
    public static CachedSession fromName(String key) {
        return findCached(key);
    }

    public final void updateRegister(ConfigurationInterfaceRegisterBind bind, String value) {
        if (value != null) {
            try {
                // The register resolves to an id string that is parsed; a non-numeric id throws
                // and the catch below drops the update.
                int submissionId = Integer.valueOf(this.store.findRegisterId(bind.getRegister()));
                MessageEntry entry = new MessageEntry();
                entry.code = submissionId;
                // The value is decrypted against the parent session before being wrapped.
                entry.setValue(AuthHelper.decryptWithParams(this.parent, value, null));
                entry.setLocked(false);
                // If the new entry reports pending or dirty, that flag is cleared and a change
                // notification fires for each.
                if (entry.pending) {
                    entry.pending = false;
                    entry.notifyChanged();
                }
                if (entry.dirty) {
                    entry.dirty = false;
                    entry.notifyChanged();
                }
                // Runs the entry through the same matching as incoming messages, storing it into
                // the bound row.
                this.registerListener.onMessage(entry);
            } catch (Exception e) {
                int seed22 = CryptoHelper.randomInRange();
                CryptoHelper.decode(102, 2, seed22 * 3 % seed22 == 0 ? "" : ResponseParser.decode(80, 34, ""));
                int seed01 = CryptoHelper.randomInRange();
                CryptoHelper.decode(36, 1, seed01 * 4 % seed01 == 0 ? "" : MessageStrings.concat(103, 32, ""));
            }
        }
    }

    public final int[] getActiveIds() {
        // Two passes, because the count of changed entries is known only after filtering; order
        // follows the Hashtable's enumeration.
        Vector ids = new Vector();
        Hashtable table = defaultListener.table;
        for (Enumeration en = table.elements(); en.hasMoreElements(); ) {
            ListInfo info = (ListInfo) en.nextElement();
            if (info.changed) ids.addElement(info.id);
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (Enumeration en = ids.elements(); en.hasMoreElements(); ) {
            result[i] = (Integer) en.nextElement();
            i++;
        }
        return result;
    }

    public final void notifyProcess(String processName) {
        HashMap map = processBindings;
        // Every bind whose name matches case-insensitively sends its message, not just the first.
        for (Object bind : map.keySet()) {
            if (((ConfigurationInterfaceProcessBind) bind).getName().equalsIgnoreCase(processName)) {
                String msgId = (String) map.get(bind);
                ((AppController) ServiceLocator.getAppRegistry()).sendMessage(AuthHelper.decryptWithParams(parent, msgId, null), parent);
            }
        }
    }

    public final void release() {
        String key = getKey();
        // Looked up before removal, so the active entry, or failing that the cached one, is what
        // gets reported.
        CachedSession cached = findCached(key);
        // The session stays in cachedInstances, so a later findCached hit marks it expired.
        activeInstances.remove(key);
        ProcessFunctionSender.getInstance();
        DebugLogger printer = ServiceLocator.printer;
        if (printer != null && printer.getEnabled()) {
            ServiceLocator.printer.notifyModuleRemoved(
                    cached != null ? cached.sequence : -1,
                    ProcessFunctionSender.getDescription(cached),
                    ProcessFunctionSender.getCode(cached)
            );
        }
        if (pendingTarget != null && !pendingTarget.isEmpty()) {
            String msgId = AuthHelper.decryptWithParams(parent, pendingTarget, null);
            ((AppController) ServiceLocator.getAppRegistry()).sendMessage(msgId, parent);
        }
    }

    // Navigator's name for updateRegister
    public final void setInput(ConfigurationInterfaceRegisterBind bind, String value) {
        updateRegister(bind, value);
    }

    // The session's key, under the name ElementInfo reads it by
    public final String getValue() {
        return getKey();
    }

    public final String getKey() {
        // E.g. base name form with sequence 3 gives the key form3.
        return baseName + "" + sequence;
    }

    @Override
    public final String toString() {
        return getKey();
    }

    /**
     * Common base of registerListener and DefaultListener.
     */
    public static class BaseListener extends MessageListener {
        public BaseListener() {
            super(4);
        }

        @Override
        public void onMessage(Entry event) {
            super.onMessage(event);
        }
    }
}
