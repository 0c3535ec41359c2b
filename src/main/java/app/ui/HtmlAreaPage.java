/*
 * Shows a configured HTML area in a WebView. bindScope nests a hidden progress bar inside the web
 * view and sets WebView options from the component's attributes. Unless state was saved under the
 * component's text key, it then loads the configured source. A source is either a local resource
 * path, resolved and loaded as a file URL, or a link that is posted with encoded parameters,
 * loaded on the UI thread, or deferred until layout. Each instance adds itself to a shared static
 * list, which closeAll and closeForArea use to stop loading and detach layout listeners.
 */
package app.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import app.security.CryptoHandler;
import app.bridge2.NamedEntity;
import app.bridge2.ServiceRegistry;
import app.callback8.LogLevel2;
import app.config.ConfigStore;
import app.core2.ContentLayoutListener;
import app.core2.HtmlContent;
import app.crypto3.CipherProvider;
import app.filecache.CacheDirectory;
import app.filecache.CacheEntry;
import app.filecache.UrlCacheSource;
import app.log.LogRouter;
import app.session2.CachedSession;
import app.tasks2.UiRunnable;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.widget.ContentWebView;
import app.ui2.AppController;
import app.util2.ResponseParser;
import app.webview.LocationChromeClientWrapper;
import app.webview.RequestCodeGenerator;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

/**
 * Also serves as the request-code generator, handing out rising values from defaultTimeout.
 */
public final class HtmlAreaPage extends ComponentBase implements RequestCodeGenerator {
    /**
     * Created in bindScope and added hidden, so it stays null until the component is bound.
     */
    public ProgressBar progressBar;
    public final ContentWebView webView;
    /**
     * Created only in bindScope and only when its attribute does not match. When it stays null,
     * cacheResource fails at the getClass call and only logs the exception.
     */
    public CacheDirectory pageCache;
    /**
     * Kept in a field so the close methods can remove the same listener instance that bindScope
     * added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /** The web pages on screen, so that the renderer can close them all, or those of one area, when it rebuilds. */
    public static final java.util.ArrayList<HtmlAreaPage> shown = new java.util.ArrayList<>();

    /**
     * Registration happens at construction, before bindScope, so the close methods can meet a page
     * whose layoutListener is still null. The lock is the list itself, shared with both close
     * methods.
     */
    public HtmlAreaPage(VTCommonActivity activity) {
        this.activity = activity;
        this.webView = new ContentWebView(this);
        synchronized (shown) {
            shown.add(this);
        }
    }

    /** Stops every page on screen loading and forgets them. */
    public static void closeAll() {
        synchronized (shown) {
            for (HtmlAreaPage page : shown) {
                page.webView.stopLoading();
                page.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(page.layoutListener);
            }
            // Cleared after the loop rather than removed inside the for-each, which would throw
            // ConcurrentModificationException.
            shown.clear();
        }
    }

    /** Stops the pages of the named area loading and forgets them. */
    public static void closeForArea(String area) {
        synchronized (shown) {
            // An explicit iterator lets matching pages be removed during the traversal through
            // iterator.remove.
            java.util.Iterator<HtmlAreaPage> iterator = shown.iterator();
            while (iterator.hasNext()) {
                HtmlAreaPage page = iterator.next();
                // Matches on extraText; a null area matches no page, so nothing is closed.
                if (area != null && area.equals(page.extraText)) {
                    page.webView.stopLoading();
                    page.activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(page.layoutListener);
                    iterator.remove();
                }
            }
        }
    }

    public final void openLink(String url, ConfigurationVisualComponentVTHTMLArea config) {
        // The parameter string is read from the config attribute and decrypted with the session
        // before being URL-encoded.
        String encodedParams = encodeParams(AuthHelper.decryptWithParams(getResourceContext(), config.getAttribute(StringDecoder.decode(24, 2, "")), null));
        boolean noParams = encodedParams == null || encodedParams.isEmpty();
        String marker = StringDecoder.decode(103, 2, "");
        // On this path the WebView and URL are wrapped and handed to a layout-change listener, and
        // the early return means any parameters are never posted.
        if (url.contains(marker)) {
            // loading is deferred until the view has been laid out
            HtmlContent content = new HtmlContent(this.webView, url);
            ContentLayoutListener listener = new ContentLayoutListener(content);
            content.webView.addOnLayoutChangeListener(listener);
            return;
        }
        if (!noParams) {
            // The parameters become the POST body, converted to bytes with the platform default
            // charset because getBytes() is given none.
            this.webView.postUrl(url, encodedParams.getBytes());
        } else {
            // Both null and empty encoded parameters end up here as a plain load.
            loadUrlOnUi(url);
        }
    }

    public final void loadSource() {
        ConfigurationVisualComponentVTHTMLArea config = (ConfigurationVisualComponentVTHTMLArea) component;
        CachedSession session = getResourceContext();

        // The source attribute is decrypted with the current session, just as the link parameters
        // are in openLink.
        String source = AuthHelper.decryptWithParams(session, config.getAttribute(ResponseParser.decode(2, 125, "")), null);

        // Nothing is loaded when ConfigStore reports that the source has no value.
        if (!ConfigStore.hasValue(source)) return;

        String resourcePrefix = ResponseParser.decode(5, 24, "");
        // A local path needs the prefix and must also be longer than a second decoded string.
        // Otherwise the source is treated as a link.
        if (source.startsWith(resourcePrefix) && source.length() > ResponseParser.decode(4, 37, "").length()) {
            String pathResolve = resolvePath(source);
            if (pathResolve != null) {
                openLocalFile(pathResolve);
            }
            // Returning here means an unresolvable local path loads nothing and never falls back
            // to openLink.
            return;
        }
        openLink(source, config);
    }

    public final void cacheResource(String url) {
        try {
            // This default type is kept only if openConnection throws before getContentType is
            // reached.
            String mimeType = CVCertificate$1.getChars(5, "");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                mimeType = connection.getContentType();
            } catch (MalformedURLException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases the connection even when getContentType
                    // fails.
                    connection.disconnect();
                }
            }
            // getContentType returns null when the response has no content-type header, and then
            // nothing is cached.
            if (mimeType != null) {
                String fileName = url.substring(url.lastIndexOf(""));
                CacheDirectory cache = pageCache;
                cache.getClass();
                if (!url.isEmpty()) {
                    CacheEntry entry = new CacheEntry(url, fileName, mimeType);

                    // Entries are keyed by URL, so caching the same URL again replaces the earlier
                    // source.
                    Map<String, UrlCacheSource> entries = (Map<String, UrlCacheSource>) cache.entries;
                    UrlCacheSource source = new UrlCacheSource(((java.io.File) cache.directory).getPath(), entry);
                    entries.put(url, source);
                }
            }
        } catch (Exception e2) {
            LogRouter.INSTANCE.onError(e2, LogLevel2.ERROR);
        }
    }

    @Override
    public final boolean shouldHandleEvent(String command) {
        // The branches are tried in order and the first match wins. A state that is both
        // interactive and highlighted only gets the reload branch.
        applyAccessibilityMode(command);
        if (isInteractive()) {
            if (this.webView != null) {
                // Passing true also deletes the WebView's disk cache, so the reload below fetches
                // fresh content.
                this.webView.clearCache(true);
                this.webView.clearHistory();
            }
            refresh();
            ConfigurationVisualComponentVTHTMLArea config = (ConfigurationVisualComponentVTHTMLArea) component;
            // A fresh client is attached on each reload so it holds the current config object.
            this.webView.setWebViewClient(new WebPageClient(this, config));
            loadSource();
            if (transitionsEnabled) {
                this.webView.requestLayout();
                this.webView.invalidate();
            }
        } else if (isHighlighted()) {
            updateVisibilityFromState();
        } else if (StateHolder.fromName(command) == StateHolder.BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                // Returning false when there is no history lets the caller handle the back command
                // itself.
                return false;
            }
        } else if (StateHolder.fromName(command) == StateHolder.FORWARD) {
            if (this.webView.canGoForward()) {
                this.webView.goForward();
            } else {
                return false;
            }
        } else if (StateHolder.fromName(command) == StateHolder.RELOAD) {
            this.webView.reload();
        } else {
            return false;
        }
        // Every handled branch reports true. Unknown commands and impossible navigation fall
        // through to false earlier.
        return true;
    }

    @Override
    public final void bindScope(NamedEntity entity) {
        super.bindScope(entity);
        refresh();

        // Looks up state saved under the text key. A non-null result skips the initial load below,
        // because onRestoreState restores the page instead.
        String text = this.text;
        Bundle asBundle;
        if (text != null && text.length() != 0) {
            String text2 = this.text;
            Bundle states = ResponseParser.bundle;
            if (states != null && states.containsKey(text2)) {
                asBundle = states.getBundle(text2);
            } else {
                asBundle = null;
            }
        } else {
            asBundle = null;
        }

        this.progressBar = new ProgressBar(this.webView.getContext(), null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.progressBar.setLayoutParams(layoutParams);
        this.progressBar.setVisibility(View.GONE);
        this.progressBar.setIndeterminate(true);

        RelativeLayout.LayoutParams wrapParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout container = new RelativeLayout(this.webView.getContext());
        container.setGravity(Gravity.CENTER);
        container.addView(this.progressBar);
        RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout outerContainer = new RelativeLayout(this.webView.getContext());
        outerContainer.setGravity(Gravity.CENTER);
        outerContainer.addView(container, wrapParams);
        // The spinner sits centered inside two full-size RelativeLayouts that are added as a child
        // of the web view.
        this.webView.addView(outerContainer, containerLayoutParams);

        // The name is inverted: the local is true when applyTextZoom() did not fix the text zoom.
        // Built-in zoom controls are therefore enabled only when the zoom was fixed at 100.
        boolean applyTextZoom = !applyTextZoom();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(!applyTextZoom);

        String attribute = component.getAttribute(DVCSConstructionException$1.regionMatches("", 5, 86));
        // DOM storage and the database are enabled unless the attribute matches
        // case-insensitively, so a missing attribute enables them.
        if (!DVCSConstructionException$1.regionMatches("", 4, 124).equalsIgnoreCase(attribute)) {
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setDatabaseEnabled(true);
        }
        // Mode 2 is WebSettings.LOAD_NO_CACHE, so the WebView ignores its HTTP cache for these
        // pages.
        this.webView.getSettings().setCacheMode(2);

        String attribute2 = component.getAttribute(DVCSConstructionException$1.regionMatches("", 5, 91));
        if (!DVCSConstructionException$1.regionMatches("", 3, 46).equalsIgnoreCase(attribute2)) {
            this.pageCache = new CacheDirectory(this.webView.getContext());
        }

        // On devices with this system feature the on-screen zoom controls are always hidden.
        // Elsewhere they follow the text-zoom result.
        if (this.activity.getPackageManager().hasSystemFeature(DVCSConstructionException$1.regionMatches("", 4, 26))) {
            this.webView.getSettings().setDisplayZoomControls(false);
        } else {
            this.webView.getSettings().setDisplayZoomControls(!applyTextZoom);
        }

        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setAllowFileAccess(true);
        ConfigurationVisualComponentVTHTMLArea config2 = (ConfigurationVisualComponentVTHTMLArea) component;
        this.webView.setWebViewClient(new WebPageClient(this, config2));
        // Overview mode is set only when the page is loaded fresh here, not when state is
        // restored.
        if (asBundle == null) {
            loadSource();
            this.webView.getSettings().setLoadWithOverviewMode(true);
        }
        this.webView.setDownloadListener(new JsonWriterHolder(this));
        // Type 2 is View.LAYER_TYPE_HARDWARE.
        this.webView.setLayerType(2, null);
        String attribute3 = this.component.getAttribute(DVCSConstructionException$1.regionMatches("", 4, 96));
        // File-URL access to other files and to any origin is granted only when the attribute
        // matches.
        if (DVCSConstructionException$1.regionMatches("", 2, 9).equalsIgnoreCase(attribute3)) {
            this.webView.getSettings().setAllowFileAccessFromFileURLs(true);
            this.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        String attribute4 = this.component.getAttribute(DVCSConstructionException$1.regionMatches("", 3, 111));
        if (DVCSConstructionException$1.regionMatches("", 5, 106).equalsIgnoreCase(attribute4)) {
            // Media may autoplay only when the attribute matches. Any other value, including null,
            // requires a user gesture.
            this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } else {
            this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        }
        this.webView.setWebChromeClient(new LocationChromeClientWrapper(this, this.activity, new WebChromeClient()));

        this.layoutListener = () -> this.webView.getClass();
        this.activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

        // The analytics service is optional. When it is absent the web view is not configured by a
        // handler.
        CipherProvider provider = ServiceRegistry.instance.analyticsService;
        if (provider != null) {
            CryptoHandler handler = provider.create();
            WebView webView2 = this.webView;
            handler.configure(webView2, SignerLocation$1.copyValueOf("", 3));
        }
    }

    public final void refresh() {
        // Copies the parent's attribute onto this component before the layout steps below run, so
        // they see the inherited value.
        String zOrder = this.parent.component.getAttribute(ResponseParser.decode(1, 115, ""));
        if (zOrder != null) {
            component.putAttribute(ResponseParser.decode(2, 42, ""), zOrder);
        }
        applyInnerAlignment();
        applyVerticalAlignment();
        if (contentSource != null) {
            ResponseParser.decode(5, 42, "");
            ResponseParser.decode(2, 75, "");
            contentSource.getCurrentId();
        }
        // Size and alignment are applied before visibility and margins.
        applyWidth();
        applyHeight();
        applyLayoutAlignment();
        applyVisibility();
        applyMargins();
        this.webView.getClass();
    }

    // URL-encodes the value of each key/value pair in the parameter list
    public static String encodeParams(String params) {
        // Null or empty input gives null, while input with no usable pair gives "". openLink
        // treats both as no parameters.
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String pair : params.split("")) {
            int eq = pair.indexOf("");
            if (eq >= 0) {
                String key = pair.substring(0, eq);
                // Pairs with an empty key are skipped. A pair whose encoding fails is logged and
                // dropped.
                if (!key.isEmpty()) {
                    String value = pair.substring(eq + 1);
                    try {
                        String encoded = URLEncoder.encode(value, MessageStrings.concat(126, 2, ""));
                        sb.append(key).append("").append(encoded).append("");
                    } catch (UnsupportedEncodingException e) {
                        LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    }
                }
            }
        }

        if (sb.length() > 0) {
            // Drops the last character, the separator appended after each pair, so the result has
            // no trailing separator.
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    public static String resolvePath(String source) {
        // Strips the leading prefix by the length of the decoded string before splitting base name
        // and extension.
        String absolutePath = source.substring(StringDecoder.decode(84, 4, "").length());

        // Returns null when the separator is absent, which makes loadSource load nothing.
        if (!absolutePath.contains("")) {
            return null;
        }

        String baseName = absolutePath.substring(0, absolutePath.indexOf(""));
        String extension = absolutePath.substring(absolutePath.indexOf(""));
        // Only the base name is mapped through the controller's resource path. The extension,
        // separator included, is appended back unchanged.
        return AppController.getInstance().getResourcePath(baseName) + extension;
    }

    /**
     * Sets text zoom to 100 percent when the attribute matches and reports whether it did.
     * bindScope uses the result to choose the zoom controls.
     */
    public final boolean applyTextZoom() {
        String includePadding = component.getAttribute(SignerLocation$1.copyValueOf("", 2));
        if (SignerLocation$1.copyValueOf("", 6).equalsIgnoreCase(includePadding)) {
            this.webView.getSettings().setTextZoom(100);
            return true;
        }
        return false;
    }

    public final void openLocalFile(String filePath) {
        File file = new File(filePath);
        // A missing file is ignored silently. An existing one is loaded as its path behind a
        // decoded URL prefix.
        if (file.exists()) {
            StringBuilder sb = new StringBuilder();
            loadUrlOnUi(sb.append(DVCSConstructionException$1.regionMatches("", 5, 80)).append(filePath).toString());
        }
    }

    public final void loadUrlOnUi(String url) {
        // The load is posted to the controller's current activity, since WebView calls must run on
        // the UI thread.
        AppController.getInstance().getActivity().runOnUiThread(new UiRunnable(this, url, 1));
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean isGroupComponent() {
        return false;
    }

    @Override
    public final int generate() {
        // Post-increment returns the current value and then advances it. With defaultTimeout at 5,
        // this call returns 5 and the next returns 6.
        int i = defaultTimeout;
        defaultTimeout = i + 1;
        return i;
    }

    @Override
    public final View getView() {
        return this.webView;
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        CVCertificate$1.getChars(6, "");
        CVCertificate$1.getChars(3, "");
        WebView webView2 = this.webView;
        webView2.getClass();
        // prepare runs before restoreState, matching the order in onSaveState.
        ContentWebView.prepare();
        webView2.restoreState(bundle);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        CryptoHelper.decryptString(91, 3, "");
        CryptoHelper.decryptString(126, 5, "");
        WebView webView2 = this.webView;
        webView2.getClass();
        ContentWebView.prepare();
        // The WebView writes its back/forward history into the bundle that onRestoreState later
        // reads.
        webView2.saveState(bundle);
    }

    @Override
    public final void clearAccessibilityHandler() {
        super.clearAccessibilityHandler();
        WebView webView2 = this.webView;
        webView2.getClass();
        ContentWebView.prepare();
        // After the parent clears its handler, the page is replaced by a fixed URL loaded on the
        // UI thread.
        loadUrlOnUi(SignerLocation$1.copyValueOf("", 5));
    }
}
