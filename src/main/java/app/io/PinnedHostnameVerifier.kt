package app.io

import app.config4.ConfigurationEngine
import app.network.tls.PinVerifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class PinnedHostnameVerifier(
    val policy: ConfigurationEngine,
    val sessionMapper: PinVerifier
) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession): Boolean {
        val sessionBuffer = sessionMapper.verify(session)

        return if (policy.isAllowed(sessionBuffer)) {
            true
        } else {
            throw ConnectionIoException()
        }
    }
}
