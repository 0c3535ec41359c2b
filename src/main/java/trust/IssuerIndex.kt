/*
 * Groups a fixed set of certificates by subject name. findIssuer looks up candidates by a
 * certificate's issuer name and checks their signatures. equals and hashCode rest only on the
 * built map, and map and set equality ignore insertion order, so indexes built from the same
 * certificates in any order compare equal.
 */
package trust

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

  /**
 * An object which can supply the issuer for a certificate.
 */
class IssuerIndex(
        vararg certs: X509Certificate
): IssuerProvider {

    /**
     * Certificates that share a subject go into one set in vararg order. An equal certificate
     * passed twice is stored once.
     */
    val certsBySubject = run {
        val result = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()
        for (cert in certs) {
            result
                    .getOrPut(cert.subjectX500Principal) { LinkedHashSet() }
                    .add(cert)
        }
        result
    }

    override fun findIssuer(
        cert: X509Certificate
    ): X509Certificate? {
        // A name match alone is not enough. A candidate is taken only if verify with its key
        // throws nothing, and null is returned when no group or no candidate matches.
        certsBySubject[cert.issuerX500Principal]?.let { possibleIssuers ->
            possibleIssuers.firstOrNull { candidate ->
                try {
                    cert.verify(candidate.publicKey)
                    true
                } catch (e: Exception) {
                    false
                }
            }?.let { return it }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return (other === this) ||
                (other is IssuerIndex) &&
                (other.certsBySubject == certsBySubject)
    }

    override fun hashCode(): Int {
        return certsBySubject.hashCode()
    }
}
