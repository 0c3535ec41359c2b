/*
 * Thin static wrappers over ResponseParser, HashSP800DRBG$1 and EnumOrdinals; append delegates to
 * appendDecoded.
 */
package support

import app.util2.ResponseParser
import enums.EnumOrdinals
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

object Strings {
    @JvmStatic
    fun checkedName(i: Int, s: String?, s1: String): Int {
        // All three parameters are ignored; the result comes only from the no-argument call.
        return `HashSP800DRBG$1`.equals()
    }

    @JvmStatic
    fun appendDecoded(i: Int, i1: Int, source: String?, builder: StringBuilder): String {
        // The builder is changed in place and its full contents are returned, so repeated calls on
        // one builder return ever longer strings.
        builder.append(ResponseParser.text(i, i1, source))
        return builder.toString()
    }

    @JvmStatic
    fun append(i: Int, i1: Int, source: String?, builder: StringBuilder): String = appendDecoded(i, i1, source, builder)

    @JvmStatic
    fun seed(): Int = ResponseParser.nextRandom()

    @JvmStatic
    fun decode(i: Int, i1: Int, source: String): String = ResponseParser.decode(i, i1, source)

    @JvmStatic
    fun _values(): IntArray {
        return EnumOrdinals.ordinals(81)
    }
}
