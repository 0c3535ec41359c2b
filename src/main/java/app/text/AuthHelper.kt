/*
 * Acts as a single object that implements Evaluator, ListenerHolder and TaskContinuation and also
 * exposes static entry points. evaluate and resolve build request objects from a property map,
 * using keys produced by decode helpers. then passes a successful task's Bundle through and throws
 * otherwise. The getters read strings from the ConfigurationEngine singleton, and several extra
 * names forward to them. Every expansion method builds a new PlaceholderExpander and differs only
 * in the session, cursor and flag it passes. getAppKey tries two AppController lookups and returns
 * an empty string if anything fails.
 */
package app.text

import android.os.Bundle
import android.util.Log
import app.callback8.LogLevel2
import app.config.ConfigMessageMapper
import app.config4.ConfigurationEngine
import app.crypto.ListCursor
import app.database.DeviceInfoCollector
import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.ListenerHolder
import app.evaluation.TaggedRequest
import app.log.LogRouter
import app.placeholder.PlaceholderExpander
import random.RandomSource
import app.session2.CachedSession
import app.store.ConfigStore
import app.tasks.Task
import app.tasks.TaskContinuation
import app.ui2.AppController
import app.util2.ConfigLoader
import app.util2.ResponseParser
import java.io.IOException
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object AuthHelper : Evaluator, ListenerHolder, TaskContinuation<Bundle, Bundle?> {

    // Callers that take it as a provider write AuthHelper(): the one instance
    operator fun invoke(): AuthHelper = this

    override fun evaluate(props: Map<String, String>): TaggedRequest {
        // The first value is read with props[...] and may be null. The third uses getValue, which
        // throws NoSuchElementException when its key is absent.
        return TaggedRequest(
            props[CryptoHelper.decode(40, 4, "")],
            CryptoHelper.decode(30, 1, ""),
            props.getValue(CryptoHelper.decode(122, 4, "")),
        )
    }

    override fun resolve(props: Map<String, String>): ConfiguredEndpoint {
        return ConfiguredEndpoint(
            props[`DVCSConstructionException$1`.regionMatches("", 5, 100)],
            `DVCSConstructionException$1`.regionMatches("", 4, 125),
        )
    }

    override fun then(task: Task<Bundle>): Bundle? {
        if (task.isSuccessful) {
            return task.result
        }

        val tag = ResponseParser.decode(3, 49, "")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // The debug message is prepared but never written
            val length = task.exception.toString().length
            StringBuilder(length + 22)
            ResponseParser.decode(3, 123, "")
            ResponseParser.decode(3, 47, "")
        }

        // The task's exception is passed as the cause, so callers can reach the original failure
        // through the IOException.
        throw IOException(ResponseParser.decode(1, 100, ""), task.exception)
    }

    @JvmStatic
    fun getStoredConfig(): String {
        return ConfigurationEngine.getInstance().storedProfile
    }

    @JvmStatic
    fun getConfigValue(): String = ConfigurationEngine.getInstance().lastValue

    @JvmStatic
    fun getStoredConfig2(): String = ConfigurationEngine.getInstance().profile

    @JvmStatic
    fun getStoredConfig3(): String {
        // The cast requires preferences to be a DeviceInfoCollector; any other type throws
        // ClassCastException here.
        return (ConfigurationEngine.getInstance().preferences as DeviceInfoCollector).getStoredConfig()
    }

    // The names app.download.SessionManager reads the account under
    @JvmStatic
    fun getTitle(): String = getStoredConfig()

    @JvmStatic
    fun getUrl(): String = getConfigValue()

    @JvmStatic
    fun getToken(): String = getStoredConfig2()

    @JvmStatic
    fun getUserId(): String = getStoredConfig3()

    @JvmStatic
    fun getApiKey(): String = getAppKey()

    @JvmStatic
    fun decryptWith(session: CachedSession?, text: String?, cursor: ListCursor?): String {
        // Each call builds its own expander with new ConfigMessageMapper, ConfigStore and
        // RandomSource objects, so this object keeps nothing between calls. The final false
        // separates this path from encryptWith.
        return PlaceholderExpander(ConfigMessageMapper(), ConfigStore(), ConfigLoader, RandomSource())
            .expand(session, text, cursor, false)
    }

    // Other names callers use for decryptWith
    @JvmStatic
    fun decryptWithParams(session: CachedSession?, text: String?, cursor: ListCursor?): String = decryptWith(session, text, cursor)

    @JvmStatic
    fun resolve(session: CachedSession?, text: String?, cursor: ListCursor?): String = decryptWith(session, text, cursor)

    @JvmStatic
    fun resolveValue(session: CachedSession?, text: String?, cursor: ListCursor?): String = decryptWith(session, text, cursor)

    @JvmStatic
    fun encryptWith(session: CachedSession?, text: String?): String {
        // This is the only expansion that passes true as the last argument, and it always passes a
        // null cursor.
        return PlaceholderExpander(ConfigMessageMapper(), ConfigStore(), ConfigLoader, RandomSource())
            .expand(session, text, null, true)
    }

    @JvmStatic
    fun encrypt(session: CachedSession?, text: String?): String = encryptWith(session, text)

    @JvmStatic
    fun generateKey(text: String?, cursor: ListCursor?): String {
        // This path passes a null session and keeps only the text and cursor.
        return PlaceholderExpander(ConfigMessageMapper(), ConfigStore(), ConfigLoader, RandomSource())
            .expand(null, text, cursor, false)
    }

    @JvmStatic
    fun decrypt(text: String?, cursor: ListCursor?): String = generateKey(text, cursor)

    // -- App key retrieval --

    @JvmStatic
    fun getAppKey(): String {
        return try {
            var key = AppController.getInstance().resolveString(
                `AndroidDispatcherFactory$1`.split(100, 4, "")
            )
            // The fallback also runs on whitespace-only results: a first lookup of "  " counts as
            // blank, so the second key is tried.
            if (key == null || key.isBlank()) {
                key = AppController.getValue(
                    `AndroidDispatcherFactory$1`.split(82, 4, "")
                )
            }
            // If both lookups return null, the !! throws, and the catch below turns that into an
            // empty string.
            key!!
        } catch (e: Exception) {
            // Every exception, whether from either lookup or the null check, is logged at ERROR
            // level and the method returns "".
            LogRouter.onError(e, LogLevel2.ERROR)
            ""
        }
    }

    @JvmStatic
    fun decode(seedAdd: Int, size: Int, text: String): String = text
}
