/*
 * Serves three resource-provider interfaces from the app's configuration engine, controller and
 * session cache through one shared instance. Each method taking a ContextKey first picks a cached
 * session, itself or through another method: a context that is present but not enabled is looked
 * up by name, with the navigator's current entity used instead when the context is ready, and any
 * other context gets no session. That session then scopes the engine call that stores a row,
 * creates a table, reads an entry, decrypts text or reports an error. The other methods pass
 * straight through to the engine, the preference reader, the dimension parser or the controller.
 */
package app.bridge4;

import android.support.v4.media.a_2;

import app.bridge2.ContextKey;
import app.bridge2.NamedEntity;
import app.callback8.LogLevel2;
import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.contract.ResourceProvider;
import app.ui2.AppController;
import app.database.SecurityHelper;
import app.dimension.DimensionParser;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.session6.KeyValueStore;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.util2.ResponseParser;

import java.util.Locale;
import java.util.Vector;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class MessageResourceProvider implements ResourceProvider, DevicePermissionService, app.resources.ResourceProvider {
    /**
     * The class holds no instance fields, so all its state lives in the singletons it calls.
     */
    public static final MessageResourceProvider instance = new MessageResourceProvider();

    /**
     * Stores message under the decimal text of id, so id 42 becomes key "42", scoped to the
     * session chosen below; a null or enabled context stores it without a session.
     */
    public final void sendMessage(ContextKey contextKey, int id, String message) {
        NamedEntity namedEntity = contextKey;
        CachedSession cachedSession = null;
        if (contextKey != null && !contextKey.isEnabled()) {
            // Ready contexts resolve their session through the shared fallback entity
            if (contextKey.isReady()) {
                namedEntity = Navigator.current;
            }
            // When the context is ready and Navigator.current is null, the lookup is made with a
            // null name.
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        ConfigurationEngine.getInstance().storeRowValue(String.valueOf(id), message, cachedSession);
    }

    /**
     * Always passes a null session, so the key is resolved outside any session scope. Calling
     * getClass() on the controller throws if the instance is null.
     */
    public final String translateKey(String key) {
        CachedSession cachedSession = null;
        AppController.getInstance().getClass();
        return AppController.getValueOrDefault(key, cachedSession);
    }

    // The name the face SDK launcher reads its licence key by
    public final String getMessage(String key) {
        return translateKey(key);
    }

    // The name the plug-in commands resolve their inputs by
    @Override
    public final String resolve(ContextKey contextKey, String text) {
        return translate(contextKey, text);
    }

    /**
     * Decrypts text with the session chosen from the context, or with no session for a null or
     * enabled context; the third argument is always null here.
     */
    public final String translate(ContextKey contextKey, String text) {
        NamedEntity namedEntity = contextKey;
        CachedSession cachedSession;
        if (contextKey != null && !contextKey.isEnabled()) {
            if (contextKey.isReady()) {
                namedEntity = Navigator.current;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        } else {
            cachedSession = null;
        }
        return AuthHelper.decryptWithParams(cachedSession, text, null);
    }

    /**
     * Wraps the single text in a new Vector and enqueues it on the store's session. The cast
     * requires the configuration entries to be backed by a KeyValueStore, otherwise a
     * ClassCastException is thrown.
     */
    public final void addToQueue(String text) {
        KeyValueStore keyValueStore = (KeyValueStore) ConfigurationEngine.getInstance().configStore.entries.store;
        keyValueStore.getClass();
        Vector vector = new Vector();
        vector.addElement(text);
        keyValueStore.session.enqueue(vector);
    }

    /**
     * A null or empty key returns null without touching the store; otherwise the store's value is
     * returned, which is also null when the key is absent.
     */
    public final String getStoredValue(String key) {
        String str;
        ConfigurationEngine configurationEngine = ConfigurationEngine.getInstance();
        configurationEngine.getClass();
        if (key != null) {
            if (key.length() != 0) {
                String value = configurationEngine.configStore.entries.lookup(key);
                if (value != null) {
                    str = value;
                } else {
                    str = null;
                }
                return str;
            }
        }
        str = null;
        return str;
    }

    /**
     * Asks the engine to create a table with the given column count under the decimal text of key,
     * so key 7 becomes "7", scoped to the chosen session.
     */
    public final void sendStatusMessage(ContextKey contextKey, int key, int columns) {
        NamedEntity namedEntity = contextKey;
        CachedSession cachedSession = null;
        if (contextKey != null && !contextKey.isEnabled()) {
            if (contextKey.isReady()) {
                namedEntity = Navigator.current;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        ConfigurationEngine.getInstance().createTable(columns, String.valueOf(key), cachedSession);
    }

    /**
     * configKey is not used; the result is the preference read for defaultValue alone, and the
     * repository call only forces a null check.
     */
    public final String convert(String configKey, String defaultValue) {
        ServiceLocator.getConfigRepository().getClass();
        return SecurityHelper.readPreference(defaultValue);
    }

    public final float getFloatValue(String key) {
        // Parses key as a dimension against the controller's current activity, passing false as
        // the parser's flag.
        return DimensionParser.parseDimension(AppController.getInstance().getActivity(), key, false);
    }

    public final int getResourceId(String resourceType) {
        AppController appController = AppController.getInstance();
        int copyValueOf = SignerLocation$1.copyValueOf();
        // The name passed in is resolved together with a second string computed from fixed
        // arguments.
        return appController.getResourceId(resourceType, SignerLocation$1.copyValueOf(copyValueOf * 2 % copyValueOf == 0 ? "" : AwaitKt$1.subSequence("", 47), 2));
    }

    /**
     * Reads the entry keyed by the id's decimal text in the chosen session and maps a missing
     * value to the empty string, so callers never receive null.
     */
    public final String getStringById(ContextKey contextKey, int id) {
        NamedEntity namedEntity = contextKey;
        CachedSession cachedSession = null;
        if (contextKey != null && !contextKey.isEnabled()) {
            if (contextKey.isReady()) {
                namedEntity = Navigator.current;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        String entryValue = ConfigurationEngine.getInstance().getEntryValue(String.valueOf(id), cachedSession);
        return entryValue == null ? "" : entryValue;
    }

    /**
     * When the controller's hasError flag is set, the message goes to the controller with the
     * chosen session. Otherwise it is only logged at ERROR level, wrapped in a Throwable whose
     * text joins a computed prefix, the message and further fixed arguments.
     */
    public final void showError(ContextKey contextKey, String message) {
        NamedEntity namedEntity = contextKey;
        CachedSession cachedSession = null;
        if (contextKey != null && !contextKey.isEnabled()) {
            if (contextKey.isReady()) {
                namedEntity = Navigator.current;
            }
            cachedSession = CachedSession.findCached(namedEntity != null ? namedEntity.getName() : null);
        }
        if (AppController.getInstance().hasError) {
            AppController.getInstance().sendMessage(message, cachedSession);
        } else {
            LogRouter logRouter = LogRouter.INSTANCE;
            StringBuilder sb = new StringBuilder();
            int nextRandomDelay = CryptoHelper.randomInRange();
            StringBuilder sb1 = sb.append(CryptoHelper.decryptString(32, 4, nextRandomDelay * 5 % nextRandomDelay != 0 ? ResponseParser.decode(109, 43, "") : "")).append(message);
            int nextRandomDelay2 = CryptoHelper.randomInRange();
            String text = a_2.a(108, 2, nextRandomDelay2 * 5 % nextRandomDelay2 == 0 ? "" : DVCSConstructionException$1.regionMatches("", 87, 26), sb1);
            logRouter.onError(new Throwable(text), LogLevel2.ERROR);
        }
    }

    public final void putValue(String key, String value) {
        // Writes the pair straight to the engine, with no session scope.
        ConfigurationEngine.getInstance().putConfig(key, value);
    }

    /**
     * Builds a Locale from entry 138 in the context's session. An empty entry is replaced by a
     * computed default string, and if constructing the Locale throws, the error is logged and a
     * Locale from a computed fallback string is returned instead.
     */
    public final Locale getLocale(ContextKey context) {
        String stringById = getStringById(context, 138);
        String empty = "";
        if (stringById.length() == 0) {
            int concat = SignerLocation$1.copyValueOf();
            stringById = SignerLocation$1.copyValueOf(concat * 3 % concat != 0 ? CryptoHelper.decryptString(60, 85, "") : "", 5);
        }
        try {
            return new Locale(stringById);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int concat2 = SignerLocation$1.copyValueOf();
            return new Locale(SignerLocation$1.copyValueOf(concat2 * 4 % concat2 != 0 ? ResponseParser.decode(27, 25, "") : empty, 5));
        }
    }
}
