package app.request2

import android.app.Application
import okhttp3.Call
import core.AppContext
import app.core2.ImageCache
import okhttp3.Callback
import okhttp3.CacheControl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import app.log.LogRouter
import network.HttpClientFactory
import app.callback8.ExtendedReporter
import app.callback8.LogLevel2

class RequestSender(application: Application) : RequestSenderApi {

    val httpClient = HttpClientFactory.create(application)

    val repository: ExtendedReporter = LogRouter
    val listener: AppContext? = ImageCache.listener

    override fun enqueue(filename: String, url: String) {
        val cacheControl = CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build()

        val request = Request.Builder()
                .url(url)
                .cacheControl(cacheControl)
                .build()

        if (isNotInFlight(request)) {
            InFlightRequests.inFlight.add(request.url.toString())

            httpClient
                    .newCall(request)
                    .enqueue(SenderCallback(filename, repository, listener))
        }
    }

    companion object {

        fun isNotInFlight(request: Request): Boolean {
            return !InFlightRequests.inFlight.contains(request.url.toString()) && //else request is already in flight
                    RequestThrottleCache.default.shouldSend(request)
        }
    }

    class SenderCallback(val url: String, val repository: ExtendedReporter, val listener: AppContext?): Callback {

        override fun onFailure(call: Call, e: IOException) {
            repository.onError(e, LogLevel2.default)

            InFlightRequests.release(call.request())
        }

        override fun onResponse(call: Call, response: Response) {
            val networkResponse = response.networkResponse

            var success = networkResponse?.isSuccessful ?: false

            val request = call.request()

            //Throttle repeated requests for this URL until the cache timeout passes
            if (success) {
                RequestThrottleCache.default.record(request)

                response.body?.consume()
            }
            else if (networkResponse?.code == 304) {
                RequestThrottleCache.default.record(request)
            }

            response.body?.close()

            InFlightRequests.release(request)

            listener?.onComplete(url)
        }
    }

    object InFlightRequests {

        val inFlight = LinkedHashSet<String>()

        fun release(request: Request) {
            inFlight.remove(request.url.toString())
        }
    }
}
