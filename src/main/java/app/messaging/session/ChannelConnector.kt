/*
 * Opens a socket channel in two steps: start stores the settings and prepares a ChannelHolder with
 * label, timeout and headers, then send attaches the payload and path, builds a SocketClient,
 * registers message handlers and connects. start must succeed before send, and send only proceeds
 * in ORDERED mode. Every failure in start, send or closeConnection goes through handleError, which
 * reports to the listener set by setListener.
 */
package app.messaging.session

import android.app.Application
import app.codec.StringCodec
import app.filter.MatcherChooser
import app.messaging.TextMessageHandler
import app.model4.ErrorSink
import app.model4.RecognitionResult
import app.model4.Token
import network.HttpMethod
import app.network.DefaultRequestBuilder
import app.socket.ChannelHolder
import app.socket.ConditionListener
import app.socket.SocketClient
import app.status.ApiException
import app.store.Store
import app.text.CryptoHelper
import registry.config.buildChainConfigs
import keys.Keyed
import keys.SettingsSource
import keys.SourceProvider
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.renvatec.ErrorReporter
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

open class ChannelConnector(
    private val deviceInfo: Keyed,
    private val sessionInfo: SettingsSource,
    private val keyProvider: SourceProvider,
    private val scheduler: Store,
    private val context: Application,
    private val errorMapper: MatcherChooser,
) : RecognitionResult {

    /**
     * Stays null until setListener is called; while null, errors are not reported and
     * createHandlers registers no handler.
     */
    private var listener: ErrorSink? = null
    /**
     * Assigned at the top of start, before anything that can throw, so it is set even when start
     * returns false.
     */
    private lateinit var config: Token
    private var session: ChannelHolder? = null
    private var transport: SocketClient? = null
    /**
     * One-shot extra headers: buildHeaders clears this list after copying it, so only the next
     * start picks them up.
     */
    private var headers: MutableList<Map<String, String>>? = null

    override fun setListener(listener: ErrorReporter) {
        this.listener = listener
    }

    override fun setHeaders(headers: MutableList<Map<String, String>>) {
        this.headers = headers
    }

    override fun start(settings: Token): Boolean {
        this.config = settings
        return try {
            // A non-positive startIndex falls back to 60 seconds: startIndex 0 gives 60000, 5000
            // gives 5000.
            val timeout = settings.startIndex.takeIf { it > 0 } ?: 60_000
            val method = when (settings.source) {
                RecognitionResult.Mode.ORDERED -> HttpMethod.POST
                RecognitionResult.Mode.RANDOM -> HttpMethod.SECONDARY
            }
            val builder = DefaultRequestBuilder()
            builder.setMethod(method)
            val holder = ChannelHolder(builder)
            holder.config.fromString(settings.label)
            holder.config.fromTimestamp(timeout.toLong())
            // The holder is stored before the header step, so a failure there still leaves a
            // session that send will accept.
            session = holder
            val params = buildHeaders().toMutableMap()
            // Entries from sessionInfo are added last and overwrite any buildHeaders entry with
            // the same key.
            params.putAll(sessionInfo.getSettings())
            if (params.isNotEmpty()) holder.config.fromParams(params.toMap())
            true
        } catch (e: Exception) {
            handleError(e)
            false
        }
    }

    override fun send(payload: ByteArray) {
        try {
            val holder = session
            // Guards against send before a start call; the thrown exception is caught below and
            // reported, not propagated.
            if (holder == null || !this::config.isInitialized) {
                val seed = `CVCertificate$1`.getChars()
                throw RuntimeException(
                    `CVCertificate$1`.getChars(4, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(68, ""))
                )
            }
            val settings = config
            // RANDOM-mode settings are rejected here, so only ORDERED sessions carry a payload.
            if (settings.source != RecognitionResult.Mode.ORDERED) {
                val seed = `CVCertificate$1`.getChars()
                throw RuntimeException(
                    `CVCertificate$1`.getChars(4, if (seed * 4 % seed != 0) StringCodec.decode(42, 100, "") else "")
                )
            }
            holder.config.fromBytes(payload)
            val pathSeed = `CVCertificate$1`.getChars()
            val uri = `CVCertificate$1`.getChars(
                2,
                if (pathSeed * 2 % pathSeed == 0) "" else `AndroidDispatcherFactory$1`.split(65, 37, "")
            )
            holder.config.fromPath(uri)
            val connection = holder.config.createConnection(context)
            val client = SocketClient(connection)
            // Stored so closeConnection can disconnect it; each send replaces the previous client
            // without disconnecting it.
            transport = client
            keyProvider.getSource()?.let { client.setHostnameVerifier(it) }
            val handlers = createHandlers()
            // Handlers are registered before connect, so they exist before the connection opens.
            for (handler in handlers) client.send(handler)
            client.connect()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    protected open fun handleError(e: Exception) {
        var code = ErrorSink.ErrorCode.DEFAULT
        var message = e.message ?: run {
            val seed = StringCodec.key()
            StringCodec.decode(37, 3, if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 1, 83))
        }
        // Only an ApiException whose error the mapper recognises changes the report: the message
        // becomes the numeric error code and the code comes from the match; everything else keeps
        // DEFAULT.
        if (e is ApiException) {
            val error = e.error
            val match = errorMapper.findMatch(error)
            if (match != null) {
                message = error.code.toString()
                code = match.options
            }
        }
        val sink = listener
        if (sink != null) {
            (sink as ErrorReporter).report(code, message)
        }
    }

    override fun closeConnection() {
        try {
            // Does nothing when send never created a client.
            transport?.disconnect()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    protected open fun createHandlers(): List<ConditionListener> {
        val list = ArrayList<ConditionListener>()
        // With no listener the list stays empty, so the client is connected with no handlers.
        listener?.let { sink ->
            val settings = config
            val set = buildChainConfigs()
            val matcher = MatcherChooser(set)
            list.add(TextMessageHandler(this, settings, sink, matcher))
        }
        return list
    }

    fun buildHeaders(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        val seed = CryptoHelper.key()
        // The device key is inserted first; a later caller header with the same key overwrites it.
        map[CryptoHelper.decode(55, 3, if (seed * 5 % seed == 0) "" else MessageStrings.concat(18, 97, ""))] = deviceInfo.getKey()
        if (headers?.isEmpty() == false) {
            headers?.forEach { m ->
                m.forEach { (k, v) ->
                    if (k.isNotEmpty() && v.isNotEmpty()) {
                        // Entries with an empty key or value are skipped; for duplicate keys
                        // across maps, the last one wins.
                        map[k] = v
                    }
                }
            }
            headers?.clear()
        }
        return map
    }
}
