/*
 * Buffers log entries and errors only during the first sixty seconds after construction. Every add
 * first calls isExpired, which clears both lists on each call past the deadline, so any later add
 * is dropped. Both lists hold the newest record first.
 */
package app.cache

import app.callback8.LogCategory
import logging.LogLevel

import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.ConcurrentMap

import app.ui.DisplayUtils

import org.spongycastle.asn1.eac.`CVCertificate$1`

class CacheLog : LogSink {
    /**
     * The deadline is fixed when the instance is built. For one created at time t, records are
     * accepted until t plus 60 seconds.
     */
    val expiry: Calendar = Calendar.getInstance().apply {
        add(Calendar.SECOND, 60)
    }
    var entries = LinkedList<CacheEntry>()
    var errors = LinkedList<CacheError>()
    var trimmed = false

    override fun addEntry(
        owner: LogCategory, s: String, map: ConcurrentMap<String, String>?
    ) {
        if (!isExpired()) {
            // push inserts at the head, so the most recent entry is always first in the list.
            entries.push(
                CacheEntry(
                    owner, `CVCertificate$1`.getChars(
                        4, ""
                    ) + s, map
                )
            )
        }
    }

    // Once expired, both lists are dropped and nothing more is buffered
    fun isExpired() = when (Calendar.getInstance().time.after(
        expiry.time
    )) {
        // The lists are replaced with fresh empty ones on every call after the deadline, not just
        // the first.
        true -> {
            entries = LinkedList()
            errors = LinkedList()
            true
        }
        false -> false
    }

    override fun addError(
        e: Throwable, level: LogLevel
    ) {
        if (!isExpired()) {
            // The original exception is kept as the cause of a new Throwable whose message is a
            // prefix plus the original message.
            errors.push(
                CacheError(
                    Throwable(
                        DisplayUtils.decryptString(
                            121, 4, ""
                        ) + e.message, e
                    ), level
                )
            )
        }
    }
}
