/*
 * Rewrites each outgoing OkHttp request before it reaches the network and adjusts the response on
 * the way back. intercept copies the caller's request into a builder and sets headers derived from
 * the body's content type and length, the URL and the cookie jar. It adds several fixed headers
 * only when the caller has not set them, with every header name and value taken from
 * MessageStrings.concat. After chain.proceed, the response headers go to ClickAction.storeCookies.
 * When this interceptor added the header tracked by headerAdded and the response carries the
 * expected value, the body is replaced by a gzip-decoding stream; joinForm builds the cookie
 * header value.
 */
package app.http

import app.text.CryptoHelper

import app.ui.DisplayUtils

import app.ui2.IoHelper

import binding.UrlFormatter

import codec.StringDecoder

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import okhttp3.CookieJar
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import okio.GzipSource

/**
 * Holds one cookie jar, used both to load cookies for each request and, through
 * ClickAction.storeCookies, with each response's headers.
 */
class BridgeInterceptor : Interceptor {
    private val cookieJar: CookieJar

    constructor(cookieJar: CookieJar) {
        this.cookieJar = cookieJar
    }

    /**
     * The response returned always carries originalRequest, not the rebuilt request, so callers
     * see the request they sent.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val body = originalRequest.body
        // Body-derived headers are only touched when there is a body; a request without one keeps
        // whatever the caller set.
        if (body != null) {
            val contentType = body.contentType()
            if (contentType != null) {
                val concat = MessageStrings.concat()
                // The third argument to MessageStrings.concat is the empty string whenever concat
                // * 5 is divisible by concat, otherwise a string from another helper; the same
                // pattern picks every header name and value below.
                requestBuilder.header(
                    MessageStrings.concat(66, 3, if (concat * 5 % concat != 0) `AwaitKt$1`.subSequence("", 40) else ""),
                    contentType.toString()
                )
            }
            val contentLength: Long = body.contentLength()
            val removedHeader: String
            // OkHttp reports -1 for an unknown length, so a known length such as 512 is written as
            // the value "512" and one header is removed, while an unknown length sets a different
            // header to a fixed value and removes another.
            if (contentLength != -1L) {
                val concat = MessageStrings.concat()
                requestBuilder.header(
                    MessageStrings.concat(2, 1, if (concat * 3 % concat == 0) "" else `HashSP800DRBG$1`.equals(43, "")),
                    contentLength.toString()
                )
                val concat2 = MessageStrings.concat()
                removedHeader = MessageStrings.concat(80, 3, if (concat2 * 5 % concat2 == 0) "" else `AndroidDispatcherFactory$1`.split(108, 30, ""))
            } else {
                val concat = MessageStrings.concat()
                val name = MessageStrings.concat(78, 5, if (concat * 2 % concat == 0) "" else MessageStrings.concat(94, 97, ""))
                val concat2 = MessageStrings.concat()
                requestBuilder.header(
                    name,
                    MessageStrings.concat(38, 1, if (concat2 * 5 % concat2 != 0) `SignerLocation$1`.copyValueOf("", 125) else "")
                )
                val concat3 = MessageStrings.concat()
                removedHeader = MessageStrings.concat(115, 4, if (concat3 * 2 % concat3 != 0) `AwaitKt$1`.subSequence("", 98) else "")
            }
            // Runs after either branch and removes the header that branch chose, after the other
            // header has been set.
            requestBuilder.removeHeader(removedHeader)
        }
        val concat1 = MessageStrings.concat()
        val existingHeader = originalRequest.header(
            MessageStrings.concat(66, 4, if (concat1 * 3 % concat1 != 0) `HashSP800DRBG$1`.equals(40, "") else "")
        )
        val url = originalRequest.url
        // This header is filled from the URL, via UrlFormatter.toHeaderValue with false, only when
        // the caller left it unset; header() on the builder replaces any earlier value.
        if (existingHeader == null) {
            val concat2 = MessageStrings.concat()
            requestBuilder.header(
                MessageStrings.concat(13, 3, if (concat2 * 5 % concat2 != 0) MessageStrings.concat(20, 79, "") else ""),
                UrlFormatter.toHeaderValue(url, false)
            )
        }
        val concat2 = MessageStrings.concat()
        // A fixed header is added only when the caller did not supply one.
        if (originalRequest.header(
                MessageStrings.concat(16, 4, if (concat2 * 2 % concat2 != 0) CryptoHelper.decryptString(2, 9, "") else "")
            ) == null
        ) {
            val concat3 = MessageStrings.concat()
            val name = MessageStrings.concat(77, 5, if (concat3 * 4 % concat3 == 0) "" else `AndroidDispatcherFactory$1`.split(111, 121, ""))
            val concat4 = MessageStrings.concat()
            requestBuilder.header(
                name,
                MessageStrings.concat(62, 2, if (concat4 * 2 % concat4 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 78, 116))
            )
        }
        // set when neither header was present and one was added, so the response body is decoded below
        var headerAdded: Boolean
        val concat3 = MessageStrings.concat()
        if (originalRequest.header(
                MessageStrings.concat(38, 6, if (concat3 * 3 % concat3 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 10, 10))
            ) == null
        ) {
            val concat4 = MessageStrings.concat()
            // headerAdded becomes true only when both looked-up headers are absent; if either is
            // present, the response is later left as received.
            headerAdded = originalRequest.header(
                MessageStrings.concat(34, 5, if (concat4 * 4 % concat4 != 0) `AndroidDispatcherFactory$1`.split(98, 11, "") else "")
            ) == null
        } else {
            headerAdded = false
        }
        // Adds the header that later makes the response eligible for decoding; the flag stays true
        // only on this path.
        if (headerAdded) {
            val concat5 = MessageStrings.concat()
            val name = MessageStrings.concat(6, 5, if (concat5 * 3 % concat5 != 0) CryptoHelper.decryptString(1, 39, "") else "")
            val concat6 = MessageStrings.concat()
            requestBuilder.header(
                name,
                MessageStrings.concat(43, 3, if (concat6 * 2 % concat6 == 0) "" else `HashSP800DRBG$1`.equals(31, ""))
            )
            headerAdded = true
        } else {
            headerAdded = false
        }
        val cookieJar = this.cookieJar
        // Cookies are loaded per request URL; with none, no header is set, so joinForm is never
        // given an empty list from here.
        val cookies: List<Cookie> = cookieJar.loadForRequest(url)
        if (!cookies.isEmpty()) {
            val concat4 = MessageStrings.concat()
            requestBuilder.header(
                MessageStrings.concat(86, 1, if (concat4 * 4 % concat4 == 0) "" else `AndroidDispatcherFactory$1`.split(62, 59, "")),
                joinForm(cookies)
            )
        }
        val concat4 = MessageStrings.concat()
        // Another fixed header that is added only when the caller has not set it.
        if (originalRequest.header(
                MessageStrings.concat(10, 3, if (concat4 * 3 % concat4 != 0) `AwaitKt$1`.subSequence("", 15) else "")
            ) == null
        ) {
            val concat5 = MessageStrings.concat()
            val name = MessageStrings.concat(5, 3, if (concat5 * 3 % concat5 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 22, 52))
            val concat6 = MessageStrings.concat()
            requestBuilder.header(
                name,
                MessageStrings.concat(39, 4, if (concat6 * 4 % concat6 != 0) `SignerLocation$1`.copyValueOf("", 125) else "")
            )
        }
        // Everything above edits only the builder, so originalRequest is unchanged and can be
        // reattached to the response below.
        val networkResponse: Response = chain.proceed(requestBuilder.build())
        val headers = networkResponse.headers


        // The network headers, taken before any are stripped, go to ClickAction.storeCookies
        // together with the jar and the request URL.
        ClickAction.storeCookies(cookieJar, url, headers)


        val responseBuilder = networkResponse.newBuilder()
        responseBuilder.request(originalRequest)
        if (headerAdded) {
            val concat5 = MessageStrings.concat()
            val expectedValue = MessageStrings.concat(57, 1, if (concat5 * 5 % concat5 == 0) "" else CryptoHelper.decryptString(29, 63, ""))
            val concat6 = MessageStrings.concat()
            // Decoding needs three things: this interceptor added the header, the response header
            // equals expectedValue ignoring case (a missing header never matches), and
            // ClickAction.hasBody returns true.
            if (expectedValue.equals(
                    networkResponse.header(
                        MessageStrings.concat(86, 4, if (concat6 * 5 % concat6 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 102, 34))
                    ), ignoreCase = true
                ) && ClickAction.hasBody(networkResponse)
            ) {
                val responseBody = networkResponse.body
                if (responseBody != null) {
                    // GzipSource decompresses the body's bytes as they are read, so the body is
                    // not buffered here.
                    val decodedSource = GzipSource(responseBody.source())
                    // Two headers are removed from a copy of the network headers, so the caller
                    // sees the decoded body without them, while networkResponse keeps its own
                    // headers.
                    val strippedHeaders = headers.newBuilder()
                    val concat7 = MessageStrings.concat()
                    strippedHeaders.removeAll(
                        MessageStrings.concat(56, 1, if (concat7 * 3 % concat7 == 0) "" else MessageStrings.concat(105, 87, ""))
                    )
                    val concat8 = MessageStrings.concat()
                    strippedHeaders.removeAll(
                        MessageStrings.concat(38, 5, if (concat8 * 2 % concat8 == 0) "" else StringDecoder.decode(49, 30, ""))
                    )
                    responseBuilder.headers(strippedHeaders.build())
                    val concat9 = MessageStrings.concat()
                    val contentTypeHeader = networkResponse.header(
                        MessageStrings.concat(40, 3, if (concat9 * 2 % concat9 != 0) `HashSP800DRBG$1`.equals(56, "") else "")
                    )
                    // A length of -1 marks the decoded size as unknown, because it differs from
                    // the compressed length; the content type value is carried over and may be
                    // null.
                    responseBuilder.body(RealResponseBody(contentTypeHeader, -1L, IoHelper.wrapSink(decodedSource)))
                }
            }
        }
        // Without decoding, this is the network response with only its request swapped for the
        // original.
        return responseBuilder.build()
    }

    companion object {
        /**
         * Joins name=value pairs in list order, with a separator from MessageStrings between them;
         * cookies a=1 and b=2 give "a=1", the separator, then "b=2". Every element must be a
         * Cookie or the cast throws, and an empty list gives an empty string.
         */
        @JvmStatic
        fun joinForm(params: List<*>): String {
            val sb = StringBuilder()
            for ((i, next) in params.withIndex()) {
                val cookie = next as Cookie
                // The separator goes before each pair except the first, so no separator trails.
                if (i > 0) {
                    val concat = MessageStrings.concat()
                    sb.append(
                        MessageStrings.concat(57, 3, if (concat * 4 % concat != 0) DisplayUtils.decryptStringWithOffset(67, 104, "") else "")
                    )
                }
                sb.append(cookie.name)
                sb.append('=')
                sb.append(cookie.value)
            }
            return sb.toString()
        }
    }
}
