package binding

import okhttp3.HttpUrl
import okhttp3.internal.toHostHeader

/** A URL's host (and its port when it is not the scheme's default, or when asked for) as a Host header value. */
object UrlFormatter {
    @JvmStatic
    fun toHeaderValue(url: HttpUrl, includeDefaultPort: Boolean): String = url.toHostHeader(includeDefaultPort)
}
