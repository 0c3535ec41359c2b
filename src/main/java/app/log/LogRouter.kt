/*
 * Routes errors and events to reporters registered by name, holding them in a CacheLog until the
 * first reporter arrives through onResponse. That first registration replays the held records to
 * that reporter and sets trimmed, so later records go straight to every registered reporter. Error
 * and event delivery passes through a RecordFilter keyed by reporter name, and onRequest can swap
 * that filter. The filter and the log are created lazily on first use.
 */
package app.log

import app.util2.ResponseParser

import app.config.ConfigMessageMapper

import storage.LocalKeyValueStore

import java.util.concurrent.ConcurrentMap

import app.validation.WrapCheck
import app.validation.PairCheck
import app.validation.BlankCheck
import app.validation.SingleCheck

import app.cache.CacheLog
import app.cache.CacheReader

import app.callback8.ErrorReporter
import app.callback8.ExtendedReporter
import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.callback8.RecordFilter

object LogRouter : ExtendedReporter {
    // The names other callers use for this object
    @JvmField
    val instance: LogRouter = this
    @JvmField
    val dispatcher: LogRouter = this

    /**
     * Keyed by reporter name, the same name the filter checks; registering a name again replaces
     * the earlier reporter.
     */
    private val listeners = mutableMapOf<String, ErrorReporter>()
    /**
     * Built on first read from a new CacheReader unless onRequest has set one already.
     */
    private var filter: RecordFilter? = null
        get() {
            if (field == null) {
                field = DefaultRecordFilter(
                    CacheReader(
                        ResponseParser(),
                        LocalKeyValueStore()
                    )
                )
            }
            return field
        }
    /**
     * Its trimmed flag decides whether records are held here or dispatched at once.
     */
    private var store: CacheLog? = null
        get() {
            if (field == null) {
                field = CacheLog()
            }
            return field
        }

    init {
        ConfigMessageMapper().apply {
            subscribeCard(PairCheck())
            subscribeCard(BlankCheck())
            subscribeCard(SingleCheck())
            subscribeCard(WrapCheck())
        }
    }

    override fun onError(cause: Throwable, level: LogLevel2) {
        // Until a reporter has registered, trimmed is false, so errors are held for replay rather
        // than dropped.
        store!!.run {
            if (trimmed) {
                dispatchError(cause, level)
            } else {
                addError(cause, level)
            }
        }
    }

    override fun onEvent(
        level: LogCategory,
        name: String,
        values: ConcurrentMap<String, String>?
    ) {
        values.run {
            if (store!!.trimmed) {
                // Each reporter gets the event only if the filter accepts its name with this
                // category.
                listeners.forEach { (k, v) ->
                    if (filter!!.acceptsValue(k, level)) {
                        v.onEvent(level, name, values)
                    }
                }
            } else {
                store!!.addEntry(level, name, values)
            }
        }
    }

    /** An event logged with an error level (UpdateManager): it goes out under the category of the same name, else DEFAULT. */
    fun log(level: LogLevel2, name: String, values: ConcurrentMap<String, String>?) {
        // A level whose name matches no LogCategory constant is sent under DEFAULT.
        val category = LogCategory.values().firstOrNull { it.name == level.name } ?: LogCategory.DEFAULT
        onEvent(category, name, values)
    }

    override fun onMessage(msg: String, r: String) {
        // Messages and warnings bypass the filter and are never held, so any sent before the first
        // registration reach no one.
        listeners.forEach { (k, v) ->
            v.onMessage(msg, r)
        }
    }

    override fun onRequest(filter: NamedRecordFilter) {
        // Sets the object's property, not the parameter, so every later filter check uses this
        // one.
        LogRouter.filter = filter
    }

    override fun onResponse(r: String, v: ErrorReporter) {
        // An empty name is ignored; otherwise this reporter is stored and gets the held records.
        if (r.isNotEmpty()) {
            listeners[r] = v
            replayRegistrations(r, v)
        }
    }

    override fun onWarning(msg: String) {
        listeners.forEach { (k, v) ->
            v.onWarning(msg)
        }
    }

    private fun dispatchError(
        cause: Throwable,
        level: LogLevel2
    ) {
        listeners.forEach { (r, v) ->
            if (filter!!.acceptsKey(r, level)) {
                v.onError(cause, level)
            }
        }
    }

    private fun replayRegistrations(
        r: String,
        v: ErrorReporter
    ) {
        store!!.run {
            // From now on records go straight to the listeners instead of being buffered.
            trimmed = true

            // Walks the held events from tail to head, and all events go out before any held
            // error.
            entries.descendingIterator().forEach {
                if (filter!!.acceptsValue(r, it.owner)) {
                    v.onEvent(it.owner, it.name, it.values)
                }
            }

            // The held lists are not emptied here; with trimmed now true, no new records are added
            // to them.
            errors.descendingIterator().forEach {
                if (filter!!.acceptsKey(r, it.level)) {
                    v.onError(it.cause, it.level)
                }
            }
        }
    }
}
