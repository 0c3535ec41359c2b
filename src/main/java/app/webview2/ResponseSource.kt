package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/** Answers a web view's resource request, or null to let the web view load it itself. */
interface ResponseSource {
    fun intercept(request: WebResourceRequest): WebResourceResponse?
}
