/*
 * Success and Error compare by content: two Success instances are equal when their values are
 * equal, two Error instances when their codes match. A Success never equals an Error.
 */
package result

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import strings.StringDecoder
import texts.TextDecoder

/**
 * Simple disjoint union type representing either a [Success] value or [Error].
 *
 * @param T type of value
 */
sealed class Result2<out T> {

	/**
	 * @property value result
	 */
	class Success<out T>(internal val value: T) : Result2<T>() {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is Success<*>) return false

			if (value != other.value) return false

			return true
		}

		/**
		 * A null value hashes to 0, which stays consistent with equals treating two null-valued
		 * successes as equal.
		 */
		override fun hashCode(): Int = value?.hashCode() ?: 0

		/**
		 * The result is a fixed prefix, then the value, then a closing parenthesis.
		 */
		override fun toString(): String {
			val key = `HashSP800DRBG$1`.equals()
			return `HashSP800DRBG$1`.equals(3, if (key * 4 % key == 0) "" else StringDecoder.decode(109, 106, "")) + value + ')'
		}
	}

	/**
	 * @property code error code
	 */
	class Error<out T>(internal val code: Int) : Result2<T>() {
		override fun toString(): String {
			val key = `CVCertificate$1`.getChars()
			return `CVCertificate$1`.getChars(1, if (key * 5 % key == 0) "" else TextDecoder.decode(112, 69, "")) + code + ')'
		}

		/**
		 * The type parameter is ignored, so Error<String>(3) equals Error<Int>(3) and both hash to
		 * 3.
		 */
		override fun equals(other: Any?) = when {
			this === other -> true

			other !is Error<*> -> false

			else -> code == other.code
		}

		override fun hashCode() = code
	}
}
