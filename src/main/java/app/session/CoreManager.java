/*
 * Builds every persistent store through one StoreRegistry, wraps each in its cache class, and
 * publishes the same objects under several field names so different callers share one instance.
 * Construction runs in a fixed order: read the current app id, read the previously recorded id,
 * begin a database transaction, look up and wrap the stores, commit, then save the current id.
 * Entry and message methods send ids of 1000 and above, or -2 and below, to a supplied
 * CachedSession and all other ids to the shared caches, then report the change. clearAll flushes
 * stores and reloads the caches; checkSession and resetPreferences work on numbered slots of
 * prefs.
 */
package app.session;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.p;
import androidx.datastore.preferences.protobuf.o_2;

import app.callback8.LogLevel2;
import app.config4.AppHost;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.model.ListInfo;
import app.model.MessageEntry;
import app.holder2.ProcessFunctionSender;
import app.keys.KeyValueHandler;
import app.log.LogRouter;
import app.ui2.AppController;
import app.session2.CachedSession;
import app.session6.DecodingStore;
import app.session6.EncodedStore;
import app.session6.KeyValueStore;
import app.session6.PlainStore;
import app.session6.ProcessStore;
import app.session6.ReadOnlyStore;
import app.session6.ResourceSource;
import app.session6.SimpleStore;
import app.session6.StoreContract;
import app.session6.StoreRegistry;
import app.session6.StringSource;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.renvatec.UpdateManager;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * Central access to the application's persistent stores and their in-memory caches.
 */
public final class CoreManager {

    public static CoreManager instance;

    /**
     * Shared list cache; entries with ids 900-999 are also persisted in its PlainStore, as
     * storeEntry and getEntry show.
     */
    public final SessionCache sessionCache;
    /**
     * Shared message cache filled by removeEntry; getCount reports the size of its table, and
     * clearAll(_, true) empties both the table and its store's session.
     */
    public final SessionState entryCache;
    public final KeyValueHandler keyCache;
    public final SettingsStore2 tokenCache;
    /**
     * String table reloaded from its StringSource on every clearAll.
     */
    public final StringTable counterCache;

    /**
     * Built from both the current and the previously recorded app id; clearAll enumerates its
     * stores table to flush them.
     */
    public final StoreRegistry storage;
    /**
     * Index-addressed strings read and written by checkSession, resetPreferences and getStatus;
     * slots that are parsed as numbers must hold integer text or Integer.parseInt throws.
     */
    public final LocalizedStrings prefs;
    public final SettingsStore settings;
    public final TextStore textStore;
    // The stores under the names the engine reads: the twelve settings, and the string table
    public final SettingsStore deviceStore;
    public final LocalizedStrings sessionStore;
    // The same stores under the names the update session (UpdateManager) and its steps use
    public final LocalizedStrings updateValues;
    public final LocalizedStrings values;
    // The same strings under the name ContractSession reads
    public final LocalizedStrings labels;
    public final SettingsStore identity;
    /**
     * Never set in this class, so it stays false unless a caller assigns it; isLocal only returns
     * it.
     */
    public boolean fullDownload;
    // The keyed values under the name MessageResourceProvider reads them by, and the lists under the name the engine clears them by
    public final KeyValueHandler entries;
    public final SessionCache messages;
    // The list cache under the name ActionRunner clears and deletes lists through
    public final SessionCache counter;
    // Named attributes the engine sets (putAttribute); a null value stands for none
    public final HashMap attributes = new HashMap();
    // The report and audit settings the engine's reporter and audit logger run with; none until a store holds them
    public ReportConfig reportConfig;
    public AuditConfig auditConfig;
    public final p mutex;

    public boolean enabled = true;

    public CoreManager() {
        // The current app id is stored as text; if readPreference returns its "" default,
        // Integer.parseInt throws NumberFormatException and construction fails.
        final AppHost currentRegistry = ServiceLocator.getAppRegistry();
        int seed = DisplayUtils.seed();
        final String currentKey = DisplayUtils.decryptStringWithOffset(121, 2,
                seed * 2 % seed != 0 ? CryptoHelper.decode(2, 26, "") : "");
        final int currentAppId = Integer.parseInt(((AppController) currentRegistry).readPreference(currentKey, ""));

        final AppHost appRegistry = ServiceLocator.getAppRegistry();
        ((AppController) appRegistry).getClass();
        int subSequence = AwaitKt$1.subSequence();
        final String storedKey = AwaitKt$1.subSequence(subSequence * 2 % subSequence != 0
                ? AwaitKt$1.subSequence("", 113) : "", 1);
        boolean storedAppIdDiffers = false;
        int intValue;
        try {
            // Any failure reading the recorded id is logged as a warning and treated as 0, so an
            // unreadable value counts as a change for every current id except 0.
            intValue = AppController.readIntPreference(storedKey);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.WARNING);
            intValue = 0;
        }
        // A differing id makes SettingsStore adopt the store's base value for index 5 instead of
        // throwing StorageException.
        if (currentAppId != intValue) {
            storedAppIdDiffers = true;
        }

        // Load all stores inside one transaction
        final SQLiteDatabase sqLiteDatabase = ServiceLocator.getPreferences().helper.db;
        // The transaction begins only on an open, non-null database; an SQLiteException is logged
        // and the stores still load, just outside a transaction.
        if (sqLiteDatabase != null) {
            try {
                if (sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.beginTransaction();
                }
            } catch (SQLiteException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int seed1 = ResponseParser.seed();
                ResponseParser.decode(1, 5,
                        seed1 * 5 % seed1 != 0 ? DVCSConstructionException$1.regionMatches("", 123, 40) : "");
                int seed2 = ResponseParser.seed();
                ResponseParser.decode(11, 4, seed2 * 5 % seed2 != 0 ? CryptoHelper.decode(5, 1, "") : "");
            }
        }

        // Every lookup below comes from this registry, so its contents depend on both ids passed
        // here.
        storage = new StoreRegistry(currentAppId, intValue);

        int seed3 = DisplayUtils.seed();
        // The SettingsStore constructor runs initialize at once, writing defaults on first use and
        // possibly throwing StorageException before any later field is assigned.
        settings = new SettingsStore((EncodedStore) storage.lookup(DisplayUtils.decryptStringWithOffset(116, 2,
                seed3 * 3 % seed3 != 0 ? HashSP800DRBG$1.equals(84, "") : "")),
                storedAppIdDiffers);
        // Aliases, not copies: a write through deviceStore or identity is seen through settings.
        deviceStore = settings;
        identity = settings;
        int seed4 = DisplayUtils.seed();
        // Wrapped over the registry's PlainStore; messages and counter point at this same cache.
        sessionCache = new SessionCache((PlainStore) storage.lookup(DisplayUtils.decryptStringWithOffset(56, 3,
                seed4 * 2 % seed4 != 0 ? AwaitKt$1.subSequence("", 39) : "")));
        new Hashtable<Integer, ListInfo>();
        new Hashtable<Integer, ListInfo>();
        messages = sessionCache;
        counter = sessionCache;
        int seed5 = DisplayUtils.seed();
        entryCache = new SessionState((SimpleStore) storage.lookup(DisplayUtils.decryptStringWithOffset(73, 1,
                seed5 * 4 % seed5 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 124, 103))));
        int seed6 = DisplayUtils.seed();
        keyCache = new KeyValueHandler(
                (KeyValueStore) storage.lookup(DisplayUtils.decryptStringWithOffset(41, 1,
                        seed6 * 5 % seed6 != 0 ? MessageStrings.concat(23, 72, "") : "")));
        entries = keyCache;
        int seed7 = DisplayUtils.seed();
        ReadOnlyStore readOnlyStore = (ReadOnlyStore) storage.lookup(DisplayUtils.decryptStringWithOffset(110, 5,
                seed7 * 4 % seed7 == 0 ? "" : CVCertificate$1.getChars(117, "")));
        // Created with no backing store from the registry.
        tokenCache = new SettingsStore2();
        int seed8 = DisplayUtils.seed();
        counterCache = new StringTable((StringSource) storage.lookup(DisplayUtils.decryptStringWithOffset(24, 4,
                seed8 * 3 % seed8 == 0 ? "" : DisplayUtils.decryptStringWithOffset(55, 32, ""))));
        int seed9 = DisplayUtils.seed();
        ProcessStore processStore = (ProcessStore) storage.lookup(DisplayUtils.decryptStringWithOffset(27, 4,
                seed9 * 3 % seed9 != 0 ? MessageStrings.concat(86, 126, "") : ""));
        mutex = new p();
        int seed10 = DisplayUtils.seed();
        // One LocalizedStrings instance backs prefs, sessionStore, updateValues, values and
        // labels.
        prefs = new LocalizedStrings(
                (ResourceSource) storage.lookup(DisplayUtils.decryptStringWithOffset(113, 3,
                        seed10 * 5 % seed10 == 0 ? "" : CryptoHelper.decode(52, 45, ""))));
        sessionStore = prefs;
        updateValues = prefs;
        values = prefs;
        labels = prefs;
        int seed11 = DisplayUtils.seed();
        textStore = new TextStore(
                (DecodingStore) storage.lookup(DisplayUtils.decryptStringWithOffset(96, 1,
                        seed11 * 4 % seed11 == 0 ? "" : AwaitKt$1.subSequence("", 110))));

        // Commits only when the database is open; a failure here is logged and not rethrown, so
        // the constructor still completes.
        final SQLiteDatabase commitDatabase = ServiceLocator.getPreferences().helper.db;
        if (commitDatabase != null) {
            try {
                if (commitDatabase.isOpen()) {
                    commitDatabase.setTransactionSuccessful();
                    commitDatabase.endTransaction();
                }
            } catch (SQLiteException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int copyValueOf = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf != 0
                        ? DVCSConstructionException$1.regionMatches("", 17, 84) : "", 2);
                int copyValueOf1 = SignerLocation$1.copyValueOf();
                SignerLocation$1.copyValueOf(copyValueOf1 * 4 % copyValueOf1 == 0 ? ""
                        : CryptoHelper.decode(29, 49, ""), 2);
            }
        }

        // The current app id is saved as a string preference only after every store has loaded.
        final AppHost savingRegistry = ServiceLocator.getAppRegistry();
        int seed12 = DisplayUtils.seed();
        final String savedKey = DisplayUtils.decryptStringWithOffset(62, 2,
                seed12 * 3 % seed12 == 0 ? "" : AndroidDispatcherFactory$1.split(22, 119, ""));
        ((AppController) savingRegistry).savePreference(savedKey, String.valueOf(currentAppId));
    }

    /**
     * entry must be non-null, since its id is read first. With a null session every id goes to the
     * shared cache; with a session, an id of 950 still goes to the shared cache and 1200 goes to
     * session.defaultListener.
     */
    public void storeEntry(final CachedSession session, final ListInfo entry) {
        int n = 0;
        // Ids of 1000 and above or -2 and below belong to the given session
        if (session != null && (entry.id >= 1000 || entry.id <= -2)) {
            n = 1;
        }

        if (n != 0) {
            session.defaultListener.put(entry);
        } else {
            final SessionCache sessionCache = this.sessionCache;
            // Only ids 900-999 have a row in dataStore; other shared ids stay in memory only.
            if (sessionCache.isInRange(entry.id)) {
                // An entry with zero rows and zero columns counts as a deletion: it is dropped
                // from the cache and its stored row is deleted.
                if (entry.rows == 0 && entry.columns == 0) {
                    sessionCache.removeId(entry.id);
                } else {
                    entry.store = sessionCache.dataStore;
                    // The serialized entry and the store prefix go through o_2.k and are written
                    // under the entry id before the cache is updated; getEntry reverses this with
                    // o_2.g.
                    sessionCache.dataStore.setValue(entry.id, o_2.k(entry.serialize(), sessionCache.dataStore.prefix));
                    sessionCache.put(entry);
                }
            } else {
                sessionCache.put(entry);
            }
        }
        // The printer receives the session key, or null for the shared cache, with the selected
        // row and the table rows.
        final String name = (session != null) ? session.getKey() : null;
        final ProcessFunctionSender instance = ProcessFunctionSender.getInstance();
        final String valueOf = String.valueOf(entry.id);
        final int i = entry.selectedRow;
        String[][] rows = entry.toRows();
        instance.getClass();
        // History goes out only when a printer is installed and enabled.
        if (ServiceLocator.printer != null && ServiceLocator.printer.getEnabled()) {
            ServiceLocator.printer.logArrayHistory(name, (valueOf == null) ? "" : valueOf, i, rows);
        }
    }

    /**
     * Stores the message rather than deleting it: session-range codes go to registerListener,
     * others to entryCache; then sendAlert runs either way, with a null key for shared messages.
     */
    public void removeEntry(final CachedSession session, final MessageEntry messageEntry) {
        int n = 0;
        if (session != null && (messageEntry.code >= 1000 || messageEntry.code <= -2)) {
            n = 1;
        }
        String key;
        if (n != 0) {
            session.registerListener.put(messageEntry);
            key = session.getKey();
        } else {
            this.entryCache.handleMessage(messageEntry);
            key = null;
        }
        final ProcessFunctionSender instance = ProcessFunctionSender.getInstance();
        final String valueOf = String.valueOf(messageEntry.code);
        final String text = messageEntry.value;
        instance.getClass();
        ProcessFunctionSender.sendAlert(key, valueOf, text);
    }

    /**
     * Lazily creates the UpdateManager singleton and sets its state to 6 before deciding whether
     * to start a session.
     */
    public boolean checkSession(final boolean b) {
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager();
        }
        final UpdateManager instance = UpdateManager.instance;
        instance.state = 6;
        // Slot 1 is compared with the status in slot 0. Example: slots 0, 1 and 27 all "3", b
        // false: the status is not 0, so action 2 is dispatched and false is returned.
        if (Integer.parseInt(this.prefs.getString(1)) == this.getStatus()) {
            // When slot 27 differs, it is copied into slot 0 before the session starts, so the
            // next getStatus returns it.
            if (this.getStatus() != Integer.parseInt(this.prefs.getString(27))) {
                final LocalizedStrings prefs = this.prefs;
                prefs.setString(0, "" + Integer.parseInt(prefs.getString(27)));
                instance.startSession();
            } else if (this.getStatus() != 0 && !b) {
                ConfigurationEngine.getInstance().dispatchAction(2);
                return false;
            } else {
                instance.startSession();
            }
        } else if (Integer.parseInt(this.prefs.getString(2)) == 0) {
            instance.startSession();
        }
        return true;
    }

    /**
     * Returns null when no entry exists in the session, in the cache or in the store.
     */
    public ListInfo getEntry(final CachedSession session, final int n) {
        boolean b = false;
        if (session != null && (n >= 1000 || n <= -2)) {
            b = true;
        }
        if (b) {
            return (ListInfo) session.defaultListener.get(n);
        }
        final SessionCache sessionCache = this.sessionCache;
        ListInfo entry = (ListInfo) sessionCache.get(n);
        // On a cache miss for ids 900-999, the stored value is read and passed through o_2.g with
        // the store prefix, parsed, and cached, so later calls hit memory.
        if (entry == null && sessionCache.isInRange(n)) {
            final PlainStore dataStore = sessionCache.dataStore;
            String decrypt = null;
            final String value = dataStore.getValue(n);
            if (value != null) {
                decrypt = o_2.g(value, dataStore.prefix);
            }
            entry = null;
            if (decrypt != null) {
                entry = ListInfo.parse(decrypt);
                sessionCache.put(entry);
            }
        }
        return entry;
    }

    /**
     * Without a session, returns the shared cache's key set. With one, it merges session keys with
     * the shared keys that fall between -1 and 999. Example: shared {5, 1200} and session {1001}
     * give {1001, 5}.
     */
    public HashSet collectKeys(final CachedSession session) {
        HashSet<Integer> list = this.sessionCache.keys();
        Collection c;
        if (session != null) {
            final Collection<Integer> keys = session.defaultListener.keys();
            c = new ArrayList(keys);
            for (final Integer value : list) {
                int n = 1;
                if (value >= 1000 || value <= -2) {
                    n = 0;
                }
                if (n != 0) {
                    c.add(value);
                }
            }
            list = new HashSet<Integer>((Collection<? extends Integer>) c);
        }
        return list;
    }

    /**
     * Ids come from entries flagged as changed. The session's ids come first, then the shared
     * ones, and duplicates are kept.
     */
    public int[] getIds(final CachedSession session) {
        final SessionCache sessionCache = this.sessionCache;
        if (session == null) {
            return sessionCache.activeIds();
        }

        final int[] activeIds = session.getActiveIds();
        final int[] activeIds2 = sessionCache.activeIds();
        final int[] array = new int[activeIds.length + activeIds2.length];
        System.arraycopy(activeIds, 0, array, 0, activeIds.length);
        System.arraycopy(activeIds2, 0, array, activeIds.length, activeIds2.length);
        return array;
    }

    /**
     * Like collectKeys, but over entryCache and the session's registerListener.
     */
    public HashSet getGroupKeys(final CachedSession session) {
        HashSet<Integer> list = this.entryCache.keys();
        Collection c;
        if (session != null) {
            final Collection<Integer> keys = session.registerListener.keys();
            c = new ArrayList(keys);
            for (final Integer value : list) {
                int n = 1;
                if (value >= 1000 || value <= -2) {
                    n = 0;
                }
                if (n != 0) {
                    c.add(value);
                }
            }
            list = new HashSet<Integer>((Collection<? extends Integer>) c);
        }
        return list;
    }

    /**
     * b selects whether every store is flushed or only the direct ones; b2 also empties the
     * message cache and its stored session.
     */
    public void clearAll(final boolean b, final boolean b2) {
        final Enumeration elements = storage.stores.elements();
        while (elements.hasMoreElements()) {
            final StoreContract storeContract = (StoreContract) elements.nextElement();
            if (b || storeContract.isDirect()) {
                storeContract.flush();
            }
        }
        if (b2) {
            final SessionState entryCache = this.entryCache;
            entryCache.getClass();
            entryCache.table = new Hashtable();
            entryCache.store.getSession().clear();
        }
        // Reloads happen after flushing. initialize(false) throws StorageException if slot 5 no
        // longer matches the store's base value.
        this.settings.initialize(false);
        this.counterCache.load();
        this.mutex.getClass();
        this.prefs.load();
        this.textStore.load();
    }

    /**
     * The non-empty values in slots 13, 14 and 12 are copied into 10, 11 and 9 before slots 12-14
     * are cleared; reversing that order would copy empty strings. Example: slot 13 "x" leaves 10
     * "x" and 13 "".
     */
    public void resetPreferences() {
        final LocalizedStrings prefs = this.prefs;
        final String string = prefs.getString(13);
        if (!string.equals("")) {
            prefs.setString(10, string);
        }
        final String string2 = prefs.getString(14);
        if (!string2.equals("")) {
            prefs.setString(11, string2);
        }
        final String string3 = prefs.getString(12);
        if (!string3.equals("")) {
            prefs.setString(9, string3);
        }
        prefs.setString(2, "");
        prefs.setString(3, "");

        // Slot 1 is promoted to the status slot 0 and slot 8 to slot 7, so getStatus afterwards
        // returns what slot 1 held.
        prefs.setString(0, prefs.getString(1));
        prefs.setString(7, prefs.getString(8));
        prefs.setString(12, "");
        prefs.setString(13, "");
        prefs.setString(14, "");
        // Slot 21 receives the current time in milliseconds as decimal text.
        prefs.setString(21, "" + System.currentTimeMillis());
        int subSequence = AwaitKt$1.subSequence();
        prefs.setString(22, AwaitKt$1.subSequence(subSequence * 4 % subSequence == 0 ? ""
                : MessageStrings.concat(53, 22, ""), 4));
        int subSequence1 = AwaitKt$1.subSequence();
        prefs.setString(23, AwaitKt$1.subSequence(subSequence1 * 4 % subSequence1 != 0
                ? DVCSConstructionException$1.regionMatches("", 41, 2) : "", 5));
    }

    /**
     * Returns the status stored at preference index 0.
     */
    public int getStatus() {
        return Integer.parseInt(prefs.getString(0));
    }

    /**
     * Index 3 is not protected, so a changed value is written through to the backing store; an
     * equal value writes nothing.
     */
    public void saveLastId(final int n) {
        settings.setValue(3, "" + n);
    }

    // UpdateManager's name for it
    public void commit(final int n) {
        saveLastId(n);
    }

    // ActionRouter's name for it (the engine's status tracker)
    public void update(final int n) {
        saveLastId(n);
    }

    // DialogHelper's name for it
    public void setState(final int n) {
        saveLastId(n);
    }

    // Other names callers use: storeEntry (TotpCodec), getIds (TransactionProcessor), clearAll (DialogHelper)
    public void add(final CachedSession session, final ListInfo list) {
        storeEntry(session, list);
    }

    // ActionRunner's name for storeEntry
    public void saveRecord(final CachedSession session, final ListInfo list) {
        storeEntry(session, list);
    }

    public int[] getStoreRowIndices(final CachedSession session) {
        return getIds(session);
    }

    public void reset(final boolean b, final boolean b2) {
        clearAll(b, b2);
    }

    /** Whether the update takes the whole package rather than its deltas (ContractSession asks for the full file then). */
    public boolean isLocal() {
        return fullDownload;
    }

    /** The number of registers held in memory. */
    public int getCount() {
        // Only messages held in memory are counted, not rows in the store.
        return entryCache.table.size();
    }
}
