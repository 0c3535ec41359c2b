package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.bridge2.ActivityResultCallbacks;
import app.bridge2.NamedEntity;
import app.bridge2.ServiceRegistry;
import app.bridge4.EventDispatcher;
import app.bridge4.MessageResourceProvider;
import app.bridge4.Navigator;
import app.camera2.MainThreadPoster;
import app.config4.AppHost;
import app.config4.ConfigSynchronizer;
import app.config4.ConfigurationEngine;
import app.config4.ParamSource;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.core2.ImageCache;
import app.core2.ImageCache2;
import app.database.SecurityHelper;
import app.database.TouchManager;
import app.deeplink.DeepLinkData;
import app.format.ComponentFactory;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.ui.ActivityResultListener;
import app.ui.WidgetCallback;
import screen.WebAppHost;

/**
 * The app-wide singleton: it holds the application, the current activity, the startup
 * parameters, the registered lifecycle modules and the app's preferences, and hands the
 * work its callers ask for on to the engine (ConfigurationEngine), the navigation
 * (Navigator) and the current activity. core.SessionManager is this class under another name.
 */
public final class AppController implements AppHost, StateSource {

    /** Marker for the callback the application registers (see app.bootstrap.ApplicationProvider). */
    public interface AppCallback {
    }

    // -- Startup parameters (filled by app.bootstrap.AppInitializer) --
    public static final HashMap<String, String> parameters = new HashMap<>();
    public static final Hashtable<String, ComponentFactory> formatters = new Hashtable<>();
    public static SecurityHelper keyStore;
    public static AppController sharedInstance;

    public final Object lock = new Object();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Application application;
    public AppCallback appCallback;
    public String configValue;
    public List<ActivityResultCallbacks> listeners = new ArrayList<>();
    // The same module list under the name the activities read
    public List<ActivityResultCallbacks> components = listeners;
    // The command handlers EventDispatcher registers; resolveString(key, value) hands sub-events to them
    public final ArrayList<app.command.CommandHandler> commandHandlers = new ArrayList<>();

    // -- The current activity --
    public Activity activity;
    public Activity activity2;
    public WeakReference<Activity> activityRef;
    public Activity currentActivity;
    public View focusedView;
    // The delay (ms) after which a screen that is still rendering shows its progress; below 0 none shows
    public long startTime = -1L;
    // Whether ScreenRenderer watches the root layout's global layout passes
    public static boolean layoutObserverEnabled;
    // The stored screen whose components the configuration handed out last (ConfigScope.queryComponents)
    public app.model5.Screen screen;
    // Whether web pages load their local files through a local HTTP server (LocalServerRegistry) rather than by path
    public boolean localServer;

    // -- Services and shared state --
    public ImageCache helper;
    public TouchManager formState;
    public MainThreadPoster counter;
    public final ArrayList<WidgetCallback> cleanupTasks = new ArrayList<>();
    public final ArrayList<ActivityResultListener> activityResultListeners = new ArrayList<>();
    public final ArrayList<Object> pendingTasks = new ArrayList<>();
    // Start properties resolved from the loaded configuration (VTCommonActivity.reloadState)
    public final ConfigSynchronizer navigator = new ConfigSynchronizer();
    // The activity's web-app area and the back state it hands on to the next activity
    public WebAppHost webAppHost;
    public WebAppHost.State webAppState;
    // Told when the activity saves its state and when it comes back to the front
    public final ArrayList<SaveListener> saveListeners = new ArrayList<>();
    public final ArrayList<ResumeListener> resumeListeners = new ArrayList<>();

    public interface SaveListener {
        void onSaveState();
    }

    public interface ResumeListener {
        void onActivityResumed();
    }

    // -- Session state --
    public int state;
    public int layoutMode;
    public int launchMode;
    public boolean active2;
    public ParamSource callback;
    public DeepLinkData deepLinkData;
    // The app's session scope; ActionRouter gives it a fresh one when the configuration fails to load
    public app.config4.SessionScope sessionScope;
    public boolean isLoggedIn;
    public boolean sessionActive;
    public boolean needsReload;
    public boolean locked;
    public boolean pendingReset;
    public boolean configLoaded;
    public boolean connected;
    public boolean isConnected;
    public boolean isVisible;
    public boolean hasError;
    public String token;
    public String deviceKey;
    public String storedId;
    public Context context;

    public SharedPreferences.Editor editor;

    public static AppController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AppController();
        }
        return sharedInstance;
    }

    // -- Startup --

    /** Registers the services that ServiceLocator and ServiceRegistry hand out. */
    public final void initServices() {
        this.context = application;
        this.components = listeners;
        if (keyStore == null) {
            keyStore = new SecurityHelper();
        }
        if (counter == null) {
            counter = new MainThreadPoster(1);
        }
        if (helper == null) {
            helper = new ImageCache();
        }
        ServiceLocator.appRegistry = this;
        ServiceLocator.configRepository = keyStore;
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.register(new ServiceRegistry(MessageResourceProvider.instance, EventDispatcher.INSTANCE,
                    LogRouter.INSTANCE, null, app.bridge4.SingletonHolder.instance, app.bridge4.PropertyStore.INSTANCE,
                    app.bridge4.FragmentRegistry.instance, new session.SessionServiceImpl(), null));
        }
    }

    /** Hands the back press to the widgets that asked for it; false when none did. */
    public final boolean runCleanupTasks() {
        if (cleanupTasks.isEmpty()) {
            return false;
        }
        for (WidgetCallback task : new ArrayList<>(cleanupTasks)) {
            task.clearContent();
        }
        return true;
    }

    public final void attachActivity(Activity activity) {
        this.activity = activity;
        this.activity2 = activity;
        this.activityRef = new WeakReference<>(activity);
        this.currentActivity = activity;
        if (this.context == null) {
            this.context = activity.getApplicationContext();
        }
        for (ActivityResultCallbacks module : listeners) {
            module.onActivityReady(activity);
        }
    }

    /** Stops the engine's timers when the last activity finishes. */
    public final void stopServices() {
        ConfigurationEngine.getInstance().stopTimers();
    }

    /** Lets go of the finishing activity. */
    public final void release() {
        this.activity = null;
        this.activity2 = null;
        this.activityRef = null;
        this.currentActivity = null;
        this.webAppHost = null;
    }

    /** The list of submit tasks whose progress dialogs are still to be cleared (ListenerClearTask). */
    public final MainThreadPoster getCounter() {
        return counter;
    }

    /** The local file store of downloaded resources. */
    public final ImageCache2 getLocalFileStore() {
        return ImageCache.storage;
    }

    /** Starts again from the loading screen, as after the update the user was told of. */
    public final void retry() {
        refresh();
    }

    /** The screen on show: the stored screen the configuration handed out last (LogDispatcher reads it). */
    @Override
    public final app.model5.Screen getState() {
        return screen;
    }

    /** The action router of the current activity's screen, which keeps the popup it opened last; null without one. */
    public final app.bridge4.ActionRouter getController() {
        Activity current = getCurrentActivity();
        if (current instanceof net.dorlevan.VTCommonActivity && ((net.dorlevan.VTCommonActivity) current).renderer != null) {
            return ((net.dorlevan.VTCommonActivity) current).renderer.transitions;
        }
        return null;
    }

    public final boolean useLocalServer() {
        return localServer;
    }

    public final void setLaunchMode(int mode) {
        this.launchMode = mode;
    }

    // -- Activity and context --

    public final Activity getActivity() {
        return activity;
    }

    public final Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity : activity;
    }

    public final Context getContext() {
        if (application != null) {
            return application;
        }
        return activity != null ? activity.getApplicationContext() : context;
    }

    public final String currentPackageName() {
        return getContext().getPackageName();
    }

    public final void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public final void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public final void post(Runnable task) {
        mainHandler.post(task);
    }

    /** Reloads the current screen from the start, as after a logout. */
    public final void refresh() {
        needsReload = true;
        final Activity current = getCurrentActivity();
        if (current != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    current.recreate();
                }
            });
        }
    }

    public final void setFocusedView(View view) {
        this.focusedView = view;
    }

    /** The engine's device store, under the name the update client keeps the session key (6) and id (11) in. */
    public final app.session.SettingsStore getValues() {
        return ConfigurationEngine.getInstance().configStore.deviceStore;
    }

    /** Sets the update step, the register (130) the update's response step keeps it in. */
    public final void setStep(int step) {
        ConfigurationEngine.getInstance().setItem(130, "" + step, null);
    }

    // What a screen leaves behind, which ScreenRenderer drops before it renders the next one:
    // its pending submit tasks, the widgets that asked for the back press, and the focused field
    public final void clearPendingRequests() {
        pendingTasks.clear();
    }

    public final void clearScreenVariables() {
        cleanupTasks.clear();
    }

    public final void clearFocus() {
        focusedView = null;
    }

    public final void exitApp() {
        Activity current = getCurrentActivity();
        if (current != null) {
            current.finishAffinity();
        }
    }

    public final void closeApplication() {
        exitApp();
    }

    public final void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    public final void finishActivityQuietly() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    /** Hands a result the resumed activity posts (PendingResult2) to the listeners that asked for one; the modules had it from the activity. */
    public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    // -- Resources --

    public final Integer getResourceId(String name, String type) {
        Context ctx = getContext();
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public final String getStringResource(String name) {
        int id = getResourceId(name, "string");
        return id != 0 ? getContext().getString(id) : name;
    }

    public final File getCacheDirectory(String name) {
        File dir = new File(getContext().getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public final String getResourcePath(String name) {
        return getCacheDirectory("").getAbsolutePath() + File.separator + name;
    }

    public final String resolvePath(String url) {
        if (url == null) {
            return "";
        }
        File file = new File(getResourcePath(url));
        return file.exists() ? Uri.fromFile(file).toString() : "";
    }

    /** A storage name (directory, database, index key) scoped to the configured app. */
    public final String prefixed(String name, String suffix) {
        return (configValue == null ? "" : configValue) + name + suffix;
    }

    // ContextController's form: the locale as a language tag, for the app's context
    public final void applyLocale(String locale, CachedSession session) {
        applyLocale(Locale.forLanguageTag(locale), this.context);
    }

    public final void applyLocale(Locale locale, Context context) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // -- Images: the helper does the work --

    public final ImageCache getHelper() {
        return helper;
    }

    public final ImageCache getImageCache() {
        return helper;
    }

    public final ImageCache getImageRepository() {
        return helper;
    }

    public final ImageCache getImageLoader() {
        return helper;
    }

    // -- Startup parameters --

    public static String getValue(String key) {
        String value = parameters.get(key);
        return value == null ? "" : value;
    }

    public final String getParameter(String key) {
        return parameters.get(key);
    }

    public final String getParameterValue(String key) {
        return parameters.get(key);
    }

    public final String getShortcut(String key) {
        return parameters.get(key);
    }

    public final String getConfigValue(String key) {
        return parameters.get(key);
    }

    public static boolean parseFlag(String key) {
        return Boolean.parseBoolean(parameters.get(key));
    }

    public static boolean getBooleanOption(String key) {
        return parseFlag(key);
    }

    public static boolean isEnabled(String key) {
        return parseFlag(key);
    }

    public final String resolveKey(String key) {
        return getValue(key);
    }

    /** A value saved in the preferences overrides the startup parameter of the same key. */
    public final String resolveString(String key) {
        String stored = getPreference(key, null);
        return stored != null ? stored : parameters.get(key);
    }

    /** Hands a sub-event's value to the registered command handler of that name; true when it handled it. */
    public final boolean resolveString(String key, String value) {
        for (app.command.CommandHandler handler : new ArrayList<>(commandHandlers)) {
            if (key.equalsIgnoreCase(handler.getName())) {
                return handler.handle(value);
            }
        }
        return false;
    }

    public static String fillPlaceholders(String text) {
        return AuthHelper.decryptWithParams(null, text, null);
    }

    public static String getValueOrDefault(String key, CachedSession session) {
        return AuthHelper.decryptWithParams(session, key, null);
    }

    public final String getValueOrDefault(String key, String defaultValue) {
        String value = parameters.get(key);
        return value == null ? defaultValue : value;
    }

    // -- Preferences --

    public final SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
    }

    public final String getPreference(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public final String getPreference(String key) {
        return getPreference(key, "");
    }

    public final String readPreference(String key, String defaultValue) {
        return getPreference(key, defaultValue);
    }

    public final String getStoredValue(String key) {
        return getPreference(key, null);
    }

    public final void putPreference(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static int readIntPreference(String key) {
        return Integer.parseInt(getInstance().readPreference(key, "0"));
    }

    public final void savePreference(String key, String value) {
        putPreference(key, value);
    }

    public final void removePreference(String key) {
        getPreferences().edit().remove(key).apply();
    }

    // The engine's editor-style use: reads, then puts and removes that a commit writes
    public final String getString(String key, String defaultValue) {
        return getPreference(key, defaultValue);
    }

    public final void putString(String key, String value) {
        edit().putString(key, value);
    }

    public final void remove(String key) {
        edit().remove(key);
    }

    public final void commit() {
        edit().commit();
        editor = null;
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }

    // -- Deep links --

    public final DeepLinkData getDeepLink() {
        return deepLinkData != null ? deepLinkData : getStoredSession();
    }

    public final void consumeDeepLink() {
        deepLinkData = null;
        clearPreference();
    }

    public final DeepLinkData getStoredSession() {
        return new DeepLinkData(getPreference(DEEP_LINK_KEY, ""));
    }

    public final void clearPreference() {
        removePreference(DEEP_LINK_KEY);
    }

    private static final String DEEP_LINK_KEY = "deepLinkParams";

    /** Sets whether a start request is active; a linked request brings its parameters along. */
    public final void setState(boolean active, boolean linked, DeepLinkData link) {
        this.active2 = active;
        this.callback = link;
        if (linked) {
            this.deepLinkData = link;
        }
    }

    public final void setState(int state) {
        this.state = state;
        this.layoutMode = state;
    }

    // -- Configuration --

    public static ConfigScope getConfigScope() {
        return ConfigurationEngine.getInstance().scope;
    }

    /**
     * The allow list of data hashes that ConfigurationEngine.isAllowed checks: the one settings entry that
     * AppInitializer looks up for the controller (configValue); "" when the settings hold none.
     */
    // The pinned certificate digests under the name the hostname verifier reads them by; "" for none
    public final String getSummary() {
        return getAllowedHashes();
    }

    public final String getAllowedHashes() {
        return configValue == null ? "" : configValue;
    }

    // The same loaded configuration under the names other callers use
    public static ConfigScope getConfigurationSet() {
        return getConfigScope();
    }

    public static ConfigScope getConfiguration2() {
        return getConfigScope();
    }

    // -- Actions, navigation and errors: the engine and the navigator do the work --

    public final void sendMessage(String action, CachedSession session) {
        if (action == null || action.isEmpty()) {
            return;
        }
        runOnMainThread(new ActionTask(action, session, Navigator.current));
    }

    public final void dispatchEvent(String action, CachedSession session) {
        sendMessage(action, session);
    }

    public final void runAction(String action, CachedSession session) {
        sendMessage(action, session);
    }

    public final void dispatch(String action, CachedSession session) {
        sendMessage(action, session);
    }

    public final void executeProcess(String action, CachedSession session) {
        sendMessage(action, session);
    }

    /** Continues a process in the context it returns to, then hands the parent's target on to its own context. */
    public final void dispatchMessage(CachedSession current, CachedSession context, String targetId, String parentTarget) {
        sendMessage(targetId, current);
        if (parentTarget != null) {
            sendMessage(parentTarget, context);
        }
    }

    public final void navigateTo(String page, CachedSession session) {
        sendMessage(page, session);
    }

    // The form HostBridge opens a target in
    public final void launch(String url) {
        openUrl(url, null);
    }

    public final void openUrl(String url, CachedSession session) {
        Activity current = getCurrentActivity();
        if (current != null && url != null) {
            new app.bridge4.ActionRouter(current, null).openExternalUrl(Navigator.current, url);
        }
    }

    /** Opens the configured screen with the numeric id (UpdateManager, after an update names one). */
    public final void openScreen(int screenId, CachedSession session) {
        navigateTo(String.valueOf(screenId), session);
    }

    /**
     * The contract update (ContractUpdater.UpdateTask) runs the update client's backend session; a session that
     * fails reports itself (UpdateManager.fail).
     */
    public final void startSession(net.dorlevan.contract.UpdateCallback task) {
        if (net.renvatec.UpdateManager.instance == null) {
            net.renvatec.UpdateManager.instance = new net.renvatec.UpdateManager();
        }
        net.renvatec.UpdateManager.instance.startSession();
    }

    /** Leaves the current screen when its loading is cancelled (LoadingScreen.onCancel runs it on the main thread). */
    public final class MainThreadTask implements Runnable {
        @Override
        public void run() {
            Activity current = getCurrentActivity();
            if (current != null) {
                current.finish();
            }
        }
    }

    public final void dispatchError(int code, NamedEntity context, String detail) {
        ConfigurationEngine.getInstance().handleError(detail == null ? "" : detail, code, false);
    }

    public final void reportError(int code, String detail) {
        dispatchError(code, null, detail);
    }

    public final void clearCache() {
        ConfigurationEngine.getInstance().clearCachedValues(false);
    }

    // -- Dialogs on the current activity --

    public final void showProgress(String requestId, String title, String message) {
        final Activity current = getCurrentActivity();
        if (current == null || current.isFinishing()) {
            return;
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                ProgressDialog dialog = new ProgressDialog(current);
                dialog.setTitle(title);
                dialog.setMessage(message);
                dialog.setCancelable(false);
                progressDialog = dialog;
                progressId = requestId;
                dialog.show();
            }
        });
    }

    public final void dismissProgress(String requestId) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (requestId == null || requestId.equals(progressId)) {
                    dismissDialog();
                }
            }
        });
    }

    /** The waiting message of a request (its callers dismiss it by the same id with dismissProgress). */
    public final void showDialog(String requestId, String title, String message) {
        showProgress(requestId, title, message);
    }

    /** Fills an error dialog with the configured message of its code. */
    public static void showErrorDialog(AlertDialog.Builder builder, int id) {
        builder.setMessage(MessageResourceProvider.instance.getStringById(null, id))
                .setPositiveButton(android.R.string.ok, null);
    }

    public ProgressDialog progressDialog;
    public String progressId;

    private void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            progressId = null;
        }
    }

    // -- Permissions --

    public static boolean isPermissionGranted(String permission) {
        return getInstance().getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app's manifest asks for the permission. */
    public final boolean hasRequestedPermission(String permission) {
        try {
            Context ctx = getContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (requested.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    public final boolean checkRequestedPermission(String permission) {
        return hasRequestedPermission(permission);
    }

    // -- Engine storage (the engine reads these through ServiceLocator.storage()) --

    public final String getDeviceKey() {
        if (deviceKey == null) {
            deviceKey = getPreference(DEVICE_KEY, null);
        }
        return deviceKey;
    }

    public final String getStoredId() {
        if (storedId == null) {
            storedId = getPreference(STORED_ID, null);
        }
        return storedId;
    }

    public final void setId(String id) {
        this.storedId = id;
        putString(STORED_ID, id);
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void clearBlocked() {
        this.locked = false;
    }

    /** The engine's poll timer reports whether the backend session is active (ConfigurationEngine.onTick). */
    public final void onSessionActive() {
        this.sessionActive = true;
    }

    public final void onSessionIdle() {
        this.sessionActive = false;
    }

    public final void resetCredentials() {
        this.deviceKey = null;
        this.storedId = null;
        remove(DEVICE_KEY);
        remove(STORED_ID);
        commit();
    }

    public final void load() {
        getDeviceKey();
        getStoredId();
    }

    private static final String DEVICE_KEY = "deviceKey";
    private static final String STORED_ID = "storedId";

    /** Starts the flow the activity was opened for (VTFlowActivity's initialFlow), once it is attached. */
    public final class StartFlowTask implements Runnable {
        @Override
        public void run() {
            Activity current = getCurrentActivity();
            if (current instanceof net.dorlevan.VTCommonActivity) {
                sendMessage(((net.dorlevan.VTCommonActivity) current).initialFlow, null);
            }
        }
    }

    /** Runs one action string through the engine's action routing on the main thread. */
    public static final class ActionTask implements Runnable {
        public final String action;
        public final CachedSession session;
        public final NamedEntity context;

        public ActionTask(String action, CachedSession session, NamedEntity context) {
            this.action = action;
            this.session = session;
            this.context = context;
        }

        @Override
        public void run() {
            AppController controller = getInstance();
            Activity current = controller.getCurrentActivity();
            if (current == null) {
                return;
            }
            try {
                new app.bridge4.ActionRouter(current, null).dispatchCommand(context, action,
                        session != null ? session.settings : getConfigScope());
            } catch (app.error3.ConfigException e) {
                // As ActionRouter.openExternalUrl: an action the configuration cannot run is logged
                LogRouter.INSTANCE.onError(e, app.callback8.LogLevel2.WARNING);
            }
        }
    }
}
