package app.bridge

import app.camera2.ScriptHost
import app.ui.DisplayUtils
import app.bridge.ScriptCommand as StyledAttributes
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.lambda.bridge.cache.CacheBridge
import com.dorlevan.lambda.bridge.cache.CacheBridgeImplementation
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class CacheBridgeCommand(val host: ScriptHost, cacheBridge: CacheBridgeImplementation) : StyledAttributes(host, cacheBridge) {
    val cacheBridge: CacheBridge = cacheBridge
    val key: String = `DVCSConstructionException$1`.regionMatches().let { seed ->
        `DVCSConstructionException$1`.regionMatches(
            if (seed * 2 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(65, 117, ""), 4, 29)
    }

    fun execute() {
        host.evaluate(key)
        val seed = DisplayUtils.seed()
        val argument = DisplayUtils.decryptStringWithOffset(47, 5,
            if (seed * 2 % seed == 0) "" else `CVCertificate$1`.getChars(49, ""))
        val seed1 = DisplayUtils.seed()
        invokeCommand(argument, DisplayUtils.decryptStringWithOffset(101, 2,
            if (seed1 * 4 % seed1 == 0) "" else MessageStrings.concat(94, 14, "")))
    }
}
