/*
 * Wraps one string, and equality and hash come from value alone; toString passes a built prefix,
 * value and ')' to StringOutlines.appendSeparated.
 */
package app.model6

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import strings.StringOutlines

class Label(val value: String) {
    override fun toString(): String {
        val seed = `HashSP800DRBG$1`.equals()
        return StringOutlines.appendSeparated(
            StringBuilder().append(
                `HashSP800DRBG$1`.equals(4, if (seed * 5 % seed == 0) "" else MessageStrings.concat(79, 94, ""))
            ),
            value,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Label) return false

        if (value != other.value) return false

        return true
    }

    /**
     * The hash is value's own hash, so equal Labels hash alike, as the equals and hashCode
     * contract requires.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }
}
