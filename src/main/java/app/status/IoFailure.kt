/*
 * Represents I/O failures as a set of value objects, each tied to one fixed numeric code from 25
 * to 33 and wrapping the IOException that caused it. IoFailure stores that exception and returns
 * it through getIoError. Each nested subclass also keeps the same exception in its own exception
 * field, and adds a name and description that init builds once by calling text-producing helpers.
 * The code, those two strings and the exception define equality and hashing. toString joins more
 * helper-produced text with the four fields and ends with ')'.
 */
package app.status

import app.codec.TextCodec
import app.labels.LabelCodec
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.io.IOException
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Failures that relate to I/O stuff
 */
abstract class IoFailure(@JvmField val cause: IOException) : IoErrorInfo {

    /**
     * Returns the same IOException object passed to the constructor, unchanged. The nested
     * subclasses read from this and from their own exception field, and both always refer to one
     * object.
     */
    override fun getIoError(): IOException {
        return cause
    }

    /**
     * Failure with code 25. It is final, as Kotlin classes are by default, so the `is` check in
     * equals matches exactly this type.
     */
    class ErrorCode25(cause: IOException) : IoFailure(cause) {
        /**
         * Each of these fields is a val assigned once in init, so the values compared by equals
         * and hashCode never change after construction.
         */
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        /**
         * init fixes the code, derives name and description, and stores the cause last. Every
         * field must be assigned here because none has an initializer.
         */
        init {
            code = 25
            // The no-argument overload yields a number that is used only to pick the text argument
            // of the next call. Without Int overflow, seed * 2 % seed is 0, so the empty string is
            // passed. For example, 9 * 2 = 18 and 18 % 9 = 0. A zero seed makes the remainder
            // throw ArithmeticException, and then construction fails.
            val nameSeed = MessageStrings.concat()
            // If the product overflows, the other branch is taken. For example, with seed
            // 1_500_000_000, seed * 2 wraps to -1_294_967_296. That value's remainder by the seed
            // is -1_294_967_296, which is not 0, so the regionMatches result is passed instead of
            // "".
            name = MessageStrings.concat(32, 1,
                    if (nameSeed * 2 % nameSeed != 0) `DVCSConstructionException$1`.regionMatches("", 17, 125) else "")
            val descriptionSeed = MessageStrings.concat()
            description = MessageStrings.concat(92, 2,
                    if (descriptionSeed * 5 % descriptionSeed != 0) `AwaitKt$1`.subSequence("", 30) else "")
            // This is the same reference that the superclass holds as cause, so getIoError and the
            // exception field always agree.
            this.exception = cause
        }

        /**
         * Equality needs the same subclass, code, name, description and exception. IOException
         * keeps Throwable's identity-based equals, so two failures wrapping different exception
         * objects are never equal, even when their messages match.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode25) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * Combines the four compared fields with the usual multiplier of 31, so equal objects hash
         * alike. For code 25, the running value is 25, then 775 plus the name's hash, and so on.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * Each of the four helper results is placed directly before one field: code, name,
         * description and then exception. A closing ')' ends the string. The helpers run again on
         * every call, and nothing is cached.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // The same seed test appears here as in init, but with multiplier 4. For example, seed
            // 6 gives 24 % 6 = 0, which selects "".
            val seed1 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed1 * 4 % seed1 != 0) `CVCertificate$1`.getChars(15, "") else "", 2)).append(code)
            val seed2 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed2 * 4 % seed2 != 0) TextCodec.decode(79, 1, "") else "", 4)).append(name)
            val seed3 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed3 * 4 % seed3 != 0) TextCodec.decode(2, 28, "") else "", 2)).append(description)
            val seed4 = `SignerLocation$1`.copyValueOf()
            // This test is written with == 0, so "" is the first branch. The outcome for a given
            // seed matches the != 0 form used above.
            return builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed4 * 4 % seed4 == 0) "" else MessageStrings.concat(86, 92, ""), 3)).append(exception)
                    .append(')').toString()
        }
    }

    /**
     * Failure with code 26. Unlike code 25, it builds its name and description with the
     * two-argument copyValueOf, passing the selected text first and a small count second.
     */
    class ErrorCode26(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 26
            // With the seed at 10 and multiplier 3, the test gives 30 % 10 = 0, so copyValueOf
            // receives "" and 5.
            val nameSeed = `SignerLocation$1`.copyValueOf()
            name = `SignerLocation$1`.copyValueOf(
                    if (nameSeed * 3 % nameSeed != 0) TextCodec.decode(10, 25, "") else "", 5)
            val descriptionSeed = `SignerLocation$1`.copyValueOf()
            description = `SignerLocation$1`.copyValueOf(
                    if (descriptionSeed * 5 % descriptionSeed == 0) "" else `AwaitKt$1`.subSequence("", 125), 5)
            this.exception = cause
        }

        /**
         * The `!is ErrorCode26` check means an ErrorCode25 wrapping the same exception is never
         * equal to this object, even though every other field type lines up.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode26) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 26, so after the name step the running value is 806 plus the name's
         * hash.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * This builds the summary like the other subclasses do. Here every separator comes from
         * copyValueOf, and the selected text is its first argument.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed1 * 3 % seed1 == 0) "" else MessageStrings.concat(71, 88, ""), 4)).append(code)
            val seed2 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed2 * 4 % seed2 != 0) `HashSP800DRBG$1`.equals(3, "") else "", 2)).append(name)
            val seed3 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed3 * 5 % seed3 != 0) `SignerLocation$1`.copyValueOf("", 56) else "", 5)).append(description)
            val seed4 = `SignerLocation$1`.copyValueOf()
            // Multiplier 5 with a seed of 1_000_000_000 wraps 5_000_000_000 to 705_032_704. The
            // remainder is not zero, so split(59, 77, "") is passed instead of "".
            return builder.append(`SignerLocation$1`.copyValueOf(
                    if (seed4 * 5 % seed4 == 0) "" else `AndroidDispatcherFactory$1`.split(59, 77, ""), 1)).append(exception)
                    .append(')').toString()
        }
    }

    /**
     * Failure with code 27. Its name and description use the three-argument concat, with the
     * selected text last, like code 25.
     */
    class ErrorCode27(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 27
            // With seed 12, the test gives 12 * 2 % 12 = 0, so TextCodec.decode is skipped and ""
            // is passed.
            val nameSeed = MessageStrings.concat()
            name = MessageStrings.concat(108, 4,
                    if (nameSeed * 2 % nameSeed != 0) TextCodec.decode(36, 50, "") else "")
            val descriptionSeed = MessageStrings.concat()
            description = MessageStrings.concat(122, 4,
                    if (descriptionSeed * 5 % descriptionSeed == 0) "" else MessageStrings.concat(37, 10, ""))
            this.exception = cause
        }

        /**
         * The equality rule is the same as in the other subclasses: it matches exact type, the
         * four fields, and the identity of the wrapped exception.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode27) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 27, so the value after the name step is 837 plus the name's hash.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * Here the helper calls use split. Its number-only overload gives the seed, and its
         * three-argument overload gives each separator.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // With a seed of -4 and multiplier 5, the test gives -20 % -4 = 0. So negative seeds
            // also lead to the empty string unless the product overflows.
            val seed1 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(6, 4,
                    if (seed1 * 5 % seed1 == 0) "" else LabelCodec.decode(119, 50, ""))).append(code)
            val seed2 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(84, 2,
                    if (seed2 * 2 % seed2 == 0) "" else `AwaitKt$1`.subSequence("", 38))).append(name)
            val seed3 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(27, 3,
                    if (seed3 * 4 % seed3 == 0) "" else `CVCertificate$1`.getChars(88, ""))).append(description)
            val seed4 = `AndroidDispatcherFactory$1`.split()
            // With multiplier 4 and a seed of 1_000_000_000, the product wraps to -294_967_296.
            // The remainder is nonzero, so regionMatches supplies the text.
            return builder.append(`AndroidDispatcherFactory$1`.split(111, 4,
                    if (seed4 * 4 % seed4 != 0) `DVCSConstructionException$1`.regionMatches("", 31, 47) else ""))
                    .append(exception).append(')').toString()
        }
    }

    /**
     * Failure with code 28. Its name and description come from regionMatches, which takes the
     * selected text followed by two numbers.
     */
    class ErrorCode28(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 28
            // A seed of 8 with multiplier 2 gives 16 % 8 = 0, so the equals helper is skipped.
            val nameSeed = `DVCSConstructionException$1`.regionMatches()
            name = `DVCSConstructionException$1`.regionMatches(
                    if (nameSeed * 2 % nameSeed == 0) "" else `HashSP800DRBG$1`.equals(105, ""), 2, 19)
            val descriptionSeed = `DVCSConstructionException$1`.regionMatches()
            description = `DVCSConstructionException$1`.regionMatches(
                    if (descriptionSeed * 3 % descriptionSeed != 0) MessageStrings.concat(114, 78, "") else "", 3, 70)
            this.exception = cause
        }

        /**
         * This equality check does not consider the superclass's cause field on its own. It relies
         * on the exception field, which holds the same reference.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode28) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 28, giving 868 plus the name's hash after the name step.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * The separators come from subSequence, whose number-only overload provides each seed
         * right before use.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // With seed 5 and multiplier 3, the test gives 15 % 5 = 0, so "" goes to subSequence
            // along with 2.
            val seed1 = `AwaitKt$1`.subSequence()
            builder.append(`AwaitKt$1`.subSequence(
                    if (seed1 * 3 % seed1 == 0) "" else `HashSP800DRBG$1`.equals(123, ""), 2)).append(code)
            val seed2 = `AwaitKt$1`.subSequence()
            builder.append(`AwaitKt$1`.subSequence(
                    if (seed2 * 5 % seed2 == 0) "" else MessageStrings.concat(104, 43, ""), 1)).append(name)
            val seed3 = `AwaitKt$1`.subSequence()
            builder.append(`AwaitKt$1`.subSequence(
                    if (seed3 * 2 % seed3 == 0) "" else `AndroidDispatcherFactory$1`.split(108, 27, ""), 3)).append(description)
            val seed4 = `AwaitKt$1`.subSequence()
            return builder.append(`AwaitKt$1`.subSequence(
                    if (seed4 * 3 % seed4 != 0) MessageStrings.concat(20, 97, "") else "", 4))
                    .append(exception).append(')').toString()
        }
    }

    /**
     * Failure with code 29. Its name and description come from ResponseParser.decode, with a
     * separate seed call placed before each one.
     */
    class ErrorCode29(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 29
            // With seed 11 and multiplier 5, the test gives 55 % 11 = 0, so the empty string is
            // chosen and regionMatches is not called.
            val nameSeed = ResponseParser.seed()
            name = ResponseParser.decode(119, 3,
                    if (nameSeed * 5 % nameSeed != 0) `DVCSConstructionException$1`.regionMatches("", 9, 100) else "")
            val descriptionSeed = ResponseParser.seed()
            description = ResponseParser.decode(61, 3,
                    if (descriptionSeed * 2 % descriptionSeed != 0) TextCodec.decode(102, 118, "") else "")
            this.exception = cause
        }

        /**
         * Two ErrorCode29 instances are equal only if they share the exact same IOException object
         * and their derived strings match.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode29) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 29, so after the name step the value is 899 plus the name's hash.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * LabelCodec supplies both the seeds and the separators here. Its decode takes two numbers
         * and then the selected text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // With a seed of 3, multiplier 2 gives 6 % 3 = 0, which selects "".
            val seed1 = LabelCodec.seed()
            builder.append(LabelCodec.decode(100, 4,
                    if (seed1 * 2 % seed1 != 0) TextCodec.decode(9, 12, "") else "")).append(code)
            val seed2 = LabelCodec.seed()
            builder.append(LabelCodec.decode(95, 5,
                    if (seed2 * 3 % seed2 != 0) LabelCodec.decode(3, 13, "") else "")).append(name)
            val seed3 = LabelCodec.seed()
            builder.append(LabelCodec.decode(92, 3,
                    if (seed3 * 3 % seed3 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 84, 40))).append(description)
            val seed4 = LabelCodec.seed()
            return builder.append(LabelCodec.decode(78, 4,
                    if (seed4 * 3 % seed4 != 0) `HashSP800DRBG$1`.equals(97, "") else "")).append(exception)
                    .append(')').toString()
        }
    }

    /**
     * Failure with code 30. Both of its strings come from regionMatches, and the description's
     * fallback is also a regionMatches call.
     */
    class ErrorCode30(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 30
            // With a seed of 1_500_000_000 and multiplier 2, the product wraps to -1_294_967_296.
            // The remainder is nonzero, so TextCodec.decode supplies the text.
            val nameSeed = `DVCSConstructionException$1`.regionMatches()
            name = `DVCSConstructionException$1`.regionMatches(
                    if (nameSeed * 2 % nameSeed != 0) TextCodec.decode(18, 10, "") else "", 3, 89)
            val descriptionSeed = `DVCSConstructionException$1`.regionMatches()
            description = `DVCSConstructionException$1`.regionMatches(
                    if (descriptionSeed * 5 % descriptionSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 5, 26),
                    2, 107)
            this.exception = cause
        }

        /**
         * The field comparisons run in a fixed order, starting with the cheap code check, and the
         * method returns false at the first mismatch.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode30) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 30, giving 930 plus the name's hash after the name step.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * This version uses concat for both the seeds and the separators, with the selected text
         * as the last argument.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = MessageStrings.concat()
            builder.append(MessageStrings.concat(6, 3,
                    if (seed1 * 5 % seed1 == 0) "" else ResponseParser.decode(41, 14, ""))).append(code)
            val seed2 = MessageStrings.concat()
            builder.append(MessageStrings.concat(123, 4,
                    if (seed2 * 4 % seed2 != 0) MessageStrings.concat(75, 21, "") else "")).append(name)
            val seed3 = MessageStrings.concat()
            builder.append(MessageStrings.concat(106, 3,
                    if (seed3 * 4 % seed3 == 0) "" else LabelCodec.decode(71, 6, ""))).append(description)
            val seed4 = MessageStrings.concat()
            return builder.append(MessageStrings.concat(33, 2,
                    if (seed4 * 5 % seed4 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 35, 13)))
                    .append(exception).append(')').toString()
        }
    }

    /**
     * Failure with code 31. Its name and description come from TextCodec.decode, with
     * TextCodec.seed providing the test values.
     */
    class ErrorCode31(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 31
            // With seed 13 and multiplier 2, the test gives 26 % 13 = 0, so MessageStrings.concat
            // is skipped.
            val nameSeed = TextCodec.seed()
            name = TextCodec.decode(2, 108,
                    if (nameSeed * 2 % nameSeed == 0) "" else MessageStrings.concat(115, 49, ""))
            val descriptionSeed = TextCodec.seed()
            description = TextCodec.decode(3, 12,
                    if (descriptionSeed * 3 % descriptionSeed == 0) "" else `SignerLocation$1`.copyValueOf("", 125))
            this.exception = cause
        }

        /**
         * Because the classes are distinct and final, an ErrorCode31 never equals an instance of
         * any sibling class, whatever their field values are.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode31) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 31, so the first step gives 31 * 31 = 961 plus the name's hash.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * Four TextCodec.decode calls, each preceded by its own seed, produce the text placed
         * before the code, name, description and exception.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = TextCodec.seed()
            builder.append(TextCodec.decode(5, 79,
                    if (seed1 * 4 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 118) else "")).append(code)
            val seed2 = TextCodec.seed()
            builder.append(TextCodec.decode(3, 64,
                    if (seed2 * 2 % seed2 == 0) "" else LabelCodec.decode(28, 86, ""))).append(name)
            val seed3 = TextCodec.seed()
            builder.append(TextCodec.decode(3, 70,
                    if (seed3 * 2 % seed3 == 0) "" else TextCodec.decode(114, 77, ""))).append(description)
            val seed4 = TextCodec.seed()
            return builder.append(TextCodec.decode(4, 34,
                    if (seed4 * 2 % seed4 == 0) "" else LabelCodec.decode(93, 64, "")))
                    .append(exception).append(')').toString()
        }
    }

    /**
     * Failure with code 32. It follows the same TextCodec pattern as code 31, but uses its own
     * numeric arguments.
     */
    class ErrorCode32(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 32
            // Multiplier 5 with seed 4 gives 20 % 4 = 0, so "" is passed. A seed of 1_000_000_000
            // would instead wrap to a nonzero remainder.
            val nameSeed = TextCodec.seed()
            name = TextCodec.decode(2, 57,
                    if (nameSeed * 5 % nameSeed == 0) "" else TextCodec.decode(40, 114, ""))
            val descriptionSeed = TextCodec.seed()
            description = TextCodec.decode(2, 79,
                    if (descriptionSeed * 3 % descriptionSeed == 0) "" else `AwaitKt$1`.subSequence("", 101))
            this.exception = cause
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode32) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 32, giving 992 plus the name's hash after the name step.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * Every fallback here is the equals helper, and every one is used only when its seed test
         * gives a nonzero remainder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = LabelCodec.seed()
            builder.append(LabelCodec.decode(50, 2,
                    if (seed1 * 3 % seed1 == 0) "" else `HashSP800DRBG$1`.equals(103, ""))).append(code)
            val seed2 = LabelCodec.seed()
            builder.append(LabelCodec.decode(70, 3,
                    if (seed2 * 4 % seed2 != 0) `HashSP800DRBG$1`.equals(102, "") else "")).append(name)
            val seed3 = LabelCodec.seed()
            builder.append(LabelCodec.decode(110, 1,
                    if (seed3 * 4 % seed3 == 0) "" else `HashSP800DRBG$1`.equals(29, ""))).append(description)
            val seed4 = LabelCodec.seed()
            return builder.append(LabelCodec.decode(112, 5,
                    if (seed4 * 2 % seed4 == 0) "" else `HashSP800DRBG$1`.equals(39, ""))).append(exception)
                    .append(')').toString()
        }
    }

    /**
     * Failure with code 33. Like code 26, it builds its strings with the two-argument copyValueOf.
     */
    class ErrorCode33(cause: IOException) : IoFailure(cause) {
        @JvmField val code: Int
        @JvmField val name: String
        @JvmField val description: String
        @JvmField val exception: IOException

        init {
            code = 33
            // With seed 7 and multiplier 4, the test gives 28 % 7 = 0, so LabelCodec.decode is
            // skipped.
            val nameSeed = `SignerLocation$1`.copyValueOf()
            name = `SignerLocation$1`.copyValueOf(
                    if (nameSeed * 4 % nameSeed == 0) "" else LabelCodec.decode(17, 90, ""), 2)
            val descriptionSeed = `SignerLocation$1`.copyValueOf()
            description = `SignerLocation$1`.copyValueOf(
                    if (descriptionSeed * 3 % descriptionSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 4, 92), 5)
            this.exception = cause
        }

        /**
         * As in every sibling, a failure equals itself immediately, because of the reference check
         * at the top.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ErrorCode33) return false

            if (code != o.code) return false
            if (name != o.name) return false
            if (description != o.description) return false
            if (exception != o.exception) return false

            return true
        }

        /**
         * The hash starts from 33, so after the name step the value is 1023 plus the name's hash.
         */
        override fun hashCode(): Int {
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exception.hashCode()
            return result
        }

        override fun getCode(): Int {
            return code
        }

        override fun getDescription(): String {
            return description
        }

        override fun getName(): String {
            return name
        }

        /**
         * The separators come from concat. Each seed is fetched right before the call it controls.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val seed1 = MessageStrings.concat()
            builder.append(MessageStrings.concat(58, 3,
                    if (seed1 * 4 % seed1 == 0) "" else LabelCodec.decode(101, 118, ""))).append(code)
            val seed2 = MessageStrings.concat()
            builder.append(MessageStrings.concat(75, 5,
                    if (seed2 * 4 % seed2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 67, 98))).append(name)
            val seed3 = MessageStrings.concat()
            builder.append(MessageStrings.concat(94, 3,
                    if (seed3 * 4 % seed3 == 0) "" else LabelCodec.decode(52, 86, ""))).append(description)
            val seed4 = MessageStrings.concat()
            // Multiplier 2 with seed 21 gives 42 % 21 = 0, so "" is passed. Then the exception and
            // the closing ')' end the string.
            return builder.append(MessageStrings.concat(55, 2,
                    if (seed4 * 2 % seed4 == 0) "" else `SignerLocation$1`.copyValueOf("", 59))).append(exception)
                    .append(')').toString()
        }
    }
}
