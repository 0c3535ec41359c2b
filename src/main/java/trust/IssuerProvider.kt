package trust

import java.security.cert.X509Certificate

/** Supplies the trusted certificate that issued and signed a certificate, or null. */
interface IssuerProvider {
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
