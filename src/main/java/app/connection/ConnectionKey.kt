/*
 * Defines a key that names a connection by server, path and token. Equality and hashing come from
 * the data class. toString writes each field after a label built by helper calls and ends with a
 * closing parenthesis.
 */
package app.connection

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Identifies a connection by server, path and token.
 */
data class ConnectionKey(val server: String, val path: String, val token: String) {
    // The field labels are decoded at runtime.
    override fun toString() = buildString {
        val serverSeed = `SignerLocation$1`.copyValueOf()
        // The first argument for each label is an empty string when three times the seed divides
        // evenly by the seed, and otherwise another helper's output.
        append(`SignerLocation$1`.copyValueOf(if (serverSeed * 3 % serverSeed == 0) "" else `HashSP800DRBG$1`.equals(91, ""), 2)).append(server)
        val pathSeed = `SignerLocation$1`.copyValueOf()
        append(`SignerLocation$1`.copyValueOf(if (pathSeed * 3 % pathSeed == 0) "" else MessageStrings.concat(11, 86, ""), 5)).append(path)
        val tokenSeed = `SignerLocation$1`.copyValueOf()
        append(`SignerLocation$1`.copyValueOf(if (tokenSeed * 3 % tokenSeed != 0) `SignerLocation$1`.copyValueOf("", 19) else "", 4))
            .append(token).append(')')
    }
}
