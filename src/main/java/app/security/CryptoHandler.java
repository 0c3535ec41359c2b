package app.security;

import android.webkit.WebView;

/**
 * A plug-in the registered cipher provider creates for a page's web view, attached under a name.
 * Callers name it attach or configure; each hands on to the other, so one override serves both.
 */
public interface CryptoHandler {
    default void attach(WebView webView, String name) {
        configure(webView, name);
    }

    default void configure(WebView webView, String name) {
        attach(webView, name);
    }
}
