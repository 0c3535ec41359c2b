/*
 * Opens access rules from an identifier and remembers the last identifier that opened without
 * error in a key-value store under one fixed key. A null identifier or any failure is logged, then
 * the remembered identifier is tried instead.
 */
package app.cache

import app.access.AccessRules
import pipeline.error.TextException
import app.log.LogRouter
import logging.LogLevel
import storage.LocalKeyValueStore
import app.store.KeyValueStore
import app.text.CryptoHelper
import app.util2.ResponseParser
import app.lookup2.ResourceLookup

class CacheReader(
    store: ResponseParser, index: LocalKeyValueStore
) {
    val store: ResourceLookup = store
    val index: KeyValueStore = index
    val key: String = CryptoHelper.decryptString(
        108, 5, ""
    )

    fun read(s: String?): AccessRules? {
        try {
            // kept only once they read, so that unreadable rules fall back to the last good ones
            val rules = store.open(s ?: throw TextException(
                CryptoHelper.decryptString(
                    94, 4, ""
                )))
            index.store(key, s)
            return rules
        } catch (e: Exception) {
            LogRouter.onError(TextException(e.message), LogLevel.ERROR)
        }
        // This is reached after any exception, including the one thrown for a null identifier.
        return readFallback()
    }

    fun readFallback(): AccessRules? {
        try {
            // With nothing stored, the early return yields null without logging. A stored
            // identifier that fails to open is logged and also gives null.
            return store.open(index.resolve(key)
                ?: return null)
        } catch (e: Exception) {
            LogRouter.onError(
                TextException(e.message), LogLevel.ERROR
            )
        }
        return null
    }
}
