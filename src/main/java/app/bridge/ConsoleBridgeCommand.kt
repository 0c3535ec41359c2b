package app.bridge

import app.camera2.ScriptHost
import app.ui.DisplayUtils
import app.bridge.ScriptCommand as StyledAttributes
import app.util2.ResponseParser
import com.dorlevan.lambda.bridge.console.ConsoleBridge
import com.dorlevan.lambda.bridge.console.ConsoleBridgeImplementation
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class ConsoleBridgeCommand(val host: ScriptHost, consoleBridge: ConsoleBridgeImplementation) : StyledAttributes(host, consoleBridge) {
    val consoleBridge: ConsoleBridge = consoleBridge
    val key: String = `AwaitKt$1`.subSequence().let { seed ->
        `AwaitKt$1`.subSequence(
            if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(67, ""), 1)
    }

    fun execute() {
        host.evaluate(key)
        val seed = DisplayUtils.seed()
        val argument = DisplayUtils.decryptStringWithOffset(38, 5,
            if (seed * 5 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(103, 3, ""))
        val seed1 = DisplayUtils.seed()
        invokeCommand(argument, DisplayUtils.decryptStringWithOffset(1, 4,
            if (seed1 * 2 % seed1 != 0) ResponseParser.decode(90, 44, "") else ""))
    }
}
