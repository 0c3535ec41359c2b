/*
 * Reads three size strings for a view from its ViewHost, parses each with StyleValueParser into a
 * value and a YogaUnit, and writes the result into the given YogaProps. Each method follows the
 * same path: look up the string, stop if it is null or empty, parse it, then pick the YogaProps
 * setter by unit. The methods share no state, so they may be called in any order.
 */
package app.layout2

import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.KeyHelper
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import style.StyleValueParser
import view.bridge.ViewHost

object StyleYogaApplier {
    /**
     * A unit other than PERCENT or POINT, such as AUTO, leaves the max width unset.
     */
    @JvmStatic
    fun applyMaxWidth(view: ViewHost, props: YogaProps) {
        // The lookup key is decoded at runtime.
        val seed = CryptoHelper.seed()
        val rawString = view.lookupString(CryptoHelper.decode(120, 4,
                if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 62, 55))) ?: return
        // An empty string stops here, so the parser only ever sees non-empty text.
        if (rawString.isEmpty())
            return

        val dimension = StyleValueParser.parseDimension(rawString)
        val value = dimension.value
        // For example, a PERCENT dimension with value 50 calls setMaxWidthPercent(50), while a
        // POINT dimension with value 50 calls setMaxWidth(50).
        when (dimension.unit) {
            YogaUnit.PERCENT -> {
                props.setMaxWidthPercent(value)
            }
            YogaUnit.POINT -> {
                props.setMaxWidth(value)
            }
            else -> {}
        }
    }

    /**
     * Follows the same path as applyMaxWidth but writes the min width, and ignores units other
     * than PERCENT and POINT.
     */
    @JvmStatic
    fun applyMinWidth(view: ViewHost, props: YogaProps) {
        // The lookup key is decoded at runtime.
        val seed = KeyHelper.seed()
        val rawString = view.lookupString(KeyHelper.decode(3, 4,
                if (seed * 3 % seed != 0) DisplayUtils.decode(12, 33, "") else "")) ?: return
        if (rawString.isEmpty())
            return

        val dimension = StyleValueParser.parseDimension(rawString)
        val value = dimension.value
        when (dimension.unit) {
            YogaUnit.PERCENT -> {
                props.setMinWidthPercent(value)
            }
            YogaUnit.POINT -> {
                props.setMinWidth(value)
            }
            else -> {}
        }
    }

    /**
     * Only this method handles AUTO, and it calls setWidthAuto without reading the parsed value.
     */
    @JvmStatic
    fun applyWidth(view: ViewHost, props: YogaProps) {
        // The lookup key is decoded at runtime.
        val seed = `CVCertificate$1`.getChars()
        val rawString = view.lookupString(`CVCertificate$1`.getChars(5,
                if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 111) else "")) ?: return
        if (rawString.isEmpty())
            return

        val dimension = StyleValueParser.parseDimension(rawString)

        when (dimension.unit) {
            YogaUnit.AUTO -> {
                props.setWidthAuto()
            }
            YogaUnit.PERCENT -> {
                props.setWidthPercent(dimension.value)
            }
            YogaUnit.POINT -> {
                props.setWidth(dimension.value)
            }
            else -> {}
        }
    }
}
