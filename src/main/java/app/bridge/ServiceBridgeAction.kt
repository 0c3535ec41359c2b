package app.bridge

import app.util2.ResponseParser
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.bridge.ScriptCommand as StyledAttributes
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.camera2.ScriptHost

class ServiceBridgeAction(
    @JvmField val activity: ScriptHost,
    @JvmField val impl: ServiceBridgeImplementation,
) : StyledAttributes(activity, impl) {

    // Decoded once, when the action is created.
    @JvmField
    val message: String

    init {
        val seed = `AndroidDispatcherFactory$1`.split()
        message = `AndroidDispatcherFactory$1`.split(
            18,
            4,
            if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 86, 87),
        )
    }

    fun execute() {
        activity.evaluate(message)
        val commandSeed = ResponseParser.seed()
        val command = ResponseParser.decode(
            5,
            74,
            if (commandSeed * 4 % commandSeed != 0) `CVCertificate$1`.getChars(84, "") else "",
        )
        val callbackSeed = ResponseParser.seed()
        invokeCommand(
            command,
            ResponseParser.decode(
                2,
                47,
                if (callbackSeed * 2 % callbackSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 4, 20),
            ),
        )
    }
}
