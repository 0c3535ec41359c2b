package app.webview2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.AppController;

import app.ui.widget.ContentWebView;

import app.ui.DisplayUtils;

import app.text.CryptoHelper;

import app.util2.ResponseParser;

import app.config.ConfigStore;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import androidx.appcompat.widget.d_2;

public final class AppWebViewClient extends WebViewClient {

    public final WebWidget host;

    public final boolean interceptEnabled;

    public AppWebViewClient(WebWidget webWidget, boolean interceptEnabled) {
        this.host = webWidget;
        this.interceptEnabled = interceptEnabled;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        WebWidget widget = this.host;
        widget.webView.onLoadFinished();
        widget.webView.evaluateScript(WebWidget.formatTemplate);
        int seed = CVCertificate$1.getChars();
        widget.webView.evaluateScript(CVCertificate$1.getChars(5,
                seed * 5 % seed != 0
                ? AndroidDispatcherFactory$1.split(61, 87, "")
                : ""));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        int prefixSeed = CryptoHelper.seed();
        String logMsg = CryptoHelper.decode(54, 6,
                prefixSeed * 2 % prefixSeed != 0 ? CVCertificate$1.getChars(95, "") : "")
                + errorCode + " " + description;

        WebWidget widget = this.host;
        widget.logMessage(logMsg);
        ContentWebView webView = widget.webView;
        webView.onLoadFinished();
        int typeSeed = CryptoHelper.seed();
        String mimeType = CryptoHelper.decode(87, 4,
                typeSeed * 5 % typeSeed == 0 ? "" : AwaitKt$1.subSequence("", 110));
        int encodingSeed = CryptoHelper.seed();
        webView.loadData(widget.baseUrl, mimeType, CryptoHelper.decode(103, 1,
                encodingSeed * 3 % encodingSeed == 0 ? "" : HashSP800DRBG$1.equals(19, "")));

        String customTokenId = widget.accessibilityHandler;
        if (customTokenId != null && customTokenId.length() > 0) {
            AppController.getInstance().sendMessage(customTokenId,
                    widget.getResourceContext());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        final WebWidget widget = this.host;

        try {
            // The dialog is only offered when the controller flag allows it
            int flagSeed = DisplayUtils.seed();
            if (!AppController.getInstance()
                    .parseFlag( DisplayUtils.decode(85, 3,
                            flagSeed * 2 % flagSeed == 0 ? ""
                            : CVCertificate$1.getChars(87, "")) )) {
                super.onReceivedSslError(view, handler, error);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            int typeSeed = DisplayUtils.seed();
            String sslErrorType = DisplayUtils.decode(42, 4,
                    typeSeed * 4 % typeSeed != 0
                    ? AndroidDispatcherFactory$1.split(113, 32, "")
                    : "");
            switch (error.getPrimaryError()) {
                case SslError.SSL_EXPIRED: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(40, 1,
                            caseSeed * 5 % caseSeed != 0 ? MessageStrings.concat(41, 124, "")
                            : "");
                    break;
                }
                case SslError.SSL_IDMISMATCH: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(105, 5,
                            caseSeed * 4 % caseSeed != 0
                            ? AwaitKt$1.subSequence("", 102) : "");
                    break;
                }
                case SslError.SSL_NOTYETVALID: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(42, 5,
                            caseSeed * 2 % caseSeed == 0 ? ""
                            : AwaitKt$1.subSequence("", 97));
                    break;
                }
                case SslError.SSL_UNTRUSTED: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(41, 2,
                            caseSeed * 5 % caseSeed != 0 ? ResponseParser.decode(119, 45, "")
                            : "");
                    break;
                }
                case SslError.SSL_INVALID: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(118, 3,
                            caseSeed * 2 % caseSeed != 0 ? MessageStrings.concat(36, 40, "")
                            : "");
                    break;
                }
                case SslError.SSL_DATE_INVALID: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(118, 2,
                            caseSeed * 5 % caseSeed == 0 ? ""
                            : MessageStrings.concat(64, 76, ""));
                    break;
                }
                case 6: {
                    int caseSeed = DisplayUtils.seed();
                    sslErrorType = DisplayUtils.decode(85, 3,
                            caseSeed * 4 % caseSeed == 0 ? ""
                            : CryptoHelper.decode(109, 24, ""));
                    break;
                }
            }
            int suffixSeed = DisplayUtils.seed();
            String certificate = new StringBuilder().append(sslErrorType).append(
                    DisplayUtils.decode(5, 5,
                            suffixSeed * 5 % suffixSeed != 0 ? CryptoHelper.decode(69, 110, "") : ""))
                    .toString();
            int logSeed = DisplayUtils.seed();
            widget.logMessage( new StringBuilder().append( DisplayUtils.decode(93, 1,
                            logSeed * 2 % logSeed == 0 ? ""
                            : AwaitKt$1.subSequence("", 25)) )
                    .append(certificate)
                    .toString()
            );
            int titleSeed = DisplayUtils.seed();
            builder.setTitle( DisplayUtils.decode(92, 1,
                    titleSeed * 3 % titleSeed != 0
                    ? DVCSConstructionException$1.regionMatches("", 110, 81)
                    : "") );
            builder.setMessage(certificate);

            int positiveSeed = DisplayUtils.seed();
            builder.setPositiveButton( DisplayUtils.decode(28, 5,
                    positiveSeed * 5 % positiveSeed != 0 ? CryptoHelper.decode(24, 97, "") : ""),
                    new SslProceedListener(handler));
            int negativeSeed = DisplayUtils.seed();
            builder.setNegativeButton( DisplayUtils.decode(43, 2,
                    negativeSeed * 4 % negativeSeed != 0 ? DisplayUtils.decode(112, 29, "") : ""),
                    new SslCancelListener(handler));

            builder.create().show();
        } catch (Exception exception) {
            widget.logException(exception);

            int seed = DisplayUtils.seed();
            DisplayUtils.decode(34, 4,
                    seed * 4 % seed == 0 ? ""
                    : SignerLocation$1.copyValueOf("", 119));
            int seed2 = DisplayUtils.seed();
            DisplayUtils.decode(2, 2,
                    seed2 * 2 % seed2 == 0 ? ""
                    : AndroidDispatcherFactory$1.split(20, 9, ""));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent;

        int seed = DisplayUtils.seed();
        DisplayUtils.decode(109, 2,
                seed * 2 % seed == 0 ? ""
                : DisplayUtils.decode(3, 97, ""));
        int seed2 = DisplayUtils.seed();
        DisplayUtils.decode(55, 4, seed2 * 5 % seed2 != 0 ? DisplayUtils.decode(45, 115, "") : "");

        AppController controller = AppController.getInstance();
        int protocolSeed = DisplayUtils.seed();
        String customUrlProtocol = controller
                .getParameterValue( DisplayUtils.decode(73, 2,
                        protocolSeed * 3 % protocolSeed != 0 ? MessageStrings.concat(32, 5, "")
                        : "") );

        int seed3 = DisplayUtils.seed();
        DisplayUtils.decode(50, 2,
                seed3 * 3 % seed3 != 0 ? HashSP800DRBG$1.equals(31, "")
                : "");
        int seed4 = DisplayUtils.seed();
        DisplayUtils.decode(55, 1,
                seed4 * 3 % seed4 == 0 ? ""
                : ResponseParser.decode(86, 83, ""));

        if (customUrlProtocol != null) {
            StringBuilder prefix = d_2.c(customUrlProtocol);
            int prefixSeed = DisplayUtils.seed();
            if (url.startsWith(prefix.append(DisplayUtils.decode(28, 3,
                    prefixSeed * 2 % prefixSeed != 0
                    ? DVCSConstructionException$1.regionMatches("", 79, 32)
                    : "")).toString())) {
                int actionSeed = DisplayUtils.seed();
                intent = new Intent( DisplayUtils.decode(108, 6,
                        actionSeed * 5 % actionSeed != 0
                        ? HashSP800DRBG$1.equals(123, "")
                        : "") );
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                AppController.getInstance()
                        .getActivity()
                        .startActivity(intent);
                return true;
            }
        }

        return !ConfigStore.isAllowed(url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (interceptEnabled) {
            WebWidget widget = this.host;
            if (widget.resourceInterceptor == null) {
                widget.resourceInterceptor = widget.createStorage();
            }
            return widget.resourceInterceptor.intercept(request);
        }
        return null;
    }
}
