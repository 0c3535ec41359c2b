package app.bridge

import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation
import kotlinx.coroutines.`AwaitKt$1`
import app.bridge.ScriptCommand as StyledAttributes
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.camera2.ScriptHost

class ErrorBridgeAction(
    @JvmField val activity: ScriptHost,
    @JvmField val impl: ErrorBridgeImplementation,
) : StyledAttributes(activity, impl) {

    // Decoded once, when the action is created.
    @JvmField
    val message: String

    init {
        val seed = `DVCSConstructionException$1`.regionMatches()
        message = `DVCSConstructionException$1`.regionMatches(
            if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(107, "") else "",
            4,
            24,
        )
    }

    fun execute() {
        activity.evaluate(message)
        val commandSeed = `AwaitKt$1`.subSequence()
        val command = `AwaitKt$1`.subSequence(
            if (commandSeed * 2 % commandSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 17, 119),
            4,
        )
        val callbackSeed = `AwaitKt$1`.subSequence()
        invokeCommand(
            command,
            `AwaitKt$1`.subSequence(
                if (callbackSeed * 3 % callbackSeed == 0) "" else `AwaitKt$1`.subSequence("", 90),
                5,
            ),
        )
    }
}
