/*
 * Reads height, maximum height and minimum height style strings from a view host and applies them
 * to Yoga layout properties. Each method looks up its value by a key computed at call time, stops
 * when the value is missing or empty, parses it as a dimension and passes it by unit to the
 * matching setter. Unhandled units are ignored. The methods share no state and need no call order.
 */
package app.layout2

import app.text.CryptoHelper
import app.util2.ResponseParser
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import style.StyleValueParser
import view.bridge.ViewHost

object SizeStyles {

    fun applyHeight(host: ViewHost, props: YogaProps) {
        val seed = `AwaitKt$1`.subSequence()
        // A null lookup ends the method and leaves props unchanged.
        val v = host.lookupString(`AwaitKt$1`.subSequence(if (seed * 3 % seed == 0) "" else CryptoHelper.decryptString(1, 72, ""), 4)) ?: return
        // An empty string is treated as unset, so the parser never receives it.
        if (v.isEmpty()) { return }
        val yv = StyleValueParser.parseDimension(v)
        // For example, a dimension with unit POINT and value 12 calls setHeight with 12.
        when (yv.unit) {
            YogaUnit.POINT -> props.setHeight(yv.value)
            YogaUnit.PERCENT -> props.setHeightPercent(yv.value)
            // Only height handles AUTO. The max and min methods drop it.
            YogaUnit.AUTO -> props.setHeightAuto()
            else -> {}
        }
    }

    fun applyMaxHeight(host: ViewHost, props: YogaProps) {
        val seed = `AndroidDispatcherFactory$1`.split()
        val v = host.lookupString(`AndroidDispatcherFactory$1`.split(54,4, if (seed * 5 % seed == 0) "" else MessageStrings.concat(58,78, ""))) ?: return
        if (v.isEmpty()) { return }
        val yv = StyleValueParser.parseDimension(v)
        // There is no AUTO branch here, so an auto value leaves the maximum height as it was.
        when (yv.unit) {
            YogaUnit.POINT -> props.setMaxHeight(yv.value)
            YogaUnit.PERCENT -> props.setMaxHeightPercent(yv.value)
            else -> {}
        }
    }

    fun applyMinHeight(host: ViewHost, props: YogaProps) {
        val seed = ResponseParser.nextRandom()
        val v = host.lookupString(ResponseParser.decode(4,97, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(8, ""))) ?: return
        if (v.isEmpty()) { return }
        val yv = StyleValueParser.parseDimension(v)
        // This uses the same unit routing as the maximum height, applied to the minimum bound.
        when (yv.unit) {
            YogaUnit.POINT -> props.setMinHeight(yv.value)
            YogaUnit.PERCENT -> props.setMinHeightPercent(yv.value)
            else -> {}
        }
    }
}
