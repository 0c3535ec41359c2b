/*
 * Runs a script on a fresh Duktape-backed script host that has a fixed set of host bridges bound
 * into it, then packages what the script produced into a RequestContext. evaluate wraps each
 * injected dependency in a bridge implementation and binds every bridge on one shared ScriptHost.
 * It then runs each bridge's execute step, sets the env globals and evaluates the formatted
 * script. Afterwards it reads back the logger's context, the command bridge's next value and the
 * error bridge's exception, then closes the engine. Each call builds its own host, so nothing
 * bound in one call is carried into the next.
 */
package app.model7

import androidx.biometric.k0_2
import app.bridge.CacheBridgeCommand
import app.bridge.CallApiBridgeCommand
import app.bridge.CommandBridgeCommand
import app.bridge.ConsoleBridgeCommand
import app.bridge.ContextLogger
import app.bridge.ErrorBridgeAction
import app.bridge.ServiceBridgeAction
import app.bridge.TrackingBridgeAction
import com.squareup.duktape.Duktape
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import dependencies.AppContext
import dependencies.ClickAction
import dependencies.ConfigFile
import dependencies.ConsoleSink
import dependencies.ErrorInfo
import dependencies.NetworkError
import dependencies.StringDecoder
import app.camera2.ScriptHost
import text.format.IndentFormatter
import format.StorageBase
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.util2.ResponseParser
import app.request.RequestContext
import storage.DefaultStorage
import app.ui.DisplayUtils

/**
 * Holds the collaborators that every evaluate call wires into bridges. console may be null and is
 * handed as is to the console bridge, debug reaches only the console bridge, and memoryLimit only
 * sizes the IndentFormatter that prepares the script.
 */
class LambdaContextFactory(
    val storage: StorageBase,
    val scheduler: ConfigFile,
    val callApi: StringDecoder,
    val console: ConsoleSink?,
    val cache: NetworkError,
    val service: ErrorInfo,
    val tracking: AppContext,
    val errorHandler: ClickAction,
    val contextProvider: ContextModel,
    val biometricHelper: k0_2,
    val debug: Boolean,
    val memoryLimit: Int
) {

    /**
     * Creates a new lambda context and executes the provided script
     * @param context Lambda context handed to the script
     * @param env Values set as globals on the script host, by key
     * @param script Script to execute
     */
    fun evaluate(context: Context, env: Map<String, String>, script: String): RequestContext {
        // Only the default storage implementation is supported
        storage as DefaultStorage
        // The storage cast just above throws ClassCastException for any StorageBase other than
        // DefaultStorage, so such a factory fails before this host is created.
        val scriptHost = ScriptHost(1)

        // contextLogger is built first because the call-api, cache and service bridge
        // implementations all take it, and contextSuccess is later obtained from it.
        val contextLogger = ContextLogger(
            logger = scriptHost,
            converter = contextProvider,
            promptHelper = biometricHelper,
            bridge = ContextBridgeImplementation(contextProvider, scheduler)
        )
        // The context bridge is bound under a name returned by a helper call, and the seed test
        // only chooses that call's last argument; every bridge below is bound the same way.
        val contextSeed = DisplayUtils.keySeed()
        contextLogger.logger.bindContext(
            DisplayUtils.decryptStringWithOffset(
                122, 1,
                if (contextSeed * 5 % contextSeed == 0) ""
                else `DVCSConstructionException$1`.regionMatches("", 45, 76)
            ),
            contextLogger.bridge
        )

        val callApiBridgeCommand = CallApiBridgeCommand(scriptHost, CallApiBridgeImplementation(contextLogger, callApi))
        val callApiSeed = MessageStrings.concat()
        callApiBridgeCommand.host.bindCallApi(
            MessageStrings.concat(
                40, 1,
                if (callApiSeed * 3 % callApiSeed != 0) `AwaitKt$1`.subSequence("", 45) else ""
            ),
            callApiBridgeCommand.callApiBridge
        )

        // CommandBridgeImplementation takes no dependency, and after the script its getNext
        // supplies the response.
        val commandBridgeCommand = CommandBridgeCommand(scriptHost, CommandBridgeImplementation())
        val commandSeed = MessageStrings.concat()
        commandBridgeCommand.host.bindCommand(
            MessageStrings.concat(
                30, 3,
                if (commandSeed * 4 % commandSeed != 0) `SignerLocation$1`.copyValueOf("", 29) else ""
            ),
            commandBridgeCommand.commandBridge
        )

        val cacheBridgeCommand = CacheBridgeCommand(scriptHost, CacheBridgeImplementation(contextLogger, cache))
        val cacheSeed = `AwaitKt$1`.subSequence()
        cacheBridgeCommand.host.bindCache(
            `AwaitKt$1`.subSequence(
                if (cacheSeed * 4 % cacheSeed != 0) `AndroidDispatcherFactory$1`.split(88, 5, "") else "",
                1
            ),
            cacheBridgeCommand.cacheBridge
        )

        val serviceBridgeAction = ServiceBridgeAction(scriptHost, ServiceBridgeImplementation(contextLogger, service))
        val serviceSeed = `HashSP800DRBG$1`.equals()
        serviceBridgeAction.activity.bindServices(
            `HashSP800DRBG$1`.equals(
                2,
                if (serviceSeed * 4 % serviceSeed != 0) `DVCSConstructionException$1`.regionMatches("", 38, 54) else ""
            ),
            serviceBridgeAction.impl
        )

        val trackingBridgeAction = TrackingBridgeAction(scriptHost, TrackingBridgeImplementation(tracking))
        val trackingSeed = `CVCertificate$1`.getChars()
        val trackingPrefix = if (trackingSeed * 3 % trackingSeed == 0) "" else ResponseParser.decode(85, 38, "")
        trackingBridgeAction.activity.bindTracking(
            `CVCertificate$1`.getChars(4, trackingPrefix),
            trackingBridgeAction.impl
        )

        // The error bridge is queried after the script through getException for the exception
        // stored in the RequestContext.
        val errorBridgeAction = ErrorBridgeAction(scriptHost, ErrorBridgeImplementation(errorHandler))
        val errorSeed = `CVCertificate$1`.getChars()
        val errorPrefix = if (errorSeed * 3 % errorSeed != 0) MessageStrings.concat(32, 36, "") else ""
        errorBridgeAction.activity.bindError(
            `CVCertificate$1`.getChars(3, errorPrefix),
            errorBridgeAction.impl
        )

        // The caller's context is logged under ContextLogger.contextKey before any bridge
        // executes.
        contextLogger.logEvent(mapOf(ContextLogger.contextKey to context))
        // The execute calls run in binding order: call-api, command, cache, service, tracking,
        // then error. The console bridge is bound and executed separately after them.
        callApiBridgeCommand.execute()
        commandBridgeCommand.execute()
        cacheBridgeCommand.execute()
        serviceBridgeAction.execute()
        trackingBridgeAction.execute()
        errorBridgeAction.execute()

        // console may be null here, and ConsoleBridgeImplementation also receives debug and
        // contextProvider.
        val consoleBridgeCommand =
            ConsoleBridgeCommand(scriptHost, ConsoleBridgeImplementation(console, debug, contextProvider))
        val consoleSeed = ResponseParser.keySeed()
        consoleBridgeCommand.host.bindConsole(
            ResponseParser.decode(
                4, 93,
                if (consoleSeed * 4 % consoleSeed != 0) DisplayUtils.decryptStringWithOffset(6, 56, "") else ""
            ),
            consoleBridgeCommand.consoleBridge
        )
        consoleBridgeCommand.execute()

        // Each env entry goes to setGlobal with its value first and its key second, and this
        // happens before the script runs. A lookup yielding null throws IllegalStateException with
        // a helper-built message, so the script is never evaluated.
        env.keys.forEach { key ->
            val variableName = env[key] ?: run {
                val messageSeed = `DVCSConstructionException$1`.regionMatches()
                throw IllegalStateException(
                    `DVCSConstructionException$1`.regionMatches(
                        if (messageSeed * 4 % messageSeed != 0)
                            `DVCSConstructionException$1`.regionMatches("", 41, 18)
                        else "",
                        3, 88
                    ).toString()
                )
            }
            scriptHost.setGlobal(variableName, key)
        }

        // The script is first passed through an IndentFormatter sized by memoryLimit. It is then
        // wrapped between a computed prefix and suffix, and trimIndent is applied to the joined
        // text.
        val scriptBlank = IndentFormatter(memoryLimit).alignBlocks(script)
        val prefixSeed = `DVCSConstructionException$1`.regionMatches()
        val scriptPrefix = `DVCSConstructionException$1`.regionMatches(
            if (prefixSeed * 3 % prefixSeed != 0) `HashSP800DRBG$1`.equals(49, "") else "",
            2, 25
        )
        val suffixSeed = `DVCSConstructionException$1`.regionMatches()
        val scriptSuffix = `DVCSConstructionException$1`.regionMatches(
            if (suffixSeed * 4 % suffixSeed != 0) `CVCertificate$1`.getChars(116, "") else "",
            2, 119
        )
        // The script is evaluated only after every bridge has executed and every global is set.
        scriptHost.evaluate(
            (("" + scriptPrefix + scriptBlank + scriptSuffix).trimIndent())
        )

        // Results are collected in a fixed order: the logger's context, then a snippet evaluated
        // through the command host whose outcome getNext reads, then a snippet through the error
        // host before getException. The Duktape state is closed only after all three values are
        // held.
        val contextSuccess = contextLogger.buildContext()
        val nextSeed = `DVCSConstructionException$1`.regionMatches()
        commandBridgeCommand.host.evaluate(
            `DVCSConstructionException$1`.regionMatches(
                if (nextSeed * 5 % nextSeed == 0) "" else `HashSP800DRBG$1`.equals(33, ""),
                2, 33
            )
        )
        val response = commandBridgeCommand.commandBridge.getNext()
        val exceptionSeed = `CVCertificate$1`.getChars()
        errorBridgeAction.activity.evaluate(
            `CVCertificate$1`.getChars(
                2,
                if (exceptionSeed * 3 % exceptionSeed != 0) `AwaitKt$1`.subSequence("", 16) else ""
            )
        )
        val exception = errorBridgeAction.impl.getException()
        // RequestContext takes the three results in the order context, response, exception.
        val requestContext = RequestContext(contextSuccess, response, exception)

        (scriptHost.state as Duktape).close()

        return requestContext
    }

    /**
     * Has nullable fields with the same names and types as the factory's constructor parameters.
     * debug defaults to false.
     */
    class LambdaContextBuilder {
        var storage: StorageBase? = null
        var scheduler: ConfigFile? = null
        var callApi: StringDecoder? = null
        var console: ConsoleSink? = null
        var cache: NetworkError? = null
        var service: ErrorInfo? = null
        var tracking: AppContext? = null
        var errorHandler: ClickAction? = null
        var contextProvider: ContextModel? = null
        var biometricHelper: k0_2? = null
        var debug = false
        /**
         * Unlike the other fields this is a val fixed at 10_000_000, so it cannot be changed on a
         * builder.
         */
        val memoryLimit = 10_000_000
    }
}
