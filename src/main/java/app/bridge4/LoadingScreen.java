/*
 * Runs the startup loading screen of a VTCommonActivity. start records the first start time, then
 * calls loadConfiguration, which fills the ServiceLocator slots, reads two raw resources through a
 * ContractReader into a ConfigScope, and copies recognised parameters into static fields. It then
 * builds the configured view into the activity's ScreenRenderer. If at least one area is built,
 * the instance switches to logMode; otherwise initViews inflates the loading layout and binds the
 * status, detail, footer and progress views. The EventListener callbacks then either update those
 * views or, in logMode, send text through AppUtils.applyToItem instead.
 */
package app.bridge4;

import app.ui.DisplayUtils;
import app.ui.ViewContainer;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.media.a_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.y_2;

import app.ui2.AppController;
import app.ui2.EventListener;
import app.ui2.SystemBarsActivity;
import app.ui2.ThemeUtils;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.config8.ConfigScope;
import app.database.DeviceInfoCollector;
import app.database.SecurityHelper;
import app.database.TouchManager;
import app.database.WatermarkRenderer;
import app.identity.IdentityProvider;
import app.util.AppUtils;
import app.util2.ConfigLoader;
import app.util2.StringDecoder;
import app.text.CryptoHelper;
import app.util2.ResponseParser;
import app.log.LogRouter;
import app.callback8.LogCategory;
import app.callback8.LogLevel2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.File;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.contract.ContractReader;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Progress listener tied to one activity; its fields hold the bound views and the two flags that
 * decide which output path each callback takes.
 */
public final class LoadingScreen implements EventListener {
    /**
     * Owner of the screen, used for resources, view lookups, content inflation and the dialog in
     * onComplete.
     */
    public final VTCommonActivity activity;
    /**
     * The four view fields are bound only by initViews and stay null before that, so every
     * view-updating method checks one of them before touching the views.
     */
    public TextView detailText;
    public TextView footerText;
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * -1 means not started yet; start overwrites it only on its first call, so it keeps the
     * earliest start time.
     */
    public long startTime = -1;
    /**
     * Set to true by start once loadConfiguration reports success and never reset; while true,
     * onMessage, onStatus, hideViews and showDetail write log entries and leave the views alone.
     */
    public boolean logMode = false;
    /**
     * Guard so the body of loadConfiguration runs at most once per instance; later calls return
     * true at once, even when the first attempt returned false.
     */
    public boolean loadStarted = false;

    /**
     * Fills the global ServiceLocator slots before the contract is read; apart from authService,
     * each call replaces them with fresh objects.
     */
    public static void initDependencies(VTCommonActivity activity) {
        AppController appController = AppController.getInstance();
        // The controller's lock makes concurrent callers share one TouchManager; authService is
        // only assigned in the call that creates it, so a later call leaves
        // ServiceLocator.authService as it was.
        synchronized (appController.lock) {
            if (appController.formState == null) {
                ServiceLocator.authService = appController.formState = new TouchManager(activity);
            }
        }
        ServiceLocator.sessionStore = new WatermarkRenderer();
        ServiceLocator.appRegistry = appController;
        // Falls back to ConfigLoader.INSTANCE only when no loader was installed earlier, so a
        // loader set beforehand is kept and becomes the navigator.
        if (ConfigLoader.instance == null) {
            ConfigLoader.instance = ConfigLoader.INSTANCE;
        }
        ServiceLocator.navigator = ConfigLoader.instance;
        ServiceLocator.eventBus = new DeviceInfoCollector(activity);
        ServiceLocator.httpClient = new IdentityProvider();
        // configRepository gets the same static keyStore that onComplete reads its dialog text
        // from.
        ServiceLocator.configRepository = AppController.keyStore;
    }

    /**
     * Walks every parameter of the scope and compares its name, ignoring case, against a fixed
     * series of keys. The first matching key decides where the value goes, and `continue` skips
     * the remaining checks; names that match no key are ignored. A name that appears twice
     * overwrites the earlier value, so the last one wins. getParameters must return an
     * AbstractList because of the cast.
     */
    public static void applyParameters(ConfigScope configScope) {
        Iterator it = ((AbstractList<ConfigurationParameter>) configScope.getParameters()).iterator();
        while (it.hasNext()) {
            ConfigurationParameter configurationParameter = (ConfigurationParameter) it.next();
            int seed = AwaitKt$1.subSequence();
            // For this key the value is itself compared with a second key; a match sets
            // configLoaded to true, and nothing here ever sets it back to false.
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed * 3 % seed == 0
                    ? "" : AndroidDispatcherFactory$1.split(92, 13, ""), 4))) {
                int valueSeed = AwaitKt$1.subSequence();
                if (configurationParameter.getValue().equalsIgnoreCase(AwaitKt$1.subSequence(valueSeed * 2 % valueSeed != 0
                        ? StringDecoder.decode(11, 95, "") : "", 5))) {
                    AppController.getInstance().configLoaded = true;
                }
                continue;
            }
            // The next four keys copy the raw value unchanged into static fields of
            // ResponseParser.
            int seed2 = AwaitKt$1.subSequence();
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed2 * 4 % seed2 == 0
                    ? "" : CryptoHelper.decode(57, 75, ""), 4))) {
                ResponseParser.appVersion = configurationParameter.getValue();
                continue;
            }
            int seed3 = AwaitKt$1.subSequence();
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed3 * 3 % seed3 != 0
                    ? SignerLocation$1.copyValueOf("", 29) : "", 5))) {
                ResponseParser.sessionToken = configurationParameter.getValue();
                continue;
            }
            int seed4 = AwaitKt$1.subSequence();
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed4 * 2 % seed4 != 0
                    ? StringDecoder.decode(78, 84, "") : "", 4))) {
                ResponseParser.environmentName = configurationParameter.getValue();
                continue;
            }
            int seed5 = AwaitKt$1.subSequence();
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed5 * 5 % seed5 != 0
                    ? AndroidDispatcherFactory$1.split(59, 45, "") : "", 6))) {
                ResponseParser.serverUrl = configurationParameter.getValue();
                continue;
            }
            int seed6 = AwaitKt$1.subSequence();
            // This key is the only one whose value is parsed as a number.
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed6 * 5 % seed6 == 0
                    ? "" : DVCSConstructionException$1.regionMatches("", 90, 105), 2))) {
                // "1.5" stores 1.5f; text such as "abc" throws NumberFormatException, which is
                // logged, and cachedLevel keeps whatever it held before.
                try {
                    ResponseParser.cachedLevel = Float.parseFloat(configurationParameter.getValue());
                } catch (NumberFormatException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    int seed7 = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence(seed7 * 3 % seed7 == 0 ? ""
                            : DVCSConstructionException$1.regionMatches("", 71, 4), 4);
                    int seed8 = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence(seed8 * 5 % seed8 != 0 ? AwaitKt$1.subSequence("", 94) : "", 6);
                    configurationParameter.getValue();
                }
                continue;
            }
            int seed9 = AwaitKt$1.subSequence();
            if (configurationParameter.getParameter().equalsIgnoreCase(AwaitKt$1.subSequence(seed9 * 2 % seed9 != 0
                    ? AwaitKt$1.subSequence("", 53) : "", 4))) {
                // Last key in the chain; being at the end of the loop body, it needs no continue.
                AppController.getInstance().token = configurationParameter.getValue();
            }
        }
    }

    /**
     * Cancellation is not handled here: a MainThreadTask of the controller is posted to the main
     * thread. The qualified `new` is needed because the task is an inner class bound to that
     * controller.
     */
    @Override // app.ui2.EventListener
    public final void onCancel() {
        AppController appController = AppController.getInstance();
        appController.runOnMainThread(appController.new MainThreadTask());
    }

    /**
     * Shows a stored message in a dialog whose only button is a RetryDialogListener. The message
     * text is read by SecurityHelper.readPreference under a fixed key.
     */
    @Override // app.ui2.EventListener
    public final void onComplete() {
        AppController.getInstance().getClass();
        SecurityHelper securityHelper = AppController.keyStore;
        int seed = CryptoHelper.randomInRange();
        String key = CryptoHelper.decode(125, 5, seed * 2 % seed != 0
                ? DVCSConstructionException$1.regionMatches("", 69, 49) : "");
        securityHelper.getClass();
        String readPreference = SecurityHelper.readPreference(key);
        RetryDialogListener retryDialogListener = new RetryDialogListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(readPreference);
        // With cancelable off, the back key and outside touches cannot dismiss the dialog, so the
        // positive button and its retry are the only way out.
        builder.setCancelable(false);
        int buttonSeed = StringDecoder.nextSeed();
        builder.setPositiveButton(StringDecoder.decode(2, 120, buttonSeed * 3 % buttonSeed == 0
                ? "" : HashSP800DRBG$1.equals(6, "")), retryDialogListener);
        builder.create().show();
    }

    /**
     * Error codes and messages are passed straight to the controller and are not shown on this
     * screen.
     */
    @Override // app.ui2.EventListener
    public final void onError(int error, String errorMessage) {
        AppController.getInstance().reportError(error, errorMessage);
    }

    /**
     * In logMode, writes three entries and returns without touching the views; the third entry is
     * a prefix followed by the message, and a null message is appended by StringBuilder as "null".
     */
    @Override // app.ui2.EventListener
    public final void onMessage(String message) {
        if (this.logMode) {
            int seed = CryptoHelper.randomInRange();
            String tag = CryptoHelper.decode(118, 3, seed * 5 % seed != 0
                    ? DVCSConstructionException$1.regionMatches("", 32, 34) : "");
            int seed2 = CryptoHelper.randomInRange();
            AppUtils.applyToItem(null, tag, CryptoHelper.decode(100, 2, seed2 * 3 % seed2 == 0
                    ? "" : CryptoHelper.decode(28, 56, "")));
            int seed3 = CryptoHelper.randomInRange();
            String tag2 = CryptoHelper.decode(56, 3, seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decode(14, 32, ""));
            int seed4 = CryptoHelper.randomInRange();
            AppUtils.applyToItem(null, tag2, CryptoHelper.decode(16, 2, seed4 * 5 % seed4 == 0
                    ? "" : SignerLocation$1.copyValueOf("", 91)));
            int seed5 = CryptoHelper.randomInRange();
            String tag3 = CryptoHelper.decode(61, 4, seed5 * 3 % seed5 == 0
                    ? "" : AndroidDispatcherFactory$1.split(7, 34, ""));
            StringBuilder builder = new StringBuilder();
            int seed6 = CryptoHelper.randomInRange();
            AppUtils.applyToItem(null, tag3, builder.append(CryptoHelper.decode(78, 3, seed6 * 4 % seed6 != 0
                    ? MessageStrings.concat(71, 76, "") : "")).append(message).toString());
            return;
        }
        // Outside logMode an empty message is dropped, so the previous detail text stays; a null
        // message would throw here.
        if (message.equals("")) {
            return;
        }
        TextView textView = this.detailText;
        // Only detailText is checked, because initViews binds progressBar together with it.
        if (textView != null) {
            textView.setText(message);
            this.detailText.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a status number into display text. The text is built from the number, e.g. 45 keeps
     * the number-based text, while any value below 0 or above 100 (-1, 101) is replaced by a fixed
     * string.
     */
    @Override // app.ui2.EventListener
    public final void onStatus(int status) {
        StringBuilder percentBuilder = new StringBuilder("").append(status);
        int seed = DisplayUtils.nextSeed();
        String concat = a_2.d(40, 3, seed * 4 % seed == 0
                ? "" : MessageStrings.concat(102, 23, ""), percentBuilder);
        if (status < 0 || status > 100) {
            int seed2 = DisplayUtils.nextSeed();
            concat = DisplayUtils.decryptStringWithOffset(52, 4, seed2 * 5 % seed2 == 0
                    ? "" : CVCertificate$1.getChars(15, ""));
        }
        // In logMode three entries are written, the last carrying the computed text, and the
        // status view is left untouched.
        if (this.logMode) {
            int seed3 = DisplayUtils.nextSeed();
            String tag = DisplayUtils.decryptStringWithOffset(105, 4, seed3 * 3 % seed3 == 0
                    ? "" : HashSP800DRBG$1.equals(74, ""));
            int seed4 = DisplayUtils.nextSeed();
            AppUtils.applyToItem(null, tag, DisplayUtils.decryptStringWithOffset(53, 2, seed4 * 4 % seed4 == 0
                    ? "" : AwaitKt$1.subSequence("", 94)));
            int seed5 = DisplayUtils.nextSeed();
            String tag2 = DisplayUtils.decryptStringWithOffset(17, 5, seed5 * 3 % seed5 != 0
                    ? CryptoHelper.decode(73, 102, "") : "");
            int seed6 = DisplayUtils.nextSeed();
            AppUtils.applyToItem(null, tag2, DisplayUtils.decryptStringWithOffset(68, 4, seed6 * 5 % seed6 == 0
                    ? "" : CryptoHelper.decode(83, 19, "")));
            int seed7 = DisplayUtils.nextSeed();
            String tag3 = DisplayUtils.decryptStringWithOffset(45, 3, seed7 * 3 % seed7 == 0
                    ? "" : SignerLocation$1.copyValueOf("", 84));
            StringBuilder builder = new StringBuilder();
            int seed8 = DisplayUtils.nextSeed();
            AppUtils.applyToItem(null, tag3, builder.append(DisplayUtils.decryptStringWithOffset(74, 4, seed8 * 3 % seed8 != 0
                    ? CryptoHelper.decode(2, 55, "") : "")).append(concat).toString());
            return;
        }
        // Outside logMode the text goes into statusText and the progress bar is shown with it;
        // both are skipped while the views are not bound.
        TextView textView = this.statusText;
        if (textView != null) {
            textView.setText(concat);
            this.statusText.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the configuration contract and builds its start view, returning true only if at least
     * one named area was filled with clone views. Any exception inside the try is logged and
     * yields false, yet loadStarted stays true, so a second call does not retry and returns true
     * instead.
     */
    public final boolean loadConfiguration() {
        if (this.loadStarted) {
            return true;
        }
        this.loadStarted = true;
        int seed = SignerLocation$1.copyValueOf();
        LogRouter.INSTANCE.onEvent(LogCategory.GENERAL, SignerLocation$1.copyValueOf(seed * 4 % seed != 0
                ? StringDecoder.decode(30, 37, "") : "", 3), null);
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        // The listener registry is emptied before the activity state is reset and again after
        // loading, so listeners from an earlier screen never survive a rebuild.
        listenerRegistry.listenersByKey.clear();
        VTCommonActivity activity = this.activity;
        activity.resetState();
        try {
            ScreenRenderer screenRenderer = activity.screenRenderer;
            AppController appController = AppController.getInstance();
            int cacheSeed = SignerLocation$1.copyValueOf();
            // The cache directory is shared by the ContractReader and the ConfigScope created
            // below, so both work on the same files.
            File cacheDirectory = appController.getCacheDirectory(SignerLocation$1.copyValueOf(cacheSeed * 4 % cacheSeed == 0
                    ? "" : StringDecoder.decode(21, 97, ""), 3));
            initDependencies(activity);
            ContractReader contractReader = new ContractReader(cacheDirectory);
            Resources resources = activity.getResources();
            int nameSeed = SignerLocation$1.copyValueOf();
            String resourceName = SignerLocation$1.copyValueOf(nameSeed * 5 % nameSeed == 0
                    ? "" : StringDecoder.decode(46, 48, ""), 3);
            int typeSeed = SignerLocation$1.copyValueOf();
            // Both raw resources are handed to the contract reader and closed afterwards
            try (InputStream openRawResource = resources.openRawResource(appController.getResourceId(resourceName,
                    SignerLocation$1.copyValueOf(typeSeed * 5 % typeSeed == 0
                            ? "" : SignerLocation$1.copyValueOf("", 68), 2)).intValue())) {
                Resources resources2 = activity.getResources();
                int nameSeed2 = SignerLocation$1.copyValueOf();
                String resourceName2 = SignerLocation$1.copyValueOf(nameSeed2 * 5 % nameSeed2 == 0
                        ? "" : SignerLocation$1.copyValueOf("", 79), 3);
                int typeSeed2 = SignerLocation$1.copyValueOf();
                try (InputStream openRawResource2 = resources2.openRawResource(appController.getResourceId(resourceName2,
                        SignerLocation$1.copyValueOf(typeSeed2 * 3 % typeSeed2 == 0
                                ? "" : SignerLocation$1.copyValueOf("", 114), 5)).intValue())) {
                    // The stream opened second is passed first, so the argument order is the
                    // reverse of the opening order.
                    contractReader.readStreams(openRawResource2, openRawResource);
                }
            }
            // The scope is filled from the reader and set on ConfigurationEngine before
            // applyParameters runs, so the engine already holds the populated scope when the
            // static fields change.
            ConfigScope configScope = new ConfigScope(cacheDirectory);
            contractReader.load(configScope);
            ConfigurationEngine.getInstance().scope = configScope;
            applyParameters(configScope);
            int viewSeed = SignerLocation$1.copyValueOf();
            // The start view name comes from the scope settings; a missing entry ends the load
            // with false, and the screen is left unbuilt.
            String viewName = configScope.getSettings().get(SignerLocation$1.copyValueOf(viewSeed * 3 % viewSeed == 0
                    ? "" : CryptoHelper.decode(84, 29, ""), 4));
            listenerRegistry.listenersByKey.clear();
            if (viewName == null) {
                return false;
            }
            ConfigurationView view = configScope.getView(viewName);
            // A name that resolves to no view throws, which the catch below turns into a logged
            // false result.
            if (view == null) {
                int errorSeed = SignerLocation$1.copyValueOf();
                throw new RuntimeException(SignerLocation$1.copyValueOf(errorSeed * 2 % errorSeed == 0
                        ? "" : SignerLocation$1.copyValueOf("", 48), 3));
            }
            // Only the first layout registered under the view's layout name is used; an empty list
            // throws and also ends in false.
            ConfigurationLayout configurationLayout = (ConfigurationLayout) configScope.getLayouts(view.getLayoutName()).get(0);
            ThemeUtils.currentTheme = ThemeUtils.resolveViewTheme(null, view.getId(), configScope);
            int modeSeed = SignerLocation$1.copyValueOf();
            String mode = configScope.getSettings().get(SignerLocation$1.copyValueOf(modeSeed * 5 % modeSeed != 0
                    ? CryptoHelper.decode(51, 102, "") : "", 3));
            // Picks which element set of the layout is built, depending on the configured mode
            int orientation;
            // Resolves the mode setting to an element set: a match with the first key gives 0 and
            // a match with the second gives 1. A match with the third key gives 1 only while the
            // device is in landscape. Any other value, including a missing setting, since
            // equalsIgnoreCase(null) is false, falls back to 0.
            int firstModeSeed = SignerLocation$1.copyValueOf();
            if (!SignerLocation$1.copyValueOf(firstModeSeed * 2 % firstModeSeed != 0
                    ? HashSP800DRBG$1.equals(65, "") : "", 3).equalsIgnoreCase(mode)) {
                int secondModeSeed = SignerLocation$1.copyValueOf();
                if (!SignerLocation$1.copyValueOf(secondModeSeed * 5 % secondModeSeed != 0
                        ? SignerLocation$1.copyValueOf("", 33) : "", 2).equalsIgnoreCase(mode)) {
                    int thirdModeSeed = SignerLocation$1.copyValueOf();
                    if (!SignerLocation$1.copyValueOf(thirdModeSeed * 5 % thirdModeSeed == 0
                            ? "" : SignerLocation$1.copyValueOf("", 54), 4).equalsIgnoreCase(mode)
                            || activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        orientation = 0;
                    } else {
                        orientation = 1;
                    }
                } else {
                    orientation = 1;
                }
            } else {
                orientation = 0;
            }
            // Old content is removed before rebuilding, so a repeated build does not stack views.
            screenRenderer.rootLayout.removeAllViews();
            ViewContainer viewContainer = new ViewContainer();
            // The same layout value becomes the container subtitle and picks the root direction:
            // an empty string gives a horizontal row, and anything else a vertical column.
            String orientationLandscape = viewContainer.subtitle = configurationLayout.getOrientationLandscape();
            // Width comes from SystemBarsActivity.displayWidth and height from y_2.j().
            viewContainer.width = SystemBarsActivity.displayWidth;
            viewContainer.height = y_2.j();
            if (orientationLandscape.equals("")) {
                screenRenderer.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                screenRenderer.rootLayout.setOrientation(LinearLayout.VERTICAL);
            }
            screenRenderer.resetContentLayout();
            // The root fills its parent and is tagged with the layout name, the same name used as
            // the container title.
            screenRenderer.rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            screenRenderer.rootLayout.setTag(configurationLayout.getName());
            viewContainer.title = configurationLayout.getName();
            viewContainer.container = screenRenderer.rootLayout;
            // Builds the areas of the chosen element set into viewContainer; the area names are
            // collected from that tree afterwards, so they reflect what was actually built.
            screenRenderer.buildAreas(configurationLayout.getElementsByOrientation(orientation), viewContainer);
            ArrayList names = new ArrayList();
            ScreenRenderer.collectNames(viewContainer, names);
            // Focus order and grouped views are cleared after the areas exist and before clone
            // views are added, so they only hold entries from this build.
            screenRenderer.focusOrder.clear();
            screenRenderer.groupedViews.clear();
            Iterator it = names.iterator();
            boolean built = false;
            // Each non-null area name gets clone views resolved from the scope root, the view id,
            // the area name and a fixed key; null names are skipped. The result turns true at the
            // first built area.
            while (it.hasNext()) {
                String areaName = (String) it.next();
                ViewContainer area = ScreenRenderer.findArea(areaName, viewContainer);
                if (areaName != null) {
                    int cloneSeed = SignerLocation$1.copyValueOf();
                    String cloneKey = SignerLocation$1.copyValueOf(cloneSeed * 4 % cloneSeed != 0
                            ? SignerLocation$1.copyValueOf("", 50) : "", 2);
                    int cloneSeed2 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(cloneSeed2 * 4 % cloneSeed2 != 0
                            ? MessageStrings.concat(84, 102, "") : "", 3);
                    int cloneSeed3 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(cloneSeed3 * 4 % cloneSeed3 == 0
                            ? "" : StringDecoder.decode(40, 2, ""), 3);
                    int cloneSeed4 = SignerLocation$1.copyValueOf();
                    SignerLocation$1.copyValueOf(cloneSeed4 * 2 % cloneSeed4 != 0
                            ? SignerLocation$1.copyValueOf("", 56) : "", 2);
                    screenRenderer.buildCloneViews(null, area, configScope.resolveClones(configScope.getRootName(), view.getId(), areaName, cloneKey));
                    built = true;
                }
            }
            return built;
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            return false;
        }
    }

    /**
     * Outside logMode, hides the status, detail and progress views as INVISIBLE, which keeps their
     * layout space; the footer is left as it is. Only statusText is checked, because initViews
     * binds all four together. In logMode, three log entries are written instead.
     */
    public final void hideViews() {
        if (this.logMode) {
            int seed = AwaitKt$1.subSequence();
            String tag = AwaitKt$1.subSequence(seed * 2 % seed == 0
                    ? "" : MessageStrings.concat(9, 3, ""), 3);
            int seed2 = AwaitKt$1.subSequence();
            AppUtils.applyToItem(null, tag, AwaitKt$1.subSequence(seed2 * 3 % seed2 != 0
                    ? CVCertificate$1.getChars(87, "") : "", 3));
            int seed3 = AwaitKt$1.subSequence();
            String tag2 = AwaitKt$1.subSequence(seed3 * 4 % seed3 != 0
                    ? CryptoHelper.decode(123, 11, "") : "", 2);
            int seed4 = AwaitKt$1.subSequence();
            AppUtils.applyToItem(null, tag2, AwaitKt$1.subSequence(seed4 * 5 % seed4 != 0
                    ? CryptoHelper.decode(53, 73, "") : "", 1));
            int seed5 = AwaitKt$1.subSequence();
            String tag3 = AwaitKt$1.subSequence(seed5 * 2 % seed5 != 0
                    ? StringDecoder.decode(94, 105, "") : "", 3);
            int seed6 = AwaitKt$1.subSequence();
            AppUtils.applyToItem(null, tag3, AwaitKt$1.subSequence(seed6 * 4 % seed6 != 0
                    ? AwaitKt$1.subSequence("", 73) : "", 3));
            return;
        }
        View view = this.statusText;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            this.detailText.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts text into the footer view and makes it visible. Empty text is ignored outside logMode,
     * and in logMode the text is appended to a prefix in a log entry.
     */
    public final void showDetail(String text) {
        if (this.logMode) {
            int seed = DVCSConstructionException$1.regionMatches();
            String tag = DVCSConstructionException$1.regionMatches(seed * 2 % seed != 0
                    ? MessageStrings.concat(37, 36, "") : "", 2, 87);
            int seed2 = DVCSConstructionException$1.regionMatches();
            AppUtils.applyToItem(null, tag, DVCSConstructionException$1.regionMatches(seed2 * 3 % seed2 == 0
                    ? "" : DisplayUtils.decryptStringWithOffset(36, 43, ""), 3, 8));
            int seed3 = DVCSConstructionException$1.regionMatches();
            String tag2 = DVCSConstructionException$1.regionMatches(seed3 * 3 % seed3 == 0
                    ? "" : SignerLocation$1.copyValueOf("", 96), 4, 118);
            StringBuilder builder = new StringBuilder();
            int seed4 = DVCSConstructionException$1.regionMatches();
            AppUtils.applyToItem(null, tag2, builder.append(DVCSConstructionException$1.regionMatches(seed4 * 2 % seed4 == 0
                    ? "" : CryptoHelper.decode(96, 25, ""), 2, 16)).append(text).toString());
            return;
        }
        if (text.equals("")) {
            return;
        }
        TextView textView = this.footerText;
        if (textView != null) {
            textView.setText(text);
            this.footerText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view fields stay null until initViews runs.
     */
    public LoadingScreen(VTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads a stored value through AppController.getValue under one key. If that throws, it logs
     * and tries a second key; if that throws too, it logs again and returns "". Exception
     * subclasses therefore never escape, and an empty result makes showDetail do nothing.
     */
    public static String readStoredValue() {
        try {
            AppController appController = AppController.getInstance();
            int chars = CVCertificate$1.getChars();
            String subSequence = CVCertificate$1.getChars(4, chars * 5 % chars != 0
                    ? DisplayUtils.decryptStringWithOffset(68, 90, "") : "");
            appController.getClass();
            return AppController.getValue(subSequence);
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            try {
                AppController appController2 = AppController.getInstance();
                int chars2 = CVCertificate$1.getChars();
                String subSequence2 = CVCertificate$1.getChars(1, chars2 * 2 % chars2 == 0
                        ? "" : HashSP800DRBG$1.equals(96, ""));
                appController2.getClass();
                return AppController.getValue(subSequence2);
            } catch (Exception e2) {
                LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
                return "";
            }
        }
    }

    /**
     * Inflates the loading layout and binds the status, detail, footer and progress views, plus
     * the LinearLayout stored in y_2.a. Each view is found through an id the controller resolves
     * from a name and a type. The footer is filled before hideViews runs, and since hideViews
     * leaves the footer alone, the stored value stays visible while the other three views are
     * hidden.
     */
    public final void initViews() {
        AppController appController = AppController.getInstance();
        int seed = CryptoHelper.randomInRange();
        String layoutName = CryptoHelper.decode(106, 1, seed * 5 % seed != 0 ? CryptoHelper.decode(28, 45, "") : "");
        int seed2 = CryptoHelper.randomInRange();
        int layoutId = appController.getResourceId(layoutName, CryptoHelper.decode(98, 4, seed2 * 5 % seed2 == 0
                ? "" : DisplayUtils.decryptStringWithOffset(120, 76, "")));
        VTCommonActivity activity = this.activity;
        activity.setContentView(layoutId);
        AppController appController2 = AppController.getInstance();
        int seed3 = CryptoHelper.randomInRange();
        String statusName = CryptoHelper.decode(112, 5, seed3 * 5 % seed3 != 0 ? CVCertificate$1.getChars(42, "") : "");
        int seed4 = CryptoHelper.randomInRange();
        this.statusText = (TextView) activity.findViewById(appController2.getResourceId(statusName,
                CryptoHelper.decode(96, 3, seed4 * 5 % seed4 == 0 ? "" : CVCertificate$1.getChars(23, ""))));
        AppController appController3 = AppController.getInstance();
        int seed5 = CryptoHelper.randomInRange();
        String detailName = CryptoHelper.decode(84, 2, seed5 * 4 % seed5 == 0 ? "" : CVCertificate$1.getChars(25, ""));
        int seed6 = CryptoHelper.randomInRange();
        this.detailText = (TextView) activity.findViewById(appController3.getResourceId(detailName,
                CryptoHelper.decode(15, 3, seed6 * 4 % seed6 == 0 ? "" : StringDecoder.decode(11, 115, ""))));
        AppController appController4 = AppController.getInstance();
        int seed7 = CryptoHelper.randomInRange();
        String footerName = CryptoHelper.decode(113, 4, seed7 * 4 % seed7 != 0
                ? AndroidDispatcherFactory$1.split(60, 69, "") : "");
        int seed8 = CryptoHelper.randomInRange();
        this.footerText = (TextView) activity.findViewById(appController4.getResourceId(footerName,
                CryptoHelper.decode(9, 5, seed8 * 4 % seed8 == 0 ? "" : CVCertificate$1.getChars(14, ""))));
        AppController appController5 = AppController.getInstance();
        int seed9 = CryptoHelper.randomInRange();
        String progressName = CryptoHelper.decode(13, 5, seed9 * 3 % seed9 != 0 ? AwaitKt$1.subSequence("", 125) : "");
        int seed10 = CryptoHelper.randomInRange();
        this.progressBar = (ProgressBar) activity.findViewById(appController5.getResourceId(progressName,
                CryptoHelper.decode(67, 5, seed10 * 4 % seed10 != 0 ? AwaitKt$1.subSequence("", 125) : "")));
        AppController appController6 = AppController.getInstance();
        int seed11 = CryptoHelper.randomInRange();
        String containerName = CryptoHelper.decode(119, 3, seed11 * 4 % seed11 != 0 ? CryptoHelper.decode(81, 109, "") : "");
        int seed12 = CryptoHelper.randomInRange();
        y_2.a = (LinearLayout) activity.findViewById(appController6.getResourceId(containerName,
                CryptoHelper.decode(81, 2, seed12 * 2 % seed12 == 0 ? "" : CryptoHelper.decode(74, 20, ""))));
        showDetail(readStoredValue());
        int seed13 = CryptoHelper.randomInRange();
        LogRouter.INSTANCE.onEvent(LogCategory.GENERAL, CryptoHelper.decode(92, 3, seed13 * 2 % seed13 != 0
                ? AwaitKt$1.subSequence("", 99) : ""), null);
        // Reached only when logMode is false, so this call hides the views rather than logging.
        hideViews();
        int seed14 = CryptoHelper.randomInRange();
        CryptoHelper.decode(36, 5, seed14 * 4 % seed14 == 0 ? "" : StringDecoder.decode(46, 80, ""));
        int seed15 = CryptoHelper.randomInRange();
        CryptoHelper.decode(107, 2, seed15 * 2 % seed15 == 0 ? "" : MessageStrings.concat(104, 115, ""));
    }

    /**
     * Entry point of the screen. On the first call a successful load switches to logMode and sends
     * the stored value to the log, and a failed load falls back to the loading layout. Because
     * loadConfiguration returns true once loadStarted is set, every later call takes the logMode
     * path, so initViews runs at most once per instance through start.
     */
    public final void start(boolean inForeground) {
        int seed = DVCSConstructionException$1.regionMatches();
        LogRouter.INSTANCE.onEvent(LogCategory.GENERAL, DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0
                ? DVCSConstructionException$1.regionMatches("", 52, 100) : "", 1, 65), null);
        if (this.startTime < 0) {
            this.startTime = System.currentTimeMillis();
        }
        // logMode is set before hideViews and showDetail are called, so both write log entries
        // here and never touch views that were not inflated.
        if (loadConfiguration()) {
            this.logMode = true;
            if (inForeground) {
                hideViews();
            }
            showDetail(readStoredValue());
            return;
        }
        initViews();
    }
}
