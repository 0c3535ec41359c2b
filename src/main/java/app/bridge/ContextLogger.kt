/*
 * Connects a script host to a context bridge. It evaluates scripts on the host, copies the
 * bridge's state into a new Context, and serializes Contexts through the converter for logging.
 * The companion object builds two strings once: a map key for finding a Context and a script that
 * is evaluated before each event is logged. buildContext reads the bridge only after its script
 * has been evaluated. logEvent needs its caller to supply a map that holds a Context under
 * contextKey.
 */
package app.bridge

import androidx.biometric.k0_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.model7.ContextModel
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.camera2.ScriptHost
import strings.StringDecoder
import app.bridge.ScriptCommand as StyledAttributes
import text.TextCodec

/**
 * The constructor hands logger and bridge to the superclass as scriptHost and contextBridge, so
 * this class and its superclass work on the same host and bridge objects.
 */
class ContextLogger(
    @JvmField val logger: ScriptHost,
    @JvmField val converter: ContextModel,
    @JvmField val promptHelper: k0_2,
    @JvmField val bridge: ContextBridgeImplementation,
) : StyledAttributes(
    scriptHost = logger,
    contextBridge = bridge,
) {
    companion object {
        @JvmField
        val contextKey: String

        @JvmField
        val logTag: String

        /**
         * Both strings are computed once, when the class is initialized. If this block throws, the
         * JVM leaves the class unusable for every later access.
         */
        init {
            val key = MessageStrings.concat()
            contextKey = MessageStrings.concat(103, 3, if (key * 5 % key != 0) `SignerLocation$1`.copyValueOf("", 70) else "")
            val key1 = MessageStrings.concat()
            logTag = MessageStrings.concat(119, 6, if (key1 * 2 % key1 != 0) `HashSP800DRBG$1`.equals(93, "") else "")
        }
    }

    /**
     * Evaluates a script on the host, then builds a new [Context] by copying
     * all properties from the current [bridge] implementation into a [Context.Builder].
     *
     * @return a fully populated [Context] instance.
     */
    fun buildContext(): Context {
        // The script string is rebuilt on each call and evaluated before any bridge property is
        // read.
        val key = `HashSP800DRBG$1`.equals()
        val script = `HashSP800DRBG$1`.equals(4, if (key * 3 % key != 0) `AndroidDispatcherFactory$1`.split(86, 65, "") else "")
        logger.evaluate(script)
        val contextBuilder = Context.Builder()
        // The builder receives eleven properties, one setter call each. A property added to the
        // bridge is left out of the Context unless a matching call is added here.
        contextBuilder.setId(bridge.id)
        contextBuilder.setModule(bridge.module)
        contextBuilder.setInstanceId(bridge.instanceId)
        contextBuilder.setType(bridge.type)
        contextBuilder.setRegisters(bridge.registers)
        contextBuilder.setNewRegisters(bridge.newRegisters)
        contextBuilder.setArrays(bridge.arrays)
        contextBuilder.setNewArrays(bridge.newArrays)
        contextBuilder.setSelectedRowIndex(bridge.selectedRowIndex)
        contextBuilder.setModifiedRegisters(bridge.modifiedRegisters)
        contextBuilder.setModifiedArrays(bridge.modifiedArrays)

        return contextBuilder.build()
    }

    /**
     * Evaluates [logTag], then takes the [Context] stored under [contextKey]
     * in [parameters], serializes it and passes it on via [dispatch].
     *
     * @param parameters a map containing the context under [contextKey].
     */
    fun logEvent(parameters: Map<String, Any>) {
        logger.evaluate(logTag)
        // An absent entry or a value of another type makes this cast throw, so nothing is
        // dispatched without a Context.
        val context = parameters[contextKey] as Context
        val payload = converter.serialize(context)
        val key = `DVCSConstructionException$1`.regionMatches()
        // first and second become dispatch's leading arguments. separator and suffix are spliced
        // into the payload ahead of the two number literals.
        val first = `DVCSConstructionException$1`.regionMatches(if (key * 4 % key != 0) `AwaitKt$1`.subSequence("", 74) else "", 3, 100)
        val key1 = `DVCSConstructionException$1`.regionMatches()
        val second = `DVCSConstructionException$1`.regionMatches(if (key1 * 3 % key1 != 0) MessageStrings.concat(47, 114, "") else "", 6, 44)
        val key2 = `DVCSConstructionException$1`.regionMatches()
        val separator = `DVCSConstructionException$1`.regionMatches(if (key2 * 3 % key2 != 0) TextCodec.decode(121, 97, "") else "", 2, 32)
        val key3 = `DVCSConstructionException$1`.regionMatches()
        val suffix = `DVCSConstructionException$1`.regionMatches(if (key3 * 4 % key3 != 0) StringDecoder.decode(5, 80, "") else "", 4, 69)
        // Serialized context followed by the numbers 800000 and 819999
        dispatch(first, second, "$payload${separator}800000${suffix}819999")
    }

    /**
     * Evaluates a script made of a prefix, the serialized [context] and a closing parenthesis.
     */
    fun logContext(context: Context) {
        // This uses the same converter as logEvent, so both methods log a Context in the same
        // serialized form.
        val payload = converter.serialize(context)
        val key = `AndroidDispatcherFactory$1`.split()
        val prefix = `AndroidDispatcherFactory$1`.split(5, 4, if (key * 3 % key != 0) `CVCertificate$1`.getChars(18, "") else "")
        // Only the closing parenthesis is added here; any opening text must come from prefix.
        val logLine = "$prefix$payload)"
        logger.evaluate(logLine)
    }
}
