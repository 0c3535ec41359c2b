/*
 * A WebViewClient for an HTML area page that ties the WebView's lifecycle to its owning
 * HtmlAreaPage. It shows the page's progress bar while loading and signals the owner's web view
 * when loading finishes or fails. When the page has a cache directory attached, resource requests
 * are answered from it. Navigation is filtered: URLs under a prefix built from an app parameter go
 * to another activity through an Intent, and URLs that URLUtil rejects are not loaded. SSL errors
 * either get the superclass handling or, when a configured flag is set, a dialog whose buttons
 * receive the handler.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.d_2;
import app.tortanor.AccessibilityUtils;

import app.ui2.AppController;

import app.filecache.CacheDirectory;
import app.filecache.CacheSource;

import app.callback8.LogLevel2;

import app.log.LogRouter;

import app.session2.CachedSession;

import strings.TextDecoder;

import app.text.AuthHelper;
import app.text.CryptoHelper;

import android.webkit.URLUtil;

import java.util.Map;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHTMLArea;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

public final class WebPageClient extends WebViewClient {
    /**
     * Supplies the progress bar, web view, cache directory, activity and resource context that
     * every callback uses.
     */
    public final HtmlAreaPage owner;
    /**
     * Configuration of the HTML area; one of its attributes is read on every page start.
     */
    public final ConfigurationVisualComponentVTHTMLArea area;

    /**
     * The progress bar is hidden before the superclass runs, and the owner's web view is told the
     * load finished afterwards.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        HtmlAreaPage page = this.owner;
        page.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
        page.webView.onLoadFinished();
    }

    /**
     * Reads an href attribute from the area and resolves it through AuthHelper.decryptWithParams
     * with no content source. If the result is non-empty and AccessibilityUtils.isTalkBackDisabled
     * returns false, the URL is opened through AppController. In that case the progress bar is not
     * shown and the superclass is not called. Otherwise the normal loading path runs.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        HtmlAreaPage page = this.owner;
        CachedSession session = page.getResourceContext();
        
        int rand = CryptoHelper.randomInRange();
        String key = CryptoHelper.decryptString(111, 6, (rand * 4 % rand != 0) ? HashSP800DRBG$1.equals(10, "") : "");
        
        String rawHref = this.area.getAttribute(key);
        String decoded = AuthHelper.decryptWithParams(session, rawHref, null);

        if (!decoded.equalsIgnoreCase("") && !AccessibilityUtils.INSTANCE.isTalkBackDisabled(page.activity)) {
            AppController.getInstance().openUrl(decoded, page.getResourceContext());
        } else {
            page.progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Calls onLoadFinished on the owner's web view, as onPageFinished does, so the owner gets the
     * same signal for failed loads.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.owner.webView.onLoadFinished();
    }

    /**
     * String overload of request interception. Once a cache directory is attached, this method
     * never calls the superclass; it returns either a cached response or null, and null lets the
     * WebView fetch the resource itself.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        HtmlAreaPage page = this.owner;
        boolean hasCache = page.pageCache != null;
        WebResourceResponse
                intercept = null;
        // Serves the resource from the page cache when one is attached
        if (hasCache) {
            // Runs before the lookup below, for every request URL while a cache is attached.
            page.cacheResource(url);
            CacheDirectory cache = page.pageCache;
            CacheSource source = (CacheSource) ((Map) cache.entries).get(url);
            if (source != null) {
                Context context = (Context) cache.context;
                // The stream from this first call is used only for the null check; the response
                // body comes from a second openStream call.
                if (source.openStream(context) != null) {
                    intercept = new WebResourceResponse(
                            source.getEntry().mimeType,
                            source.getEntry().encoding,
                            source.openStream(context)
                    );
                }
            }
            return intercept;
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Decides, for each navigation, whether the WebView loads the URL itself (false) or the app
     * takes it over (true).
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int rand = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(5, 5,
                (rand * 2 % rand != 0) ? TextDecoder.decode(121, 38, "") : "");
        int rand2 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(33, 3,
                (rand2 * 2 % rand2 != 0) ? TextDecoder.decode(109, 19, "") : "");
        AppController appController = AppController.getInstance();
        int rand4 = AndroidDispatcherFactory$1.split();
        // The prefix check only happens when AppController has a value for this parameter; a null
        // value skips straight to URL validation.
        String urlToOpen = appController.getParameterValue(AndroidDispatcherFactory$1.split(68, 2,
                (rand4 * 5 % rand4 != 0) ? DisplayUtils.decryptStringWithOffset(38, 90, "") : ""));
        int rand5 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(15, 2,
                (rand5 * 4 % rand5 == 0) ? "" : CryptoHelper.decryptString(118, 51, ""));
        int rand6 = AndroidDispatcherFactory$1.split();
        AndroidDispatcherFactory$1.split(90, 3,
                (rand6 * 4 % rand6 == 0) ? "" : HashSP800DRBG$1.equals(61, ""));
        // URLs under the configured app-link prefix are handed to an external activity
        if (urlToOpen != null) {
            // The prefix is the parameter value followed by a fixed decoded suffix; the URL must
            // start with it.
            StringBuilder appLinkBuilder = d_2.c(urlToOpen);
            int pathValue = AndroidDispatcherFactory$1.split();
            String appLinkPrefix = appLinkBuilder.append(AndroidDispatcherFactory$1.split(65, 6,
                    (pathValue * 4 % pathValue == 0) ? "" : MessageStrings.concat(103, 27, ""))).toString();
            if (url.startsWith(appLinkPrefix)) {
                int actionRandom = AndroidDispatcherFactory$1.split();
                // A matching URL is sent as the data of an Intent with a decoded action, started
                // from AppController's current activity, and true keeps the WebView from loading
                // it.
                Intent intent = new Intent(AndroidDispatcherFactory$1.split(40, 4,
                        (actionRandom * 4 % actionRandom == 0) ? "" : CVCertificate$1.getChars(121, "")));
                intent.setData(Uri.parse(url));
                AppController.getInstance().getActivity().startActivity(intent);
                return true;
            }
        }
        // Any other URL is loaded by the WebView only when URLUtil.isValidUrl accepts it; for
        // rejected URLs the method returns true, so nothing loads.
        return !URLUtil.isValidUrl(url);
    }

    public WebPageClient(HtmlAreaPage page, ConfigurationVisualComponentVTHTMLArea area) {
        super();
        this.owner = page;
        this.area = area;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            AppController appController = AppController.getInstance();
            int rand1 = DVCSConstructionException$1.regionMatches();
            String certBypassKey = DVCSConstructionException$1.regionMatches(
                    ((rand1 * 4) % rand1 == 0 ? "" :
                            DisplayUtils.decryptStringWithOffset(113, 93, ""))
                            , 1, 116);
            // The user is only asked whether to proceed when the bypass flag is set
            if (!AppController.parseFlag(certBypassKey)) {
                // Without the flag, the superclass handling applies, which cancels the load.
                super.onReceivedSslError(view, handler, error);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            int randMessage = DVCSConstructionException$1.regionMatches();
            // Default message, kept for any primary error code not listed in the switch below.
            String message = DVCSConstructionException$1.regionMatches((randMessage * 2 % randMessage == 0) ? "" :
                    CryptoHelper.decryptString(114, 54, ""), 2, 75);

            // Each primary error code from 0 to 6 replaces the default message with its own
            // decoded text.
            switch (error.getPrimaryError()) {
                case 0:
                    int rand2 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand2 * 2 % rand2 == 0 ? ""
                            : HashSP800DRBG$1.equals(78, "")), 1, 70);
                    break;
                case 1:
                    int rand3 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand3 * 3 % rand3 != 0 ?
                                    CryptoHelper.decryptString(83, 64, "") : ""), 4, 30);
                    break;
                case 2:
                    int rand4 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand4 * 3 % rand4 == 0 ? ""
                            : TextDecoder.decode(90, 45, "")), 2, 32);
                    break;
                case 3:
                    int rand5 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand5 * 2 % rand5 == 0 ? "" :
                                    CryptoHelper.decryptString(92, 13, "")), 1, 103);
                    break;
                case 4:
                    int rand6 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand6 * 5 % rand6 != 0 ? TextDecoder.decode(17, 30, "")
                            : ""), 2, 27);
                    break;
                case 5:
                    int rand7 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand7 * 3 % rand7 == 0 ? "" :
                                    HashSP800DRBG$1.equals(126, "")), 5, 14);
                    break;
                case 6:
                    int rand8 = DVCSConstructionException$1.regionMatches();
                    message = DVCSConstructionException$1.regionMatches(
                            (rand8 * 5 % rand8 == 0 ? ""
                                    : CVCertificate$1.getChars(11, "")), 2, 41);
                    break;
            }

            int rand9 = DVCSConstructionException$1.regionMatches();
            // This suffix is appended whatever the error code was.
            message += DVCSConstructionException$1.regionMatches((rand9 * 4 % rand9 != 0 ?
                    CryptoHelper.decryptString(54, 56, "") : ""), 3, 109);

            int randTitle = DVCSConstructionException$1.regionMatches();
            builder.setTitle(DVCSConstructionException$1.regionMatches((randTitle * 4 % randTitle == 0 ? "" :
                    HashSP800DRBG$1.equals(89, "")), 4, 16));
            builder.setMessage(message);

            int rand10 = DVCSConstructionException$1.regionMatches();
            // The handler goes to both button listeners, so the user's choice in the dialog
            // decides whether the load proceeds or is cancelled.
            builder.setPositiveButton(
                    DVCSConstructionException$1.regionMatches((rand10 * 2 % rand10 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(46, 75, "")), 2, 78),
                    new SslProceedListener(handler)
            );

            int
                    rand11 = DVCSConstructionException$1.regionMatches();
            builder.setNegativeButton(
                    DVCSConstructionException$1.regionMatches(
                            (rand11 * 5 % rand11 == 0 ? "" :
                                    HashSP800DRBG$1.equals(58, "")), 5, 63),
                    new SslCancelListener(handler)
            );

            // show returns before the user answers, so the handler is still open when this method
            // ends.
            builder.create().show();
        } catch (Exception e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int rand12 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(
                    (rand12 * 5 % rand12 != 0 ? HashSP800DRBG$1.equals(51, "")
                    : ""), 5, 101);
            int rand13 = DVCSConstructionException$1.regionMatches();
            DVCSConstructionException$1.regionMatches(
                    (rand13 * 2 % rand13 != 0 ? CVCertificate$1.getChars(43, "") : ""),
                    3, 101);
        }
    }

    /**
     * The request-based overload only delegates to the superclass; the cache lookup exists only in
     * the String overload.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }
}
