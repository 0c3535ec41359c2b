/*
 * Pairs a validator and a name resolver with an error code, and forwards every Validator and
 * NameResolver call to the two wrapped objects through Kotlin delegation. MatcherChooser keeps
 * these in a Set, so equals and hashCode decide which entries count as duplicates.
 */
package app.filter

import app.model4.ErrorSink.ErrorCode
import app.text.CryptoHelper
import app.util2.ResponseParser
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class CombinedMatcher (
    private val matcher:Validator,
    val labeler: NameResolver,
    val options: ErrorCode
): Validator by matcher, NameResolver by labeler {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedMatcher) return false
        if (matcher != other.matcher) return false
        if (labeler!=other.labeler) return false
        // The error code is compared by reference, not by equals, so two equal but distinct codes
        // make the matchers unequal.
        if (options !== other.options) return false
        return true
    }

    override fun hashCode(): Int {
        var result = matcher.hashCode()
        result = 31 * result + labeler.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    /**
     * Puts a decoded label before each of the three fields and a closing parenthesis at the end.
     */
    override fun toString(): String {
        // Field labels are stored encoded and decoded on each call.
        return buildString {
            append(`AwaitKt$1`.subSequence().let {
                `AwaitKt$1`.subSequence(
                    if (it * 5 % it == 0) ""
                    else `HashSP800DRBG$1`.equals(72, ""), 2
                )
            })
            append(matcher)
            append(`AwaitKt$1`.subSequence().let {
                `AwaitKt$1`.subSequence(
                    if (it * 4 % it != 0) CryptoHelper.decryptString(4, 15, "")
                    else "", 3
                )
            })
            append(labeler)
            append(`AwaitKt$1`.subSequence().let {
                `AwaitKt$1`.subSequence(
                    if (it * 2 % it != 0) ResponseParser.decode(121, 125, "")
                    else "", 2
                )
            })
            append(options)
            append(')')
        }
    }

}
