/*
 * Answers WebView resource requests from a CacheStorage, falling back to a WebResourceProxy when
 * the cache has no entry and storing fallback responses that pass the cachability checks.
 * intercept derives a cache key from the URL, tries cache.load, and treats FileNotFoundException
 * as a miss. The companion helpers tag every returned response with a ResponseInfo header value,
 * drop one header before storing and decide cachability from the response headers. A stored entry
 * is looked up under the same key on later calls.
 */
package app.strings

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.appcompat.widget.d_2
import app.cache.CacheStorage
import app.callback8.LogLevel2
import app.log.LogRouter
import app.prefs2.ResponseInfo
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.StringBuilders
import app.webview2.ResponseSource
import app.webview2.WebResourceProxy
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.io.FileNotFoundException
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import support.Strings

class WebResourceInterceptor(
    fallback: WebResourceProxy,
    @JvmField val cache: CacheStorage
) {

    /**
     * Typed as ResponseSource, but intercept casts it back to WebResourceProxy; the constructor
     * only takes WebResourceProxy, so the cast holds for instances built through it.
     */
    val fallback: ResponseSource = fallback

    /**
     * Returns a response tagged FROM_CACHE, PASSED_THROUGH or NEWLY_CACHED, or null when the
     * method check fails, the fallback call fails, storing fails or a cachable response has no
     * data.
     */
    fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val cache = cache
        val method = request.method
        var seed = Strings.seed()
        // Any request whose method fails the i check against the decoded label is declined before
        // the cache is touched.
        if (!method.i(Strings.decode(3, 16, if (seed * 5 % seed == 0) "" else DisplayUtils.decode(49, 57, "")))) return null
        var uriStr = request.url.toString()
        var isOnlyScheme: Boolean
        val path = request.url.path
        if (path != null) {
            // Takes the last path segment after the m index; the flag is true only when that
            // segment passes the d check and still has characters after its own m index. A null
            // path leaves the flag false.
            val lastSlashIndex = path.m("") + 1
            val lastPath = path.substring(lastSlashIndex)
            val hasId = if (lastPath.d("")) {
                val id = lastPath.substring(lastPath.m("") + 1)
                id.isNotEmpty()
            } else {
                false
            }
            isOnlyScheme = hasId
        } else {
            isOnlyScheme = false
        }
        // When the flag is false, the key is rebuilt from d_2.c applied to the URL; otherwise the
        // raw URL string is used as the key.
        if (!isOnlyScheme) {
            val builder = d_2.c(uriStr)
            seed = Strings.seed()
            uriStr = StringBuilders.decodeAppend(
                1, 56,
                if (seed * 4 % seed == 0) "" else `CVCertificate$1`.getChars(81, ""),
                builder
            )
        }
        try {
            // Only FileNotFoundException is handled as a miss here; any other exception from load
            // leaves intercept uncaught.
            val response = cache.load(uriStr)
            val fromCache = ResponseInfo.FROM_CACHE
            logRequest(request, fromCache)
            applyHeader(response, fromCache)
            return response
        } catch (_: FileNotFoundException) {
            try {
                // Every failure from this point, including the mimeType null assertion below, is
                // logged by the outer catch and ends in a null result.
                val response = (fallback as WebResourceProxy).intercept(request)
                var isCachable = false
                // A response counts as cachable only with status 200, a mimeType passing d against
                // one of StringTable.decodedStrings, and hasNoStoreHeader returning true; the loop
                // stops at the first matching entry.
                if (response.statusCode == 200) {
                    val mimeType = response.mimeType
                    var next = false
                    for (mime in StringTable.decodedStrings) {
                        if (mimeType!!.d(mime)) {
                            next = true
                            break
                        }
                    }
                    if (next && hasNoStoreHeader(response)) {
                        isCachable = true
                    }
                }
                // Non-cachable responses are returned as the fallback produced them, apart from
                // the tag header.
                if (!isCachable) {
                    val passedThrough = ResponseInfo.PASSED_THROUGH
                    logRequest(request, passedThrough)
                    applyHeader(response, passedThrough)
                    return response
                }
                try {
                    // A cachable response with null data skips storing and falls through to the
                    // final null return.
                    if (response.data != null) {
                        stripHeaders(response)
                        cache.store(uriStr, response)
                        // The caller receives the copy read back from the cache, not the
                        // fallback's response object.
                        val stored = cache.load(request.url.toString())
                        val newlyCached = ResponseInfo.NEWLY_CACHED
                        logRequest(request, newlyCached)
                        applyHeader(stored, newlyCached)
                        return stored
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogRouter.onError(e, LogLevel2.ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogRouter.onError(e, LogLevel2.ERROR)
            }
        }
        return null
    }

    companion object {
        init {
            // Runs once when the companion is initialised; the name is read and discarded.
            WebResourceInterceptor::class.simpleName
        }

        @JvmStatic
        fun applyHeader(response: WebResourceResponse, info: ResponseInfo) {
            val headers = response.responseHeaders!!
            val seed = Strings.seed()
            headers[Strings.decode(5, 40, if (seed * 5 % seed == 0) "" else `AwaitKt$1`.subSequence("", 79))] = info.headerValue
            response.responseHeaders = headers
        }

        @JvmStatic
        fun logRequest(request: WebResourceRequest, info: ResponseInfo) {
            // The values are computed but not used.
            var seed = MessageStrings.concat()
            MessageStrings.concat(17, 3, if (seed * 3 % seed == 0) "" else `CVCertificate$1`.getChars(68, ""))
            Objects.toString(request.url)
            seed = MessageStrings.concat()
            MessageStrings.concat(50, 4, if (seed * 5 % seed != 0) `AwaitKt$1`.subSequence("", 110) else "")
            info.headerValue
        }

        @JvmStatic
        fun stripHeaders(response: WebResourceResponse) {
            // Matching ignores case on both sides, so differently cased copies of the header are
            // all removed. Removal waits until iteration ends so the map is not changed while its
            // entries are being walked.
            val toRemove = ArrayList<String>()
            for (entry in response.responseHeaders.entries) {
                val key = entry.key.lowercase(Locale.ROOT)
                val seed = `AndroidDispatcherFactory$1`.split()
                val headerName = `AndroidDispatcherFactory$1`.split(
                    23, 1,
                    if (seed * 4 % seed == 0) "" else `CVCertificate$1`.getChars(124, "")
                ).lowercase(Locale.ROOT)
                if (key == headerName) {
                    toRemove.add(entry.key)
                }
            }
            for (key in toRemove) {
                response.responseHeaders.remove(key)
            }
        }

        @JvmStatic
        fun hasNoStoreHeader(response: WebResourceResponse): Boolean {
            val headers = response.responseHeaders
            for (entry in headers.entries) {
                val key = entry.key.lowercase(Locale.ROOT)
                val seed = CryptoHelper.seed()
                val headerName = CryptoHelper.decode(
                    62, 3,
                    if (seed * 3 % seed == 0) "" else MessageStrings.concat(93, 46, "")
                ).lowercase(Locale.ROOT)
                if (key == headerName) {
                    return !isMimeTypeMatch(entry.value)
                }
            }
            return true
        }

        @JvmStatic
        fun isMimeTypeMatch(mimeType: String?): Boolean {
            if (mimeType != null) {
                val lower = mimeType.lowercase(Locale.ROOT)
                var seed = `SignerLocation$1`.copyValueOf()
                val first = `SignerLocation$1`.copyValueOf(
                    if (seed * 2 % seed == 0) "" else CryptoHelper.decode(124, 38, ""), 4
                ).lowercase(Locale.ROOT)
                if (lower.d(first)) {
                    return true
                }
                val lowerAgain = mimeType.lowercase(Locale.ROOT)
                seed = `SignerLocation$1`.copyValueOf()
                val second = `SignerLocation$1`.copyValueOf(
                    if (seed * 3 % seed != 0) CryptoHelper.decode(55, 88, "") else "", 3
                ).lowercase(Locale.ROOT)
                if (lowerAgain.d(second)) {
                    return true
                }
            }
            return false
        }
    }
}
