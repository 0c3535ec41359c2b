/*
 * A value type of eight strings whose equality and hash use every field in declaration order.
 * hashCode folds the fields through HashOutlines.combine with 31. toString puts a computed piece
 * before each field and ends by passing the builder, suffix and ')' to
 * StringOutlines.appendSeparated.
 */
package app.model6

import codec.CodecStrings
import hashing.HashOutlines
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import strings.StringOutlines
import text.TextDecoder

class CompositeRecord (
    val head: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String,
    val sixth: String,
    val seventh: String,
    val suffix: String
) {
    override fun hashCode(): Int {
        // The hash starts from head's hash times 31: for head "a" (hash 97) the start is 3007. Int
        // overflow wraps silently.
        val start = head.hashCode() * 31
        // Each step passes the running hash and 31 to HashOutlines.combine, so the result depends
        // on field order.
        val withSecond = HashOutlines.combine(second, start, 31)
        val withThird = HashOutlines.combine(third, withSecond, 31)
        val withFourth = HashOutlines.combine(fourth, withThird, 31)
        val withFifth = HashOutlines.combine(fifth, withFourth, 31)
        val withSixth = HashOutlines.combine(sixth, withFifth, 31)
        val withSeventh = HashOutlines.combine(seventh, withSixth, 31)
        // suffix's hash is added without a further multiply.
        return suffix.hashCode() + withSeventh
    }

    override fun toString(): String {
        // Before each field, a fresh seed uses a remainder test to pick the argument for the
        // subSequence call. That call yields the text appended ahead of the field.
        var seed = `AwaitKt$1`.subSequence()
        val withHead = StringBuilder().append(
            `AwaitKt$1`.subSequence(if (seed * 2 % seed != 0) `AndroidDispatcherFactory$1`.split(51, 13, "") else "", 4)
        ).append(head)
        seed = `AwaitKt$1`.subSequence()
        val withSecond = withHead.append(
            `AwaitKt$1`.subSequence(if (seed * 3 % seed != 0) TextDecoder.decode(23, 7, "") else "", 4)
        ).append(second)
        seed = `AwaitKt$1`.subSequence()
        val withThird = withSecond.append(
            `AwaitKt$1`.subSequence(if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(61, 57, "") else "", 3)
        ).append(third)
        seed = `AwaitKt$1`.subSequence()
        val withFourth = withThird.append(
            `AwaitKt$1`.subSequence(if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(53, ""), 4)
        ).append(fourth)
        seed = `AwaitKt$1`.subSequence()
        val withFifth = withFourth.append(
            `AwaitKt$1`.subSequence(if (seed * 3 % seed != 0) TextDecoder.decode(69, 30, "") else "", 4)
        ).append(fifth)
        seed = `AwaitKt$1`.subSequence()
        val withSixth = withFifth.append(
            `AwaitKt$1`.subSequence(if (seed * 5 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 41), 2)
        ).append(sixth)
        seed = `AwaitKt$1`.subSequence()
        val withSeventh = withSixth.append(
            `AwaitKt$1`.subSequence(if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(59, "") else "", 2)
        ).append(seventh)
        seed = `AwaitKt$1`.subSequence()
        // The last piece, then suffix and ')', go to StringOutlines.appendSeparated, and its
        // result is returned.
        return StringOutlines.appendSeparated(
            withSeventh.append(
                `AwaitKt$1`.subSequence(if (seed * 2 % seed != 0) CodecStrings.decode(111, 109, "") else "", 5)
            ),
            suffix,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once; null or any other class fails the type check
        // and yields false.
        if (this === other) return true

        if (other !is CompositeRecord) return false

        // Fields are compared in declaration order with String equality. These are the same fields
        // hashCode uses, so equal records hash alike.
        if (head != other.head) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        if (fifth != other.fifth) return false
        if (sixth != other.sixth) return false
        if (seventh != other.seventh) return false
        if (suffix != other.suffix) return false

        return true
    }
}
