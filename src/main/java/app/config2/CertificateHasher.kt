/*
 * Computes a message digest of a byte array and returns it as one string. Each digest byte is
 * formatted with a pattern and the pieces are joined with no separator. Both the algorithm name
 * and the per-byte pattern come from helper calls at run time.
 */
@file:JvmName("CertificateHasher")

package app.config2

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/** Hashes [bytes] and joins the formatted digest bytes into a string. */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun digestToString(bytes: ByteArray): String {
    val algorithmSeed = `DVCSConstructionException$1`.regionMatches()
    // If the platform doesn't support the algorithm name, getInstance throws
    // NoSuchAlgorithmException, which reaches the caller uncaught.
    return MessageDigest.getInstance(
        `DVCSConstructionException$1`.regionMatches(
            if (algorithmSeed * 2 % algorithmSeed != 0) `AndroidDispatcherFactory$1`.split(26, 24, "") else "",
            3,
            69,
        ),
    ).digest(bytes).joinToString("") { byte ->
        val formatSeed = `SignerLocation$1`.copyValueOf()
        // The pattern is applied to one byte at a time, so the result is the digest's byte count
        // times whatever each formatted byte contributes.
        String.format(
            `SignerLocation$1`.copyValueOf(
                if (formatSeed * 4 % formatSeed != 0) `CVCertificate$1`.getChars(45, "") else "",
                1,
            ),
            byte,
        )
    }
}
