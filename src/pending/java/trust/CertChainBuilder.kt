/*
 * Reorders a presented certificate list into a signing path that starts at its first entry. At
 * each step, an issuer from issuerProvider is preferred over the other presented certificates. e
 * keeps a deque of unused certificates and a result list, and each step tries to extend the list
 * from its last certificate. equals and hashCode depend only on issuerProvider.
 */
package trust

import androidx.datastore.preferences.protobuf.o_2
import app.text.CryptoHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * Builds a certificate chain backwards from its first certificate, taking issuers
 * from [issuerProvider] or from the remaining certificates of the chain.
 */
class CertChainBuilder(
    val issuerProvider: IssuerProvider
) : o_2() {

    // Stops at a self-signed trusted issuer; fails after 9 steps or when no issuer is found.
    override fun e(name: String, chain: List<Certificate>): List<Certificate> {
        // Matched certificates are removed from this copy, so each presented certificate is used
        // at most once.
        val remaining = ArrayDeque<Certificate>(chain)
        val result = ArrayList<Certificate>()
        // An empty chain makes removeFirst throw NoSuchElementException.
        result.add(remaining.removeFirst())
        var foundTrustedIssuer = false

        nextStep@ for (step in 0 until 9) {
            val current = result[result.size - 1] as X509Certificate
            val trustedIssuer = issuerProvider.findIssuer(current)
            if (trustedIssuer != null) {
                // When the only certificate so far is returned as its own issuer, it is not added
                // twice. Once the result holds more than one entry, the issuer is always appended.
                if (result.size > 1 || current != trustedIssuer) {
                    result.add(trustedIssuer)
                }
                // A certificate counts as self-signed only when its issuer and subject names match
                // and it verifies with its own public key.
                val selfSigned = if (trustedIssuer.issuerDN == trustedIssuer.subjectDN) {
                    try {
                        trustedIssuer.verify(trustedIssuer.publicKey)
                        true
                    } catch (e: GeneralSecurityException) {
                        false
                    }
                } else {
                    false
                }
                if (selfSigned) {
                    return result
                }
                // Once set, this flag makes a later step with no presented issuer return the
                // result instead of throwing.
                foundTrustedIssuer = true
                continue
            }

            val iterator = remaining.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as X509Certificate
                // A presented candidate is accepted only if its subject matches the issuer of
                // current and its key verifies current's signature.
                val signedByCandidate = if (current.issuerDN == candidate.subjectDN) {
                    try {
                        current.verify(candidate.publicKey)
                        true
                    } catch (e: GeneralSecurityException) {
                        false
                    }
                } else {
                    false
                }
                if (signedByCandidate) {
                    // The candidate is removed before it is appended, so a later step cannot match
                    // it again.
                    iterator.remove()
                    result.add(candidate)
                    continue@nextStep
                }
            }

            // This step had no trusted issuer, no presented certificate signs current, and no
            // earlier step found a trusted issuer. The exception message ends with current.
            if (!foundTrustedIssuer) {
                val check = MessageStrings.concat()
                throw SSLPeerUnverifiedException(
                    MessageStrings.concat(
                        62, 2,
                        if (check * 4 % check != 0) `DVCSConstructionException$1`.regionMatches("", 15, 20) else ""
                    ) + current
                )
            }
            // This returns a path that ends at a certificate from issuerProvider without a
            // self-signed root, for example leaf, intermediate, provider certificate.
            return result
        }

        // This is reached only after all 9 steps end without a self-signed trusted issuer or an
        // earlier return. The message ends with the partial result.
        val check = MessageStrings.concat()
        throw SSLPeerUnverifiedException(
            MessageStrings.concat(
                26, 5,
                if (check * 2 % check != 0) CryptoHelper.decryptString(81, 13, "") else ""
            ) + result
        )
    }

    override fun equals(other: Any?): Boolean {
        return (other === this) ||
                (other is CertChainBuilder) &&
                (other.issuerProvider == issuerProvider)
    }

    override fun hashCode(): Int {
        return issuerProvider.hashCode()
    }
}
