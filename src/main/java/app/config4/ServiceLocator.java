/*
 * Acts as the app's global registry of services: each service sits in a public static field that
 * callers assign directly, since the class has no setters, and is read back through static
 * getters. Most getters check for null and throw ConfigException when the field is unassigned, so
 * a field must be set before its getter is first called; a few return the field unchecked. Alias
 * methods such as host, storage and deviceInfo delegate to those getters and share their failure
 * rule. Two deprecated methods add page handlers to PageRegistry.pages, and a nested
 * ConnectionSource builds a new connection on each call to create.
 */
package app.config4;

import androidx.biometric.t0;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import bridge.Adapters;
import app.bridge5.BridgeHandler;
import app.camera2.ImageHandler;
import app.command.CommandHandler;
import app.command.PageRegistry;
import app.database.RequestFactory;
import app.database.DebugLogger;
import app.database.SecurityHelper;
import app.rules.Hasher;
import app.env.Environment;
import app.database.TouchManager;
import handlers.PageHandler;
import app.identity.IdentityProvider;
import app.channel.session.ContentLoader;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.util2.ConfigLoader;
import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import events.EventSource;

/**
 * Abstract with only static members; its single instance is the anonymous subclass held in
 * INSTANCE.
 */
public abstract class ServiceLocator {
    public static SecurityHelper configRepository;
    public static Object analytics;
    public static ImageHandler timeSource;
    public static IdentityProvider httpClient;
    public static Object resourceHelper;
    public static AttributeSource eventBus;
    public static AppHost appRegistry;
    public static ConfigLoader navigator;
    public static Object themeProvider;
    public static EventSource authService;
    public static RequestFactory preferences;
    public static ContentLoader resourceLoader;
    public static ContentLoader assetLoader;
    public static Object imageLoader;
    public static t0 biometricHelper;
    public static Object pushService;
    public static Object sessionManager;
    public static Object syncManager;
    public static Object lockManager;
    public static Object deviceInfo;
    public static Object dialogManager;
    public static DebugLogger printer;
    public static Object mediaPlayer;
    public static BridgeHandler sessionStore;
    /**
     * A ConcurrentHashMap, so several threads can read and write it, but it rejects null keys and
     * values.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    @Deprecated
    public static void addHandler(PageHandler pageHandler) {
        int priority = pageHandler.getPriority();
        if (priority <= 0 && priority > 99) {
            int equals;
            throw new RuntimeException(HashSP800DRBG$1.equals(3,
                    (equals = HashSP800DRBG$1.equals()) * 4 % equals != 0 ? CryptoHelper.decryptString(63, 8, "")
                    : ""));
        }
        PageRegistry.pages.add(pageHandler);
    }

    @Deprecated
    public static void addHandlerDescriptor(Adapters.CountingAdapter countingAdapter) {
        int priority = countingAdapter.getPriority();
        if (priority <= 0 && priority > 99) {
            int equals;
            throw new RuntimeException(HashSP800DRBG$1.equals(2,
                    (equals = HashSP800DRBG$1.equals()) * 5 % equals != 0
                    ? CryptoHelper.decryptString(114, 61, "") : ""));
        }
        PageRegistry.pages.add(countingAdapter);
    }

    // Getters with a null check throw ConfigException when their service has not been set.
    public static AttributeSource getEventBus() {
        // Reads the field once into a local so the check and the return see the same value even if
        // another thread reassigns the field in between.
        AttributeSource service = eventBus;
        if (service != null) {
            return service;
        }
        // The exception message comes from a helper call; each checked getter below builds its own
        // message the same way.
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(117, 2, concat * 3 % concat != 0
                ? DisplayUtils.decryptStringWithOffset(71, 21, "") : ""));
    }

    public static ConfigLoader getNavigator() {
        ConfigLoader configLoader = navigator;
        if (configLoader != null) {
            return configLoader;
        }
        int copyValueOf = SignerLocation$1.copyValueOf();
        throw new ConfigException(SignerLocation$1.copyValueOf(copyValueOf * 3 % copyValueOf != 0
                ? AwaitKt$1.subSequence("", 99) : "", 1));
    }

    public static AppHost getAppRegistry() {
        AppHost service = appRegistry;
        if (service != null) {
            return service;
        }
        int randomInRange = CryptoHelper.randomInRange();
        throw new ConfigException(CryptoHelper.decryptString(5, 4, randomInRange * 5 % randomInRange != 0
                ? DisplayUtils.decryptStringWithOffset(40, 116, "") : ""));
    }

    public static ImageHandler getTimeSource() {
        ImageHandler imageHandler = timeSource;
        if (imageHandler != null) {
            return imageHandler;
        }
        int nextRandom = ResponseParser.nextRandom();
        throw new ConfigException(ResponseParser.decode(5, 84, nextRandom * 3 % nextRandom != 0
                ? SignerLocation$1.copyValueOf("", 31) : ""));
    }

    /**
     * Unlike its neighbours, returns the field as it is, so a caller gets null rather than an
     * exception when no printer is set.
     */
    public static DebugLogger getPrinter() {
        return printer;
    }

    public static Object getPushService() {
        Object service = pushService;
        if (service != null) {
            return service;
        }
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        throw new ConfigException(DisplayUtils.decryptStringWithOffset(10, 5, nextRandomDelay * 2 % nextRandomDelay == 0
                ? "" : ResponseParser.decode(103, 36, "")));
    }

    /**
     * Also unchecked: returns null when no dialog manager has been assigned.
     */
    public static Object getDialogManager() {
        return dialogManager;
    }

    public static RequestFactory getPreferences() {
        RequestFactory requestFactory = preferences;
        if (requestFactory != null) {
            return requestFactory;
        }
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(63, 4, concat * 3 % concat != 0
                ? AwaitKt$1.subSequence("", 95) : ""));
    }

    public static Object getDeviceInfo() {
        Object service = deviceInfo;
        if (service != null) {
            return service;
        }
        int nextRandomDelay = DisplayUtils.nextRandomDelay();
        throw new ConfigException(DisplayUtils.decryptStringWithOffset(64, 3, nextRandomDelay * 3 % nextRandomDelay == 0
                ? "" : DisplayUtils.decryptStringWithOffset(79, 31, "")));
    }

    public static Object getImageLoader() {
        Object service = imageLoader;
        if (service != null) {
            return service;
        }
        int nextRandom = ResponseParser.nextRandom();
        throw new ConfigException(ResponseParser.decode(2, 68, nextRandom * 3 % nextRandom != 0
                ? HashSP800DRBG$1.equals(73, "") : ""));
    }

    public static Object getLockManager() {
        Object service = lockManager;
        if (service != null) {
            return service;
        }
        int randomInRange = CryptoHelper.randomInRange();
        throw new ConfigException(CryptoHelper.decryptString(35, 3, randomInRange * 4 % randomInRange == 0
                ? "" : CryptoHelper.decryptString(85, 25, "")));
    }

    /**
     * Reads configRepository, a field separate from securityService below even though both hold a
     * SecurityHelper.
     */
    public static SecurityHelper getConfigRepository() {
        SecurityHelper securityHelper = configRepository;
        if (securityHelper != null) {
            return securityHelper;
        }
        int copyValueOf = SignerLocation$1.copyValueOf();
        throw new ConfigException(SignerLocation$1.copyValueOf(copyValueOf * 4 % copyValueOf != 0
                ? AwaitKt$1.subSequence("", 26) : "", 5));
    }

    /**
     * resourceLoader and assetLoader share the ContentLoader type but are distinct fields, each
     * with its own getter and error message.
     */
    public static ContentLoader getResourceLoader() {
        ContentLoader service = resourceLoader;
        if (service != null) {
            return service;
        }
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(118, 3, concat * 4 % concat != 0
                ? DVCSConstructionException$1.regionMatches("", 101, 43) : ""));
    }

    public static IdentityProvider getHttpClient() {
        IdentityProvider identityProvider = httpClient;
        if (identityProvider != null) {
            return identityProvider;
        }
        int regionMatches = DVCSConstructionException$1.regionMatches();
        throw new ConfigException(DVCSConstructionException$1.regionMatches(regionMatches * 2 % regionMatches != 0
                ? MessageStrings.concat(55, 95, "") : "", 2, 64));
    }

    public static Object getSessionManager() {
        Object service = sessionManager;
        if (service != null) {
            return service;
        }
        int chars = CVCertificate$1.getChars();
        throw new ConfigException(CVCertificate$1.getChars(2, chars * 3 % chars == 0
                ? "" : HashSP800DRBG$1.equals(65, "")));
    }

    public static EventSource getAuthService() {
        EventSource eventSource = authService;
        if (eventSource != null) {
            return eventSource;
        }
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(116, 2, concat * 3 % concat != 0
                ? HashSP800DRBG$1.equals(114, "") : ""));
    }

    public static ContentLoader getAssetLoader() {
        ContentLoader service = assetLoader;
        if (service != null) {
            return service;
        }
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(53, 5, concat * 4 % concat != 0
                ? AwaitKt$1.subSequence("", 5) : ""));
    }

    public static t0 getBiometricHelper() {
        t0 helper = biometricHelper;
        if (helper != null) {
            return helper;
        }
        int regionMatches = DVCSConstructionException$1.regionMatches();
        throw new ConfigException(DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches != 0
                ? ResponseParser.decode(52, 63, "") : "", 4, 44));
    }

    public static Object getMediaPlayer() {
        Object service = mediaPlayer;
        if (service != null) {
            return service;
        }
        int randomInRange = CryptoHelper.randomInRange();
        throw new ConfigException(CryptoHelper.decryptString(37, 3, randomInRange * 2 % randomInRange == 0
                ? "" : MessageStrings.concat(63, 4, "")));
    }

    // Services the engine and the host read under these names
    public static Environment environment;
    public static Hasher hasher;
    public static SecurityHelper securityService;
    // The update client's connections: the transport the current connection mode calls for (ScanFlow.build)
    public static final ConnectionSource connectionFactory = new ConnectionSource();

    public static final class ConnectionSource {
        /**
         * Builds a new connection on every call and reads the current mode at that moment, so a
         * mode change affects only later calls.
         */
        public app.model4.RecognitionResult create() {
            return new app.messaging.session.ScanFlow(app.messaging.session.ModeResolver.currentMode()).build();
        }
    }
    public static CommandHandler commandHandler;
    /**
     * Held as Object and read through getCardAuthorizationPage, which checks it for null.
     */
    public static Object cardAuthorizationPage;

    // Kotlin callers (CryptoUtils) touch the locator as an object; its services are static, so it is this one instance
    private static final ServiceLocator INSTANCE = new ServiceLocator() {
    };

    /**
     * Returns the same object on every call; it holds no state, since every service lives in
     * static fields.
     */
    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /**
     * appController, host and storage all return the app registry, so each throws ConfigException
     * while it is unset.
     */
    public static AppHost appController() {
        return getAppRegistry();
    }

    public static AppHost host() {
        return getAppRegistry();
    }

    public static AppHost storage() {
        return getAppRegistry();
    }

    /**
     * Returns the event bus through getEventBus, not the deviceInfo field, and throws when the
     * event bus is unset.
     */
    public static AttributeSource deviceInfo() {
        return getEventBus();
    }

    /**
     * Delegates to the unchecked getDialogManager, so it can return null.
     */
    public static Object getDialogHost() {
        return getDialogManager();
    }

    /** The integrity checks: the TouchManager registered as the auth service (LoadingScreen.initDependencies). */
    public static TouchManager checker() {
        // Returns null both when authService is unset and when it holds some other EventSource.
        return authService instanceof TouchManager ? (TouchManager) authService : null;
    }

    /**
     * environment(), hasher(), securityService() and commandHandler() return their fields
     * unchecked, so each can return null.
     */
    public static Environment environment() {
        return environment;
    }

    public static Hasher hasher() {
        return hasher;
    }

    public static SecurityHelper securityService() {
        return securityService;
    }

    /**
     * connectionFactory is final and created along with the class, so this never returns null.
     */
    public static ConnectionSource connectionFactory() {
        return connectionFactory;
    }

    public static CommandHandler commandHandler() {
        return commandHandler;
    }

    /**
     * Returns the page only when it is set; failUninitialized never returns normally, so the
     * return is reached only with a non-null value.
     */
    public static Object getCardAuthorizationPage() {
        Object page = cardAuthorizationPage;
        if (page == null) {
            failUninitialized();
        }
        return page;
    }

    /**
     * Public, so other code can raise the same uninitialized-service error; it always throws.
     */
    public static void failUninitialized() {
        int concat = MessageStrings.concat();
        throw new ConfigException(MessageStrings.concat(30, 4, concat * 3 % concat == 0
                ? "" : AwaitKt$1.subSequence("", 14)));
    }
}
