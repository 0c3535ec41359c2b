/*
 * Reads border widths from a ViewHost and writes them onto Yoga layout props. applyBorder first
 * looks up a shorthand key. When that value is null or empty, it resolves four per-edge keys and
 * applies them to TOP, BOTTOM, LEFT and RIGHT in that order; otherwise it resolves one more key
 * and applies it to ALL. applyBorderEdge does the lookup, parsing and setting for a single edge,
 * so every branch goes through the same rules.
 */
package app.layout2

import app.ui.DisplayUtils
import app.util2.KeyHelper
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import style.StyleValueParser
import view.bridge.ViewHost

object BorderStyles {
    fun applyBorder(host: ViewHost, props: YogaProps) {
        // Each lookup key is computed at call time by a helper call from a seed and fixed numbers
        // rather than written as a literal.
        val shorthand = host.lookupString(
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(82, "") else "", 5, 70
                )
            }
        )

        // In this branch each edge is handled on its own, and an edge whose key has no value is
        // set to 0, so all four edges are written on every call.
        if (shorthand.isNullOrEmpty()) {
            val top = `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 35, 81), 4, 124
                )
            }
            applyBorderEdge(host, props, top, YogaEdge.TOP)
            val bottom = `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 3 % seed != 0) DisplayUtils.decode(110, 57, "") else "", 5, 59
                )
            }
            applyBorderEdge(host, props, bottom, YogaEdge.BOTTOM)

            val left = `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 3 % seed == 0) "" else KeyHelper.decode(30, 109, ""), 5, 99
                )
            }
            applyBorderEdge(host, props, left, YogaEdge.LEFT)

            val right = `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(8, ""), 4, 52
                )
            }
            applyBorderEdge(host, props, right, YogaEdge.RIGHT)
        } else {
            val borderSize = `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed == 0) "" else `AwaitKt$1`.subSequence("", 33), 5, 10
                )
            }
            // The shorthand value itself is not parsed; applyBorderEdge looks up borderSize as a
            // separate key and parses that value instead.
            applyBorderEdge(host, props, borderSize, YogaEdge.ALL)
        }
    }

    /**
     * specKey is a lookup key, not a value: it is resolved through host.lookupString before
     * parsing, so passing a literal width here would fail the lookup.
     */
    fun applyBorderEdge(host: ViewHost, props: YogaProps, specKey: String, edge: YogaEdge) {
        val raw = host.lookupString(specKey)
        // A missing or empty value resets the edge to 0 rather than leaving an earlier border in
        // place.
        if (raw.isNullOrEmpty()) {
            props.setBorder(edge, 0f)
            return
        }
        val dimension = StyleValueParser.parseDimension(raw)
        // Only POINT dimensions are applied; any other YogaUnit, such as PERCENT or AUTO, leaves
        // the edge's border as it was.
        when (dimension.unit) {
            YogaUnit.POINT -> props.setBorder(edge, dimension.value)
            else -> Unit
        }
    }
}
