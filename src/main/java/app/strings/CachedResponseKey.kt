/*
 * Immutable key made of six response fields, with equals, hashCode and toString written out by
 * hand over those fields. equals and hashCode both read every field in the same order, so two keys
 * that compare equal always hash alike and can be used together in hash-based maps and sets.
 * toString interleaves labels produced by decode calls with the field values.
 */
package app.strings

import app.text.CryptoHelper
import app.ui.DisplayUtils
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class CachedResponseKey(
    val headers: Map<String, String>,
    val encoding: String?,
    val mimeType: String?,
    val statusCode: Int,
    val path: String,
    val query: String
) {

    /**
     * Each field is preceded by a label returned from an equals call on the imported helper, and
     * the text ends with a closing parenthesis; null encoding or mimeType is appended as the text
     * null.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            var seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(4, if (seed * 5 % seed == 0) "" else CryptoHelper.decode(10, 92, "")))
            append(headers)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(5, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(53, "")))
            append(encoding)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(1, if (seed * 4 % seed != 0) CryptoHelper.decode(47, 89, "") else ""))
            append(mimeType)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(2, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(116, "") else ""))
            append(statusCode)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(2, if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 51) else ""))
            append(path)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(5, if (seed * 2 % seed == 0) "" else DisplayUtils.decode(1, 64, "")))
            append(query)
            append(')')
        }.toString()
    }

    /**
     * Standard 31-multiplier fold over all six fields, with null encoding or mimeType counted as
     * 0. statusCode is added unhashed and ends up multiplied by 961, so keys differing only by 200
     * versus 404 differ by 196044, before any Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = headers.hashCode()
        result = 31 * result + (encoding?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + statusCode
        result = 31 * result + path.hashCode()
        result = 31 * result + query.hashCode()
        return result
    }

    /**
     * Field by field comparison using Kotlin ==, so headers compare as maps by content and the
     * nullable strings match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedResponseKey) return false

        if (headers != other.headers) return false
        if (encoding != other.encoding) return false
        if (mimeType != other.mimeType) return false
        if (statusCode != other.statusCode) return false
        if (path != other.path) return false
        if (query != other.query) return false

        return true
    }
}
