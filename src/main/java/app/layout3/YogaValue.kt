/*
 * Holds a Yoga layout measurement as a float paired with its unit. Two instances are equal when
 * they share the same unit constant and their floats compare equal. hashCode combines the same two
 * fields, so equal values hash alike.
 */
package app.layout3

import app.ui.DisplayUtils
import com.facebook.yoga.YogaUnit
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class YogaValue(@JvmField val value: Float, @JvmField val unit: YogaUnit)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is YogaValue) return false
        if (unit !== other.unit) return false
        // compareTo rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0, matching
        // how Float.hashCode treats them.
        return value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int
    {
        return unit.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String
    {
        // The text is a decoded label, the unit, a second decoded label, the value, then a closing
        // parenthesis.
        val builder = StringBuilder()

        val seed = DisplayUtils.seed()
        builder.append(DisplayUtils.decode(69, 4, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 62, 73)))
        builder.append(unit)

        val nextSeed = DisplayUtils.seed()
        builder.append(DisplayUtils.decode(106, 2, if (nextSeed * 2 % nextSeed == 0) "" else `CVCertificate$1`.getChars(16, "")))
        builder.append(value)

        builder.append(')')

        return builder.toString()
    }
}
