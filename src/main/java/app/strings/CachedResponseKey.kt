package app.strings

import app.text.CryptoHelper
import app.ui.DisplayUtils
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class CachedResponseKey(
    val headers: Map<String, String>,
    val name: String?,
    val path: String?,
    val port: Int,
    val scheme: String,
    val value: String
) {

    override fun toString(): String {
        return StringBuilder().apply {
            var seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(4, if (seed * 5 % seed == 0) "" else CryptoHelper.decode(10, 92, "")))
            append(headers)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(5, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(53, "")))
            append(name)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(1, if (seed * 4 % seed != 0) CryptoHelper.decode(47, 89, "") else ""))
            append(path)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(2, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(116, "") else ""))
            append(port)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(2, if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 51) else ""))
            append(scheme)
            seed = `HashSP800DRBG$1`.equals()
            append(`HashSP800DRBG$1`.equals(5, if (seed * 2 % seed == 0) "" else DisplayUtils.decode(1, 64, "")))
            append(value)
            append(')')
        }.toString()
    }

    override fun hashCode(): Int {
        var result = headers.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + port
        result = 31 * result + scheme.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedResponseKey) return false

        if (headers != other.headers) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (port != other.port) return false
        if (scheme != other.scheme) return false
        if (value != other.value) return false

        return true
    }
}
