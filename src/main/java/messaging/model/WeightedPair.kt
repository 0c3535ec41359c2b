/*
 * Pairs two ErrorWithCause values with a Double weight; the no-argument constructor uses
 * ErrorWithCause.DEFAULT on both sides and a weight of 1.0. Equality checks left and right by
 * reference but weight by value, and the hash combines the same three fields. toString labels each
 * field in the same way as the other model classes.
 */
package messaging.model

import app.text.CryptoHelper
import app.ui.DisplayUtils
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class WeightedPair(
    val left: ErrorWithCause,
    val right: ErrorWithCause,
    val weight: Double,
) {
    constructor() : this(
        left = ErrorWithCause.DEFAULT,
        right = ErrorWithCause.DEFAULT,
        weight = 1.0
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeightedPair) return false
        // With ===, two pairs whose sides are equal but distinct ErrorWithCause objects are not
        // equal. hashCode can still use left.hashCode, because identical references always give
        // identical hashes.
        return left === other.left &&
            right === other.right &&
            weight.equals(other.weight)
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    // Field labels are stored encoded and decoded on each call.
    override fun toString(): String = buildString {
        val key = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                85,
                5,
                if (key * 2 % key != 0) CryptoHelper.decode(67, 54, "") else ""
            )
        )
        append(left)
        val key1 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                37,
                4,
                if (key1 * 2 % key1 != 0) `HashSP800DRBG$1`.equals(38, "") else ""
            )
        )
        append(right)
        val key2 = `AndroidDispatcherFactory$1`.split()
        append(
            `AndroidDispatcherFactory$1`.split(
                49,
                4,
                if (key2 * 5 % key2 != 0) DisplayUtils.decode(3, 56, "") else ""
            )
        )
        append(weight)
        append(')')
    }
}
