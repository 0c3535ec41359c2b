package app.cache

import app.callback8.LogCategory
import logging.LogLevel
import java.util.concurrent.ConcurrentMap

/** Keeps log events and errors for later delivery. */
interface LogSink {
    fun addEntry(owner: LogCategory, s: String, map: ConcurrentMap<String, String>?)
    fun addError(e: Throwable, level: LogLevel)
}
