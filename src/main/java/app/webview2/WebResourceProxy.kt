/*
 * Answers a WebView resource request by fetching its URL over HttpURLConnection and wrapping the
 * result in a WebResourceResponse. The content type, encoding, status and headers come from one
 * connection. The body comes from a separate url.openStream call, and copyHeaders flattens each
 * header's value list to a single value per name.
 */
package app.webview2

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap

class WebResourceProxy : ResponseSource
{
    @Throws(IOException::class)
    override fun intercept(request: WebResourceRequest): WebResourceResponse
    {
        var connection: HttpURLConnection? = null
        var inputStream: InputStream? = null

        try
        {
            val url = URL(request.url.toString())
            connection = url.openConnection() as HttpURLConnection
            // Redirects are not followed, so a 3xx status and its headers come back as they are.
            connection.setInstanceFollowRedirects(false)
            val mimeType = connection.getContentType()
            val encoding = connection.getContentEncoding()
            inputStream = url.openStream()
            val statusCode = connection.responseCode

            val headers = LinkedHashMap<String, String>()

            // Copy headers
            copyHeaders(connection, headers)

            val seed = `AndroidDispatcherFactory$1`.split()
            val reasonPhrase = `AndroidDispatcherFactory$1`.split(95, 5, if (seed * 5 % seed == 0) "" else MessageStrings.concat(66, 111, ""))

            // WebResourceResponse throws IllegalArgumentException for an empty reason phrase or
            // for a status code outside its accepted ranges.
            return WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, headers, inputStream)
        }
        catch (e: Exception)
        {
            // Rethrowing lets IOException and URL errors reach the caller, and the finally block
            // still runs.
            throw e
        }
        finally
        {
            // Also runs on success; the body stream comes from its own url.openStream() connection
            connection?.disconnect()
        }
    }

    companion object
    {
        @JvmStatic
        fun copyHeaders(connection: HttpURLConnection, headers: LinkedHashMap<String, String>)
        {
            if (connection.headerFields.isNotEmpty()) {
                for ((key, values) in connection.headerFields)
                    // The status line appears under a null key and is skipped. For a repeated
                    // header with values [a, b], only a is kept.
                    if (key != null && values.isNotEmpty()) {
                        headers[key] = values[0]
                    }
            }
        }
    }
}
