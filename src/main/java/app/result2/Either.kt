/*
 * A Success carries a value and a Failure an integer code; Success uses Nothing on the error side
 * so it fits any Either with a matching value type.
 */
package app.result2

import app.text.CryptoHelper
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

sealed class Either<out E, out T> {

    class Success<T>(val value: T): Either<Nothing, T>() {

        /**
         * Equal only to another Success with an equal value, whatever the type argument; hashCode
         * hashes that same value, giving 0 for null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (value != other.value) return false
            return true
        }
        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }
        override fun toString(): String {
            // Builds a helper-supplied prefix, then the value and a closing parenthesis; Failure's
            // toString follows the same pattern with its code.
            val builder = StringBuilder()
            val split = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(94, 2,
                if (split * 5 % split != 0) `AndroidDispatcherFactory$1`.split(49, 92, "") else ""))
            builder.append(value)
            builder.append(')')
            return builder.toString()
        }

    }

    data class Failure<T>(val code:Int): Either<Int, T>() {

        override fun toString(): String {
            val builder = StringBuilder()
            val seed = CryptoHelper.seed()
            builder.append(CryptoHelper.decode(34, 2,
                if (seed * 5 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 89)))
            builder.append(code)
            builder.append(')')
            return builder.toString()
        }

    }

}
