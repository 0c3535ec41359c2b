/*
 * Network interceptor that rewrites every response after the request proceeds. It strips one
 * header and sets another to a no-cache directive, leaving the status and body as they are. Both
 * header names are built by MessageStrings.concat on each call.
 */
package network.interceptor

import app.codec.TextDecoder
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

class CacheHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // A CacheControl with only noCache set renders as the string no-cache.
        val cacheControl = CacheControl.Builder()
            .noCache()
            .build()

        val removedSeed = MessageStrings.concat()
        val removedHeader = MessageStrings.concat(
            80, 3,
            if (removedSeed * 4 % removedSeed != 0) MessageStrings.concat(33, 125, "") else ""
        )
        val headerSeed = MessageStrings.concat()
        val headerName = MessageStrings.concat(
            61, 3,
            if (headerSeed * 4 % headerSeed == 0) "" else TextDecoder.decode(38, 93, "")
        )

        // header replaces any existing values under that name, while removeHeader drops every
        // value of the other name.
        val newResponse = response.newBuilder()
            .removeHeader(removedHeader)
            .header(headerName, cacheControl.toString())
            .build()

        return newResponse
    }
}
