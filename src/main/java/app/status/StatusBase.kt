/*
 * Defines a closed family of error statuses. Each of its eight nested subclasses fixes one integer
 * code, from 16 through 23. Each constructor fills a name and a description from helper calls.
 * Every subclass implements the ErrorInfo getters over its own fields, and raise() on the base
 * turns any status into a thrown ApiException. Equality and hashing in each subclass combine code,
 * name and description. toString joins three helper-built prefixes with those three values and
 * ends with a closing parenthesis. All fields are vals assigned at construction, so an instance
 * does not change after it is built.
 */
package app.status

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.text.CryptoHelper
import app.ui.DisplayUtils
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.util2.ResponseParser

/**
 * Sealed, so its direct subclasses must live in this package and module, and a when over a
 * StatusBase can be exhaustive without an else branch.
 */
sealed class StatusBase: ErrorInfo {
    /**
     * Returns Nothing, so a call can end an expression, such as the right side of an elvis
     * operator, and control never comes back to the caller.
     */
    fun raise(): Nothing {
        // The exception is built from this status instance and thrown at once, so no subclass
        // needs its own throwing code.
        throw ApiException(this)
    }

    /**
     * Status with code 16; its name and description come from helper calls made in the constructor
     * body.
     */
    class Status16: StatusBase {
        @JvmField val name: String
        /**
         * Property initializers run before a secondary constructor body, so code already holds 16
         * when name and description are built.
         */
        @JvmField val code: Int =16
        @JvmField val description: String
        /**
         * These three overrides satisfy ErrorInfo by returning the stored fields, so the interface
         * view and the Java fields always agree.
         */
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        // The code is fixed; flags does not change it.
        constructor(flags: Int){
            // Name and description are decoded at runtime; the guard values only pick which text is passed in.
            val guard = `AwaitKt$1`.subSequence()
            // The guard test picks the inner argument. For a guard of 7, 7 * 2 = 14 and 14 % 7 is
            // 0, so the empty literal is passed with 3. A guard of 0 would make % throw
            // ArithmeticException before name is assigned.
            this.name = `AwaitKt$1`.subSequence(if (guard * 2 % guard == 0) "" else `HashSP800DRBG$1`.equals(115, ""), 3)
            // A fresh guard is read for the description, so its branch choice does not depend on
            // the value used for name.
            val guard1 = `AwaitKt$1`.subSequence()
            // Same pattern with multiplier 5: a guard of 3 gives 15 % 3 = 0, so the empty literal
            // goes in with 4, and the outer call's result becomes the description.
            this.description = `AwaitKt$1`.subSequence(if (guard1 * 5 % guard1 == 0) "" else CryptoHelper.decryptString(98, 22, ""), 4)
        }

        /**
         * Delegates with 0, so the no-argument form runs the same constructor body as the Int
         * form.
         */
        constructor() : this(0)

        /**
         * Checks identity first, then type. The type check rejects every other subclass, so a
         * Status16 never equals a Status17 even if their text matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status16) return false

            // Code is constant within this class, so between two Status16 instances the result
            // rests on the name and description comparisons that follow.
            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        /**
         * Hashes the same three fields that equals compares, so equal instances always produce
         * equal hashes.
         */
        override fun hashCode(): Int {
            var result = code
            // Worked case: result starts at 16, and 31 * 16 = 496 is added to the name hash. The
            // next line multiplies that sum by 31 before adding the description hash, and Int
            // overflow simply wraps.
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        /**
         * Builds the text in one pass: a prefix before code, another before name, a third before
         * description, then ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // Each prefix has its own guard, read just before it, and that guard only chooses the
            // inner argument of the split call.
            val guard = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(72, 5, if (guard * 5 % guard == 0) "" else ResponseParser.decode(47, 119, ""))).append(code)
            val guard1 = `AndroidDispatcherFactory$1`.split()
            // The test is inverted here, with the helper branch under != 0, so a divisible product
            // still selects the empty literal.
            builder.append(`AndroidDispatcherFactory$1`.split(85, 2, if (guard1 * 5 % guard1 != 0) `AwaitKt$1`.subSequence("", 48) else "")).append(name)
            val guard2 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(66, 6, if (guard2 * 3 % guard2 == 0) "" else DisplayUtils.decryptStringWithOffset(63, 17, ""))).append(description).append(')')
            return builder.toString()
        }

    }

    /**
     * Code 17 variant. Its name and description both go through MessageStrings.concat, with two
     * numbers before the chosen text.
     */
    class Status17: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 17

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        /**
         * Reads a guard and builds name, then reads a second guard and builds description. Both
         * fields must be assigned here because they have no initializers.
         */
        constructor(flags: Int){
            val guard = MessageStrings.concat()
            // The helper branch is taken only when guard * 2 is not a multiple of guard. For guard
            // 4, 8 % 4 is 0, so the empty literal is passed with 120 and 2.
            this.name = MessageStrings.concat(120, 2, if (guard * 2 % guard != 0) `AwaitKt$1`.subSequence("", 78) else "")
            val guard1 = MessageStrings.concat()
            this.description = MessageStrings.concat(17, 1, if (guard1 * 2 % guard1 != 0) `AndroidDispatcherFactory$1`.split(85, 9, "") else "")
        }

        constructor() : this(0)

        /**
         * As in the other subclasses, only another Status17 with identical code, name and
         * description compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status17) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Seeded with 17, so the first step adds 31 * 17 = 527 to the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        /**
         * Prefixes come from ResponseParser.decode, each with a guard from
         * ResponseParser.nextRandom read just before it.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val guard = ResponseParser.nextRandom()
            builder.append(ResponseParser.decode(5, 31, if (guard * 4 % guard == 0) "" else ResponseParser.decode(14, 4, ""))).append(code)
            val guard1 = ResponseParser.nextRandom()
            builder.append(ResponseParser.decode(4, 4, if (guard1 * 3 % guard1 == 0) "" else `HashSP800DRBG$1`.equals(92, ""))).append(name)
            val guard2 = ResponseParser.nextRandom()
            // The final chain appends the description and then ')', so every returned string ends
            // with the closing parenthesis.
            builder.append(ResponseParser.decode(4, 86, if (guard2 * 5 % guard2 == 0) "" else MessageStrings.concat(69, 32, ""))).append(description).append(')')
            return builder.toString()
        }

    }

    /**
     * Code 18 variant. Its constructor passes the chosen text first and a small number second, the
     * reverse of the concat calls in Status17.
     */
    class Status18: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 18

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = `AwaitKt$1`.subSequence()
            // For guard 5, 5 * 3 = 15 and 15 % 5 is 0, so != 0 is false and the empty literal is
            // passed with 2.
            this.name = `AwaitKt$1`.subSequence(if (guard * 3 % guard != 0) MessageStrings.concat(111, 79, "") else "", 2)
            val guard1 = `AwaitKt$1`.subSequence()
            // Multiplier 4 with == 0: a guard of 2 gives 8 % 2 = 0, selecting the empty literal
            // passed with 5.
            this.description = `AwaitKt$1`.subSequence(if (guard1 * 4 % guard1 == 0) "" else ResponseParser.decode(7, 13, ""), 5)
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status18) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 18; the first step gives 31 * 18 = 558 plus the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = `AndroidDispatcherFactory$1`.split()
            // regionMatches in these fallback branches takes the text first and two numbers after
            // it, unlike the split call that wraps it.
            builder.append(`AndroidDispatcherFactory$1`.split(54, 3, if (guard * 3 % guard == 0) "" else `DVCSConstructionException$1`.regionMatches("", 108, 17))).append(code)
            val guard1 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(97, 5, if (guard1 * 5 % guard1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 48, 60))).append(name)
            val guard2 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(41, 2, if (guard2 * 5 % guard2 != 0) MessageStrings.concat(57, 10, "") else "")).append(description).append(')')
            return builder.toString()
        }

    }
    /**
     * Code 19 variant whose fields are built by CryptoHelper.decryptString, with guards from
     * CryptoHelper.randomInRange.
     */
    class Status19: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 19

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = CryptoHelper.randomInRange()
            // If randomInRange returned 0, the modulo would throw ArithmeticException and
            // construction would fail with no instance.
            this.name = CryptoHelper.decryptString(78, 3, if (guard * 2 % guard == 0) "" else `SignerLocation$1`.copyValueOf("", 105))
            val guard1 = CryptoHelper.randomInRange()
            // Here the helper branch sits under != 0. A guard of 9 gives 18 % 9 = 0, so the empty
            // literal reaches decryptString with 54 and 4.
            this.description = CryptoHelper.decryptString(54, 4, if (guard1 * 2 % guard1 != 0) MessageStrings.concat(76, 9, "") else "")
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status19) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 19; the first step gives 31 * 19 = 589 plus the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = `SignerLocation$1`.copyValueOf()
            // copyValueOf takes the chosen text first and a count second. Each of the three
            // prefixes reads its own guard from the no-argument overload.
            builder.append(`SignerLocation$1`.copyValueOf(if (guard * 3 % guard == 0) "" else `AndroidDispatcherFactory$1`.split(26, 67, ""), 5)).append(code)
            val guard1 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(if (guard1 * 2 % guard1 == 0) "" else ResponseParser.decode(120, 19, ""), 4)).append(name)
            val guard2 = `SignerLocation$1`.copyValueOf()
            builder.append(`SignerLocation$1`.copyValueOf(if (guard2 * 3 % guard2 == 0) "" else ResponseParser.decode(96, 61, ""), 5)).append(description).append(')')
            return builder.toString()
        }

    }
    /**
     * Code 20 variant built through the text-then-number overload of AwaitKt$1.subSequence, the
     * same form Status16 and Status18 use.
     */
    class Status20: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 20

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = `AwaitKt$1`.subSequence()
            // For guard 4, 4 * 3 = 12 and 12 % 4 is 0, so the fallback decode is skipped and the
            // empty literal is passed with 2.
            this.name = `AwaitKt$1`.subSequence(if (guard * 3 % guard != 0) ResponseParser.decode(77, 89, "") else "", 2)
            val guard1 = `AwaitKt$1`.subSequence()
            this.description = `AwaitKt$1`.subSequence(if (guard1 * 3 % guard1 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 18, 23), 5)
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status20) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 20; the first step gives 31 * 20 = 620 plus the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = `HashSP800DRBG$1`.equals()
            // This prefix helper takes one number and then the text, and its guard comes from the
            // no-argument equals overload of the same helper.
            builder.append(`HashSP800DRBG$1`.equals(6, if (guard * 3 % guard != 0) `CVCertificate$1`.getChars(31, "") else "")).append(code)
            val guard1 = `HashSP800DRBG$1`.equals()
            builder.append(`HashSP800DRBG$1`.equals(1, if (guard1 * 2 % guard1 == 0) "" else `SignerLocation$1`.copyValueOf("", 88))).append(name)
            val guard2 = `HashSP800DRBG$1`.equals()
            builder.append(`HashSP800DRBG$1`.equals(2, if (guard2 * 2 % guard2 == 0) "" else MessageStrings.concat(47, 63, ""))).append(description).append(')')
            return builder.toString()
        }

    }
    /**
     * Code 21 variant: both fields and their guards come from ResponseParser.
     */
    class Status21: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 21

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = ResponseParser.nextRandom()
            // Multiplier 4: guard 6 gives 24 % 6 = 0, so != 0 fails and the empty literal goes to
            // decode with 3 and 124.
            this.name = ResponseParser.decode(3, 124, if (guard * 4 % guard != 0) MessageStrings.concat(94, 30, "") else "")
            val guard1 = ResponseParser.nextRandom()
            this.description = ResponseParser.decode(5, 13, if (guard1 * 3 % guard1 != 0) `AndroidDispatcherFactory$1`.split(45, 49, "") else "")
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status21) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 21; the first step gives 31 * 21 = 651 plus the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = MessageStrings.concat()
            // The prefixes come from MessageStrings.concat with two numbers, guarded by its
            // no-argument overload.
            builder.append(MessageStrings.concat(65, 2, if (guard * 3 % guard != 0) `DVCSConstructionException$1`.regionMatches("", 49, 85) else "")).append(code)
            val guard1 = MessageStrings.concat()
            builder.append(MessageStrings.concat(10, 4, if (guard1 * 2 % guard1 == 0) "" else `HashSP800DRBG$1`.equals(77, ""))).append(name)
            val guard2 = MessageStrings.concat()
            builder.append(MessageStrings.concat(97, 5, if (guard2 * 2 % guard2 != 0) `SignerLocation$1`.copyValueOf("", 15) else "")).append(description).append(')')
            return builder.toString()
        }

    }
    /**
     * Code 22 variant built with DVCSConstructionException$1.regionMatches, text first and two
     * numbers after.
     */
    class Status22: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 22

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = `DVCSConstructionException$1`.regionMatches()
            // Name and description share 5 as the second argument and differ only in the third, 7
            // here and 63 below.
            this.name = `DVCSConstructionException$1`.regionMatches(if (guard * 5 % guard == 0) "" else `SignerLocation$1`.copyValueOf("", 20), 5, 7)
            val guard1 = `DVCSConstructionException$1`.regionMatches()
            // With != 0, a guard of 3 gives 12 % 3 = 0, so the empty literal is passed.
            this.description = `DVCSConstructionException$1`.regionMatches(if (guard1 * 4 % guard1 != 0) `HashSP800DRBG$1`.equals(63, "") else "", 5, 63)
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status22) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 22; the first step gives 31 * 22 = 682 plus the name hash.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = `CVCertificate$1`.getChars()
            // getChars takes the number before the text, the opposite order of copyValueOf used in
            // Status19.
            builder.append(`CVCertificate$1`.getChars(1, if (guard * 2 % guard == 0) "" else `AndroidDispatcherFactory$1`.split(117, 66, ""))).append(code)
            val guard1 = `CVCertificate$1`.getChars()
            builder.append(`CVCertificate$1`.getChars(2, if (guard1 * 2 % guard1 == 0) "" else ResponseParser.decode(68, 6, ""))).append(name)
            val guard2 = `CVCertificate$1`.getChars()
            builder.append(`CVCertificate$1`.getChars(5, if (guard2 * 4 % guard2 == 0) "" else `SignerLocation$1`.copyValueOf("", 90))).append(description).append(')')
            return builder.toString()
        }

    }
    /**
     * Code 23 variant; both fields go through MessageStrings.concat with guards from its
     * no-argument overload.
     */
    class Status23: StatusBase {
        @JvmField val name: String

        @JvmField val code: Int = 23

        @JvmField val description: String
        override fun getCode(): Int = code
        override fun getName(): String = name
        override fun getDescription(): String = description

        constructor(flags: Int){
            val guard = MessageStrings.concat()
            // For guard 2, 2 * 4 = 8 and 8 % 2 is 0, so the ResponseParser branch is skipped and
            // the empty literal is passed with 87 and 4.
            this.name = MessageStrings.concat(87, 4, if (guard * 4 % guard != 0) ResponseParser.decode(25, 24, "") else "")
            val guard1 = MessageStrings.concat()
            this.description = MessageStrings.concat(99, 3, if (guard1 * 4 % guard1 == 0) "" else ResponseParser.decode(17, 60, ""))
        }

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status23) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from 23; the first step gives 31 * 23 = 713 plus the name hash, wrapping on
            // overflow.
            var result = code
            result = 31 * result + name.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val guard = `AndroidDispatcherFactory$1`.split()
            // Inverted test again: the CryptoHelper branch is taken only for a non-zero remainder,
            // and the empty literal otherwise.
            builder.append(`AndroidDispatcherFactory$1`.split(61, 5, if (guard * 4 % guard != 0) CryptoHelper.decryptString(105, 27, "") else "")).append(code)
            val guard1 = `AndroidDispatcherFactory$1`.split()
            builder.append(`AndroidDispatcherFactory$1`.split(81, 3, if (guard1 * 2 % guard1 == 0) "" else `AwaitKt$1`.subSequence("", 80))).append(name)
            val guard2 = `AndroidDispatcherFactory$1`.split()
            // Uses multiplier 3 for the last prefix. A guard of 5 gives 15 % 5 = 0, after which
            // the description and ')' close the string.
            builder.append(`AndroidDispatcherFactory$1`.split(125, 1, if (guard2 * 3 % guard2 == 0) "" else `HashSP800DRBG$1`.equals(91, ""))).append(description).append(')')
            return builder.toString()
        }

    }

}
