package app.database

import java.util.concurrent.ConcurrentHashMap

import app.log.LogRouter
import app.callback8.LogCategory
import app.callback8.LogLevel
import xo.ErrorType
import xo.EventType
import xo.Reporter

class AnalyticsReporter : Reporter {

    // Unmatched event types fall back to the default category
    override fun reportEvent(name: String, parameters: ConcurrentHashMap<String, Any>?, type: EventType) {
        LogRouter.onEvent(LogCategory.values().firstOrNull { it.name == type.name } ?: LogCategory.DEFAULT, name, parameters?.let { p -> ConcurrentHashMap(p.mapValues { it.value.toString() }) })
    }

    // Unmatched error types fall back to the default level
    override fun reportError(error: Exception, type: ErrorType) {
        LogRouter.onError(error, LogLevel.values().firstOrNull { it.name == type.name } ?: LogLevel.DEFAULT)
    }
}
