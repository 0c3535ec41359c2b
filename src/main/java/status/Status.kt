/*
 * Defines an abstract retryable status that carries a retry count, plus fifteen nested concrete
 * kinds. Each kind fixes an integer code from 0 to 14 and fills in its name and description from
 * string helper calls when it is constructed. Each kind's constructor argument is stored twice: it
 * is passed up as retryCount, which getRetryCount returns, and it is kept as number, which
 * equality, hashing and toString read. equals and hashCode combine code, name, description and
 * number, so two instances of the same kind with equal counts match only when the helper calls
 * gave them equal strings. toString interleaves helper-made labels with code, name and description
 * in a StringBuilder, then hands that builder, number and ')' to b_2.d.
 */
package status

import androidx.activity.b_2
import cipher.StringCipher
import codec.TextCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import encoding.StringEncoding
import hashing.HashOutlines as HashMixer
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

// Names, descriptions and toString labels of the subclasses are decoded at run time.
abstract class Status(@JvmField val retryCount: Int) : RetryableErrorInfo {

    final override fun getRetryCount(): Int {
        return retryCount
    }
    /**
     * Kind with code 0. Kotlin classes are final unless marked open, so the is-check in equals
     * accepts only instances of exactly this class. The constructor argument goes both to Status
     * as retryCount and into number, so the two always hold the same value.
     */
    class Status0(number: Int) : Status(number) {
        override val code = 0
        override val name: String
        override val description: String
        /**
         * Kept as its own field although it always equals retryCount; equals, hashCode and
         * toString read this one rather than the inherited field.
         */
        val number = number

        /**
         * Runs once per construction, after the Status constructor has stored retryCount. name is
         * assigned before description, and both are vals, so neither changes afterwards.
         */
        init {
            // This seed only steers which string is passed as the first argument below. It must be
            // nonzero, because % by zero throws ArithmeticException.
            val seed = `SignerLocation$1`.copyValueOf()
            // Worked case: with seed 9, seed * 2 is 18 and 18 % 9 is 0, so the empty string is
            // passed along with 3. Only a nonzero remainder would pass the getChars result
            // instead.
            name = `SignerLocation$1`.copyValueOf(
                if (seed * 2 % seed != 0) `CVCertificate$1`.getChars(103, "") else "", 3)
            val seed1 = `SignerLocation$1`.copyValueOf()
            description = `SignerLocation$1`.copyValueOf(
                if (seed1 * 2 % seed1 != 0) `CVCertificate$1`.getChars(113, "") else "", 5)
        }

        /**
         * Compares code, name, description and number in that order and stops at the first
         * mismatch. Once the type check passes, both codes are 0, so the outcome rests on the two
         * strings and number.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status0) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Reads the same four fields as equals, so equal instances hash alike. With code 0 the
         * start value is 0 * 31 = 0. HashMixer.mix then folds in name and description with factor
         * 31, and number is added last, so Status0(3) ends 3 above the mixed value, with Int
         * wrap-around.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result
        }
        /**
         * Appends four labels interleaved with code, name and description, fetching a fresh seed
         * before each label just as init does. The last label is appended, but number is not.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `AndroidDispatcherFactory$1`.split()
            val builder1 = builder.append(`AndroidDispatcherFactory$1`.split(89, 2,
                if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(56, ""))).append(code)
            val seed1 = `AndroidDispatcherFactory$1`.split()
            val builder2 = builder1.append(`AndroidDispatcherFactory$1`.split(49, 3,
                if (seed1 * 4 % seed1 != 0) n_2.concat(46, 36, "") else "")).append(name)
            val seed2 = `AndroidDispatcherFactory$1`.split()
            val builder3 = builder2.append(`AndroidDispatcherFactory$1`.split(46, 2,
                if (seed2 * 5 % seed2 == 0) "" else `AndroidDispatcherFactory$1`.split(87, 76, ""))).append(description)
            val seed3 = `AndroidDispatcherFactory$1`.split()
            // number is passed separately rather than appended, and whatever b_2.d returns is the
            // string callers get.
            return b_2.d(builder3.append(`AndroidDispatcherFactory$1`.split(41, 2,
                if (seed3 * 4 % seed3 == 0) "" else `SignerLocation$1`.copyValueOf("", 111))), number, ')')
        }
    }

    /**
     * Kind with code 1. It has the same shape as Status0, but its strings come from subSequence
     * with trailing arguments 2 for name and 1 for description.
     */
    class Status1(number: Int) : Status(number) {
        override val code = 1
        override val name: String
        override val description: String
        val number = number

        init {
            // Each seed is fetched just before its use and used for only one choice; a zero seed
            // would throw ArithmeticException at the % that follows.
            val seed = `AwaitKt$1`.subSequence()
            // With seed 6, 6 * 4 = 24 and 24 % 6 = 0, so the != 0 test fails and the empty string
            // goes in.
            name = `AwaitKt$1`.subSequence(
                if (seed * 4 % seed != 0) n_2.concat(66, 112, "") else "", 2)
            val seed1 = `AwaitKt$1`.subSequence()
            description = `AwaitKt$1`.subSequence(
                if (seed1 * 2 % seed1 == 0) "" else `SignerLocation$1`.copyValueOf("", 79), 1)
        }

        /**
         * Instances of different kinds never compare equal, even with the same number, because
         * this check demands Status1 exactly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status1) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Starts from 1 * 31 = 31 before name and description are mixed in. Because the number is
         * added unmixed at the end, Status1(0) and Status1(1) differ by exactly 1 whenever their
         * strings match.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * Labels here come from HashSP800DRBG$1.equals, called with first arguments 3, 6, 3 and 5.
         * Each label's second argument is again picked by a fresh seed test.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `HashSP800DRBG$1`.equals()
            val builder1 = builder.append(`HashSP800DRBG$1`.equals(3,
                if (seed * 4 % seed != 0) StringCipher.decode(122, 77, "") else "")).append(code)
            val seed1 = `HashSP800DRBG$1`.equals()
            val builder2 = builder1.append(`HashSP800DRBG$1`.equals(6,
                if (seed1 * 3 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 63) else "")).append(name)
            val seed2 = `HashSP800DRBG$1`.equals()
            val builder3 = builder2.append(`HashSP800DRBG$1`.equals(3,
                if (seed2 * 3 % seed2 != 0) TextCodec.decode(95, 92, "") else "")).append(description)
            val seed3 = `HashSP800DRBG$1`.equals()
            return b_2.d(builder3.append(`HashSP800DRBG$1`.equals(5,
                if (seed3 * 5 % seed3 != 0) `AndroidDispatcherFactory$1`.split(80, 125, "") else "")), number, ')')
        }
    }

    /**
     * Kind with code 2, whose name and description come from TextCodec.decode with leading
     * arguments 85, 4 and 66, 3.
     */
    class Status2(number: Int) : Status(number) {
        override val code = 2
        override val name: String
        override val description: String
        val number = number

        init {
            // Trace: with seed 5, 5 * 3 = 15 and 15 % 5 = 0, so decode receives the empty string
            // as its third argument.
            val seed = TextCodec.seed()
            name = TextCodec.decode(85, 4,
                if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(5, "") else "")
            val seed1 = TextCodec.seed()
            description = TextCodec.decode(66, 3,
                if (seed1 * 4 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 80) else "")
        }

        /**
         * number compares equal only when both instances were built with the same count, because
         * number is copied straight from the constructor.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status2) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value is 2 * 31 = 62. Any change to name, description or number changes the inputs
         * here, so the hash stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * Every toString call repeats all the helper calls; nothing is cached between calls, so
         * each call costs four seed fetches and four label calls.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = TextCodec.seed()
            val builder1 = builder.append(TextCodec.decode(14, 2,
                if (seed * 5 % seed == 0) "" else StringEncoding.decode(114, 100, ""))).append(code)
            val seed1 = TextCodec.seed()
            val builder2 = builder1.append(TextCodec.decode(86, 3,
                if (seed1 * 5 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 42) else "")).append(name)
            val seed2 = TextCodec.seed()
            val builder3 = builder2.append(TextCodec.decode(102, 1,
                if (seed2 * 5 % seed2 == 0) "" else `AndroidDispatcherFactory$1`.split(5, 120, ""))).append(description)
            val seed3 = TextCodec.seed()
            return b_2.d(builder3.append(TextCodec.decode(61, 3,
                if (seed3 * 2 % seed3 == 0) "" else `HashSP800DRBG$1`.equals(6, ""))), number, ')')
        }
    }

    /**
     * Kind with code 3. Its init draws from StringEncoding, while its toString labels come from
     * CVCertificate$1.getChars.
     */
    class Status3(number: Int) : Status(number) {
        override val code = 3
        override val name: String
        override val description: String
        val number = number

        init {
            // A negative seed behaves the same way: -4 * 3 = -12, and -12 % -4 is 0 in Kotlin, so
            // the empty string is still chosen.
            val seed = StringEncoding.seed()
            name = StringEncoding.decode(23, 3,
                if (seed * 3 % seed != 0) TextCodec.decode(105, 123, "") else "")
            val seed1 = StringEncoding.seed()
            description = StringEncoding.decode(44, 5,
                if (seed1 * 5 % seed1 == 0) "" else `AndroidDispatcherFactory$1`.split(65, 97, ""))
        }

        /**
         * The code check cannot fail after the type check, since both sides hold 3; the strings
         * and number decide.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status3) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 3 * 31 = 93. With number 2, the result is the mixed value plus 2, wrapping
         * on Int overflow.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * getChars is called with leading arguments 2, 2, 3 and 3 for the four labels. code, name
         * and description follow the first three labels in that order.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `CVCertificate$1`.getChars()
            val builder1 = builder.append(`CVCertificate$1`.getChars(2,
                if (seed * 3 % seed == 0) "" else StringEncoding.decode(77, 86, ""))).append(code)
            val seed1 = `CVCertificate$1`.getChars()
            val builder2 = builder1.append(`CVCertificate$1`.getChars(2,
                if (seed1 * 5 % seed1 != 0) `DVCSConstructionException$1`.regionMatches("", 67, 73) else "")).append(name)
            val seed2 = `CVCertificate$1`.getChars()
            val builder3 = builder2.append(`CVCertificate$1`.getChars(3,
                if (seed2 * 2 % seed2 != 0) StringCipher.decode(61, 10, "") else "")).append(description)
            val seed3 = `CVCertificate$1`.getChars()
            return b_2.d(builder3.append(`CVCertificate$1`.getChars(3,
                if (seed3 * 4 % seed3 != 0) `SignerLocation$1`.copyValueOf("", 85) else "")), number, ')')
        }
    }

    /**
     * Kind with code 4, filled in through n_2.concat with leading arguments 93, 5 for name and
     * 109, 3 for description.
     */
    class Status4(number: Int) : Status(number) {
        override val code = 4
        override val name: String
        override val description: String
        val number = number

        init {
            // As in the other kinds, a nonzero seed is a precondition of the % below.
            val seed = n_2.concat()
            name = n_2.concat(93, 5,
                if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(79, 64, "") else "")
            val seed1 = n_2.concat()
            description = n_2.concat(109, 3,
                if (seed1 * 2 % seed1 != 0) `HashSP800DRBG$1`.equals(126, "") else "")
        }

        /**
         * The same field-by-field comparison as the other kinds, limited to Status4 instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status4) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 4 * 31 = 124 before the two strings are mixed in.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * The labels use the same helper as Status1's toString but with different first arguments
         * (5, 2, 2, 5), so the two kinds' output differs in its labels as well as its fields.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `HashSP800DRBG$1`.equals()
            val builder1 = builder.append(`HashSP800DRBG$1`.equals(5,
                if (seed * 4 % seed != 0) TextCodec.decode(22, 72, "") else "")).append(code)
            val seed1 = `HashSP800DRBG$1`.equals()
            val builder2 = builder1.append(`HashSP800DRBG$1`.equals(2,
                if (seed1 * 2 % seed1 != 0) TextCodec.decode(81, 114, "") else "")).append(name)
            val seed2 = `HashSP800DRBG$1`.equals()
            val builder3 = builder2.append(`HashSP800DRBG$1`.equals(2,
                if (seed2 * 4 % seed2 != 0) `CVCertificate$1`.getChars(13, "") else "")).append(description)
            val seed3 = `HashSP800DRBG$1`.equals()
            return b_2.d(builder3.append(`HashSP800DRBG$1`.equals(5,
                if (seed3 * 2 % seed3 != 0) `HashSP800DRBG$1`.equals(19, "") else "")), number, ')')
        }
    }

    /**
     * Kind with code 5, whose strings come from StringEncoding.decode with leading arguments 78, 5
     * and 92, 3.
     */
    class Status5(number: Int) : Status(number) {
        override val code = 5
        override val name: String
        override val description: String
        val number = number

        init {
            val seed = StringEncoding.seed()
            // The test is written with == 0, the reverse of Status4's form. Either way, the empty
            // string is sent whenever the remainder is 0: with seed 4, 4 * 5 = 20 and 20 % 4 = 0.
            name = StringEncoding.decode(78, 5,
                if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(89, ""))
            val seed1 = StringEncoding.seed()
            description = StringEncoding.decode(92, 3,
                if (seed1 * 2 % seed1 == 0) "" else `SignerLocation$1`.copyValueOf("", 109))
        }

        /**
         * Returns false as soon as one field differs, so later fields are never read in that case.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status5) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 5 * 31 = 155 before name and description are mixed in.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * TextCodec supplies both the seeds and the labels here, with leading arguments 36, 4,
         * then 65, 5, then 30, 1, then 23, 2.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = TextCodec.seed()
            val builder1 = builder.append(TextCodec.decode(36, 4,
                if (seed * 5 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 100, 29) else "")).append(code)
            val seed1 = TextCodec.seed()
            val builder2 = builder1.append(TextCodec.decode(65, 5,
                if (seed1 * 2 % seed1 != 0) `HashSP800DRBG$1`.equals(50, "") else "")).append(name)
            val seed2 = TextCodec.seed()
            val builder3 = builder2.append(TextCodec.decode(30, 1,
                if (seed2 * 3 % seed2 != 0) `CVCertificate$1`.getChars(28, "") else "")).append(description)
            val seed3 = TextCodec.seed()
            return b_2.d(builder3.append(TextCodec.decode(23, 2,
                if (seed3 * 3 % seed3 != 0) StringCipher.decode(77, 76, "") else "")), number, ')')
        }
    }

    /**
     * Kind with code 6. Its strings come from n_2.concat, as in Status4, but with leading
     * arguments 75, 5 and 91, 3.
     */
    class Status6(number: Int) : Status(number) {
        override val code = 6
        override val name: String
        override val description: String
        val number = number

        init {
            // With seed 3, 3 * 5 = 15 and 15 % 3 = 0, so the == 0 branch passes the empty string.
            val seed = n_2.concat()
            name = n_2.concat(75, 5,
                if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 119, 32))
            val seed1 = n_2.concat()
            description = n_2.concat(91, 3,
                if (seed1 * 4 % seed1 == 0) "" else `HashSP800DRBG$1`.equals(105, ""))
        }

        /**
         * A Status6 and a Status4 built with the same count are still unequal, because the
         * is-check rejects the other kind first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status6) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 6 * 31 = 186 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * The first arguments to the label helper are 4, 1, 4 and 4; only the seed test decides
         * the second argument.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `HashSP800DRBG$1`.equals()
            val builder1 = builder.append(`HashSP800DRBG$1`.equals(4,
                if (seed * 2 % seed == 0) "" else n_2.concat(80, 34, ""))).append(code)
            val seed1 = `HashSP800DRBG$1`.equals()
            val builder2 = builder1.append(`HashSP800DRBG$1`.equals(1,
                if (seed1 * 5 % seed1 != 0) TextCodec.decode(74, 108, "") else "")).append(name)
            val seed2 = `HashSP800DRBG$1`.equals()
            val builder3 = builder2.append(`HashSP800DRBG$1`.equals(4,
                if (seed2 * 3 % seed2 == 0) "" else StringCipher.decode(95, 27, ""))).append(description)
            val seed3 = `HashSP800DRBG$1`.equals()
            return b_2.d(builder3.append(`HashSP800DRBG$1`.equals(4,
                if (seed3 * 5 % seed3 == 0) "" else TextCodec.decode(48, 39, ""))), number, ')')
        }
    }

    /**
     * Kind with code 7, whose strings come from AndroidDispatcherFactory$1.split with leading
     * arguments 30, 2 and 26, 2.
     */
    class Status7(number: Int) : Status(number) {
        override val code = 7
        override val name: String
        override val description: String
        val number = number

        init {
            // The seed is read once per field, so name and description may be steered by different
            // seed values.
            val seed = `AndroidDispatcherFactory$1`.split()
            name = `AndroidDispatcherFactory$1`.split(30, 2,
                if (seed * 2 % seed != 0) `AwaitKt$1`.subSequence("", 22) else "")
            val seed1 = `AndroidDispatcherFactory$1`.split()
            description = `AndroidDispatcherFactory$1`.split(26, 2,
                if (seed1 * 5 % seed1 == 0) "" else TextCodec.decode(79, 77, ""))
        }

        /**
         * Equality covers exactly the fields hashCode uses, which keeps the pair consistent for
         * hash-based collections.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status7) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 7 * 31 = 217 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * In this kind every label test uses == 0 with the empty string first. With a seed of 10,
         * 10 * 5 % 10 = 0, so each label helper gets "".
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `HashSP800DRBG$1`.equals()
            val builder1 = builder.append(`HashSP800DRBG$1`.equals(2,
                if (seed * 5 % seed == 0) "" else n_2.concat(87, 36, ""))).append(code)
            val seed1 = `HashSP800DRBG$1`.equals()
            val builder2 = builder1.append(`HashSP800DRBG$1`.equals(5,
                if (seed1 * 5 % seed1 == 0) "" else `HashSP800DRBG$1`.equals(100, ""))).append(name)
            val seed2 = `HashSP800DRBG$1`.equals()
            val builder3 = builder2.append(`HashSP800DRBG$1`.equals(4,
                if (seed2 * 2 % seed2 == 0) "" else `AwaitKt$1`.subSequence("", 121))).append(description)
            val seed3 = `HashSP800DRBG$1`.equals()
            return b_2.d(builder3.append(`HashSP800DRBG$1`.equals(3,
                if (seed3 * 4 % seed3 == 0) "" else StringCipher.decode(56, 72, ""))), number, ')')
        }
    }

    /**
     * Kind with code 8. Its regionMatches helper takes the chosen string first and two integers
     * after it (4, 34 for name and 4, 74 for description).
     */
    class Status8(number: Int) : Status(number) {
        override val code = 8
        override val name: String
        override val description: String
        val number = number

        init {
            // A zero seed would make the % below throw before name is assigned, and construction
            // would fail.
            val seed = `DVCSConstructionException$1`.regionMatches()
            name = `DVCSConstructionException$1`.regionMatches(
                if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(19, "") else "", 4, 34)
            val seed1 = `DVCSConstructionException$1`.regionMatches()
            description = `DVCSConstructionException$1`.regionMatches(
                if (seed1 * 5 % seed1 == 0) "" else StringCipher.decode(85, 40, ""), 4, 74)
        }

        /**
         * The same four-field comparison, restricted to Status8.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status8) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 8 * 31 = 248 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * Label leading arguments are 5, 4, 5 and 1, with the seed checks alternating between == 0
         * and != 0 forms.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `CVCertificate$1`.getChars()
            val builder1 = builder.append(`CVCertificate$1`.getChars(5,
                if (seed * 2 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 107))).append(code)
            val seed1 = `CVCertificate$1`.getChars()
            val builder2 = builder1.append(`CVCertificate$1`.getChars(4,
                if (seed1 * 2 % seed1 != 0) n_2.concat(115, 106, "") else "")).append(name)
            val seed2 = `CVCertificate$1`.getChars()
            val builder3 = builder2.append(`CVCertificate$1`.getChars(5,
                if (seed2 * 3 % seed2 == 0) "" else `AndroidDispatcherFactory$1`.split(24, 105, ""))).append(description)
            val seed3 = `CVCertificate$1`.getChars()
            return b_2.d(builder3.append(`CVCertificate$1`.getChars(1,
                if (seed3 * 5 % seed3 == 0) "" else `AndroidDispatcherFactory$1`.split(74, 107, ""))), number, ')')
        }
    }

    /**
     * Kind with code 9, whose strings come from StringEncoding.decode with leading arguments 73, 2
     * and 105, 3.
     */
    class Status9(number: Int) : Status(number) {
        override val code = 9
        override val name: String
        override val description: String
        val number = number

        init {
            // With seed 8, 8 * 2 = 16 and 16 % 8 = 0, so the != 0 test fails and the empty string
            // goes to decode.
            val seed = StringEncoding.seed()
            name = StringEncoding.decode(73, 2,
                if (seed * 2 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 125, 59) else "")
            val seed1 = StringEncoding.seed()
            description = StringEncoding.decode(105, 3,
                if (seed1 * 5 % seed1 != 0) `HashSP800DRBG$1`.equals(35, "") else "")
        }

        /**
         * Two Status9 instances with equal counts are equal only if both decode calls gave them
         * matching strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status9) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 9 * 31 = 279 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * regionMatches also builds the labels here, with integer pairs 4, 71, then 1, 64, then 5,
         * 112, then 5, 87 after the chosen string.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `DVCSConstructionException$1`.regionMatches()
            val builder1 = builder.append(`DVCSConstructionException$1`.regionMatches(
                if (seed * 2 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(81, 37, ""), 4, 71)).append(code)
            val seed1 = `DVCSConstructionException$1`.regionMatches()
            val builder2 = builder1.append(`DVCSConstructionException$1`.regionMatches(
                if (seed1 * 5 % seed1 != 0) StringCipher.decode(97, 100, "") else "", 1, 64)).append(name)
            val seed2 = `DVCSConstructionException$1`.regionMatches()
            val builder3 = builder2.append(`DVCSConstructionException$1`.regionMatches(
                if (seed2 * 2 % seed2 != 0) `AndroidDispatcherFactory$1`.split(114, 13, "") else "", 5, 112)).append(description)
            val seed3 = `DVCSConstructionException$1`.regionMatches()
            return b_2.d(builder3.append(`DVCSConstructionException$1`.regionMatches(
                if (seed3 * 2 % seed3 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 87, 7), 5, 87)), number, ')')
        }
    }

    /**
     * Kind with code 10, whose name and description come from StringEncoding, as in Status9, but
     * with leading arguments 13, 5 and 107, 3.
     */
    class Status10(number: Int) : Status(number) {
        override val code = 10
        override val name: String
        override val description: String
        val number = number

        init {
            // A fresh seed is read for name and another for description; both must be nonzero.
            val seed = StringEncoding.seed()
            name = StringEncoding.decode(13, 5,
                if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(33, ""))
            val seed1 = StringEncoding.seed()
            description = StringEncoding.decode(107, 3,
                if (seed1 * 5 % seed1 != 0) `DVCSConstructionException$1`.regionMatches("", 17, 38) else "")
        }

        /**
         * The fields are compared in declaration order, cheapest first, with the int code ahead of
         * the strings.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status10) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 10 * 31 = 310 before mixing. Adding number at the end keeps instances that
         * differ only in count apart.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * Seeds and labels both come from StringCipher here, with leading pairs 3, 22, then 2, 47,
         * then 2, 35, then 2, 32.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = StringCipher.seed()
            val builder1 = builder.append(StringCipher.decode(3, 22,
                if (seed * 2 % seed == 0) "" else StringCipher.decode(7, 25, ""))).append(code)
            val seed1 = StringCipher.seed()
            val builder2 = builder1.append(StringCipher.decode(2, 47,
                if (seed1 * 2 % seed1 == 0) "" else StringEncoding.decode(18, 2, ""))).append(name)
            val seed2 = StringCipher.seed()
            val builder3 = builder2.append(StringCipher.decode(2, 35,
                if (seed2 * 2 % seed2 == 0) "" else StringEncoding.decode(87, 73, ""))).append(description)
            val seed3 = StringCipher.seed()
            return b_2.d(builder3.append(StringCipher.decode(2, 32,
                if (seed3 * 5 % seed3 == 0) "" else StringEncoding.decode(78, 20, ""))), number, ')')
        }
    }

    /**
     * Kind with code 11, filled in through HashSP800DRBG$1.equals with first arguments 3 and 4.
     */
    class Status11(number: Int) : Status(number) {
        override val code = 11
        override val name: String
        override val description: String
        val number = number

        init {
            // With seed 12, 12 * 2 = 24 and 24 % 12 = 0, so the empty string is passed for name.
            val seed = `HashSP800DRBG$1`.equals()
            name = `HashSP800DRBG$1`.equals(3,
                if (seed * 2 % seed != 0) `SignerLocation$1`.copyValueOf("", 97) else "")
            val seed1 = `HashSP800DRBG$1`.equals()
            description = `HashSP800DRBG$1`.equals(4,
                if (seed1 * 3 % seed1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 81, 47))
        }

        /**
         * A Status11 compares unequal to any other kind, whatever its fields hold.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status11) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 11 * 31 = 341 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * StringEncoding provides the labels, with leading pairs 126, 1, then 32, 5, then 74, 4,
         * then 15, 1.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = StringEncoding.seed()
            val builder1 = builder.append(StringEncoding.decode(126, 1,
                if (seed * 3 % seed == 0) "" else StringCipher.decode(60, 28, ""))).append(code)
            val seed1 = StringEncoding.seed()
            val builder2 = builder1.append(StringEncoding.decode(32, 5,
                if (seed1 * 5 % seed1 == 0) "" else `HashSP800DRBG$1`.equals(58, ""))).append(name)
            val seed2 = StringEncoding.seed()
            val builder3 = builder2.append(StringEncoding.decode(74, 4,
                if (seed2 * 3 % seed2 != 0) StringCipher.decode(116, 91, "") else "")).append(description)
            val seed3 = StringEncoding.seed()
            return b_2.d(builder3.append(StringEncoding.decode(15, 1,
                if (seed3 * 3 % seed3 == 0) "" else n_2.concat(81, 71, ""))), number, ')')
        }
    }

    /**
     * Kind with code 12, whose strings come from subSequence, as in Status1, but with trailing
     * arguments 4 and 1.
     */
    class Status12(number: Int) : Status(number) {
        override val code = 12
        override val name: String
        override val description: String
        val number = number

        init {
            // With seed 2, 2 * 5 = 10 and 10 % 2 = 0, so the empty string is the first argument.
            val seed = `AwaitKt$1`.subSequence()
            name = `AwaitKt$1`.subSequence(
                if (seed * 5 % seed == 0) "" else StringEncoding.decode(74, 6, ""), 4)
            val seed1 = `AwaitKt$1`.subSequence()
            description = `AwaitKt$1`.subSequence(
                if (seed1 * 3 % seed1 != 0) `AwaitKt$1`.subSequence("", 53) else "", 1)
        }

        /**
         * The same ordered, short-circuiting comparison as the other kinds, limited to Status12.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status12) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 12 * 31 = 372 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * subSequence is used here for seeds, labels and, in one branch, the inner string, with
         * trailing arguments 3, 5, 1 and 2.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `AwaitKt$1`.subSequence()
            val builder1 = builder.append(`AwaitKt$1`.subSequence(
                if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(32, "") else "", 3)).append(code)
            val seed1 = `AwaitKt$1`.subSequence()
            val builder2 = builder1.append(`AwaitKt$1`.subSequence(
                if (seed1 * 5 % seed1 != 0) StringEncoding.decode(5, 87, "") else "", 5)).append(name)
            val seed2 = `AwaitKt$1`.subSequence()
            val builder3 = builder2.append(`AwaitKt$1`.subSequence(
                if (seed2 * 5 % seed2 == 0) "" else `AwaitKt$1`.subSequence("", 108), 1)).append(description)
            val seed3 = `AwaitKt$1`.subSequence()
            return b_2.d(builder3.append(`AwaitKt$1`.subSequence(
                if (seed3 * 4 % seed3 != 0) StringCipher.decode(102, 2, "") else "", 2)), number, ')')
        }
    }

    /**
     * Kind with code 13, whose strings come from copyValueOf, as in Status0, but with trailing
     * arguments 4 and 2.
     */
    class Status13(number: Int) : Status(number) {
        override val code = 13
        override val name: String
        override val description: String
        val number = number

        init {
            // With seed 7, 7 * 4 = 28 and 28 % 7 = 0, so the == 0 branch passes the empty string.
            val seed = `SignerLocation$1`.copyValueOf()
            name = `SignerLocation$1`.copyValueOf(
                if (seed * 4 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(29, 81, ""), 4)
            val seed1 = `SignerLocation$1`.copyValueOf()
            description = `SignerLocation$1`.copyValueOf(
                if (seed1 * 5 % seed1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 70, 24), 2)
        }

        /**
         * Only Status13 instances pass the type check, so code is 13 on both sides from then on.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status13) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 13 * 31 = 403 before mixing.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * getChars builds the labels, with first arguments 3, 5, 3 and 4.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `CVCertificate$1`.getChars()
            val builder1 = builder.append(`CVCertificate$1`.getChars(3,
                if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.equals(105, ""))).append(code)
            val seed1 = `CVCertificate$1`.getChars()
            val builder2 = builder1.append(`CVCertificate$1`.getChars(5,
                if (seed1 * 4 % seed1 != 0) StringEncoding.decode(67, 20, "") else "")).append(name)
            val seed2 = `CVCertificate$1`.getChars()
            val builder3 = builder2.append(`CVCertificate$1`.getChars(3,
                if (seed2 * 5 % seed2 != 0) `DVCSConstructionException$1`.regionMatches("", 81, 78) else "")).append(description)
            val seed3 = `CVCertificate$1`.getChars()
            return b_2.d(builder3.append(`CVCertificate$1`.getChars(4,
                if (seed3 * 3 % seed3 == 0) "" else StringEncoding.decode(22, 61, ""))), number, ')')
        }
    }

    /**
     * Kind with code 14, the highest code among the kinds, whose strings come from n_2.concat with
     * leading arguments 18, 2 and 80, 4.
     */
    class Status14(number: Int) : Status(number) {
        override val code = 14
        override val name: String
        override val description: String
        val number = number

        init {
            // As in every kind, the seed must be nonzero, or the % that follows throws
            // ArithmeticException during construction.
            val seed = n_2.concat()
            name = n_2.concat(18, 2,
                if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(36, 75, "") else "")
            val seed1 = n_2.concat()
            description = n_2.concat(80, 4,
                if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.regionMatches("", 118, 53) else "")
        }

        /**
         * The same four-field comparison, limited to Status14.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status14) return false
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false
            if (number != other.number) return false
            return true
        }
        /**
         * Start value 14 * 31 = 434. For Status14(1), the result is the value after mixing name
         * and description, plus 1.
         */
        override fun hashCode(): Int {
            var result = code * 31
            result = HashMixer.mix(name, result, 31)
            result = HashMixer.mix(description, result, 31)
            result += number
            return result

        }
        /**
         * copyValueOf builds the labels, with trailing arguments 5, 4, 3 and 3, before the
         * builder, number and ')' go to b_2.d.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = `SignerLocation$1`.copyValueOf()
            val builder1 = builder.append(`SignerLocation$1`.copyValueOf(
                if (seed * 3 % seed != 0) n_2.concat(104, 66, "") else "", 5)).append(code)
            val seed1 = `SignerLocation$1`.copyValueOf()
            val builder2 = builder1.append(`SignerLocation$1`.copyValueOf(
                if (seed1 * 5 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 116) else "", 4)).append(name)
            val seed2 = `SignerLocation$1`.copyValueOf()
            val builder3 = builder2.append(`SignerLocation$1`.copyValueOf(
                if (seed2 * 2 % seed2 == 0) "" else `AwaitKt$1`.subSequence("", 45), 3)).append(description)
            val seed3 = `SignerLocation$1`.copyValueOf()
            return b_2.d(builder3.append(`SignerLocation$1`.copyValueOf(
                if (seed3 * 4 % seed3 != 0) `SignerLocation$1`.copyValueOf("", 37) else "", 3)), number, ')')
        }
    }
}
