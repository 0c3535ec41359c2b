/*
 * Embeds a configured page in a ContentWebView as a UI component and links that page with the
 * app's configuration engine in both directions. bindScope prepares the WebView, reads the
 * widget's attributes and registers this object as the page's JavaScript bridge. It then either
 * loads the page through loadPage or, when saved state exists, only reloads pageConfig. Page calls
 * arrive through the @JavascriptInterface methods; event data reaches dispatchEvent, which writes
 * parameters into tables, images or values and then sends the widget's message. In the other
 * direction, handleCommand and callFunction build a JavaScript call from pageConfig records, with
 * buildArgs serialising the parameters. pageConfig is the shared state: loadPage and bindScope set
 * it, and dispatchEvent, callFunction, buildArgs and collectAttributes read it, so most of these
 * expect it to be loaded first.
 */
package app.webview2;

import app.util2.ResponseParser;

import app.ui.ComponentBase;
import app.ui.StateHolder;
import app.ui.UiText;
import app.ui.WidgetCallback;

import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.biometric.t0;

import app.ui2.AppController;

import app.ui.widget.ContentWebView;

import app.text.ExpressionResolver;
import app.text.TextCodec;
import app.webview.LocationChromeClientWrapper;
import app.webview.RequestCodeGenerator;
import app.config.parser.AttributeConfig;
import app.config.parser.ConfigEntry;
import app.config.parser.ConfigParser;
import app.config.parser.ConfigRecord;
import app.config.parser.PageConfig;
import app.strings.WebResourceInterceptor;
import app.config4.ConfigurationEngine;
import app.filecache.CacheDirectory;
import app.session2.CachedSession;
import app.expression.ExpressionParser;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.bridge2.NamedEntity;
import app.bridge2.ServiceRegistry;
import app.crypto3.CipherProvider;
import app.prefs2.PrefsStore;
import app.core2.ImageCache;
import app.core2.LocalServerRegistry;
import app.security.CryptoHandler;
import app.store.ConfigStore;
import app.cache.CacheStorage;
import app.model.ListInfo;
import app.encoding.Encoder;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTWidget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * A component that is a group container and also hands out request codes through generate. It owns
 * one ContentWebView for its whole life and re-binds it each time bindScope runs.
 */
public final class WebWidget extends ComponentBase implements WidgetCallback, RequestCodeGenerator {
    /**
     * Built once, in the static initializer below, by formatting a looked-up format string with
     * six looked-up parts.
     */
    public static final String formatTemplate;

    static {
        int key = HashSP800DRBG$1.equals();
        String format = HashSP800DRBG$1.equals(4, key * 5 % key != 0 ? TextCodec.decode(59, 44, "") : "");
        Object[] parts = new Object[6];
        key = HashSP800DRBG$1.equals();
        parts[0] = HashSP800DRBG$1.equals(6, key * 4 % key != 0 ? TextCodec.decode(25, 113, "") : "");
        key = HashSP800DRBG$1.equals();
        parts[1] = HashSP800DRBG$1.equals(1, key * 5 % key == 0 ? "" : AwaitKt$1.subSequence("", 124));
        key = HashSP800DRBG$1.equals();
        parts[2] = HashSP800DRBG$1.equals(5, key * 2 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 120, 124));
        key = HashSP800DRBG$1.equals();
        parts[3] = HashSP800DRBG$1.equals(4, key * 3 % key == 0 ? "" : TextCodec.decode(118, 21, ""));
        key = HashSP800DRBG$1.equals();
        parts[4] = HashSP800DRBG$1.equals(4, key * 2 % key != 0 ? AwaitKt$1.subSequence("", 53) : "");
        key = HashSP800DRBG$1.equals();
        parts[5] = HashSP800DRBG$1.equals(4, key * 2 % key == 0 ? "" : AndroidDispatcherFactory$1.split(125, 44, ""));
        // String.format fills the placeholders of format in order from parts, and any extra
        // argument is ignored. The format must therefore hold no more placeholders than the six
        // parts supplied.
        formatTemplate = String.format(format, parts);
    }

    /**
     * Created in the constructor with this widget as its owner. getView returns it, and every
     * load, script call and settings change in this class goes through it.
     */
    public final ContentWebView webView;

    /**
     * Starts from a looked-up default and is replaced in bindScope by the component's attribute,
     * which may be null.
     */
    public String baseUrl;
    /**
     * Null until loadConfig finds a config file. loadPage returns early while it is null, but
     * dispatchEvent, buildArgs and collectAttributes read it directly.
     */
    public PageConfig pageConfig;
    /**
     * Only set inside bindScope, where it is built solely so its cache can be cleared, and then
     * reset to null.
     */
    public WebResourceInterceptor resourceInterceptor;
    public String accessibilityHandler = null;

    /**
     * Zoom is switched off here and text zoom is pinned at 100 percent, so the page is not
     * rescaled by the system font size. bindScope later turns built-in zoom controls back on.
     */
    public WebWidget(VTCommonActivity activity) {
        int key = ResponseParser.key();
        baseUrl = ResponseParser.decode(3, 68, key * 5 % key != 0 ? CVCertificate$1.getChars(41, "") : "");
        this.activity = activity;
        webView = new ContentWebView(this);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setTextZoom(100);
    }

    @Override
    public final View getView() {
        return webView;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean isGroupComponent() {
        return true;
    }

    @Override
    public final void bindScope(NamedEntity ne) {
        super.bindScope(ne);
        applyAttributes();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        int key = UiText.key();
        String webviewAttr = component.getAttribute(UiText.decode(59, 4, key * 4 % key == 0 ? "" : ResponseParser.decode(78, 66, "")));
        key = UiText.key();
        // When the attribute is missing, equalsIgnoreCase(null) is false, so DOM storage and the
        // database stay enabled. Only a case-insensitive match with the looked-up value turns them
        // off.
        if (!UiText.decode(95, 6, key * 3 % key == 0 ? "" : AndroidDispatcherFactory$1.split(45, 53, "")).equalsIgnoreCase(webviewAttr)) {
            // normal behaviour for webview
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
        }
        // LOAD_NO_CACHE makes every load ignore the HTTP cache, which matters because
        // shouldHandleEvent reloads the page after clearing it.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        key = UiText.key();
        if (getBooleanAttribute(UiText.decode(111, 3, key * 2 % key == 0 ? "" : MessageStrings.concat(3, 59, "")))) {
            new CacheDirectory(webView.getContext());
        }

        key = UiText.key();
        baseUrl = component.getAttribute(UiText.decode(48, 5, key * 4 % key != 0 ? SignerLocation$1.copyValueOf("", 37) : ""));
        key = DVCSConstructionException$1.regionMatches();
        String flagSaveCache = component.getAttribute(DVCSConstructionException$1.regionMatches(key * 5 % key != 0 ? DVCSConstructionException$1.regionMatches("", 71, 3) : "", 4, 64));
        String updatedFlag = ExpressionResolver.resolve(getResourceContext(), flagSaveCache, scope);
        // An empty resolved flag counts as false without being evaluated. Any other text is passed
        // to ExpressionParser as a condition.
        boolean saveCacheEx = !updatedFlag.equals("") && ExpressionParser.evaluateCondition(updatedFlag);
        // When the condition holds, the stored cache is wiped. The interceptor is created lazily
        // just for this and is dropped right after, so each bind starts with resourceInterceptor
        // null.
        if (saveCacheEx) {
            if (resourceInterceptor == null) {
                resourceInterceptor = createStorage();
            }
            resourceInterceptor.cache.clear();
            resourceInterceptor = null;
        }
        key = UiText.key();
        accessibilityHandler = component.getAttribute(UiText.decode(24, 4, key * 3 % key != 0 ? CVCertificate$1.getChars(52, "") : ""));

        webView.getSettings().setUseWideViewPort(true);
        key = UiText.key();
        // Exposes this object's @JavascriptInterface methods (widgetEventHandler,
        // widgetBackButtonHandler and widgetGetAttributesHandler) to page scripts under a
        // looked-up global name.
        webView.addJavascriptInterface(this, UiText.decode(83, 1, key * 5 % key == 0 ? "" : UiText.decode(65, 76, "")));

        key = MessageStrings.concat();
        boolean permissionGranted = getBooleanAttribute(MessageStrings.concat(46, 2, key * 4 % key == 0 ? "" : UiText.decode(61, 72, "")));

        // The client receives this widget and the boolean attribute read just above.
        webView.setWebViewClient(new AppWebViewClient(this, permissionGranted));

        //check if we should restore a Bundle
        Bundle savedState = null;
        // Saved state is keyed by this widget's text in the shared ResponseParser.bundle. A widget
        // with empty or null text never restores and always loads fresh.
        if (text != null && text.length() != 0) {
            String name = this.text;
            Bundle savedStates = ResponseParser.bundle;
            if (savedStates != null && savedStates.containsKey(name)) {
                savedState = savedStates.getBundle(name);
            }
        }
        // With a saved bundle only pageConfig is reloaded and loadPage is skipped. Overview mode
        // is set only on the fresh-load path.
        if (savedState != null) {
            key = UiText.key();
            UiText.decode(103, 2, key * 3 % key != 0 ? CVCertificate$1.getChars(56, "") : "");
            key = UiText.key();
            UiText.decode(111, 3, key * 3 % key != 0 ? AndroidDispatcherFactory$1.split(96, 5, "") : "");
            String guessResult = resolveUrl();
            pageConfig = loadConfig(guessResult);
        } else {
            loadPage();
            webView.getSettings().setLoadWithOverviewMode(true);
        }
        // The wrapper receives this widget, the activity and a plain WebChromeClient.
        webView.setWebChromeClient(new LocationChromeClientWrapper(this, activity, new WebChromeClient()));

        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        // attach the registered provider, if any
        CipherProvider provider = ServiceRegistry.instance.provider;
        // The crypto handler is optional. It is attached only when some provider has been
        // registered in ServiceRegistry.
        if (provider != null) {
            CryptoHandler handler = provider.create();
            key = HashSP800DRBG$1.equals();
            handler.attach(webView, HashSP800DRBG$1.equals(5, key * 3 % key != 0 ? AwaitKt$1.subSequence("", 17) : ""));
        }
    }

    @Override
    public final void clearAccessibilityHandler() {
        super.clearAccessibilityHandler();
        WebView wb = webView;
        ContentWebView.prepare();
        int key = SignerLocation$1.copyValueOf();
        wb.loadUrl(SignerLocation$1.copyValueOf(key * 2 % key != 0 ? MessageStrings.concat(110, 87, "") : "", 5));

        ArrayList<WidgetCallback> cleanupTasks = AppController.getInstance().cleanupTasks;
        cleanupTasks.remove(this);
    }

    @Override
    public final boolean shouldHandleEvent(String event) {
        applyAccessibilityMode(event);
        if (isInteractive()) {
            if (webView != null) {
                webView.clearCache(true);
                webView.clearHistory();
            }
            applyAttributes();
            loadPage();
            if (transitionsEnabled) {
                webView.requestLayout();
                webView.invalidate();
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else {
            // Any event other than UPDATE is resolved against the scope and run as a page function
            // call, and handleCommand's result becomes the return value. UPDATE instead applies
            // the on-call effect and returns true.
            if (StateHolder.Lookup.fromCommand(event) != StateHolder.UPDATE) {
                return handleCommand(ExpressionResolver.resolve(getResourceContext(), event, scope));
            }
            applyOnCallEffect();
        }
        return true;
    }

    /**
     * Copies one attribute from the parent component when the parent has it, then applies
     * alignment, size, visibility and margins in that order. parent must be set before this is
     * called.
     */
    public final void applyAttributes() {
        int key = HashSP800DRBG$1.equals();
        String inheritedValue = parent.component.getAttribute(HashSP800DRBG$1.equals(4, key * 4 % key != 0 ? UiText.decode(3, 23, "") : ""));
        if (inheritedValue != null) {
            key = HashSP800DRBG$1.equals();
            component.putAttribute(HashSP800DRBG$1.equals(2, key * 2 % key == 0 ? "" : UiText.decode(2, 83, "")), inheritedValue);
        }
        applyInnerAlignment();
        applyVerticalAlignment();
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyVisibility();
        applyMargins();
    }

    /**
     * The cast to ConfigurationVisualComponentVTWidget throws ClassCastException for any other
     * component type. The attribute is first expanded against the scope and then mapped by
     * AppController.resolvePath.
     */
    public final String resolveUrl() {
        ConfigurationVisualComponent widget = (ConfigurationVisualComponentVTWidget) component;
        CachedSession context = getResourceContext();
        int key = HashSP800DRBG$1.equals();
        String url = ExpressionResolver.resolve(context,
                widget.getAttribute(HashSP800DRBG$1.equals(5, key * 2 % key == 0 ? "" : HashSP800DRBG$1.equals(61, ""))), scope);
        return AppController.getInstance().resolvePath(url);
    }

    /**
     * Builds the final URL from the resolved path and its page config. Nothing is loaded when the
     * path is empty, when no config file exists or when ConfigStore rejects the result.
     */
    public final void loadPage() {
        String urlBase = resolveUrl();

        if (urlBase != null && !urlBase.isEmpty()) {
            pageConfig = loadConfig(urlBase);
            if (pageConfig == null) {
                return;
            }

            // For a REMOTE page the config's text, after expression expansion, is the whole URL
            // and the path itself is not used.
            if (pageConfig.pageType == PageConfig.PageType.REMOTE) {
                urlBase = ExpressionResolver.resolve(getResourceContext(), pageConfig.text, scope);
            } else {
                // create absolute url for the local resource
                String filePathSection;
                // The local server registry is a lazily created singleton shared across widgets;
                // the first local page creates it.
                if (AppController.getInstance().useLocalServer()) {
                    if (LocalServerRegistry.instance == null) {
                        LocalServerRegistry.instance = new LocalServerRegistry();
                    }
                    filePathSection = LocalServerRegistry.instance.urlFor(urlBase);
                } else {
                    int key = UiText.key();
                    filePathSection = String.format(UiText.decode(3, 2, key * 3 % key == 0 ? "" : MessageStrings.concat(78, 41, "")), urlBase);
                }

                String baseSimpleSection;
                // When the config text is empty, a looked-up default section is used in its place,
                // so both format arguments below always have a value.
                if (pageConfig.text != null && !pageConfig.text.isEmpty()) {
                    baseSimpleSection = ExpressionResolver.resolve(getResourceContext(), pageConfig.text, scope);
                } else {
                    int key = UiText.key();
                    baseSimpleSection = UiText.decode(1, 1, key * 5 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 39));
                }

                int key = UiText.key();
                urlBase = String.format(UiText.decode(61, 4, key * 3 % key != 0 ? UiText.decode(84, 100, "") : ""), filePathSection, baseSimpleSection);
            }
            // load the url into the webview
            if (ConfigStore.isValidUrl(urlBase)) {
                webView.loadUrl(urlBase);
            }
        }
    }

    @JavascriptInterface
    public void widgetEventHandler(String eventMessage) {
        try {
            JSONObject eventMessageJSON = new JSONObject(eventMessage);
            int key = CVCertificate$1.getChars();
            String eventName = eventMessageJSON.getString(CVCertificate$1.getChars(2, key * 5 % key == 0 ? "" : ResponseParser.decode(102, 14, "")));
            HashMap<String, Object> eventParameters = null;

            key = CVCertificate$1.getChars();
            if (eventMessageJSON.has(CVCertificate$1.getChars(2, key * 2 % key != 0 ? CVCertificate$1.getChars(96, "") : ""))) {
                key = CVCertificate$1.getChars();
                JSONObject eventParametersJSON = eventMessageJSON.getJSONObject(CVCertificate$1.getChars(2, key * 3 % key == 0 ? "" : AwaitKt$1.subSequence("", 55)));
                eventParameters = jsonObjectToMap(eventParametersJSON);
            } else {
                key = CVCertificate$1.getChars();
                logMessage(CVCertificate$1.getChars(3, key * 4 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 24)));
            }

            // Posting is done while holding this object's lock, so two bridge calls that arrive
            // together hand their tasks to runOnUiThread one after the other.
            synchronized (this) {
                activity.runOnUiThread(new WidgetEventTask(this, eventName, eventParameters));
            }
        } catch (JSONException e) {
            logException(e);
            int key = CVCertificate$1.getChars();
            CVCertificate$1.getChars(1, key * 2 % key != 0 ? DVCSConstructionException$1.regionMatches("", 39, 53) : "");
            key = CVCertificate$1.getChars();
            CVCertificate$1.getChars(1, key * 5 % key == 0 ? "" : CVCertificate$1.getChars(90, ""));
        }
    }

    @JavascriptInterface
    public void widgetBackButtonHandler(boolean allowBackButton) {
        try {
            if (allowBackButton) {
                ArrayList<WidgetCallback> cleanupTasks = AppController.getInstance().cleanupTasks;
                if (!cleanupTasks.contains(this)) {
                    cleanupTasks.add(this);
                }
            } else {
                ArrayList<WidgetCallback> cleanupTasks = AppController.getInstance().cleanupTasks;
                cleanupTasks.remove(this);
            }
        } catch (Exception e) {
            logException(e);
            int key = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(70, 3, key * 5 % key == 0 ? "" : CVCertificate$1.getChars(43, ""));
            key = AndroidDispatcherFactory$1.split();
            AndroidDispatcherFactory$1.split(126, 4, key * 4 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 78));
            e.getMessage();
        }
    }

    /**
     * Names are matched in upper case: the event in pageConfig.entries and each parameter in
     * pageConfig.attributes. Each parameter is written to whatever the component's attribute of
     * the same name points at. An unknown event is logged and nothing runs. An unknown or unmapped
     * parameter is logged and skipped, and the rest are still processed.
     */
    public final void dispatchEvent(final String eventName, final Map<String, Object> eventParams) {
        final ConfigEntry event = (ConfigEntry) pageConfig.entries.get(eventName.toUpperCase());
        if (event == null) {
            int key = CVCertificate$1.getChars();
            logMessage(CVCertificate$1.getChars(1, key * 5 % key == 0 ? "" : ResponseParser.decode(42, 26, "")));
            return;
        }

        if (eventParams != null) {
            for (String parameterName : eventParams.keySet()) {
                AttributeConfig attribConfig = (AttributeConfig) pageConfig.attributes.get(parameterName.toUpperCase());
                if (attribConfig == null) {
                    int key = CVCertificate$1.getChars();
                    logMessage(CVCertificate$1.getChars(2, key * 3 % key != 0 ? CVCertificate$1.getChars(9, "") : ""));
                } else {
                    String attrName = component.getAttribute(attribConfig.name.toUpperCase());
                    if (attrName == null) {
                        int key = CVCertificate$1.getChars();
                        logMessage(CVCertificate$1.getChars(4, key * 2 % key == 0 ? "" : UiText.decode(97, 107, "")));
                    } else {
                        String resolvedAttrName = ExpressionResolver.resolve(getResourceContext(), attrName, scope);
                        try {
                            // TABLE expects a list of rows, each a list of cells. IMAGE expects a
                            // Base64 string. Any other type expects a plain string. A value of the
                            // wrong type raises ClassCastException, which is logged below, and the
                            // loop moves on to the next parameter.
                            if (attribConfig.type == AttributeConfig.AttributeType.TABLE) {
                                if (resolvedAttrName == null || resolvedAttrName.equals("")) {
                                    continue;
                                }
                                List tblTemp = (List) eventParams.get(parameterName);
                                if (tblTemp != null) {
                                    List<Pair<String, String>> dataCol = new ArrayList<>();
                                    StringBuffer columns = new StringBuffer();
                                    StringBuffer cellsV = new StringBuffer();
                                    int maxData = 0;
                                    // Each non-null row becomes a pair of a column-number string
                                    // and a cell string, and maxData tracks the widest row. For
                                    // example, rows [[a,b], null, [c]] give two pairs, maxData 2
                                    // and one log entry for index 1.
                                    for (int i = 0; i < tblTemp.size(); i++) {
                                        if (tblTemp.get(i) != null) {
                                            String separator = "";
                                            int colCount = 0;
                                            for (Object dataCell : (List) tblTemp.get(i)) {
                                                colCount += 1;
                                                maxData = Math.max(colCount, maxData);
                                                columns.append(separator).append(colCount);
                                                cellsV.append(separator).append(dataCell);
                                                separator = "";
                                            }
                                            dataCol.add(new Pair<>(columns.toString(), cellsV.toString()));
                                            columns = new StringBuffer();
                                            cellsV = new StringBuffer();
                                        } else {
                                            int key = CVCertificate$1.getChars();
                                            String prefix = CVCertificate$1.getChars(2, key * 3 % key != 0 ? ResponseParser.decode(12, 24, "") : "");
                                            key = CVCertificate$1.getChars();
                                            logMessage(prefix + i + CVCertificate$1.getChars(4, key * 5 % key == 0 ? "" : AwaitKt$1.subSequence("", 45)));
                                        }
                                    }
                                    // The table is created with maxData columns, and then one row
                                    // is appended and filled per collected pair. j counts only
                                    // non-null rows, so the null row in the example above leaves
                                    // no gap.
                                    if (!dataCol.isEmpty()) {
                                        ConfigurationEngine.getInstance().createTable(maxData, resolvedAttrName, getResourceContext());
                                        for (int j = 0; j < dataCol.size(); j++) {
                                            Pair<String, String> dataRow = dataCol.get(j);
                                            ConfigurationEngine.getInstance().appendRow(resolvedAttrName, getResourceContext());
                                            ConfigurationEngine.getInstance().updateCells(getResourceContext(), resolvedAttrName, j, "", dataRow.first, dataRow.second);
                                        }
                                    }
                                } else {
                                    int key = CVCertificate$1.getChars();
                                    logMessage(CVCertificate$1.getChars(4, key * 5 % key != 0 ? ResponseParser.decode(105, 42, "") : ""));
                                }
                            } else if (attribConfig.type == AttributeConfig.AttributeType.IMAGE) {

                                String tempImageStr = (String) eventParams.get(parameterName);
                                if (tempImageStr != null) {
                                    // store the image received from the page under the attribute's name
                                    byte[] tmp = Base64.decode(tempImageStr, Base64.DEFAULT);
                                    ByteArrayInputStream bais = new ByteArrayInputStream(tmp);

                                    AppController.getInstance().getHelper();
                                    int key = CVCertificate$1.getChars();
                                    String suffix = CVCertificate$1.getChars(5, key * 3 % key != 0 ? TextCodec.decode(21, 40, "") : "");
                                    ImageCache.diskStore.write(attrName, bais, suffix);
                                    ImageCache.memoryCache.invalidate(attrName);
                                    ImageCache.notifyChanged(attrName);
                                } else {
                                    int key = CVCertificate$1.getChars();
                                    logMessage(CVCertificate$1.getChars(1, key * 3 % key == 0 ? "" : AndroidDispatcherFactory$1.split(30, 49, "")));
                                }

                            } else {
                                if (resolvedAttrName == null || resolvedAttrName.equals("")) {
                                    continue;
                                }
                                String newTblValue = (String) eventParams.get(parameterName);
                                if (newTblValue != null) {
                                    // Plain values go to the configuration engine under the
                                    // resolved name. An empty resolved name, checked just above,
                                    // skips the parameter.
                                    ConfigurationEngine.getInstance().storeRowValue(resolvedAttrName, newTblValue, getResourceContext());
                                } else {
                                    int key = CVCertificate$1.getChars();
                                    logMessage(CVCertificate$1.getChars(4, key * 2 % key != 0 ? MessageStrings.concat(72, 107, "") : ""));
                                }
                            }
                        } catch (NumberFormatException e) {
                            logException(e);
                            int key = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(1, key * 5 % key != 0 ? HashSP800DRBG$1.equals(10, "") : "");
                            key = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(3, key * 5 % key != 0 ? ResponseParser.decode(38, 13, "") : "");
                            key = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(3, key * 5 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 55));
                        } catch (ClassCastException e) {
                            logException(e);
                            int key = CVCertificate$1.getChars();
                            CVCertificate$1.getChars(4, key * 4 % key == 0 ? "" : ResponseParser.decode(23, 71, ""));
                            e.getMessage();
                        }
                    }
                }
            }
        } else {
            int key = CVCertificate$1.getChars();
            logMessage(CVCertificate$1.getChars(3, key * 4 % key != 0 ? TextCodec.decode(113, 44, "") : ""));
        }

        // The message template is the component's attribute named after the upper-cased event. It
        // is sent even when the page supplied no parameters.
        String messageTemplate = component.getAttribute(eventName.toUpperCase());
        if (messageTemplate != null && !messageTemplate.isEmpty()) {
            AppController.getInstance().sendMessage(messageTemplate, getResourceContext());
        } else {
            int key = CVCertificate$1.getChars();
            logMessage(CVCertificate$1.getChars(6, key * 5 % key != 0 ? SignerLocation$1.copyValueOf("", 54) : ""));
        }
    }


    /**
     * Looks up the upper-cased function name among pageConfig's records, formats a call from the
     * record's value and the serialised arguments, and evaluates it in the page. A missing config
     * or function is logged, and no script runs.
     */
    public final void callFunction(final String functionName, final HashMap<String, String> params) {
        if (pageConfig == null) {
            int key = HashSP800DRBG$1.equals();
            logMessage(HashSP800DRBG$1.equals(5, key * 3 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 22)));
            return;
        }
        ConfigRecord function = (ConfigRecord) pageConfig.records.get(functionName.toUpperCase());
        if (function == null) {
            int key = HashSP800DRBG$1.equals();
            logMessage(HashSP800DRBG$1.equals(2, key * 2 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 81, 89)));
            return;
        }
        String sparams = buildArgs(params);
        int key = HashSP800DRBG$1.equals();
        String template = HashSP800DRBG$1.equals(2, key * 2 % key != 0 ? MessageStrings.concat(35, 13, "") : "");
        String jsCommand = String.format(template, function.value, sparams);
        webView.evaluateScript(jsCommand);
    }

    /**
     * Serialises params into one argument string, one formatted entry per key. format is empty for
     * the first key and holds a looked-up separator after each key has been processed. Keys are
     * matched to pageConfig.attributes in upper case, and unmatched keys fall through to the
     * plain-string branch.
     */
    public final String buildArgs(final HashMap<String, String> params) {
        StringBuilder sparams = new StringBuilder("");
        String format = "";
        for (String key : params.keySet()) {
            HashMap attributes = pageConfig.attributes;
            AttributeConfig config = attributes.containsKey(key.toUpperCase())
                    ? (AttributeConfig) attributes.get(key.toUpperCase())
                    : null;
            String entry = null;
            if (config != null && config.type == AttributeConfig.AttributeType.TABLE) {
                ConfigurationEngine mng = ConfigurationEngine.getInstance();
                CachedSession ctx = getResourceContext();
                // For TABLE the value is a record name, not data. The record's rows and columns
                // are read from the configuration engine, and each cell is escaped. A missing or
                // empty record yields the looked-up fallback text instead.
                ListInfo tempDb = mng.getRecord(params.get(key), ctx);
                StringBuilder tblValues = new StringBuilder("");
                String tableText;
                if (tempDb != null && tempDb.rows > 0) {
                    String joiner = "";
                    for (int row = 0; row < tempDb.rows; row++) {
                        tblValues.append(joiner);
                        tblValues.append("");
                        for (int col = 1; col <= tempDb.columns; col++) {
                            String item = Encoder.escape(tempDb.toRows()[row][col - 1]);
                            if (col <= 1) {
                                joiner = "";
                            }
                            tblValues.append(joiner);
                            tblValues.append("");
                            tblValues.append(item);
                            tblValues.append("");
                            joiner = "";
                        }
                        tblValues.append("");
                    }
                    tableText = tblValues.append("").toString();
                } else {
                    int textKey = UiText.key();
                    tableText = UiText.decode(5, 2, textKey * 4 % textKey != 0 ? UiText.decode(115, 41, "") : "");
                }
                int templateKey = HashSP800DRBG$1.equals();
                String template = HashSP800DRBG$1.equals(5, templateKey * 5 % templateKey != 0 ? DVCSConstructionException$1.regionMatches("", 85, 62) : "");
                entry = String.format(template, format, key, tableText);
            } else if (config != null && config.type == AttributeConfig.AttributeType.IMAGE) {

                String newValue = null;
                boolean encoded;
                try {
                    // For IMAGE the value is a file reference that is loaded and Base64-encoded.
                    // Any failure is logged together with the key and raw value, and that key then
                    // adds no entry.
                    newValue = encodeBase64Value(params.get(key));
                    encoded = newValue != null;
                } catch (Exception e) {
                    String message = e.getMessage();
                    String rawValue;
                    if (params.get(key) != null) {
                        rawValue = params.get(key);
                    } else {
                        int valueKey = HashSP800DRBG$1.equals();
                        rawValue = HashSP800DRBG$1.equals(6, valueKey * 3 % valueKey != 0 ? HashSP800DRBG$1.equals(5, "") : "");
                    }
                    int messageKey = HashSP800DRBG$1.equals();
                    String keyPart = HashSP800DRBG$1.equals(4, messageKey * 5 % messageKey != 0 ? MessageStrings.concat(65, 51, "") : "");
                    StringBuilder messageBuilder = new StringBuilder().append(message).append(keyPart).append(key);
                    messageKey = HashSP800DRBG$1.equals();
                    logMessage(messageBuilder.append(HashSP800DRBG$1.equals(1, messageKey * 2 % messageKey != 0 ? AwaitKt$1.subSequence("", 84) : ""))
                            .append(rawValue).append("").toString());
                    messageKey = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(2, messageKey * 4 % messageKey == 0 ? "" : MessageStrings.concat(77, 80, ""));
                    e.getMessage();
                    encoded = false;
                }

                if (encoded) {
                    int prefixKey = HashSP800DRBG$1.equals();
                    // Two looked-up prefixes are checked on the encoded text. If either matches, a
                    // further looked-up prefix is put in front before escaping.
                    boolean needsPrefix = newValue.startsWith(HashSP800DRBG$1.equals(2, prefixKey * 4 % prefixKey != 0 ? SignerLocation$1.copyValueOf("", 114) : ""));
                    if (!needsPrefix) {
                        prefixKey = HashSP800DRBG$1.equals();
                        needsPrefix = newValue.startsWith(HashSP800DRBG$1.equals(4, prefixKey * 3 % prefixKey != 0 ? AndroidDispatcherFactory$1.split(115, 6, "") : ""));
                    }
                    if (needsPrefix) {
                        prefixKey = HashSP800DRBG$1.equals();
                        newValue = HashSP800DRBG$1.equals(5, prefixKey * 2 % prefixKey != 0 ? MessageStrings.concat(94, 36, "") : "") + newValue;
                    }

                    int templateKey = HashSP800DRBG$1.equals();
                    String template = HashSP800DRBG$1.equals(4, templateKey * 4 % templateKey != 0 ? HashSP800DRBG$1.equals(16, "") : "");
                    entry = String.format(template, format, Encoder.escape(key), Encoder.escape(newValue));
                }

            } else {
                int templateKey = HashSP800DRBG$1.equals();
                String template = HashSP800DRBG$1.equals(5, templateKey * 2 % templateKey != 0 ? CVCertificate$1.getChars(97, "") : "");
                entry = String.format(template, format, Encoder.escape(key), Encoder.escape(params.get(key)));
            }
            if (entry != null) {
                sparams.append(entry);
            }
            int separatorKey = HashSP800DRBG$1.equals();
            format = HashSP800DRBG$1.equals(2, separatorKey * 2 % separatorKey != 0 ? ResponseParser.decode(48, 18, "") : "");
        }

        return sparams.append("").toString();
    }

    /**
     * Returns the empty string for null or empty input. Otherwise the value is cut at a marker,
     * loaded as bytes through the app helper and encoded with Base64.DEFAULT, which wraps lines
     * every 76 characters. Exceptions from loading reach the caller, and buildArgs catches them.
     */
    public static String encodeBase64Value(String base64Value) {
        String newValue = "";

        if (base64Value != null && !"".equals(base64Value)) {
            newValue = base64Value.contains("") ? base64Value.substring(0, base64Value.indexOf("")) : base64Value;

            byte[] byteImage = AppController.getInstance().getHelper().loadBytes(newValue);

            newValue = Base64.encodeToString(byteImage, Base64.DEFAULT);
        }

        return newValue;
    }

    /**
     * Builds a fresh interceptor on each call. Its cache storage combines a private
     * SharedPreferences file (mode 0) with the app's files directory path.
     */
    public final WebResourceInterceptor createStorage() {
        int key = DVCSConstructionException$1.regionMatches();
        return new WebResourceInterceptor(
                new WebResourceProxy(),
                new CacheStorage(
                        new PrefsStore(
                                activity.getApplicationContext().getSharedPreferences(
                                        DVCSConstructionException$1.regionMatches(key * 3 % key != 0 ? TextCodec.decode(104, 106, "") : "", 2, 25), 0)),
                        activity.getApplicationContext().getFilesDir().getPath(),
                        new t0()));
    }

    /*
     * Obtains widget attributes for the requested names and passes them back to the page.
     */
    @JavascriptInterface
    public void widgetGetAttributesHandler(final String json) {
        // The request JSON must carry an integer id, or the request is logged and dropped. It may
        // also carry a list of attribute names, in which non-string items are ignored. The
        // response formats that same id together with the serialised values.
        int key = TextCodec.key();
        TextCodec.decode(50, 3, key * 3 % key == 0 ? "" : UiText.decode(38, 29, ""));
        key = TextCodec.key();
        String.format(TextCodec.decode(22, 2, key * 4 % key == 0 ? "" : SignerLocation$1.copyValueOf("", 108)), json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            key = TextCodec.key();
            int id = jsonObject.getInt(TextCodec.decode(43, 3, key * 2 % key == 0 ? "" : AwaitKt$1.subSequence("", 68)));
            ArrayList<String> attributeKeys = new ArrayList<>();

            key = TextCodec.key();
            if (jsonObject.has(TextCodec.decode(15, 2, key * 4 % key != 0 ? SignerLocation$1.copyValueOf("", 49) : ""))) {
                key = TextCodec.key();
                JSONArray attributeKeysJSON = jsonObject.getJSONArray(TextCodec.decode(81, 5, key * 4 % key != 0 ? AndroidDispatcherFactory$1.split(84, 3, "") : ""));
                attributeKeys = new ArrayList<>();
                for (Object item : jsonArrayToList(attributeKeysJSON)) {
                    if (item instanceof String) {
                        attributeKeys.add((String) item);
                    }
                }
            } else {
                key = TextCodec.key();
                logMessage(TextCodec.decode(8, 4, key * 5 % key != 0 ? HashSP800DRBG$1.equals(28, "") : ""));
            }

            HashMap<String, String> args = collectAttributes(attributeKeys);
            final String parameters = buildArgs(args);

            key = TextCodec.key();
            String template = TextCodec.decode(112, 4, key * 5 % key == 0 ? "" : HashSP800DRBG$1.equals(83, ""));

            String responseText = String.format(template, Integer.valueOf(id), parameters);
            key = TextCodec.key();
            TextCodec.decode(126, 5, key * 4 % key != 0 ? AwaitKt$1.subSequence("", 3) : "");
            key = TextCodec.key();
            TextCodec.decode(107, 3, key * 2 % key != 0 ? AndroidDispatcherFactory$1.split(67, 87, "") : "");
            // The script runs on the UI thread, because WebView methods must not be called from
            // the bridge thread this handler runs on.
            activity.runOnUiThread(() -> webView.evaluateScript(responseText));
        } catch (JSONException e) {
            logException(e);
            key = TextCodec.key();
            TextCodec.decode(87, 4, key * 5 % key != 0 ? HashSP800DRBG$1.equals(64, "") : "");
            key = TextCodec.key();
            TextCodec.decode(8, 2, key * 5 % key != 0 ? AwaitKt$1.subSequence("", 56) : "");
        }
    }

    /**
     * Walks the configured attributes rather than the requested names, so a requested name with no
     * configuration is silently left out. The match on config.name is case-sensitive, while the
     * component lookup uses upper case. A value may be null when the component lacks the
     * attribute.
     */
    public final HashMap<String, String> collectAttributes(ArrayList<String> attributeKeys) {
        int key = AwaitKt$1.subSequence();
        AwaitKt$1.subSequence(key * 4 % key == 0 ? "" : AndroidDispatcherFactory$1.split(70, 5, ""), 2);
        key = AwaitKt$1.subSequence();
        String.format(AwaitKt$1.subSequence(key * 4 % key != 0 ? SignerLocation$1.copyValueOf("", 90) : "", 3), Integer.valueOf(attributeKeys.size()));
        HashMap<String, String> args = new HashMap<>();
        for (AttributeConfig config : (Collection<AttributeConfig>) pageConfig.attributes.values()) {
            if (attributeKeys.contains(config.name)) {
                String value = component.getAttribute(config.name.toUpperCase());
                args.put(config.name, value);
            } else {
                key = AwaitKt$1.subSequence();
                logMessage(AwaitKt$1.subSequence(key * 3 % key == 0 ? "" : HashSP800DRBG$1.equals(15, ""), 3));
            }
        }
        return args;
    }

    /**
     * Routes the exception to the shared log router at ERROR level.
     */
    public static void logException(Exception e) {
        LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
    }

    /**
     * Wraps the text in a new Exception so plain messages travel the same error path as real
     * exceptions, with a stack trace taken at this call.
     */
    public static void logMessage(String message) {
        LogRouter.INSTANCE.onError(new Exception(message), LogLevel2.ERROR);
    }

    /**
     * The config path is formatted from the page path and a looked-up suffix. A missing file gives
     * null, which loadPage treats as "load nothing" but bindScope's restore path stores as is.
     */
    public static PageConfig loadConfig(String urlBase) {
        int key = AwaitKt$1.subSequence();
        final String GENERATED_CONFIG_FILE = AwaitKt$1.subSequence(key * 5 % key == 0 ? "" : DVCSConstructionException$1.regionMatches("", 122, 42), 4);
        key = AwaitKt$1.subSequence();
        String filename = String.format(GENERATED_CONFIG_FILE, urlBase, AwaitKt$1.subSequence(key * 5 % key != 0 ? CVCertificate$1.getChars(46, "") : "", 3));
        File config = new File(filename);
        if (!config.exists()) {
            return null;
        }
        return ConfigParser.loadConfig(config);
    }

    /**
     * Converts recursively, so nested arrays become lists and objects become maps at any depth.
     * Other values, JSONObject.NULL included, are kept as returned by org.json.
     */
    public static ArrayList<Object> jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList<Object> outList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object obj = array.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            outList.add(obj);
        }
        return outList;
    }

    /**
     * For example {"a":[1,{"b":2}]} becomes a map holding a list of 1 and a map of b to 2. Key
     * order follows the returned HashMap, not the JSON text.
     */
    public static HashMap<String, Object> jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> returnVal = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);

            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            returnVal.put(key, value);
        }
        return returnVal;
    }

    public final boolean handleCommand(String command) {
        // The first token is the function name. Each later token is split at its first marker into
        // key and value, and tokens without the marker are ignored. A repeated key keeps its last
        // value.
        String[] cmd = command.split(Pattern.quote(""));

        if (cmd.length == 0) {
            return false;
        }

        String functionName = cmd[0];
        HashMap<String, String> params = new HashMap<>();

        for (int i = 1; i < cmd.length; i++) {
            String keyValue = cmd[i];
            int idx = keyValue.indexOf("");
            if (idx >= 0) {
                String key = keyValue.substring(0, idx);
                String value = keyValue.substring(idx + 1);
                params.put(key, value);
            }
        }

        ContentWebView.prepare();
        // true is returned once the call is attempted, even if callFunction only logs a missing
        // config or function.
        callFunction(functionName, params);
        return true;
    }

    @Override
    public final void onSaveState(Bundle outState) {
        int key = TextCodec.key();
        TextCodec.decode(103, 4, key * 2 % key != 0 ? CVCertificate$1.getChars(83, "") : "");
        key = TextCodec.key();
        TextCodec.decode(43, 4, key * 2 % key != 0 ? DVCSConstructionException$1.regionMatches("", 87, 69) : "");

        ContentWebView.prepare();
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        int key = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(5, key * 4 % key == 0 ? "" : TextCodec.decode(4, 111, ""));
        key = HashSP800DRBG$1.equals();
        HashSP800DRBG$1.equals(5, key * 2 % key != 0 ? CVCertificate$1.getChars(40, "") : "");

        ContentWebView.prepare();
    }

    @Override
    public final void clearContent() {
        int key = UiText.key();
        String script = UiText.decode(96, 5, key * 3 % key == 0 ? "" : ResponseParser.decode(122, 96, ""));
        webView.evaluateScript(script);
    }

    @Override
    public final int generate() {
        return defaultTimeout++;
    }
}
