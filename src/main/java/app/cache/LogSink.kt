package app.cache

import app.callback8.LogCategory
import app.callback8.LogLevel2
import java.util.concurrent.ConcurrentMap

/** Where LogRouter keeps events and errors until a listener is registered (see [CacheLog]). */
interface LogSink {
    fun addEntry(owner: LogCategory, s: String, map: ConcurrentMap<String, String>?)

    fun addError(e: Throwable, level: LogLevel2)
}
