package app.network.tls

import app.config4.ConfigurationEngine
import app.text.CryptoHelper
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class PinnedHostnameVerifier(private val config: ConfigurationEngine, private val sessionResolver: CryptoHelper) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        val certificate = sessionResolver.verify(session)
        return config.isAllowed(certificate)
    }
}
