package app.bridge

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation
import kotlinx.coroutines.`AwaitKt$1`
import app.bridge.ScriptCommand as StyledAttributes
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.camera2.ScriptHost

class TrackingBridgeAction(
    @JvmField val activity: ScriptHost,
    @JvmField val impl: TrackingBridgeImplementation,
) : StyledAttributes(activity, impl) {

    // Decoded once, when the action is created.
    @JvmField
    val message: String

    init {
        val seed = `DVCSConstructionException$1`.regionMatches()
        message = `DVCSConstructionException$1`.regionMatches(
            if (seed * 3 % seed == 0) "" else MessageStrings.concat(46, 50, ""),
            3,
            27,
        )
    }

    fun execute() {
        activity.evaluate(message)
        val commandSeed = MessageStrings.concat()
        val command = MessageStrings.concat(
            102,
            2,
            if (commandSeed * 4 % commandSeed == 0) "" else `HashSP800DRBG$1`.equals(17, ""),
        )
        val callbackSeed = MessageStrings.concat()
        invokeCommand(
            command,
            MessageStrings.concat(
                102,
                2,
                if (callbackSeed * 2 % callbackSeed != 0) `AwaitKt$1`.subSequence("", 107) else "",
            ),
        )
    }
}
