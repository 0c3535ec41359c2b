/*
 * Keeps the application's configuration state in one engine. Text keys are turned into numeric ids
 * by a RegisterStore, and the values and lists they address live either in a CachedSession's own
 * tables or in the global store held by CoreManager. Values are encoded by their code before they
 * are stored: a few fixed codes, the configured secure and plain code lists and the encrypted flag
 * each take their own scheme, and reencryptEntries undoes and reapplies those schemes when the
 * secret changes. run() has to execute first, because it creates the CoreManager, the update
 * client and the poll timer that most other methods dereference. handleAction turns actions into
 * session states that clear, check or reset the session, and onTick feeds the timer into it.
 */
package app.config4;

import android.content.Context;
import android.content.SharedPreferences;

import app.archive.Base64Codec;
import app.archive.SecureRandomSource;
import app.audit.AuditLogger;
import app.codec.CodecText;
import app.crypto.CryptoUtils;
import app.database.CheckOptions;
import app.database.DeviceInfoCollector;
import app.database.TouchManager;
import app.database.CertificateEncryptor;
import app.env.EnvText;
import app.env.Environment;
import app.events.EventReporter;
import app.format.TextAppender;
import app.parsing.ResponseHandler;
import events.DispatchResult;
import app.model.Entry;
import app.config8.ConfigScope;
import app.model.ListInfo;
import app.model.MessageEntry;
import app.network.SessionInfo;
import net.renvatec.UpdateManager;
import app.parser.QueryParser;
import app.policy.SessionPolicy;
import app.prefs.Settings;
import app.query.Query;
import app.model4.Buffer;
import app.session2.CachedSession;
import net.dorlevan.vtuserapplication.comm.PackageDownloadDeltas;
import app.session.ActionMap;
import app.session.AuditConfig;
import app.session.CoreManager;
import app.session.SessionState;
import app.session.PlainCache;
import app.session.ReportConfig;
import app.session.SettingsStore;
import app.storage.RegisterStore;
import app.text.CryptoHelper;
import app.timer.PollTimer;
import app.timer.TimerListener;
import app.tracking.Tracker;
import app.ui2.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.comm.CommSession;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTArray;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCache;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConfigurationEngine implements Runnable, TimerListener {
    /**
     * The singleton that getInstance creates on first use and clearInstance drops. Several methods
     * read through getInstance() rather than this, so they act on the singleton's configStore.
     */
    public static ConfigurationEngine instance;
    /**
     * Starts true. run() sets it true just before its startup handleAction(1) and false
     * afterwards, and checkState() returns it.
     */
    public static boolean ready = true;
    // When set, UpdateManager.register does not reopen the configured screen after registering
    public static boolean suppressRestart;
    // The packages the last update decided to download (UpdateManager.handleDownloadDecision sets it)
    public PackageDownloadDeltas downloadPlan;
    /**
     * A two-slot history of mapped states. handleAction moves slot 1 into slot 0 and writes the
     * newest state into slot 1, so slot 0 holds the state before the current one. Example: after
     * states 2 then 8 it holds {2, 8}.
     */
    public static final int[] lastActions = {0, 0};
    /**
     * Set only in run(), from the CoreManager singleton. Until then it is null, and every method
     * that reads deviceStore, sessionStore or entryCache through it without a check fails.
     * getServerVersion, getStartAction, getSessionCount and startup test for null first.
     */
    public CoreManager configStore;
    // The register names and their ids of the global scope; a session reads its own (CachedSession.store)
    public RegisterStore converter;
    /**
     * The update client that run() takes from UpdateManager.instance and hands configStore to.
     * handleAction asks it whether it is connected, and refreshSecret has it register.
     */
    public UpdateManager syncClient;
    /**
     * Filled by run() only when no EventReporter existed yet and the store had both a report
     * configuration and a device store; otherwise it stays null. clearSession passes it to
     * Tracker.release.
     */
    public EventReporter eventReporter;
    /**
     * Filled the same way as eventReporter, from the store's audit configuration. clearSession
     * hands it to Environment.release.
     */
    public AuditLogger auditLogger;
    /**
     * Built by createTimer with this engine as its listener, so every tick arrives in onTick.
     * createTimer detaches and stops the previous timer before it replaces it.
     */
    public PollTimer pollTimer;
    public String tag;
    public Settings settings;
    public ResponseHandler responseHandler;
    public CommSession commSession;
    /**
     * Message entries keyed by their code. putCode writes them, and getKeyValue reads them for any
     * port that has no fixed case. clearSession replaces its table with an empty one.
     */
    public final PlainCache messageQueue = new PlainCache();
    /**
     * Cast to DeviceInfoCollector wherever device details are read, so a registered device info of
     * another type fails those casts with ClassCastException.
     */
    public final AttributeSource preferences = ServiceLocator.deviceInfo();
    // The registered host is the AppController (the update client reads its values and step through it)
    public final AppController storage = (AppController) ServiceLocator.storage();
    // The same objects under the names other callers read
    public final PlainCache cache = messageQueue;
    public final AppHost host = storage;
    public final AttributeSource deviceInfo = preferences;
    public final Environment environment = ServiceLocator.environment();
    // The registered configuration loader (ServiceLocator.navigator), which the placeholder expander reads files through
    public final app.util2.ConfigLoader configLoader = ServiceLocator.navigator;
    // The local PIN's secrets, which the configuration loader is set up with again after a reset (ConfigLoader.init)
    public final app.store.ConfigStore syncHandler = new app.store.ConfigStore();
    /**
     * Codes whose values storeEntry and reencryptEntries encode with the key string. Null or empty
     * means no code is secure (isSecureCode).
     */
    public int[] secureCodes;
    /**
     * Codes whose values storeEntry wraps and encodes with getEncryptionKey. Null or empty means
     * no code matches.
     */
    public int[] plainCodes;
    /**
     * Read byte by byte into characters by getKeyString and by the code 14 case of getKeyValue.
     */
    public final byte[] keyBytes;
    /**
     * The cached id that getCurrentId returns once it has accepted a stored id. setCurrentId
     * writes it when the device uses stored ids.
     */
    public String currentId;
    // The loaded configuration (LoadingScreen sets it); the scope every session without its own reads
    public ConfigScope scope;
    /**
     * Upper bound of the highest code range (500 up to this value) that setValue,
     * putRangedValueWithFlags and setPlainValue accept. getKeyValue also uses it as the length
     * limit for the OS version. The constructor sets it to 999999.
     */
    public final int maxCode;

    static {
        // Runs once when the class is loaded, before any instance exists. The registry is
        // therefore initialised and every function element type registered before configuration
        // code can look them up.
        ConfigRegistry.init();
        ConfigurationProcessFunctionVTTrackingUtils.register();
        ConfigurationProcessFunctionVTMath.register();
        ConfigurationProcessFunctionVTArray.register();
        ConfigurationProcessFunctionVTBranch.register();
        ConfigurationProcessFunctionVTCallAPI.register();
        ConfigurationProcessFunctionVTCache.register();
        ConfigurationProcessFunctionVTDumpStorage.register();
        ConfigurationProcessFunctionVTService.register();
        ConfigurationProcessFunctionVTStringUtils.register();
    }

    // Builds the storage key for a saved list (fill) or value, optionally for its expiry entry.
    public static String decode(String port, boolean fill, boolean number) {
        // The prefix is followed by a part chosen by fill and, when number is set, by a further
        // suffix; the port always comes last. saveList, saveValue, restoreList, restoreValue and
        // removeStored pass the same first argument in the four combinations of fill and number,
        // naming list data, list expiry, value data and value expiry.
        int seed = CryptoHelper.key();
        String prefix = CryptoHelper.decode(122, 2,
                seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 19) : "");
        StringBuilder builder;
        String part;
        if (fill) {
            builder = androidx.appcompat.widget.d_2.c(prefix);
            int seed2 = CryptoHelper.key();
            part = CryptoHelper.decode(51, 1,
                    seed2 * 5 % seed2 != 0 ? HashSP800DRBG$1.equals(119, "")
                    : "");
        } else {
            builder = androidx.appcompat.widget.d_2.c(prefix);
            int seed2 = CryptoHelper.key();
            part = CryptoHelper.decode(2, 2,
                    seed2 * 3 % seed2 == 0 ? ""
                    : AwaitKt$1.subSequence("", 120));
        }
        // The caption now holds the prefix and the fill-dependent part. For an expiry key it is
        // extended once more before the port is added.
        String caption = builder.append(part).toString();
        if (number) {
            StringBuilder numberBuilder = androidx.appcompat.widget.d_2.c(caption);
            int seed2 = CryptoHelper.key();
            caption = android.support.v4.media.c_2.e(56, 3,
                    seed2 * 3 % seed2 != 0 ? DVCSConstructionException$1.regionMatches("", 41, 100)
                    : "", numberBuilder);
        }
        return caption + "" + port;
    }

    // Removes the row from the list and stores the result.
    public final boolean setEntryFlag(int row, String key, CachedSession session) {
        // Copies every cell outside the removed row, in row-major order, into a new list with one
        // row fewer and the same columns. It then moves the selection so that it still marks the
        // same row. Example with four rows and row 2 selected: removing row 1 selects 1, removing
        // row 2 clears the selection, removing row 3 keeps 2. A row outside 0 to rows-1, a missing
        // list or an id that is not numeric gives false.
        try {
            // resolveKey returns the key itself when there is no register table. A non-numeric
            // result throws NumberFormatException, which the IllegalArgumentException catch turns
            // into false.
            int base = Integer.parseInt(resolveKey(key, session));
            ListInfo list = getList(key, session);
            if (list == null) {
                return false;
            }
            int rows = list.rows;
            if (row < rows && row >= 0) {
                ListInfo updated = new ListInfo(base, rows - 1, list.columns, list.columnIds);
                String[] values = list.values();
                // cell counts every cell of the old list, so values[cell] stays aligned with row i
                // and column j even while the removed row's cells are skipped.
                int cell = 0;
                for (int i = 0; i < list.rows; i++) {
                    for (int j = 0; j < list.columns; j++) {
                        if (i != row) {
                            updated.add(values[cell]);
                        }
                        cell++;
                    }
                }
                int selected = list.selectedRow;
                // The selected row itself is gone, so the new list loses its selection.
                if (row == selected) {
                    if (updated.selectedRow >= 0) {
                        updated.selectedRow = -1;
                        updated.notifyChanged();
                    }
                } else if (row < selected) {
                    updated.select(selected - 1);
                } else {
                    updated.select(selected);
                }
                // The new list is stored under the same resolved id in the scope, replacing the
                // old one.
                configStore.storeEntry(session, updated);
                return true;
            }
        } catch (IllegalArgumentException e) {}
        return false;
    }

    /**
     * Compares the fingerprint saved under a preferences key with the current
     * getDeviceFingerprint. The fingerprint always ends with the SDK number and so is never empty.
     * A missing saved value, read as empty, therefore counts as a changed device.
     */
    public final boolean isDeviceChanged() {
        int equals = HashSP800DRBG$1.equals();
        String key = HashSP800DRBG$1.equals(4,
                equals * 5 % equals == 0
                ? ""
                : EnvText.decode(65, 111, ""));
        return !storage.getString(key, "").equals(getDeviceFingerprint());
    }

    /**
     * Searches the list for a row that matches the parsed query within an inclusive row range. A
     * negative start becomes 0, and an end outside 0 to rows-1 becomes the last row. Example with
     * 10 rows: from -3 and to 20 search rows 0 to 9, while from 2 and to 5 search rows 2 to 5. A
     * null key, a missing list or a query the parser marks invalid gives -1.
     */
    public final int findRow(CachedSession scope, String listKey, String query, String column, String format, int from, int to, String extra) {
        int notFound = -1;
        if (listKey == null) {
            return -1;
        }
        ListInfo list = getList(listKey, scope);
        if (list == null) {
            return -1;
        }
        int start = from < 0 ? 0 : from;
        int end = to >= 0 && to < list.rows ? to : list.rows - 1;
        Query parsed = QueryParser.parse(query, format);
        return parsed.isValid() ? list.find(parsed, column, format, start, end, extra) : notFound;
    }

    /**
     * Slot 6 of the device store. run() and refreshSecret treat an empty value as having no secret
     * yet and have the update client register.
     */
    public final String getSecret() {
        return configStore.deviceStore.get(6);
    }

    // Restores a saved list unless its expiry date has passed; expired data is removed.
    public final boolean restoreList(int id, String key, CachedSession scope) {
        // The key is built for list data, and the expiry is read from the matching expiry key. The
        // expiry is epoch milliseconds as text, as toTimestamp writes it. A time in the past
        // deletes both keys and returns false; a missing or non-numeric expiry counts as no
        // expiry. The restored list takes the caller's id before it is stored, so it can land
        // under a different id than the one it was saved from.
        String listKey = decode(key, true, false);
        AppController store = storage;
        String serialized = store.getString(listKey, null);
        if (serialized != null) {
            String expiryKey = decode(key, true, true);
            String expiry = store.getString(expiryKey, null);
            int valid;
            if (expiry != null) {
                try {
                    long millis = Long.parseLong(expiry);
                    Date date = new Date(millis);
                    // Date.compareTo is positive when now is later than the expiry. Example: an
                    // expiry of "1000", one second after the epoch, is always in the past.
                    if (new Date().compareTo(date) > 0) {
                        valid = 0;
                    } else {
                        valid = 1;
                    }
                } catch (NumberFormatException e) {
                    valid = 1;
                }
            } else {
                valid = 1;
            }
            if (valid != 0) {
                ListInfo list = ListInfo.parse(serialized);
                list.id = id;
                configStore.storeEntry(scope, list);
                return true;
            }
            store.remove(listKey);
            store.remove(expiryKey);
        }
        return false;
    }

    // Restores a saved value unless its expiry date has passed; expired data is removed.
    public final boolean restoreValue(String key, String targetKey, CachedSession scope) {
        // Works like restoreList for a single value, but writes through setValue. The target key's
        // id must therefore fall within setValue's ranges; an id outside them is skipped silently,
        // and true is still returned.
        String valueKey = decode(key, false, false);
        AppController store = storage;
        String stored = store.getString(valueKey, null);
        if (stored != null) {
            String expiryKey = decode(key, false, true);
            String expiry = store.getString(expiryKey, null);
            int valid;
            if (expiry != null) {
                try {
                    long millis = Long.parseLong(expiry);
                    Date date = new Date(millis);
                    if (new Date().compareTo(date) > 0) {
                        valid = 0;
                    } else {
                        valid = 1;
                    }
                } catch (NumberFormatException e) {
                    valid = 1;
                }
            } else {
                valid = 1;
            }
            if (valid != 0) {
                setValue(targetKey, stored, scope);
                return true;
            }
            store.remove(valueKey);
            store.remove(expiryKey);
        }
        return false;
    }

    /**
     * Slot 7 of the session store, or empty before run() has set configStore.
     */
    public final String getServerVersion() {
        CoreManager store = this.configStore;
        if (store == null) {
            return "";
        }
        return store.sessionStore.get(7);
    }

    // The name the translations read the language setting under
    public final String getVersionName() {
        return getLanguageSetting();
    }

    /**
     * Reads the language value and falls back to a default when it is missing. Any exception while
     * reading leaves the value empty. The identity test matches the empty literal, both as the
     * initial value and as what getStringOrEmpty returns when no entry exists.
     */
    public final String getLanguageSetting() {
        String value = "";
        try {
            int subSequence = AwaitKt$1.subSequence();
            value = getStringOrEmpty(AwaitKt$1.subSequence(subSequence * 5 % subSequence != 0
                    ? MessageText.concat(109, 30,
                    "") : "", 2));
        } catch (Exception e) {}
        if (value == "") {
            int copyValueOf = SignerLocation$1.copyValueOf();
            value = SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf != 0
                    ? CodecText.decode(90, 9, "") : "", 4);
        }
        return value;
    }

    /**
     * Decodes the text and decrypts it with a digest of getKeyString as the key; any failure in
     * that step is replaced by a new exception. The plain text must begin with a fixed marker, or
     * another exception is thrown. Every exception leaves through rethrow, so callers receive it
     * unchecked although the method declares none.
     */
    public final String decryptPayload(String encrypted) {
        try {
            String ack;
            try {
                byte[] binaryKey = CryptoUtils.digest(0, getKeyString().getBytes());
                ack = new String(androidx.datastore.preferences.protobuf.o_2.c(com.google.crypto.tink.shaded.protobuf.n_2.h(encrypted),
                        binaryKey, androidx.datastore.preferences.protobuf.o_2.a, false, true));
            } catch (Exception e) {
                int regionMatches;
                throw new Exception(DVCSConstructionException$1.regionMatches((regionMatches = DVCSConstructionException$1.regionMatches())
                        * 4 % regionMatches == 0 ? "" : CryptoHelper.decode(63, 85, ""), 5, 8));
            }
            int regionMatches = DVCSConstructionException$1.regionMatches();
            if (!ack.startsWith(DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches == 0
                    ? ""
                    : DVCSConstructionException$1.regionMatches("", 121, 124), 4, 90))) {
                int regionMatches1;
                throw new Exception(DVCSConstructionException$1.regionMatches((regionMatches1 = DVCSConstructionException$1.regionMatches())
                        * 5 % regionMatches1 != 0 ? CodecText.decode(42, 71, "") : "", 5, 89));
            }
            // substring(12) drops the first twelve characters, so a plain text of 20 characters
            // returns its last 8.
            return ack.substring(12);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads from the global scope only, without a session.
     */
    public final String getValue(String key) {
        MessageEntry entry = getEntry(key, null);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    /**
     * Returns a value chosen by port number. Ports 46, 47, 50 and 39 read device details; 98, 99
     * and 101 derive values from the secret or the device key; 154 to 157 read named entries; 160
     * reads device store slot 11. Any other port reads the message queue entry of that code, or
     * empty when none exists. Queue values for codes 4, 5 and 6 are transformed with the device id
     * from device store slot 1, and code 14 with the key string, before they are returned.
     */
    public final String getKeyValue(int port) {
        AttributeSource info = preferences;
        if (port == 46) {
            return ((DeviceInfoCollector) info).getManufacturer();
        }
        if (port == 47) {
            return ((DeviceInfoCollector) info).getModel();
        }
        int index = 0;
        if (port == 50) {
            DeviceInfoCollector collector = (DeviceInfoCollector) info;
            // The user agent is loaded into DeviceInfoCollector's static field on the first
            // request and reused afterwards.
            String name = DeviceInfoCollector.userAgent;
            if (name == null) {
                DeviceInfoCollector.loadUserAgent(collector.context);
                name = DeviceInfoCollector.userAgent;
            }
            if (name != null) {
                name = name.trim();
            }
            // A user agent longer than 255 characters is cut to its first 254. Example: one of 300
            // characters returns 254, while one of exactly 255 is returned whole.
            return name.length() > 255 ? name.substring(0, 254) : name;
        }
        if (port == 39) {
            String version = ((DeviceInfoCollector) info).getOsVersion();
            if (version != null) {
                version = version.trim();
            }
            int length = version.length();
            int limit = this.maxCode;
            // The OS version is cut to maxCode characters, a limit far beyond normal version
            // lengths.
            return length > limit ? version.substring(0, limit) : version;
        }
        if (port == 102) {
            int split = AndroidDispatcherFactory$1.split();
            return AndroidDispatcherFactory$1.split(42, 4,
                    split * 2 % split == 0 ? ""
                    : SignerLocation$1.copyValueOf("",
                    33));
        }
        if (port == 98) {
            // The decoded secret is encrypted with the device key by the certificate encryptor,
            // which is created on first use. A null result raises Role with the ENCRYPTION reason
            // instead of returning a value.
            byte[] secret = com.google.crypto.tink.shaded.protobuf.n_2.h(getSecret());
            String deviceKey = ((AppController) ServiceLocator.storage()).getDeviceKey();
            ServiceLocator.securityService();
            if (CertificateEncryptor.instance == null) {
                CertificateEncryptor.instance = new CertificateEncryptor();
            }
            byte[] encrypted = CertificateEncryptor.instance.encryptWithCertificate(deviceKey, secret);
            if (encrypted == null) {
                throw new Role(Role.Reason.ENCRYPTION);
            }
            return com.google.crypto.tink.shaded.protobuf.n_2.d(encrypted);
        }
        if (port == 99) {
            // A digest (variant 2 of CryptoUtils.digest) of the decoded secret, turned back into
            // text.
            return com.google.crypto.tink.shaded.protobuf.n_2.d(CryptoUtils.digest(2,
                    com.google.crypto.tink.shaded.protobuf.n_2.h(getSecret())));
        }
        if (port == 101) {
            // Two substrings are removed from the device key. The rest is Base64-decoded, digested
            // and Base64-encoded again. A decoding error becomes a RuntimeException without a
            // message.
            String deviceKey = ((AppController) ServiceLocator.storage()).getDeviceKey();
            int seed = CryptoHelper.key();
            String trimmed = deviceKey.replace(CryptoHelper.decode(85, 4,
                    seed * 2 % seed == 0 ? ""
                    : SignerLocation$1.copyValueOf("", 109)), "");
            int seed2 = CryptoHelper.key();
            String cleaned = trimmed.replace(CryptoHelper.decode(82, 4,
                    seed2 * 2 % seed2 != 0
                    ? DVCSConstructionException$1.regionMatches("",
                    90, 96) : ""), "");
            char[] alphabet = Base64Codec.ALPHABET;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                Base64Codec.decode(cleaned, stream);
            } catch (IOException e) {
                throw new RuntimeException();
            }
            byte[] decoded = stream.toByteArray();
            try {
                // Closing a ByteArrayOutputStream has no effect, so its IOException is ignored.
                stream.close();
            } catch (IOException e) {}
            byte[] digest = CryptoUtils.digest(2, decoded);
            return Base64Codec.encode(digest, digest.length).toString();
        }
        if (port == 154) {
            int seed = CryptoHelper.key();
            return getValue(CryptoHelper.decode(61, 3, seed * 2 % seed == 0 ? "" : CodecText.decode(108, 106, "")));
        }
        if (port == 155) {
            int seed = CryptoHelper.key();
            return getValue(CryptoHelper.decode(21, 2, seed * 3 % seed == 0 ? "" : CodecText.decode(62, 121, "")));
        }
        if (port == 156) {
            int seed = CryptoHelper.key();
            return getValue(CryptoHelper.decode(7, 3,
                    seed * 2 % seed != 0 ? CodecText.decode(107, 70, "") : ""));
        }
        if (port == 157) {
            int seed = CryptoHelper.key();
            return getValue(CryptoHelper.decode(43, 2, seed * 4 % seed != 0 ? EnvText.decode(57, 74, "") : ""));
        }
        if (port == 160) {
            return configStore.deviceStore.get(11);
        }
        // Ports without a fixed case fall back to the queue that putCode fills.
        MessageEntry set = (MessageEntry) messageQueue.get(port);
        if (set == null) {
            return "";
        }
        String value = set.value;
        // Codes 4, 5 and 6 take the transformed value and fall through to the final return. Code
        // 14 returns its own result. Other codes return the stored value unchanged.
        if (port != 4 && port != 5 && port != 6) {
            if (port == 14) {
                // Builds the key string the same way getKeyString does, one char per byte.
                StringBuffer buffer = new StringBuffer();
                while (true) {
                    byte[] bytes = keyBytes;
                    if (index >= bytes.length) {
                        break;
                    }
                    buffer.append((char) bytes[index]);
                    index++;
                }
                String key = buffer.toString();
                int seed = CryptoHelper.key();
                return androidx.datastore.preferences.protobuf.o_2.m(value, key,
                        CryptoHelper.decode(91, 3,
                        seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(3, 24, "")
                        : ""));
            }
        } else {
            // The device id goes through Integer.parseInt and back to text. A non-numeric id
            // therefore throws NumberFormatException, and leading zeros are dropped (example
            // "0042" becomes "42").
            String id = String.valueOf(Integer.parseInt(configStore.deviceStore.get(1)));
            int seed = CryptoHelper.key();
            value = androidx.datastore.preferences.protobuf.o_2.n(value, id,
                    CryptoHelper.decode(102, 4,
                    seed * 4 % seed != 0 ? SignerLocation$1.copyValueOf("", 121) : ""));
        }
        return value;
    }

    /**
     * Returns the cached id when one is set. Otherwise, if the device uses stored ids and a stored
     * id exists that differs from a fixed sentinel, that id is cached and returned. In every other
     * case the device id is returned without being cached, so it is read again on the next call.
     */
    public final String getCurrentId() {
        String cached = this.currentId;
        if (cached != null) {
            return cached;
        }
        String deviceId = ((DeviceInfoCollector) preferences).getDeviceId();
        if (((DeviceInfoCollector) ServiceLocator.deviceInfo()).usesStoredId()) {
            String stored = ((AppController) ServiceLocator.storage()).getStoredId();
            if (stored != null) {
                int concat = MessageText.concat();
                if (!stored.equals(MessageText.concat(60, 4,
                        concat * 2 % concat != 0 ? HashSP800DRBG$1.equals(59, "")
                        : ""))) {
                    this.currentId = stored;
                    return stored;
                }
            }
        }
        return deviceId;
    }

    /**
     * Resolves the key to a numeric id and reads the entry from the scope or from the global
     * cache; a non-numeric id gives null. Example with a scope: ids 1500 and -3 are read from the
     * scope, while 50 and -1 are read globally. Without a scope every id is global.
     */
    public final MessageEntry getEntry(String key, CachedSession scope) {
        try {
            int id = Integer.parseInt(resolveEntryKey(key, scope));
            CoreManager store = this.configStore;
            // Ids of 1000 and above or -2 and below live in the scope, the rest globally.
            return scope != null && (id >= 1000 || id <= -2)
                    ? (MessageEntry) scope.registerListener.get(id) : (MessageEntry) store.entryCache.get(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public final String getEntryString(String key, CachedSession scope) {
        MessageEntry entry = getEntry(key, scope);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    /**
     * Parses slot 9 of the session store, which clearSessionData blanks; an empty slot makes
     * parseInt throw NumberFormatException. Returns -1 before run() has set configStore.
     */
    public final int getStartAction() {
        CoreManager store = this.configStore;
        if (store == null) {
            return -1;
        }
        return Integer.parseInt(store.sessionStore.get(9));
    }

    // Returns the install id, creating and storing a random one on first use.
    public final String getInstallId() {
        // Slot 10 of the device store holds the id, and only an empty slot triggers generation.
        String id = configStore.deviceStore.get(10);
        if (id.equalsIgnoreCase("")) {
            SecureRandomSource source = SecureRandomSource.getInstance();
            byte[] bytes = new byte[8];
            source.random.nextBytes(bytes);
            // Eight random bytes are read as one long and passed through Math.abs. The result is
            // stored as decimal text, so the same id is returned from then on.
            id = String.valueOf(Math.abs(ByteBuffer.wrap(bytes).getLong()));
            getInstance().configStore.deviceStore.put(10, id);
        }
        return id;
    }

    /**
     * The id from the communication session's info, or empty when there is no session or no info
     * yet.
     */
    public final String getSessionId() {
        CommSession session = this.commSession;
        if (session != null) {
            SessionInfo info = session.info;
            if (info != null) {
                return info.id;
            }
        }
        return "";
    }

    @Override
    public final void onTick() {
        int subSequence = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(subSequence * 2 % subSequence == 0 ? ""
                : AndroidDispatcherFactory$1.split(43, 87, ""), 2);
        int subSequence1 = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(subSequence1 * 3 % subSequence1 != 0 ? EnvText.decode(61, 112, "")
                : "", 5);
        pollTimer.stop();
        int subSequence2 = AwaitKt$1.subSequence();
        if (!getStringOrEmpty(AwaitKt$1.subSequence(subSequence2 * 4 % subSequence2 == 0 ? "" : CryptoHelper.decode(80, 69, ""), 4))
                .equals("")) {
            handleAction(13);
            int subSequence3 = AwaitKt$1.subSequence();
            String key = AwaitKt$1.subSequence(subSequence3 * 2 % subSequence3 == 0 ? ""
                    : EnvText.decode(16, 65, ""), 1);
            int subSequence4 = AwaitKt$1.subSequence();
            putRangedValueWithFlags(key, AwaitKt$1.subSequence(subSequence4 * 5 % subSequence4 != 0 ? AwaitKt$1.subSequence("", 6)
                    : "", 4), false, false);
            ((AppController) ServiceLocator.storage()).onSessionActive();
            return;
        }
        ((AppController) ServiceLocator.storage()).onSessionIdle();
    }

    /**
     * Turns an action into a session state and carries it out. It is synchronized, so the timer
     * thread and other callers never run two actions at once on this engine. While the device mode
     * (device store slot 3) is 5, every action except 17, 18 and 19 becomes 16. Only actions 1,
     * 13, 15, 16 and 25 go further, so in that mode 17 to 19 stop at the next check.
     * ActionMap.resolve then gives the state: 0 does nothing, a negative state reports an error,
     * and positive states are recorded in lastActions before they are handled.
     */
    public final synchronized void handleAction(int action) {
        int seed = EnvText.key();
        EnvText.decode(2, 123, seed * 3 % seed == 0 ? "" : HashSP800DRBG$1.equals(85, ""));
        int seed2;
        new StringBuilder(EnvText.decode(3, 36,
                (seed2 = EnvText.key()) * 4 % seed2 != 0 ? SignerLocation$1.copyValueOf("", 51) : ""));
        int seed4 = EnvText.key();
        EnvText.decode(5, 42, seed4 * 2 % seed4 == 0 ? "" : AwaitKt$1.subSequence("", 78));
        long freeKb = Runtime.getRuntime().freeMemory() / 1024L;
        int seed5 = EnvText.key();
        EnvText.decode(3, 115, seed5 * 5 % seed5 != 0 ? HashSP800DRBG$1.equals(119, "") : "");
        int seed6 = EnvText.key();
        EnvText.decode(5, 101,
                seed6 * 4 % seed6 == 0 ? ""
                : CVCertificate$1.getChars(58, ""));
        Integer.parseInt(configStore.deviceStore.get(3));
        if (Integer.parseInt(configStore.deviceStore.get(3)) == 5 && action != 17 && action != 18 && action != 19) {
            action = 16;
        }
        // Actions outside this set return here without any change.
        if (action != 1 && action != 13 && action != 25 && action != 15 && action != 16) {
            int seed7 = EnvText.key();
            EnvText.decode(4, 102, seed7 * 5 % seed7 == 0 ? "" : HashSP800DRBG$1.equals(47, ""));
            int seed8;
            new StringBuilder(EnvText.decode(1, 67,
                    (seed8 = EnvText.key()) * 2 % seed8 != 0 ? DVCSConstructionException$1.regionMatches("", 95, 53)
                    : ""));
            int seed9 = EnvText.key();
            EnvText.decode(5, 68, seed9 * 4 % seed9 == 0 ? "" : HashSP800DRBG$1.equals(39, ""));
            return;
        }
        // Every accepted action except 13 rebuilds and restarts the poll timer.
        if (action != 13) {
            restartTimer();
        }
        // Action 25 bypasses ActionMap. It sets the last id to 1, checks the timeout entry, writes
        // a value and flags the host for a pending reset.
        if (action == 25) {
            configStore.saveLastId(1);
            validateTimeoutEntry();
            ConfigurationEngine engine = getInstance();
            int seed7 = EnvText.key();
            String key = EnvText.decode(2, 93, seed7 * 3 % seed7 != 0 ? HashSP800DRBG$1.equals(5, "") : "");
            int seed8 = EnvText.key();
            engine.putValueWithFlags(key, EnvText.decode(5, 1,
                    seed8 * 3 % seed8 != 0
                    ? MessageText.concat(106, 104, "") : "$%&'"),
                    false, false);
            ((AppController) ServiceLocator.storage()).pendingReset = true;
            return;
        }
        int state = ActionMap.resolve(action);
        if (state == 0) {
            return;
        }
        // A negative state carries an error code. Example: state -401 reports code 401, which
        // handleError files under category 9 and follows with action 9.
        if (state < 0) {
            reportError(-state);
            return;
        }
        int[] actions = ConfigurationEngine.lastActions;
        actions[0] = actions[1];
        actions[1] = state;
        // State 4 stops the timer and detaches this engine as its listener, so no further ticks
        // arrive until a new timer is created.
        if (state == 4) {
            pollTimer.stop();
            pollTimer.listener = null;
            return;
        }
        // These states end the session. The session lock's semaphore is released only on the first
        // pass, because the released flag blocks a second release, and then session data is
        // cleared. State 12 continues as state 2, and state 15 also writes a value.
        if (state == 5 || state == 12 || state == 13 || state == 15) {
            SessionLock lock = SessionLock.getInstance();
            if (!lock.released) {
                SessionLock.semaphore.release();
            }
            lock.released = true;
            clearSession();
            if (state == 12) {
                state = 2;
            }
            if (state == 15) {
                ConfigurationEngine engine = getInstance();
                int seed9 = EnvText.key();
                String key = EnvText.decode(5, 1, seed9 * 2 % seed9 == 0 ? "" : CryptoHelper.decode(84, 71, ""));
                int seed10 = EnvText.key();
                engine.putValueWithFlags(key, EnvText.decode(2, 27,
                        seed10 * 5 % seed10 == 0 ? "" : AndroidDispatcherFactory$1.split(49, 65, "")),
                        false, false);
            }
        }
        // State 2 keeps a valid session going. If the session has not timed out and the device has
        // not changed, mode 0 takes the start action from session store slot 9, mode 2 takes a
        // fixed state, and any other mode stays at 2, which does nothing more. An expired session
        // or a changed device turns it into state 1.
        if (state == 2) {
            if (!isSessionExpired() && !isDeviceChanged()) {
                int mode = Integer.parseInt(configStore.deviceStore.get(3));
                if (mode != 0) {
                    if (mode == 2) {
                        int seed9 = EnvText.key();
                        state = Integer.parseInt(EnvText.decode(5, 81,
                                seed9 * 5 % seed9 == 0 ? "" : EnvText.decode(118, 43, "")));
                    }
                } else {
                    state = Integer.parseInt(configStore.sessionStore.get(9));
                }
            } else {
                state = 1;
            }
        }
        // State 8 only stops the timer; unlike state 4, the listener stays attached.
        if (state == 8) {
            pollTimer.stop();
            return;
        }
        if (state == 104) {
            throw null;
        }
        // State 1 starts over: session data is cleared and several values are written as
        // persistent and locked. If a secret exists, the session policy decides the next step. A
        // required reset drops the credentials and forces a session check. A user whose idle time
        // has not expired gets an unforced check, and a failed check ends the method. An idle user
        // gets a forced check only once the integrity checker is idle and the update client is
        // connected. Without a secret the check is always forced.
        if (state == 1) {
            clearSession();
            int seed9 = EnvText.key();
            putValueWithFlags(EnvText.decode(2, 92,
                    seed9 * 3 % seed9 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 42, 102)),
                    "", true, true);
            int seed10 = EnvText.key();
            String key = EnvText.decode(6, 123, seed10 * 5 % seed10 == 0 ? "" : CryptoHelper.decode(125, 6, ""));
            int seed11 = EnvText.key();
            putValueWithFlags(key, EnvText.decode(5, 56, seed11 * 2 % seed11 != 0 ? CryptoHelper.decode(86, 10, "") : ""), true,
                    true);
            int seed12 = EnvText.key();
            String key2 = EnvText.decode(5, 32, seed12 * 2 % seed12 == 0 ? "" : AwaitKt$1.subSequence("", 116));
            int seed13 = EnvText.key();
            putValueWithFlags(key2, EnvText.decode(2, 64,
                    seed13 * 3 % seed13 != 0 ? SignerLocation$1.copyValueOf("", 64)
                    : ""), true, true);
            try {
                preferences.getClass();
            } catch (Exception e) {
                int seed14 = EnvText.key();
                putValueWithFlags(EnvText.decode(4, 78, seed14 * 2 % seed14 != 0 ? CryptoHelper.decode(58, 100, "") : ""), "",
                        true, true);
            }
            if (!getSecret().equals("")) {
                if (new SessionPolicy(isSessionExpired(), isDeviceChanged()).requiresReset()) {
                    storage.resetCredentials();
                    configStore.checkSession(true);
                } else if (!isIdleExpired()) {
                    if (!configStore.checkSession(false)) {
                        return;
                    }
                } else {
                    try {
                        // Polls every 100 ms. An exception or interruption while waiting is
                        // swallowed, and the method goes on to the connection test.
                        TouchManager checker = ServiceLocator.checker();
                        if (checker != null) {
                            // Wait until the integrity check has finished.
                            while (!checker.allIdle()) {
                                Thread.sleep(100L);
                            }
                        }
                    } catch (Exception e) {}
                    if (syncClient.isConnected()) {
                        configStore.checkSession(true);
                    }
                }
            } else {
                configStore.checkSession(true);
            }
        }
        // State 16 clears session data. It then checks the session at once when the host is
        // unlocked, or resets it through resetSession when the host is locked.
        if (state == 16) {
            clearSession();
            if (!((AppController) ServiceLocator.storage()).isLocked()) {
                configStore.checkSession(true);
                return;
            }
            resetSession();
        }
    }

    /**
     * Files an error code under a category that decides how much is cleared and which action
     * follows. Category 0 or 1 (code 409 and every unlisted code) leads to action 10 and clears
     * nothing. Category 3 clears session data and leads to 7; category 5 also clears all stored
     * data and leads to 7; category 7 clears both and leads to 20; category 9 leads to 9. Example:
     * code 317 clears session and stored data, then runs action 20.
     */
    public final void handleError(String detail, int code, boolean silent) {
        int nextAction = 9;
        int category;
        switch (code) {
            case 277:
            case 281:
            case 283:
            case 307:
            case 311:
            case 331:
            case 337:
            case 353:
            case 487:
            case 491:
                category = 5;
                break;
            case 317:
            case 359:
            case 367:
            case 373:
                category = 7;
                break;
            case 347:
            case 379:
            case 463:
                category = 3;
                break;
            case 401:
            case 607:
            case 613:
            case 617:
            case 619:
                category = 9;
                break;
            case 409:
                category = 1;
                break;
            default:
                category = 0;
                break;
        }
        String description = androidx.datastore.preferences.protobuf.o_2.i(code);
        String detailText = "";
        // The detail text is built only for a non-empty detail and stays empty otherwise, so the
        // value written below always replaces the previous detail.
        if (detail != null && !detail.equals("")) {
            int seed;
            detailText = android.support.v4.media.b_2.c(new StringBuilder(CodecText.decode(101, 3,
                    (seed = CodecText.key()) * 4 % seed == 0 ? ""
                    : SignerLocation$1.copyValueOf("",
                    76))), detail, "");
        }
        if (category != 0 && category != 1) {
            if (category != 3) {
                if (category != 5) {
                    if (category != 7) {
                        if (category != 9) {
                            nextAction = 0;
                        }
                    } else {
                        clearSession();
                        configStore.clearAll(false, false);
                        nextAction = 20;
                    }
                } else {
                    clearSession();
                    configStore.clearAll(false, false);
                    nextAction = 7;
                }
            } else {
                clearSession();
                nextAction = 7;
            }
        } else {
            nextAction = 10;
        }
        int seed4 = CodecText.key();
        putValue(CodecText.decode(68, 2, seed4 * 2 % seed4 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 36, 35)),
                String.valueOf(code));
        int seed5 = CodecText.key();
        putValue(CodecText.decode(114, 3,
                seed5 * 2 % seed5 == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 18, 113)),
                description);
        int seed6 = CodecText.key();
        putValue(CodecText.decode(69, 3, seed6 * 4 % seed6 != 0 ? SignerLocation$1.copyValueOf("", 38) : ""), detailText);
        // A silent call only records the three values and runs no action.
        if (!silent) {
            handleAction(nextAction);
        }
    }

    // Encodes the value according to its code and stores it as an entry.
    public final void storeEntry(CachedSession scope, int code, String value, boolean persistent, boolean encrypted, boolean locked) {
        int subSequence = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(subSequence * 2 % subSequence == 0 ? ""
                : EnvText.decode(17, 22, ""), 5);
        int subSequence1;
        new StringBuilder(AwaitKt$1.subSequence((subSequence1 = AwaitKt$1.subSequence()) * 4 % subSequence1 == 0
                ? ""
                : AndroidDispatcherFactory$1.split(45, 28, ""), 2));
        // found starts at 1 and keeps that value only when the labelled search below breaks out on
        // a match; falling out of the block sets it to 0. Example: with plainCodes {7, 9}, code 9
        // keeps found at 1 and code 8 clears it.
        int found = 1;
        // Codes 113, 114 and 115 are always stored locked, neither persistent nor encrypted,
        // whatever the caller passed.
        if (code == 113 || code == 114 || code == 115) {
            persistent = false;
            encrypted = false;
            locked = true;
        }
        String empty = "";
        String key;
        String separator;
        // Code 3 is encoded with the key string before any other check.
        if (code == 3) {
            key = getKeyString();
            int subSequence2 = AwaitKt$1.subSequence();
            separator = AwaitKt$1.subSequence(subSequence2 * 5 % subSequence2 != 0
                    ? AwaitKt$1.subSequence("", 13) : empty, 4);
            value = androidx.datastore.preferences.protobuf.o_2.m(value, key, separator);
        } else {
            String blank = "";
            // Codes 4, 5 and 6 are encoded with a digest of the device secret (device store slot
            // 0). If the charset is not supported, the platform default encoding is used instead.
            if (code == 4 || code == 5 || code == 6) {
                String deviceSecret = configStore.deviceStore.get(0);
                int subSequence2 = AwaitKt$1.subSequence();
                String charset = AwaitKt$1.subSequence(subSequence2 * 2 % subSequence2 != 0
                        ? EnvText.decode(3, 12, "") : blank,
                        1);
                try {
                    value = androidx.datastore.preferences.protobuf.o_2.l(value.toString().getBytes(charset),
                            CryptoUtils.digest(0, deviceSecret.getBytes()));
                } catch (UnsupportedEncodingException ex) {
                    value = androidx.datastore.preferences.protobuf.o_2.l(value.toString().getBytes(),
                            CryptoUtils.digest(0, deviceSecret.getBytes()));
                }
            } else if (!isSecureCode(code)) {
                int[] codes = plainCodes;
                matched: {
                    if (codes != null && codes.length != 0) {
                        int index = 0;
                        while (true) {
                            int[] current = plainCodes;
                            if (index >= current.length) {
                                break;
                            }
                            if (current[index] == code) {
                                break matched;
                            }
                            index++;
                        }
                    }
                    found = 0;
                }
                // A plain code's value is wrapped in a prefix and a suffix and encoded with
                // getEncryptionKey, which depends on device store slot 0 and on the key string.
                if (found != 0) {
                    int subSequence2;
                    StringBuilder builder = new StringBuilder(AwaitKt$1.subSequence((subSequence2 = AwaitKt$1.subSequence())
                            * 4 % subSequence2 != 0
                            ? AndroidDispatcherFactory$1.split(47, 7, "")
                            : "", 3)).append(value);
                    int subSequence3 = AwaitKt$1.subSequence();
                    value = androidx.datastore.preferences.protobuf.o_2.k(TextAppender.append(subSequence3 * 5 % subSequence3 != 0
                            ? CVCertificate$1.getChars(8, "") : "", 3, builder), getEncryptionKey());
                } else if (encrypted) {
                    int subSequence2 = AwaitKt$1.subSequence();
                    String charset = AwaitKt$1.subSequence(subSequence2 * 3 % subSequence2 != 0
                            ? AndroidDispatcherFactory$1.split(8, 14, "") : empty, 4);
                    byte[] sharedKey = androidx.datastore.preferences.protobuf.o_2.c;
                    try {
                        value = androidx.datastore.preferences.protobuf.o_2.l(value.toString().getBytes(charset), sharedKey);
                    } catch (UnsupportedEncodingException ex) {
                        value = androidx.datastore.preferences.protobuf.o_2.l(value.toString().getBytes(), sharedKey);
                    }
                }
            } else {
                // Secure codes get a prefix and are then encoded with the key string. When
                // reencryptEntries decodes them, it checks a marker and drops the first twelve
                // characters.
                int subSequence2;
                value = new StringBuilder(AwaitKt$1.subSequence((subSequence2 = AwaitKt$1.subSequence()) * 3 % subSequence2
                        != 0 ? MessageText.concat(61, 58, "")
                        : "", 6)).append(value).toString();
                key = getKeyString();
                int subSequence3 = AwaitKt$1.subSequence();
                separator = AwaitKt$1.subSequence(subSequence3 * 2 % subSequence3 != 0
                        ? CodecText.decode(29, 44, "") : blank, 1);
                value = androidx.datastore.preferences.protobuf.o_2.m(value, key, separator);
            }
        }
        // The encoded value goes into a new entry. Each flag is set on its own, and notifyChanged
        // is called only for a flag that differs from the entry's default.
        MessageEntry entry = new MessageEntry();
        entry.code = code;
        entry.setValue(value);
        entry.setPersistent(persistent);
        if (encrypted != entry.encrypted) {
            entry.encrypted = encrypted;
            entry.notifyChanged();
        }
        if (entry.locked != locked) {
            entry.locked = locked;
            entry.notifyChanged();
        }
        // The finished entry is handed to the store's removeEntry together with the scope.
        configStore.removeEntry(scope, entry);
    }

    /**
     * Parses the value of a configured timeout entry as an integer and discards the result. A
     * missing entry (NullPointerException) or a non-numeric value is caught here.
     */
    public final void validateTimeoutEntry() {
        try {
            int regionMatches = DVCSConstructionException$1.regionMatches();
            Integer.parseInt(getEntry(DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches == 0 ? ""
                    : CryptoHelper.decode(18, 110, ""), 4, 9), null).value);
            return;
        } catch (Exception e) {
            int regionMatches = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches == 0 ? ""
                    : SignerLocation$1.copyValueOf("", 111), 5, 96);
            int regionMatches1 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(regionMatches1 * 3 % regionMatches1 != 0
                    ? CodecText.decode(11, 95,
                    "")
                    : "", 4, 43);
            return;
        }
    }

    // Removes stored values; when selective, only those whose flag marks them for removal.
    public final void clearCachedValues(boolean selective) {
        AppHost store = storage;
        // The host's context gives direct access to its SharedPreferences file; mode 0 is
        // Context.MODE_PRIVATE.
        Context context = ((AppController) store).context;
        int seed = EnvText.key();
        SharedPreferences sharedPreferences = context.getSharedPreferences(EnvText.decode(4, 13,
                seed * 5 % seed != 0 ? CVCertificate$1.getChars(28, "") : ""), 0);
        // The keys are copied into a Vector first, so removing entries during the loop does not
        // touch the collection being iterated.
        for (String key : new Vector<>(sharedPreferences.getAll().keySet())) {
            int equals = HashSP800DRBG$1.equals();
            if (key.startsWith(HashSP800DRBG$1.equals(6,
                    equals * 5 % equals != 0 ? CVCertificate$1.getChars(22, "") : ""))) {
                // A full clear removes every key that starts with the prefix.
                if (!selective) {
                    ((AppController) store).remove(key);
                    continue;
                }
                int equals1 = HashSP800DRBG$1.equals();
                // A selective clear removes only marked keys whose stored flag matches. Each is
                // removed together with the key obtained by deleting the marker from its name,
                // which holds the value that flag belongs to.
                if (key.contains(HashSP800DRBG$1.equals(5,
                        equals1 * 2 % equals1 == 0 ? ""
                        : AwaitKt$1.subSequence("",
                        55)))) {
                    String flag = ((AppController) store).getString(key, "");
                    int equals2 = HashSP800DRBG$1.equals();
                    if (flag.equalsIgnoreCase(HashSP800DRBG$1.equals(2,
                            equals2 * 3 % equals2 == 0 ? "" : CodecText.decode(78, 77, "")))) {
                        int equals3 = HashSP800DRBG$1.equals();
                        String valueKey = key.replace(HashSP800DRBG$1.equals(1,
                                equals3 * 2 % equals3 != 0 ? EnvText.decode(4, 22, "")
                                : ""), "");
                        ((AppController) store).remove(key);
                        ((AppController) store).remove(valueKey);
                    }
                }
            }
        }
    }

    /**
     * Clears the host's blocked state when the device mode is 5, then sets the last id to 0.
     * handleAction calls it in state 16 while the host is locked.
     */
    public final void resetSession() {
        int seed = CryptoHelper.key();
        CryptoHelper.decode(65, 4, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 115));
        int seed2 = CryptoHelper.key();
        CryptoHelper.decode(1, 5,
                seed2 * 5 % seed2 == 0 ? ""
                : SignerLocation$1.copyValueOf("",
                9));
        if (Integer.parseInt(configStore.deviceStore.get(3)) == 5) {
            ((AppController) ServiceLocator.storage()).clearBlocked();
        }
        configStore.saveLastId(0);
    }

    /**
     * Blanks eight session store slots. One of them is slot 9, which getStartAction parses and
     * which stays unusable until it is set again. commit also makes the host commit its storage.
     */
    public final void clearSessionData(boolean commit) {
        this.configStore.sessionStore.put(8, "");
        this.configStore.sessionStore.put(1, "");
        this.configStore.sessionStore.put(0, "");
        this.configStore.sessionStore.put(25, "");
        this.configStore.sessionStore.put(28, "");
        this.configStore.sessionStore.put(26, "");
        this.configStore.sessionStore.put(27, "");
        this.configStore.sessionStore.put(9, "");
        if (commit) {
            ((AppController) ServiceLocator.storage()).commit();
        }
    }

    /**
     * Returns the list id for a key, from the scope's register table or from the global converter
     * when scope is null. Without a table the key itself is returned, so a numeric key such as
     * "42" addresses id 42 directly. Callers parse the result with Integer.parseInt.
     */
    public final String resolveKey(String key, CachedSession scope) {
        RegisterStore table;
        if (scope != null) {
            table = scope.store;
        } else {
            table = converter;
        }
        return table != null ? table.listId(key) : key;
    }

    /**
     * The same lookup as resolveKey, but through the entry id mapping used for single values
     * rather than lists.
     */
    public final String resolveEntryKey(String key, CachedSession scope) {
        RegisterStore table;
        if (scope != null) {
            table = scope.store;
        } else {
            table = converter;
        }
        return table != null ? table.entryId(key) : key;
    }

    // UpdateManager.disconnect stops the engine's timer (the poll timer is its only one)
    public final void stopTimers() {
        if (pollTimer != null) {
            pollTimer.stop();
        }
    }

    /**
     * Rebuilds the timer from the current interval settings through createTimer and starts it from
     * a stopped state. If createTimer failed, pollTimer is null and the stop call throws
     * NullPointerException.
     */
    public final void restartTimer() {
        int seed = EnvText.key();
        EnvText.decode(3, 91, seed * 5 % seed != 0 ? HashSP800DRBG$1.equals(91, "") : "");
        int seed2;
        new StringBuilder(EnvText.decode(5, 44,
                (seed2 = EnvText.key()) * 5 % seed2 != 0
                ? DVCSConstructionException$1.regionMatches("",
                35, 2) : ""));
        Thread.currentThread().getName();
        createTimer();
        PollTimer timer = pollTimer;
        timer.stop();
        timer.start();
        int seed4 = EnvText.key();
        EnvText.decode(5, 115,
                seed4 * 3 % seed4 != 0
                ? MessageText.concat(104, 67,
                "") : "");
        int seed5;
        new StringBuilder(EnvText.decode(4, 15,
                (seed5 = EnvText.key()) * 4 % seed5 != 0
                ? CryptoHelper.decode(39, 2, "")
                : ""));
        Thread.currentThread().getName();
    }

    // Drops all entries that are neither protected nor persistent and resets the caches.
    public final void clearSession() {
        // Saved preferences marked for removal are cleared first (selective clear).
        clearCachedValues(true);
        SessionState table = configStore.entryCache;
        // Hashtable.elements() is not fail-fast, so removing entries during the walk does not
        // throw.
        Enumeration enumeration = ((Hashtable) table.table).elements();
        while (enumeration.hasMoreElements()) {
            Entry entry = (MessageEntry) enumeration.nextElement();
            int code = entry.code;
            int kept = 0;
            int index = 0;
            // The inner loop searches protectedCodes for the entry's code; a match sets kept and
            // ends the search, and both paths reach the removal check. Example: with
            // protectedCodes {3, 14}, an entry of code 14 stays even when it is not persistent.
            while (true) {
                int[] protectedCodes = table.protectedCodes;
                if (index < protectedCodes.length) {
                    if (code != protectedCodes[index]) {
                        index++;
                        continue;
                    }
                    kept = 1;
                }
                if (kept == 0 && !table.isPersistent(entry.code)) {
                    table.remove(entry.code);
                }
                break;
            }
        }
        // The store's messages, the message queue, the reporter, the logger and the settings are
        // then reset as well.
        configStore.messages.clear();
        PlainCache cache = messageQueue;
        cache.table = new Hashtable<>();
        new Hashtable<>();
        Tracker.release(eventReporter);
        Environment.release(auditLogger);
        settings = new Settings();
    }

    /**
     * Puts a new entry holding the value into the message queue under the code, where getKeyValue
     * finds it for ports that have no fixed case.
     */
    public final void putCode(int code, String value) {
        MessageEntry set = new MessageEntry();
        set.code = code;
        set.value = value;
        messageQueue.put(set);
    }

    /**
     * Switches to a new id. Stored data is cleared, the host saves the id, it is cached when the
     * device uses stored ids, and action 15 ends the old session. Three hashes, each of the
     * current id with a different suffix, are then joined in order and saved under a key, and the
     * host commits. The hashes are taken after handleAction, so they use currentId as it stands at
     * that point.
     */
    public final void setCurrentId(String id) {
        configStore.clearAll(true, false);
        ((AppController) ServiceLocator.storage()).setId(id);
        if (((DeviceInfoCollector) ServiceLocator.deviceInfo()).usesStoredId()) {
            this.currentId = id;
        }
        handleAction(15);
        StringBuilder builder = new StringBuilder();
        ServiceLocator.hasher();
        StringBuilder firstBuilder = new StringBuilder().append(this.currentId);
        int concat = MessageText.concat();
        String first = firstBuilder.append(MessageText.concat(53, 2,
                concat * 2 % concat != 0
                ? MessageText.concat(105, 23, "")
                : "")).toString();
        StringBuilder hashed = builder.append(ServiceLocator.hasher().hash(first));
        ServiceLocator.hasher();
        StringBuilder secondBuilder = new StringBuilder().append(this.currentId);
        int concat1 = MessageText.concat();
        String second = secondBuilder.append(MessageText.concat(116, 2,
                concat1 * 3 % concat1 != 0 ? SignerLocation$1.copyValueOf("", 71)
                : "")).toString();
        StringBuilder hashed2 = hashed.append(ServiceLocator.hasher().hash(second));
        ServiceLocator.hasher();
        StringBuilder thirdBuilder = new StringBuilder().append(this.currentId);
        int concat2 = MessageText.concat();
        String third = thirdBuilder.append(MessageText.concat(114, 4,
                concat2 * 2 % concat2 == 0 ? ""
                : DVCSConstructionException$1.regionMatches("", 85, 91)))
                .toString();
        String combined = hashed2.append(ServiceLocator.hasher().hash(third)).toString();
        AppHost store = ServiceLocator.storage();
        int concat3 = MessageText.concat();
        String key = MessageText.concat(36, 2,
                concat3 * 2 % concat3 != 0 ? CryptoHelper.decode(38, 20, "") : "");
        ((AppController) store).putString(key, combined);
        ((AppController) ServiceLocator.storage()).commit();
    }

    /**
     * Stores a named attribute. A null or empty name is ignored, and a null or empty value is
     * passed on as null.
     */
    public final void putAttribute(String text, String next) {
        if (text != null && text.length() != 0) {
            if (next != null && next.length() != 0) {
                configStore.attributes.put(text, next);
                return;
            }
            configStore.attributes.put(text, null);
        }
    }

    /**
     * Replaces the poll timer. The old timer loses its listener and is stopped first, so it cannot
     * tick into this engine again. The interval comes from session store slot 10; when a
     * configured entry exists, an entry's value is parsed instead. The second argument, 1000, is
     * passed to PollTimer unchanged. On any exception no new timer is made, and pollTimer stays
     * null if an old one was dropped.
     */
    public final void createTimer() {
        try {
            PollTimer timer = pollTimer;
            if (timer != null) {
                timer.listener = null;
                timer.stop();
                pollTimer = null;
            }
            int interval = Integer.parseInt(configStore.sessionStore.get(10));
            int split = AndroidDispatcherFactory$1.split();
            if (getEntry(AndroidDispatcherFactory$1.split(80, 2,
                    split * 2 % split != 0
                    ? MessageText.concat(25, 4, "")
                    : ""), null) != null) {
                int split1 = AndroidDispatcherFactory$1.split();
                interval = Integer.parseInt(getEntry(AndroidDispatcherFactory$1.split(73, 2,
                        split1 * 5 % split1 == 0 ? ""
                        : AwaitKt$1.subSequence("", 49)), null).value);
            }
            (pollTimer = new PollTimer(interval, 1000)).listener = this;
            return;
        } catch (Exception e) {
            int split = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(25, 2,
                    split * 5 % split != 0 ? CryptoHelper.decode(97, 4, "") : "");
            int split1 = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(4, 5,
                    split1 * 2 % split1 != 0
                    ? AndroidDispatcherFactory$1.split(8, 63, "")
                    : "");
            return;
        }
    }

    /**
     * Compares the age of the session with a timeout in seconds. An empty, non-numeric, zero or
     * negative timeout means there is no timeout. The session start is session store slot 21, in
     * epoch milliseconds. If it is not set (zero or less), it is set to now, so the first call
     * starts the clock and returns false. Example: a timeout of 300 and a start of 1000000 expire
     * once the clock passes 1300000.
     */
    public final boolean isSessionExpired() {
        int split = AndroidDispatcherFactory$1.split();
        String timeout = getStringOrEmpty(AndroidDispatcherFactory$1.split(124, 3,
                split * 3 % split != 0 ? CryptoHelper.decode(112, 39, "") : ""));
        if (timeout.equals("")) {
            return false;
        }
        long seconds;
        try {
            seconds = Long.parseLong(timeout);
            if (seconds <= 0L) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        long now = System.currentTimeMillis();
        // A non-numeric slot 21 throws NumberFormatException, which is not caught here.
        long start = Long.parseLong(this.configStore.sessionStore.get(21));
        if (start <= 0L) {
            CoreManager store = this.configStore;
            String startText = String.valueOf(System.currentTimeMillis());
            store.sessionStore.put(21, startText);
            start = Long.parseLong(this.configStore.sessionStore.get(21));
        }
        return now > seconds * 1000L + start;
    }

    public final void setPlainValue(int code, String value, CachedSession scope) {
        // Stores a value without storeEntry's per-code encoding. Accepted codes are 0 to 199, 300
        // to 399 and 500 to maxCode, except 4, 5, 6 and the secure codes; any other code is
        // ignored silently. Only code 117 is transformed, using a digest of the key string. Unlike
        // setValue, negative codes are rejected: example -5 is dropped here but accepted by
        // setValue.
        if ((code >= 0 && code <= 199 || code >= 300 && code <= 399 || code >= 500 && code <= maxCode || code == 114 || code == 115)
                && code != 4 && code != 5 && code != 6 && !isSecureCode(code)) {
            String stored = code == 117
                    ? androidx.datastore.preferences.protobuf.o_2.h(value,
                    com.google.crypto.tink.shaded.protobuf.n_2.d(androidx.datastore.preferences.protobuf.o_2.a),
                    CryptoUtils.digest(0, getKeyString().getBytes())) : value;
            MessageEntry entry = new MessageEntry();
            entry.code = code;
            entry.setValue(stored);
            entry.setPersistent(false);
            if (entry.encrypted) {
                entry.encrypted = false;
                entry.notifyChanged();
            }
            if (entry.locked) {
                entry.locked = false;
                entry.notifyChanged();
            }
            configStore.removeEntry(scope, entry);
        }
    }

    public final boolean isIdleExpired() {
        // Works like isSessionExpired, but the clock starts at session store slot 20, which
        // startup() sets on each user activity, and a missing start is not filled in. An empty or
        // non-numeric timeout means there is no idle timeout. Example: a timeout of 60 and last
        // activity at 500000 expire once the clock passes 560000.
        int copyValueOf = SignerLocation$1.copyValueOf();
        String timeout = getStringOrEmpty(SignerLocation$1.copyValueOf(copyValueOf * 4 % copyValueOf != 0
                ? SignerLocation$1.copyValueOf("", 23) : "", 4));
        if (timeout.equals("")) {
            return false;
        }
        long seconds;
        try {
            seconds = Long.parseLong(timeout);
        } catch (NumberFormatException e) {
            return false;
        }
        return seconds > 0L && System.currentTimeMillis() > seconds * 1000L + Long.parseLong(configStore.sessionStore.get(20));
    }

    // Appends an empty row to the list.
    public final boolean addRow(String key, CachedSession scope) {
        try {
            int id = Integer.parseInt(resolveKey(key, scope));
            ListInfo list = getList(key, scope);
            if (list == null) {
                return false;
            }
            // The new list has one more row. The old cells are copied in order, and one empty
            // string per column fills the new last row. Example: a 3 by 2 list becomes 4 by 2 with
            // two empty cells at the end. The old selection is not copied to the new list.
            ListInfo extended = new ListInfo(id, list.rows + 1, list.columns, list.columnIds);
            String[] values = list.values();
            for (String value : values) {
                extended.add(value);
            }
            for (int i = 0; i < list.columns; i++) {
                extended.add("");
            }
            configStore.storeEntry(scope, extended);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // Sorts the list rows by the given column specification.
    public final boolean sortList(String listKey, String spec, CachedSession scope) {
        // Each part of the spec names a column id, optionally followed by a one-character format
        // and a mode keyword; the mode defaults to 1 and the format to empty. The whole sort fails
        // with false, before any row moves, on any part with an unknown or non-numeric column id,
        // a format of two or more characters, or an unknown mode keyword.
        ListInfo list = getList(listKey, scope);
        if (list == null) {
            return false;
        }
        String[] parts = spec.split(Pattern.quote(""));
        SortKey[] keys = new SortKey[parts.length];
        for (int i = 0; i < parts.length; i++) {
            SortKey key = new SortKey();
            key.format = "";
            key.mode = 1;
            String[] fields = parts[i].split(Pattern.quote(""));
            try {
                int columnId = Integer.parseInt(fields[0]);
                int columns = list.columns;
                int[] columnIds = list.columnIds;
                int column = 0;
                // Maps the column id to its position. Example with columnIds {1, 2, 5}: id 5 gives
                // column 2, while id 3 gives -1 and ends the sort.
                while (true) {
                    if (column >= columns) {
                        column = -1;
                        break;
                    }
                    if (columnId == columnIds[column]) {
                        break;
                    }
                    column++;
                }
                key.column = column;
                if (column < 0) {
                    int regionMatches = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(regionMatches * 3 % regionMatches != 0
                            ? EnvText.decode(18, 2, "") : "", 3, 10);
                    int regionMatches1;
                    new StringBuilder(DVCSConstructionException$1.regionMatches((regionMatches1 = DVCSConstructionException$1.regionMatches())
                            * 4 % regionMatches1 == 0 ? "" : HashSP800DRBG$1.equals(67, ""), 4,
                            16));
                    String columnText = fields[0];
                    int regionMatches2 = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(regionMatches2 * 2 % regionMatches2 == 0
                            ? ""
                            : MessageText.concat(115, 29,
                            ""), 5, 19);
                    return false;
                }
            } catch (NumberFormatException e) {
                int regionMatches = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches != 0
                        ? SignerLocation$1.copyValueOf("", 75) : "", 2, 118);
                int regionMatches1;
                new StringBuilder(DVCSConstructionException$1.regionMatches((regionMatches1 = DVCSConstructionException$1.regionMatches())
                        * 3 % regionMatches1 == 0 ? ""
                        : DVCSConstructionException$1.regionMatches("", 124,
                        22), 2, 76));
                String columnText = fields[0];
                int regionMatches2 = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(regionMatches2 * 3 % regionMatches2 != 0
                        ? SignerLocation$1.copyValueOf("", 2)
                        : "", 4, 24);
                return false;
            }
            if (fields.length >= 2) {
                if (fields[1].length() >= 2) {
                    int regionMatches = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches == 0 ? ""
                            : AndroidDispatcherFactory$1.split(118, 43, ""), 4,
                            76);
                    int regionMatches1;
                    new StringBuilder(DVCSConstructionException$1.regionMatches((regionMatches1 = DVCSConstructionException$1.regionMatches())
                            * 4 % regionMatches1 != 0 ? EnvText.decode(64, 120, "") : "", 4, 121));
                    String formatText = fields[1];
                    int regionMatches2 = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(regionMatches2 * 3 % regionMatches2 == 0
                            ? ""
                            : AwaitKt$1.subSequence("", 20), 3, 110);
                    return false;
                }
                if (fields[1].length() == 1) {
                    key.format = fields[1];
                }
                if (fields.length >= 3) {
                    // The four recognised keywords give modes 1 to 4, the numbers that
                    // SortMode.MODES lists.
                    String modeText = fields[2];
                    int regionMatches = DVCSConstructionException$1.regionMatches();
                    int mode;
                    if (modeText.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches
                            == 0 ? "" : SignerLocation$1.copyValueOf("", 50), 2, 3))) {
                        mode = 1;
                        key.mode = mode;
                    } else {
                        String modeText2 = fields[2];
                        int regionMatches1 = DVCSConstructionException$1.regionMatches();
                        if (modeText2.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches1 * 2
                                % regionMatches1 != 0 ? DVCSConstructionException$1.regionMatches("", 79, 9)
                                : "", 5, 60))) {
                            key.mode = 2;
                        } else {
                            String modeText3 = fields[2];
                            int regionMatches2 = DVCSConstructionException$1.regionMatches();
                            if (modeText3.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches2 * 5
                                    % regionMatches2 == 0 ? "" : CodecText.decode(29, 76, ""), 4, 37))) {
                                mode = 3;
                            } else {
                                String modeText4 = fields[2];
                                int regionMatches3 = DVCSConstructionException$1.regionMatches();
                                if (!modeText4.equalsIgnoreCase(DVCSConstructionException$1.regionMatches(regionMatches3 * 4
                                        % regionMatches3 != 0 ? CodecText.decode(74, 5, "")
                                        : "", 3, 37))) {
                                    int regionMatches4 = DVCSConstructionException$1.regionMatches();
                                    DVCSConstructionException$1.regionMatches(regionMatches4 * 5 % regionMatches4 == 0
                                            ? "" : CodecText.decode(38, 27, ""), 2, 108);
                                    int regionMatches5;
                                    new StringBuilder(DVCSConstructionException$1.regionMatches((regionMatches5 = DVCSConstructionException$1.regionMatches())
                                            * 2 % regionMatches5 == 0 ? ""
                                            : AwaitKt$1.subSequence("", 43), 4, 106));
                                    String formatText = fields[1];
                                    int regionMatches6 = DVCSConstructionException$1.regionMatches();
                                    DVCSConstructionException$1.regionMatches(regionMatches6 * 4 % regionMatches6 == 0
                                            ? ""
                                            : HashSP800DRBG$1.equals(118,
                                            ""), 1, 5);
                                    return false;
                                }
                                mode = 4;
                            }
                            key.mode = mode;
                        }
                    }
                }
            }
            keys[i] = key;
        }
        String[][] rows = list.toRows();
        // Arrays.sort on objects is stable, so rows that compare equal under every key keep their
        // order.
        Arrays.sort(rows, new RowComparator(keys));
        int rowCount = list.rows;
        int columns = list.columns;
        int[] columnIds = list.columnIds;
        try {
            // The sorted rows replace the list under its resolved id, and the old selection index
            // is not carried over.
            int id = Integer.parseInt(resolveKey(listKey, scope));
            ListInfo sorted = new ListInfo(id, rowCount, columns, columnIds);
            for (int i = 0; i < rowCount; i++) {
                for (int j = 0; j < columns; j++) {
                    sorted.add(rows[i][j]);
                }
            }
            configStore.storeEntry(scope, sorted);
        } catch (IllegalArgumentException e) {}
        return true;
    }

    /**
     * A hex digest of a prefix, device store slot 0 and the key string, in that order. storeEntry
     * encodes plain-code values with it and decryptValue decrypts with it, so changing slot 0
     * changes the key.
     */
    public final String getEncryptionKey() {
        int subSequence;
        return CryptoUtils.digestHex(0,
                new StringBuilder(AwaitKt$1.subSequence((subSequence = AwaitKt$1.subSequence()) * 2 % subSequence != 0
                ? HashSP800DRBG$1.equals(122, "") : "", 1)).append(configStore.deviceStore.get(0))
                .append("").append(getKeyString()).append("").toString());
    }

    /**
     * Clears the selection, calling notifyChanged only when a row was selected, and stores the
     * list again in either case.
     */
    public final boolean clearSelection(String key, CachedSession scope) {
        ListInfo list = getList(key, scope);
        if (list == null) {
            return false;
        }
        if (list.selectedRow >= 0) {
            list.selectedRow = -1;
            list.notifyChanged();
        }
        configStore.storeEntry(scope, list);
        return true;
    }

    @Override
    public final void run() {
        TouchManager checker = ServiceLocator.checker();
        CheckOptions options = new CheckOptions();
        AuditLogger logger = null;
        DispatchResult result = checker.dispatch(null, options);
        boolean completed = result.active;
        // The result type counts only for an active check. A check that is not valid reads as
        // DEFAULT, which never equals BLOCK.
        if (completed && (result.valid && completed ? result.type : DispatchResult.ResultType.DEFAULT) == DispatchResult.ResultType.BLOCK) {
            int seed = CryptoHelper.key();
            CryptoHelper.decode(18, 1, seed * 2 % seed != 0 ? CVCertificate$1.getChars(4, "") : "");
            ((DeviceInfoCollector) preferences).throwError(result.message);
            throw null;
        }
        CoreManager core;
        // The CoreManager singleton is shared with everything else that uses CoreManager.instance.
        if (CoreManager.instance == null) {
            core = new CoreManager();
            CoreManager.instance = core;
        } else {
            core = CoreManager.instance;
        }
        this.configStore = core;
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager();
        }
        UpdateManager client = UpdateManager.instance;
        syncClient = client;
        client.store = this.configStore;
        if (getInstance().getSecret().isEmpty()) {
            client.register();
        }
        CoreManager store = this.configStore;
        EventReporter reporter;
        // A reporter is made only when none exists yet and the store has a report configuration
        // and a device store. If a reporter already exists, this engine's field is set to null
        // rather than to that reporter.
        if (EventReporter.instance == null) {
            ReportConfig reportConfig = store.reportConfig;
            if (reportConfig != null) {
                SettingsStore deviceStore = store.deviceStore;
                if (deviceStore != null) {
                    reporter = new EventReporter();
                    EventReporter.instance = reporter;
                    EventReporter.config = reportConfig;
                    EventReporter.store = deviceStore;
                } else {
                    reporter = null;
                }
            } else {
                reporter = null;
            }
        } else {
            reporter = null;
        }
        eventReporter = reporter;
        CoreManager auditStore = this.configStore;
        // The audit logger follows the same rule: it is made only when none exists, and an
        // existing one leaves the field null.
        if (AuditLogger.instance == null) {
            AuditConfig auditConfig = auditStore.auditConfig;
            if (auditConfig != null && auditStore.deviceStore != null) {
                logger = new AuditLogger();
                AuditLogger.instance = logger;
                AuditLogger.config = auditConfig;
            }
        }
        auditLogger = logger;
        ConfigDefaults.apply(getLanguageSetting());
        createTimer();
        int seed = CryptoHelper.key();
        // A certain value that is still empty gets a default before the timer starts.
        if (getStringOrEmpty(CryptoHelper.decode(57, 2, seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.regionMatches("", 73, 122)))
                .equals("")) {
            int seed2 = CryptoHelper.key();
            String key = CryptoHelper.decode(52, 2,
                    seed2 * 2 % seed2 != 0 ? AndroidDispatcherFactory$1.split(44, 35, "") : "");
            int seed3 = CryptoHelper.key();
            putValueWithFlags(key, CryptoHelper.decode(15, 1,
                    seed3 * 5 % seed3 != 0 ? CodecText.decode(28, 81, "") : ""),
                    false, false);
        }
        pollTimer.start();
        String secret = getSecret();
        // A missing secret is refreshed only when device store slot 9 holds something;
        // refreshSecret then re-encodes the entries using that slot and blanks it.
        if (secret.equals("") && !this.configStore.deviceStore.get(9).equals("")) {
            refreshSecret();
            secret = getSecret();
        }
        // The decoded secret is installed in the static field that decryptPayload and
        // setPlainValue read.
        androidx.datastore.preferences.protobuf.o_2.a = com.google.crypto.tink.shaded.protobuf.n_2.h(secret);
        storage.load();
        // ready is true only while the startup action 1 runs.
        ready = true;
        if (!((AppController) ServiceLocator.storage()).isLocked()) {
            handleAction(1);
        }
        ready = false;
    }

    public final boolean saveList(CachedSession scope, String key, String listKey, String expiry) {
        // Serializes the list and writes it, with an expiry timestamp, under the two list keys
        // that decode builds. A missing list writes nothing and returns false. toTimestamp turns
        // the expiry text into the epoch milliseconds that restoreList parses.
        ListInfo list = getList(listKey, scope);
        if (list != null) {
            String serialized = list.serialize();
            String storeKey = decode(key, true, false);
            AppController store = storage;
            store.putString(storeKey, serialized);
            store.putString(decode(key, true, true), toTimestamp(expiry));
            return true;
        }
        return false;
    }

    // Re-encodes every stored entry with the current secret.
    public final void reencryptEntries() {
        // The previous secret comes from device store slot 9 and is installed where the decoding
        // steps below read it.
        androidx.datastore.preferences.protobuf.o_2.b = com.google.crypto.tink.shaded.protobuf.n_2.h(this.configStore.deviceStore.get(9));
        // Each entry is decoded with the scheme its code was stored under and handed back to
        // storeEntry, which encodes it again with the current keys and the same flags. Unencrypted
        // entries outside code 3, codes 4 to 6 and the secure codes are skipped and keep their
        // value.
        for (Integer boxedCode : (Set<Integer>) ((Hashtable) this.configStore.entryCache.table).keySet()) {
            int code = boxedCode;
            CoreManager store = this.configStore;
            MessageEntry entry = (MessageEntry) store.entryCache.get(code);
            if (entry != null) {
                String value = entry.value;
                boolean persistent = entry.persistent;
                boolean encrypted = entry.encrypted;
                boolean locked = entry.locked;
                String result;
                if (code == 3) {
                    String key = getKeyString();
                    int chars = CVCertificate$1.getChars();
                    result = androidx.datastore.preferences.protobuf.o_2.o(value, key,
                            CVCertificate$1.getChars(5,
                            chars * 4 % chars != 0
                            ? DVCSConstructionException$1.regionMatches("",
                            28, 107) : ""));
                } else {
                    String fallback = "";
                    if (code != 4 && code != 5 && code != 6) {
                        if (isSecureCode(code)) {
                            String key = getKeyString();
                            int chars = CVCertificate$1.getChars();
                            if (chars * 4 % chars != 0) {
                                fallback = CodecText.decode(98, 120, "");
                            }
                            String decrypted = androidx.datastore.preferences.protobuf.o_2.o(value, key,
                                    CVCertificate$1.getChars(4, fallback));
                            int chars1 = CVCertificate$1.getChars();
                            // A secure value must start with the expected marker. Otherwise a
                            // RuntimeException stops the whole pass, leaving earlier entries
                            // re-encoded and later ones untouched.
                            if (!decrypted.startsWith(CVCertificate$1.getChars(5,
                                    chars1 * 3 % chars1 != 0
                                    ? MessageText.concat(9, 113,
                                    "") : ""))) {
                                int chars2;
                                throw new RuntimeException(CVCertificate$1.getChars(3,
                                        (chars2 = CVCertificate$1.getChars()) * 5 % chars2 != 0
                                        ? HashSP800DRBG$1.equals(18, "")
                                        : ""));
                            }
                            result = decrypted.substring(12);
                        } else {
                            if (!encrypted) {
                                continue;
                            }
                            int chars = CVCertificate$1.getChars();
                            if (chars * 5 % chars != 0) {
                                fallback = HashSP800DRBG$1.equals(99, "");
                            }
                            String charset = CVCertificate$1.getChars(4, fallback);
                            try {
                                result = androidx.datastore.preferences.protobuf.o_2.g(new String(value.toString()
                                        .getBytes(charset)),
                                        com.google.crypto.tink.shaded.protobuf.n_2.d(androidx.datastore.preferences.protobuf.o_2.b));
                            } catch (UnsupportedEncodingException ex) {
                                result = androidx.datastore.preferences.protobuf.o_2.g(value,
                                        com.google.crypto.tink.shaded.protobuf.n_2.d(androidx.datastore.preferences.protobuf.o_2.b));
                            }
                        }
                    } else {
                        // Codes 4, 5 and 6 are decoded with the previous secret and a digest of
                        // device store slot 0, the same inputs storeEntry encodes them with.
                        result = this.configStore.deviceStore.get(0);
                        int chars = CVCertificate$1.getChars();
                        if (chars * 5 % chars != 0) {
                            fallback = MessageText.concat(61, 119,
                                    "");
                        }
                        String charset = CVCertificate$1.getChars(4, fallback);
                        try {
                            result = androidx.datastore.preferences.protobuf.o_2.h(new String(value.getBytes(charset)),
                                    com.google.crypto.tink.shaded.protobuf.n_2.d(androidx.datastore.preferences.protobuf.o_2.b),
                                    CryptoUtils.digest(0, result.getBytes()));
                        } catch (UnsupportedEncodingException ex) {
                            result = androidx.datastore.preferences.protobuf.o_2.h(value,
                                    com.google.crypto.tink.shaded.protobuf.n_2.d(androidx.datastore.preferences.protobuf.o_2.b),
                                    CryptoUtils.digest(0, result.getBytes()));
                        }
                    }
                }
                // Written back globally, where entryCache holds them.
                storeEntry(null, code, result, persistent, encrypted, locked);
            }
        }
    }

    public final boolean saveValue(CachedSession scope, String key, String entryKey, String expiry) {
        // Works like saveList for a single value, read through getEntryString so getEntry's scope
        // rules apply. A missing value writes nothing and returns false.
        String value = getEntryString(entryKey, scope);
        if (value != null) {
            String storeKey = decode(key, false, false);
            AppController store = storage;
            store.putString(storeKey, value);
            store.putString(decode(key, false, true), toTimestamp(expiry));
            return true;
        }
        return false;
    }

    // With an allow list configured, only a finished certificate buffer whose hash is on the list passes (the pinned verifier).
    public final boolean isAllowed(Buffer flag) {
        AppHost store = storage;
        // An empty allow list lets every buffer pass, including null. Otherwise the buffer must be
        // finished, and the lowercase text of its payload digest must equal one of the listed
        // hashes, which are lowercased too.
        if (!((AppController) store).getAllowedHashes().equals("")) {
            if (flag == null) {
                return false;
            }
            if (flag.finished) {
                String[] hashes = ((AppController) store).getAllowedHashes().toLowerCase().split("");
                String hash = com.google.crypto.tink.shaded.protobuf.n_2.d(CryptoUtils.digest(2, flag.payload)).toLowerCase();
                return Arrays.asList(hashes).contains(hash);
            }
            return false;
        }
        return true;
    }

    public final boolean refreshSecret() {
        // Re-registers when the singleton has no secret, after clearing the update client's
        // session. If the secret was empty on entry, the stored entries are re-encoded using the
        // previous secret from device store slot 9. That slot and the installed previous secret
        // are blanked only afterwards, because reencryptEntries reads slot 9. Returns true in
        // every case.
        boolean empty = getSecret().isEmpty();
        UpdateManager client = syncClient;
        if (getInstance().getSecret().isEmpty()) {
            UpdateManager.clearSession();
            client.register();
        }
        if (empty) {
            reencryptEntries();
            configStore.deviceStore.put(9, "");
            androidx.datastore.preferences.protobuf.o_2.b = com.google.crypto.tink.shaded.protobuf.n_2.h("");
        }
        return true;
    }

    public final boolean copyList(String targetKey, String sourceKey, CachedSession scope) {
        // Copies the dimensions, column ids and cells of the source into a list under the target
        // key; a missing source gives false. A target key that does not resolve to a number is
        // dropped inside buildList, and true is still returned.
        ListInfo list = getList(sourceKey, scope);
        if (list == null) {
            return false;
        }
        buildList(scope, targetKey, list.rows, list.columns, list.columnIds, list.values());
        return true;
    }

    // Stores the rows of both lists, which must share their columns, under a new list.
    public final boolean concatLists(CachedSession scope, String key, String firstKey, String secondKey) {
        try {
            int id = Integer.parseInt(resolveKey(key, scope));
            ListInfo first = getList(firstKey, scope);
            ListInfo second = getList(secondKey, scope);
            // Both lists must exist, have the same number of columns and have identical column ids
            // in the same order. Example: 2 rows plus 3 rows give 5 rows, with the first list's
            // cells first.
            if (first != null && second != null) {
                if (first.columns != second.columns) {
                    return false;
                }
                if (!Arrays.equals(first.columnIds, second.columnIds)) {
                    return false;
                }
                ListInfo joined = new ListInfo(id, first.rows + second.rows, first.columns, first.columnIds);
                String[] firstValues = first.values();
                for (String value : firstValues) {
                    joined.add(value);
                }
                String[] secondValues = second.values();
                for (String value : secondValues) {
                    joined.add(value);
                }
                configStore.storeEntry(scope, joined);
                return true;
            }
        } catch (IllegalArgumentException e) {}
        return false;
    }

    public final boolean createList(int columns, String key, CachedSession scope) {
        // Makes an empty list (zero rows) with the given number of columns under the key's id. A
        // negative column count throws NegativeArraySizeException, which this catch does not
        // cover.
        try {
            int id = Integer.parseInt(resolveKey(key, scope));
            int[] columnIds = new int[columns];
            // Column ids run from 1 to columns.
            for (int i = 0; i < columns; i = columnIds[i] = i + 1) {}
            ListInfo list = new ListInfo(id, 0, columns, columnIds);
            configStore.storeEntry(scope, list);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Starts with no secure or plain codes and no cached id, and maxCode 999999 bounds the highest
     * code range. The fields set at their declarations come from ServiceLocator when the instance
     * is built, so the locator must be set up first.
     */
    public ConfigurationEngine() {
        new Hashtable<>();
        secureCodes = null;
        plainCodes = null;
        keyBytes = new byte[]{};
        currentId = null;
        maxCode = 999999;
    }

    /**
     * Creates the engine on the first call and returns the same one until clearInstance drops it.
     */
    public static ConfigurationEngine getInstance() {
        if (instance == null) {
            instance = new ConfigurationEngine();
        }
        return instance;
    }

    /** Drops the engine singleton, so that the next getInstance() builds a new one; true when there was one. */
    public static boolean clearInstance() {
        boolean existed = instance != null;
        instance = null;
        return existed;
    }

    /**
     * Converts an expiry text to epoch milliseconds as text. A null or empty text, or one equal to
     * a keyword, gives a fixed default string. Text the date parser cannot read gives another
     * fixed string. Otherwise the date's getTime() is returned. restoreList and restoreValue treat
     * any non-numeric stored expiry as no expiry.
     */
    public static String toTimestamp(String value) {
        if (value != null && !value.isEmpty()) {
            int subSequence = AwaitKt$1.subSequence();
            if (!value.equalsIgnoreCase(AwaitKt$1.subSequence(subSequence * 4 % subSequence != 0
                    ? DVCSConstructionException$1.regionMatches("", 109, 35)
                    : "", 6))) {
                Date date = androidx.appcompat.widget.p.j(value);
                if (date == null) {
                    int subSequence1 = AwaitKt$1.subSequence();
                    return AwaitKt$1.subSequence(subSequence1 * 4 % subSequence1 != 0 ? EnvText.decode(12, 45, "")
                            : "", 4);
                }
                return String.valueOf(date.getTime());
            }
        }
        int subSequence = AwaitKt$1.subSequence();
        return AwaitKt$1.subSequence(subSequence * 2 % subSequence != 0
                ? EnvText.decode(102, 70, "") : "", 3);
    }

    public static boolean checkState() {
        return ready;
    }

    /**
     * Manufacturer, model and SDK number joined without separators. Example: manufacturer "M",
     * model "X1" and SDK 30 give "MX130". isDeviceChanged compares it with the saved copy.
     */
    public final String getDeviceFingerprint() {
        AttributeSource info = preferences;
        return ((DeviceInfoCollector) info).getManufacturer() + ((DeviceInfoCollector) info).getModel() + String.valueOf(((DeviceInfoCollector) info).getSdkInt());
    }

    public final AttributeSource getPreferences() {
        return preferences;
    }

    /**
     * Resolves the key with resolveKey and reads the list from the store for that scope; a
     * non-numeric id gives null.
     */
    public final ListInfo getList(String key, CachedSession scope) {
        try {
            int id = Integer.parseInt(resolveKey(key, scope));
            return configStore.getEntry(scope, id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The store's count, or 0 before run() has set configStore.
     */
    public final int getSessionCount() {
        CoreManager store = this.configStore;
        if (store == null) {
            return 0;
        }
        return store.getCount();
    }

    public final MessageEntry findEntry(String key) {
        return getEntry(key, null);
    }

    /**
     * Turns a missing global value into the empty string, which many callers compare against.
     */
    public final String getStringOrEmpty(String key) {
        String value = getValue(key);
        return value == null ? "" : value;
    }

    /**
     * Decrypts with getEncryptionKey and accepts the result only when it begins and ends with
     * fixed markers. It then drops four characters from each end. Example: a 12-character result
     * returns characters 4 to 7. Any failure, including a missing marker, throws, and rethrow lets
     * checked exceptions leave unchecked.
     */
    public final String decryptValue(String encrypted) {
        try {
            String decrypted;
            try {
                decrypted = androidx.datastore.preferences.protobuf.o_2.g(encrypted, getEncryptionKey());
            } catch (Exception e) {
                int concat;
                throw new Exception(MessageText.concat(52, 6,
                        (concat = MessageText.concat()) * 4 % concat
                        == 0 ? ""
                        : MessageText.concat(113, 10,
                        "")));
            }
            int concat = MessageText.concat();
            if (decrypted.startsWith(MessageText.concat(13, 5,
                    concat * 5 % concat != 0
                    ? CryptoHelper.decode(97, 46,
                    "") : ""))) {
                int concat1 = MessageText.concat();
                if (decrypted.endsWith(MessageText.concat(22, 1,
                        concat1 * 3 % concat1 != 0 ? CodecText.decode(118, 34, "") : ""))) {
                    return decrypted.substring(4, decrypted.length() - 4);
                }
            }
            int concat1;
            throw new Exception(MessageText.concat(54, 6,
                    (concat1 = MessageText.concat()) * 2 % concat1
                    == 0 ? ""
                    : CVCertificate$1.getChars(48, "")));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Created lazily; clearSession replaces it with a new Settings.
     */
    public final Settings getSettings() {
        if (settings == null) {
            settings = new Settings();
        }
        return settings;
    }

    /**
     * Builds a string with one char per byte of keyBytes. A Java byte is signed, so 0x41 becomes
     * 'A' while -1 becomes U+FFFF through sign extension.
     */
    public final String getKeyString() {
        StringBuffer hash = new StringBuffer();
        int i = 0;
        while (true) {
            byte[] bytes = keyBytes;
            if (i >= bytes.length) {
                return hash.toString();
            }
            hash.append((char) bytes[i]);
            i++;
        }
    }

    /**
     * The parameter carries an error code. It is handled with no detail and not silently, so the
     * action of the code's category runs.
     */
    public final void reportError(int timeout) {
        handleError("", timeout, false);
    }

    /**
     * Passes the row to ListInfo.select without a range check here, then stores the list again.
     */
    public final boolean selectRow(int row, String key, CachedSession scope) {
        ListInfo list = getList(key, scope);
        if (list == null) {
            return false;
        }
        list.select(row);
        configStore.storeEntry(scope, list);
        return true;
    }

    // The form the item click listener calls: row, list key, scope
    public final boolean updateFlag(int row, String key, CachedSession scope) {
        return selectRow(row, key, scope);
    }

    /** Puts a table a resource update brings under its key: its cells, row by row. */
    public final void replaceTable(CachedSession scope, String key, int rows, int columns, int[] columnIds, String[] values) {
        // Unlike buildList, a key that does not resolve to a number throws NumberFormatException
        // to the caller, and every given value is added whatever rows times columns is.
        ListInfo list = new ListInfo(Integer.parseInt(resolveKey(key, scope)), rows, columns, columnIds);
        for (String value : values) {
            list.add(value);
        }
        configStore.storeEntry(scope, list);
    }

    // The form ComponentClickListener calls: list key, row as text, scope
    public final boolean selectItem(String key, String row, CachedSession scope) {
        // A non-numeric row text throws NumberFormatException to the caller.
        return selectRow(Integer.parseInt(row), key, scope);
    }

    /**
     * Linear search of secureCodes. Null or empty means false. Example: with {3, 14}, port 14
     * gives true and port 4 gives false.
     */
    public final boolean isSecureCode(int port) {
        int[] codes = this.secureCodes;
        if (codes == null) {
            return false;
        }
        if (codes.length == 0) {
            return false;
        }
        int i = 0;
        while (true) {
            int[] current = this.secureCodes;
            if (i >= current.length) {
                return false;
            }
            if (current[i] == port) {
                return true;
            }
            i++;
        }
    }

    /**
     * Fills a rows-by-columns list from values in row-major order and stores it; a non-numeric id
     * is ignored silently. Values beyond rows times columns are left out. Too few values throw
     * ArrayIndexOutOfBoundsException, which this catch does not cover.
     */
    public final void buildList(CachedSession scope, String key, int rows, int columns, int[] columnIds, String[] values) {
        try {
            int id = Integer.parseInt(resolveKey(key, scope));
            ListInfo list = new ListInfo(id, rows, columns, columnIds);
            int index = 0;
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < columns; j++) {
                    list.add(values[index]);
                    index++;
                }
            }
            configStore.storeEntry(scope, list);
        } catch (IllegalArgumentException e) {}
    }

    // The forms with a session that the components use
    public final String getValue(String key, CachedSession scope) {
        return getEntryString(key, scope);
    }

    public final void putValue(String key, String value, CachedSession scope) {
        setValue(key, value, scope);
    }

    /**
     * Stores globally with both flags off; the first parameter is the key and the second the
     * value.
     */
    public final void putValue(String errorValue, String errCode) {
        putValueWithFlags(errorValue, errCode, false, false);
    }

    /**
     * Stores globally through storeEntry with no range check, unlike setValue and
     * putRangedValueWithFlags. The third argument becomes persistent and the fourth locked, and
     * encrypted is always off. A key that does not resolve to a number is ignored.
     */
    public final void putValueWithFlags(String value, String paramValue, boolean errCode, boolean expiryValue) {
        try {
            storeEntry(null, Integer.parseInt(resolveEntryKey(value, null)), paramValue, errCode, false, expiryValue);
        } catch (IllegalArgumentException e) {}
    }

    public final void putRangedValue(String key, String keyCode) {
        putRangedValueWithFlags(key, keyCode, false, false);
    }

    /**
     * Like putValueWithFlags, but only for ids up to 199, from 300 to 399, or from 500 to maxCode.
     * Example: 250 and 450 are dropped, while -5 and 120 are stored.
     */
    public final void putRangedValueWithFlags(String key, String keyCode, boolean isRelative, boolean isNormal) {
        try {
            int keyId = Integer.parseInt(resolveEntryKey(key, null));
            if (keyId <= 199 || keyId >= 300 && keyId <= 399 || keyId >= 500 && keyId <= maxCode) {
                storeEntry(null, keyId, keyCode, isRelative, false, isNormal);
            }
        } catch (IllegalArgumentException e) {}
    }

    /**
     * Stores in the scope, or globally when it is null, with all flags off. It accepts ids in the
     * same ranges as putRangedValueWithFlags. A key that does not resolve or an id out of range is
     * ignored.
     */
    public final void setValue(String key, String value, CachedSession scope) {
        int id;
        try {
            id = Integer.parseInt(resolveEntryKey(key, scope));
        } catch (IllegalArgumentException e) {
            return;
        }
        if (id <= 199 || id >= 300 && id <= 399 || id >= 500 && id <= maxCode) {
            storeEntry(scope, id, value, false, false, false);
        }
    }

    // Sets the given columns of one row from separator-joined column ids and values.
    public final boolean updateRow(CachedSession scope, String listKey, int row, String separator, String columnsText, String valuesText) {
        ListInfo list = getList(listKey, scope);
        int index = 0;
        if (list == null) {
            return false;
        }
        if (separator == null || separator.equalsIgnoreCase("")) {
            separator = "";
        }
        String[] columnParts = columnsText.split(Pattern.quote(separator));
        // Both texts are split on the separator taken literally (Pattern.quote). The values keep
        // trailing empty parts (limit -1), but the column ids drop them. Example with separator
        // ",": columns "2,5" and values "x," give ids {2, 5} and values {"x", ""}.
        String[] valueParts = valuesText.split(Pattern.quote(separator), -1);
        // The two counts must match and be non-zero. A non-numeric column id ends with false
        // before any cell changes.
        if (columnParts.length == valueParts.length && columnParts.length != 0) {
            int length = columnParts.length;
            int[] columnIds = new int[length];
            int parsed = 0;
            while (parsed < columnParts.length) {
                try {
                    columnIds[parsed] = Integer.valueOf(columnParts[parsed]);
                    parsed++;
                } catch (NumberFormatException e) {
                    int chars = CVCertificate$1.getChars();
                    CVCertificate$1.getChars(2,
                            chars * 4 % chars == 0 ? "" : SignerLocation$1.copyValueOf("", 51));
                    int chars2;
                    new StringBuilder(CVCertificate$1.getChars(5,
                            (chars2 = CVCertificate$1.getChars()) * 4 % chars2 != 0 ? CodecText.decode(124, 124, "")
                            : ""));
                    String invalid = columnParts[parsed];
                    int chars3 = CVCertificate$1.getChars();
                    CVCertificate$1.getChars(4,
                            chars3 * 2 % chars3 == 0 ? ""
                            : SignerLocation$1.copyValueOf("", 60));
                    return false;
                }
            }
            for (; index < length; index++) {
                // list.set takes the column id, not its position; the changed list is then stored
                // again.
                list.set(row, columnIds[index], valueParts[index]);
            }
            configStore.storeEntry(scope, list);
            return true;
        }
        return false;
    }

    public final void removeStored(String key) {
        // Builds all four keys for the key (list data, value data and their two expiries) and
        // removes each from the host.
        String listKey = decode(key, true, false);
        String valueKey = decode(key, false, false);
        String listExpiryKey = decode(key, true, true);
        String valueExpiryKey = decode(key, false, true);
        AppController store = storage;
        store.remove(listKey);
        store.remove(valueKey);
        store.remove(listExpiryKey);
        store.remove(valueExpiryKey);
    }

    // Other names callers use for the members above
    public final void storeRowValue(String key, String value, CachedSession scope) {
        setValue(key, value, scope);
    }

    public final void setVariable(String key, String value, CachedSession scope) {
        setValue(key, value, scope);
    }

    public final void storeValueByKey(String key, String value, boolean persistent, boolean locked) {
        putValueWithFlags(key, value, persistent, locked);
    }

    // The forms HostBridge writes and reads a value in
    public final void setVariable(String key, String value, boolean persistent, boolean locked) {
        putValueWithFlags(key, value, persistent, locked);
    }

    public final String getString(String key) {
        return getStringOrEmpty(key);
    }

    public final void storeValueIfInRange(String key, String value, boolean persistent, boolean locked) {
        putRangedValueWithFlags(key, value, persistent, locked);
    }

    public final void setItem(int code, String value, CachedSession scope) {
        setPlainValue(code, value, scope);
    }

    public final void storeValue(CachedSession scope, int code, String value, boolean persistent, boolean encrypted, boolean locked) {
        storeEntry(scope, code, value, persistent, encrypted, locked);
    }

    public final void assignNumber(CachedSession scope, int code, String value, boolean persistent, boolean encrypted, boolean locked) {
        storeEntry(scope, code, value, persistent, encrypted, locked);
    }

    public final String resolveValue(String key, CachedSession scope) {
        return resolveEntryKey(key, scope);
    }

    public final String evaluate(String key, CachedSession scope) {
        return resolveEntryKey(key, scope);
    }

    public final MessageEntry getVariable(String key, CachedSession scope) {
        return getEntry(key, scope);
    }

    public final MessageEntry getEntryRaw(String key) {
        return findEntry(key);
    }

    public final String getEntryValue(String key, CachedSession scope) {
        return getEntryString(key, scope);
    }

    public final String getItem(int code) {
        return getKeyValue(code);
    }

    public final ListInfo getRecord(String key, CachedSession scope) {
        return getList(key, scope);
    }

    public final boolean createTable(int columns, String key, CachedSession scope) {
        return createList(columns, key, scope);
    }

    public final boolean appendRow(String key, CachedSession scope) {
        return addRow(key, scope);
    }

    public final boolean removeRow(int row, String key, CachedSession scope) {
        // Selects the row through selectRow; no row is removed. removeItem is the call that
        // removes one.
        return selectRow(row, key, scope);
    }

    public final boolean removeItem(int row, String key, CachedSession scope) {
        // Removes the row through setEntryFlag.
        return setEntryFlag(row, key, scope);
    }

    public final boolean updateCells(CachedSession scope, String listKey, int row, String separator, String columnsText, String valuesText) {
        return updateRow(scope, listKey, row, separator, columnsText, valuesText);
    }

    public final boolean sortRows(String listKey, String spec, CachedSession scope) {
        return sortList(listKey, spec, scope);
    }

    public final boolean mergeRows(CachedSession scope, String key, String firstKey, String secondKey) {
        return concatLists(scope, key, firstKey, secondKey);
    }

    public final boolean setRow(String targetKey, String sourceKey, CachedSession scope) {
        return copyList(targetKey, sourceKey, scope);
    }

    public final boolean clearFlag(String key, CachedSession scope) {
        return clearSelection(key, scope);
    }

    public final int findIndex(CachedSession scope, String listKey, String query, String column, String format, int from, int to, String extra) {
        return findRow(scope, listKey, query, column, format, from, to, extra);
    }

    public final boolean saveEncryptedPair(CachedSession scope, String key, String listKey, String expiry) {
        // Saves a list with its expiry through saveList.
        return saveList(scope, key, listKey, expiry);
    }

    public final boolean savePlainPair(CachedSession scope, String key, String entryKey, String expiry) {
        // Saves a value with its expiry through saveValue.
        return saveValue(scope, key, entryKey, expiry);
    }

    public final boolean saveIntValue(int id, String key, CachedSession scope) {
        // Restores a saved list through restoreList; nothing is saved here.
        return restoreList(id, key, scope);
    }

    public final boolean saveStringValue(String key, String targetKey, CachedSession scope) {
        // Restores a saved value through restoreValue; nothing is saved here.
        return restoreValue(key, targetKey, scope);
    }

    public final void clearPrefs(boolean selective) {
        clearCachedValues(selective);
    }

    public final void deleteKeys(String key) {
        removeStored(key);
    }

    // The form UpdateManager reports a failed session in: message, code, whether it was re-registering
    public final void showError(String detail, int code, boolean silent) {
        // A null detail is passed on as empty, so handleError builds no detail text.
        handleError(detail == null ? "" : detail, code, silent);
    }

    public final void reportError(String detail, int code, boolean silent) {
        handleError(detail, code, silent);
    }

    public final void dispatchAction(int action) {
        handleAction(action);
    }

    // The stored account values under the names AuthHelper and the debug device manager read them by
    public final String getStoredProfile() {
        return ((DeviceInfoCollector) preferences).getStoredAccount();
    }

    public final String getProfile() {
        return ((DeviceInfoCollector) preferences).getStoredToken();
    }

    public final String getLastValue() {
        return ((DeviceInfoCollector) preferences).getSessionId();
    }

    /** Sets the device store's mode (slot 3, which handleAction reads); a locked store (5) stays locked. */
    public final void setMode(int mode) {
        if (Integer.parseInt(configStore.deviceStore.get(3)) != 5) {
            configStore.saveLastId(mode);
        }
    }

    // The form the update client stores a value in, with its flags (putValueWithFlags)
    public final void setValue(String key, String value, boolean persistent, boolean locked) {
        putValueWithFlags(key, value, persistent, locked);
    }

    // The engine's timer under the name the update client reads it by
    public final PollTimer getScheduler() {
        return pollTimer;
    }

    // ActionRouter's name for startup: an action the user started counts as activity
    public final void prepare() {
        startup();
    }

    // The store whose mode (slot 3) ActionRouter sets when it reopens the app (CoreManager.update)
    public final CoreManager getStatusTracker() {
        return configStore;
    }

    /** The release the update client last took (slot 12 of the session store, where UpdateManager puts it). */
    public final int getReleaseVersion() {
        // Throws NumberFormatException when slot 12 is empty or not numeric.
        return Integer.parseInt(configStore.sessionStore.get(12));
    }

    /** The package version the update client last saved (slot 2 of the device store, UpdateManager.saveVersion). */
    public final int getPackageVersion() {
        // Throws NumberFormatException when slot 2 is empty or not numeric.
        return Integer.parseInt(configStore.deviceStore.get(2));
    }

    // The contract session (ContractSession) takes the update's versions and release name under these names
    public final int getIntValue() {
        return getReleaseVersion();
    }

    public final int getHashCount() {
        return getPackageVersion();
    }

    public final String getDisplayName() {
        return getServerVersion();
    }

    /** An update session ended well: the release and versions it fetched become the current ones. */
    public final void finishUpdate(int state) {
        configStore.resetPreferences();
    }

    public final AttributeSource getPrefs() {
        return getPreferences();
    }

    /** Notes user activity (typing, scrolling): the idle timeout (isIdleExpired) counts from this time. */
    public final void startup() {
        CoreManager store = this.configStore;
        if (store != null) {
            // The time is stored in epoch milliseconds. Before run() has set the store, nothing is
            // recorded.
            store.sessionStore.put(20, String.valueOf(System.currentTimeMillis()));
        }
    }

    public final void putConfig(String key, String value) {
        putValue(key, value);
    }

    public final void addMessage(int code, String value) {
        putCode(code, value);
    }

    public final void reportStatus(int code) {
        reportError(code);
    }

    public final String applyEncryption(String key, CachedSession scope) {
        // Only resolves the key to its entry id; no value is encoded here.
        return resolveEntryKey(key, scope);
    }

    public final String applyDecryption(String key, CachedSession scope) {
        // Only resolves the key to its entry id; no value is decoded here.
        return resolveEntryKey(key, scope);
    }

    public final String getOrCreateId() {
        return getInstallId();
    }

    public final int getStatus() {
        return getStartAction();
    }

    public final String getCurrentKey() {
        return getSecret();
    }

    public final boolean ensureDeviceKey() {
        // Always true, because refreshSecret always returns true.
        return refreshSecret();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One sort criterion. column is the position sortList found for the column id, and keys with
     * no match are never stored. format is empty or one character, and mode is 1 to 4, with 1 as
     * the default.
     */
    public final class SortKey {
        public int column;
        public String format;
        public int mode;
    }

    /**
     * Holds the mode numbers that sortList assigns to SortKey.mode; the enum itself has no
     * constants.
     */
    public enum SortMode {
        ;

        public static final int[] MODES = {1, 2, 3, 4};
    }
}
