/*
 * Holds four strings, a Role and a nested StringQuad as one value with field-by-field equality, a
 * matching hash and a labelled text form. equals and hashCode cover the same six fields in the
 * same order, so equal records hash alike and can act as map or set keys. toString places a label
 * fetched from AndroidDispatcherFactory$1.split before each field and ends with a closing
 * parenthesis.
 */
package messaging.model

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class CompositeRecord(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val kind: Role,
    val inner: StringQuad,
) {
    /**
     * The running result is multiplied by 31 before each next field's hash is added, so field
     * order matters: swapping first and second generally gives a different hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + inner.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeRecord) return false
        // kind and inner are compared with ==, so the inner comparison relies on StringQuad.equals
        // matching the four strings.
        return first == other.first &&
            second == other.second &&
            third == other.third &&
            fourth == other.fourth &&
            kind == other.kind &&
            inner == other.inner
    }

    // Field labels are stored encoded and decoded on each call.
    override fun toString(): String = buildString {
        // Each label call gets a fresh key. The third argument is the empty string when key * 2 %
        // key is 0, and a key of 0 would make % throw ArithmeticException.
        val key = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                91,
                1,
                if (key * 2 % key != 0) `AwaitKt$1`.subSequence("", 109) else ""
            )
        )
        append(first)
        val key1 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                97,
                3,
                if (key1 * 2 % key1 == 0) "" else `CVCertificate$1`.getChars(32, "")
            )
        )
        append(second)
        val key2 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                39,
                3,
                if (key2 * 5 % key2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 36, 102)
            )
        )
        append(third)
        val key3 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                99,
                1,
                if (key3 * 2 % key3 != 0) `AndroidDispatcherFactory$1`.split(72, 19, "") else ""
            )
        )
        append(fourth)
        val key4 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                90,
                1,
                if (key4 * 4 % key4 == 0) "" else `AwaitKt$1`.subSequence("", 111)
            )
        )
        append(kind)
        val key5 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                55,
                3,
                if (key5 * 2 % key5 == 0) "" else `AwaitKt$1`.subSequence("", 66)
            )
        )
        append(inner)
        append(')')
    }
}
