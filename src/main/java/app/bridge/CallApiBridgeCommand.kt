package app.bridge

import app.camera2.ScriptHost
import app.bridge.ScriptCommand as StyledAttributes
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.lambda.bridge.callapi.CallApiBridge
import com.dorlevan.lambda.bridge.callapi.CallApiBridgeImplementation
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class CallApiBridgeCommand(val host: ScriptHost, callApiBridge: CallApiBridgeImplementation) : StyledAttributes(host, callApiBridge) {
    val callApiBridge: CallApiBridge = callApiBridge
    val key: String = CryptoHelper.seed().let { seed ->
        CryptoHelper.decryptString(31, 2,
            if (seed * 2 % seed != 0) DisplayUtils.decryptStringWithOffset(33, 50, "") else "")
    }

    fun execute() {
        host.evaluate(key)

        val seed = `DVCSConstructionException$1`.regionMatches()
        val argument = `DVCSConstructionException$1`.regionMatches(
            if (seed * 4 % seed != 0) ResponseParser.decode(74, 69, "") else "", 4, 89)
        val seed1 = `DVCSConstructionException$1`.regionMatches()
        invokeCommand(argument, `DVCSConstructionException$1`.regionMatches(
            if (seed1 * 3 % seed1 != 0) `AwaitKt$1`.subSequence("", 65) else "", 2, 43))
    }
}
