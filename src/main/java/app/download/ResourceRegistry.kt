/*
 * Defines a registry with two entry points, onLoaded for a request reference and onRequest for a
 * Descriptor. Each reports to an OverlayListener and can throw JSONException or
 * ErrorCodeException. Descriptor is a value type over a name and two flags. equals and hashCode
 * both use all three fields, so equal descriptors hash alike, and toString renders the fields
 * between decoded labels.
 */
package app.download

import bytecodec.ByteCodec
import charcodec.CharCodec
import app.error2.ErrorCodeException
import keycodec.KeyCodec
import app.files.OverlayListener
import org.json.JSONException
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

interface ResourceRegistry {

    @Throws(JSONException::class, ErrorCodeException::class)
    fun onLoaded(requestReference: String, callback: OverlayListener)

    @Throws(JSONException::class, ErrorCodeException::class)
    fun onRequest(descriptor: Descriptor, listener: OverlayListener)

    /**
     * All three properties are vals, so a descriptor's hash stays stable while it sits in a
     * hash-based collection.
     */
    class Descriptor(
        val name: String, val enabled: Boolean, val verified: Boolean) {
        // Each of the three labels is chosen by a seed-remainder test between two codec chains and
        // passed through g before its field is appended.
        override fun toString(): String {
            val builder = StringBuilder()
            val firstSeed = androidx.media.a_2.a()
            val firstKey = if (firstSeed * 2 % firstSeed != 0) {
                val charSeed = CharCodec.seed()
                KeyCodec.decode(
                    98, 86,
                    CharCodec.decode(90, 4, if (charSeed * 4 % charSeed == 0) "" else CharCodec.decode(3, 43, ""))
                )
            } else {
                val charSeed = CharCodec.seed()
                CharCodec.decode(37, 5, if (charSeed * 2 % charSeed == 0) "" else `HashSP800DRBG$1`.equals(120, ""))
            }
            val withName = builder.append(androidx.media.a_2.g(2, 60, firstKey)).append(name)
            val secondSeed = androidx.media.a_2.a()
            val secondKey = if (secondSeed * 2 % secondSeed == 0) {
                val charSeed = CharCodec.seed()
                CharCodec.decode(123, 5, if (charSeed * 5 % charSeed == 0) "" else CharCodec.decode(15, 107, ""))
            } else {
                val charSeed = CharCodec.seed()
                KeyCodec.decode(
                    13, 21,
                    CharCodec.decode(126, 3, if (charSeed * 2 % charSeed != 0) CharCodec.decode(45, 30, "") else "")
                )
            }
            val withEnabled = withName.append(androidx.media.a_2.g(2, 124, secondKey)).append(enabled)
            val thirdSeed = androidx.media.a_2.a()
            // Computed once here, this remainder selects the codec chain for the label placed
            // before verified.
            val remainder = thirdSeed * 4 % thirdSeed
            val charSeed = CharCodec.seed()
            return withEnabled.append(
                androidx.media.a_2.g(
                    4, 42,
                    if (remainder != 0)
                        ByteCodec.decode(
                            98,
                            CharCodec.decode(
                                29, 5,
                                if (charSeed * 5 % charSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 116, 91)
                            )
                        )
                    else
                        CharCodec.decode(98, 5, if (charSeed * 2 % charSeed == 0) "" else `HashSP800DRBG$1`.equals(35, ""))
                )
            ).append(verified).append(')').toString()
        }

        // Uses the 31-multiplier pattern, with each true flag adding one. For a name hash of 0
        // with enabled and verified both true, 0*31+1 = 1, then 1*31+1 = 32. Int overflow wraps
        // around.
        override fun hashCode(): Int {
            var hashCode = name.hashCode()
            val isEnabled = enabled
            hashCode *= 31
            if (isEnabled) {
                hashCode++
            }
            var hashCode1 = hashCode * 31
            val isVerified = verified
            if (isVerified) {
                hashCode1++
            }

            return hashCode1
        }

        // Identity is checked first. A null or non-Descriptor argument returns false; otherwise
        // all three fields must match.
        override fun equals(other: Any?): Boolean {
            return (this === other)
                    || (other is Descriptor)
                    && name == other.name
                    && enabled == other.enabled
                    && verified == other.verified
        }

    }

}
