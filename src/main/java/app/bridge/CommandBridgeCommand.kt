package app.bridge

import app.camera2.ScriptHost
import app.bridge.ScriptCommand as StyledAttributes
import app.util2.ResponseParser
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class CommandBridgeCommand(val host: ScriptHost, val commandBridge: CommandBridgeImplementation) : StyledAttributes(host, commandBridge) {
    val key: String = `DVCSConstructionException$1`.regionMatches().let { seed ->
        `DVCSConstructionException$1`.regionMatches(
            if (seed * 3 % seed == 0) "" else ResponseParser.decode(90, 38, ""), 2, 81)
    }

    fun execute() {
        host.evaluate(key)

        val seed = ResponseParser.seed()
        val argument = ResponseParser.decode(6, 107,
            if (seed * 4 % seed != 0) `SignerLocation$1`.copyValueOf("", 56) else "")
        val seed1 = ResponseParser.seed()
        invokeCommand(argument, ResponseParser.decode(2, 107,
            if (seed1 * 5 % seed1 != 0) `AndroidDispatcherFactory$1`.split(119, 86, "") else ""))
    }
}
