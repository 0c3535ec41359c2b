/*
 * Holds color-space constants and an sRGB linearization helper, alongside unrelated conversions. A
 * KeyValueMessage protobuf, given as an object or as raw bytes, becomes a KeyValue. A type word
 * picks a condition class, and a component's expression decides which visibility accessibility
 * event it sends. convert and fromBytes route through fromProto and parseProto, so both interface
 * paths share one mapping.
 */
package app.color

import android.view.View
import expression.Value
import app.convert.ByteConverter
import app.error.Converter
import app.expression.ExpressionParser
import app.model5.KeyValue
import app.text.CryptoHelper
import app.ui.AccessibilityFlag
import app.ui.ComponentBase
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.KeyValueMessage
import filter.BooleanCondition
import filter.DoubleCondition
import filter.NotNullCondition
import filter.StringCondition
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object ColorConverter : Converter<KeyValue>, ByteConverter<KeyValue, KeyValueMessage> {
    /**
     * Each row sums to 1 (0.401288 + 0.650173 - 0.051461 = 1.0), so three equal input components
     * map to three equal outputs.
     */
    @JvmField
    val rgbToLmsMatrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    @JvmField
    val lmsToRgbMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Y is 100 to match the 0 to 100 scale that linearize returns.
     */
    @JvmField
    val whitePoint = floatArrayOf(
        95.047f, 100.0f, 108.883f
    )

    /**
     * The row sums reproduce whitePoint (0.41233894 + 0.35762063 + 0.18051042 = 0.95047, middle
     * row 1.0, last row 1.08883), so linearized white (100, 100, 100) lands on 95.047, 100,
     * 108.883.
     */
    @JvmField
    val rgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    /**
     * The result equals the evaluated condition in every branch, and is true when no expression is
     * found. An event is dispatched only when that condition differs from the view's current
     * visibility; the view itself is only read here.
     */
    @JvmStatic
    fun syncVisibility(handler: ComponentBase): Boolean {
        val isCurrentlyVisible = handler.view.visibility == View.VISIBLE
        var visibilityChanged = false

        val seed = ResponseParser.nextRandom()
        // A missing expression short-circuits with true and sends no event.
        val expr = handler.lookupString(ResponseParser.decode(5, 48, if (seed * 3 % seed != 0) `HashSP800DRBG$1`.equals(82, "") else ""))
            ?: return true

        val shouldBeVisible = ExpressionParser.evaluateCondition(expr)
        if (shouldBeVisible != isCurrentlyVisible) {
            if (shouldBeVisible) {
                handler.dispatchAccessibilityEvent(AccessibilityFlag.Shown)
                visibilityChanged = true
            } else {
                handler.dispatchAccessibilityEvent(AccessibilityFlag.Hidden)
                visibilityChanged = false
            }
        } else {
            visibilityChanged = shouldBeVisible
        }
        return visibilityChanged
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    override fun fromProto(proto: KeyValueMessage): KeyValue = KeyValue(proto.name, proto.value)

    @JvmStatic
    fun parseProto(bytes: ByteArray): KeyValue = fromProto(KeyValueMessage.parseFrom(bytes))

    /**
     * Lowercases expr and tests it against four strings built by
     * DVCSConstructionException$1.regionMatches. The first match picks the condition class;
     * anything unmatched falls back to NotNullCondition, the same as the first branch.
     */
    @JvmStatic
    fun createFormat(format: String, expr: String): Value {
        return when {
            expr.lowercase().equals(`DVCSConstructionException$1`.regionMatches().let { r -> `DVCSConstructionException$1`.regionMatches(if (r * 4 % r == 0) "" else `AndroidDispatcherFactory$1`.split(111, 37, ""), 5, 58) }) -> NotNullCondition(format)
            expr.lowercase().equals(`DVCSConstructionException$1`.regionMatches().let { r -> `DVCSConstructionException$1`.regionMatches(if (r * 4 % r != 0) `SignerLocation$1`.copyValueOf("", 65) else "", 3, 39) }) -> DoubleCondition(format)
            expr.lowercase().equals(`DVCSConstructionException$1`.regionMatches().let { r -> `DVCSConstructionException$1`.regionMatches(if (r * 5 % r == 0) "" else `AwaitKt$1`.subSequence("", 98), 4, 54) }) -> StringCondition(format)
            expr.lowercase().equals(`DVCSConstructionException$1`.regionMatches().let { r -> `DVCSConstructionException$1`.regionMatches(if (r * 4 % r == 0) "" else CryptoHelper.decode(66, 63, ""), 5, 33) }) -> BooleanCondition(format)
            else -> NotNullCondition(format)
        }
    }

    /**
     * Applies the sRGB transfer curve, then scales to 0 to 100. For 10, v = 0.0392 is under
     * 0.04045, giving 0.0392 / 12.92 * 100 = 0.30. For 128, ((0.502 + 0.055) / 1.055)^2.4 * 100 is
     * about 21.6, and 255 gives 100.
     */
    @JvmStatic
    fun linearize(component: Int): Float {
        val v = component / 255.0f
        val linear = if (v <= 0.04045f) v / 12.92f else Math.pow(((v + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        return linear * 100.0f
    }

    // Relative luminance Y for L* = 50
    @JvmStatic
    val thresholdY: Float
        get() = Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f

    /**
     * Both overrides delegate, so a change to fromProto covers every input path.
     */
    override fun convert(input: KeyValueMessage): KeyValue = fromProto(input)
    override fun fromBytes(bytes: ByteArray): KeyValue = parseProto(bytes)
}
