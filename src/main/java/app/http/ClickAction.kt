package app.http

import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders

/** The HTTP header helpers the bridge interceptor calls, handed on to OkHttp's own. */
object ClickAction {
    /** Hands the cookies a response sets to the cookie jar. */
    @JvmStatic
    fun storeCookies(cookieJar: CookieJar, url: HttpUrl, headers: Headers) = cookieJar.receiveHeaders(url, headers)

    /** True when the response has a body to read (by its method, status and length headers). */
    @JvmStatic
    fun hasBody(response: Response): Boolean = response.promisesBody()
}
