/*
 * Groups four strings into one value compared field by field, with a hash over the same fields and
 * a labelled text form whose labels come from AwaitKt$1.subSequence. CompositeRecord embeds it, so
 * these equals and hashCode results feed into that class's own.
 */
package messaging.model

import app.ui.DisplayUtils
import app.util2.ResponseParser
import kotlinx.coroutines.`AwaitKt$1`

class StringQuad(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
) {
    /**
     * Each field hash is folded into result with the multiplier 31, so the same strings in a
     * different order generally hash differently.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringQuad) return false
        return first == other.first &&
            second == other.second &&
            third == other.third &&
            fourth == other.fourth
    }

    // Field labels are stored encoded and decoded on each call.
    override fun toString(): String = buildString {
        // Here the fallback text is the first argument and the number is the second. The fallback
        // stays empty when key * 4 % key is 0, and a key of 0 throws ArithmeticException.
        val key = `AwaitKt$1`.subSequence()
        append(
            `AwaitKt$1`.subSequence(
                if (key * 4 % key != 0) DisplayUtils.decode(122, 1, "") else "",
                3
            )
        )
        append(first)
        val key1 = `AwaitKt$1`.subSequence()
        append(
            `AwaitKt$1`.subSequence(
                if (key1 * 2 % key1 != 0) `AwaitKt$1`.subSequence("", 41) else "",
                1
            )
        )
        append(second)
        val key2 = `AwaitKt$1`.subSequence()
        append(
            `AwaitKt$1`.subSequence(
                if (key2 * 4 % key2 != 0) `AwaitKt$1`.subSequence("", 107) else "",
                1
            )
        )
        append(third)
        val key3 = `AwaitKt$1`.subSequence()
        append(
            `AwaitKt$1`.subSequence(
                if (key3 * 2 % key3 == 0) "" else ResponseParser.decode(15, 54, ""),
                4
            )
        )
        append(fourth)
        append(')')
    }
}
