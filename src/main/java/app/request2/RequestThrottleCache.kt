package app.request2

import okhttp3.Request
import java.util.Calendar
import java.util.concurrent.TimeUnit

class RequestThrottleCache(val timeUnit: TimeUnit) {

    val timeout = 10L  //default 10 minute

    val entries = HashMap<String, CacheEntry>()

    fun record(request: Request) {
        val timeoutMillis = timeUnit.toMillis(timeout)
        val expirationDate = Calendar.getInstance().timeInMillis + timeoutMillis
        entries[request.url.toString()] = CacheEntry(request.url.toString(), expirationDate)
    }

    fun shouldSend(request: Request): Boolean {
        val entry = entries[request.url.toString()] ?: return true

        return Calendar.getInstance().timeInMillis > entry.expiresAt
    }

    data class CacheEntry(val url: String, val expiresAt: Long)

    companion object {
        val default = RequestThrottleCache(TimeUnit.MINUTES)
    }
}
