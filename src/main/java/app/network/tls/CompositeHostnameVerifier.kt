package app.network.tls

import app.config4.ConfigurationEngine
import app.io.ServiceHolder
import app.io.Verifier2
import app.messaging.session.ConnectionStatus
import app.text.CryptoHelper
import app.verifiers.VerifierHolder
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class CompositeHostnameVerifier(config: ConfigurationEngine,
                                sessionResolver: CryptoHelper,
                                services: ServiceHolder) : HostnameVerifier {
    val verifiers = ArrayList<VerifierHolder>()

    init {
        if (config.storage.getSummary() != "") {
            when (services.delegate.currentMode()) {
                is ConnectionStatus.ConnectionSuccess -> Verifier2(
                    config,
                    sessionResolver
                ) as HostnameVerifier;
                else -> PinnedHostnameVerifier(
                    config,
                    sessionResolver
                ) as HostnameVerifier;
            }.let { verifier ->
                verifiers.add(VerifierHolder(verifier))
            }
        }
    }

    // Defers to the platform default when nothing is configured; otherwise one matching verifier is enough.
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (verifiers.isEmpty()) return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        for (v in verifiers) {
            if (v.verifier.verify(hostname, session)) return true;
        }
        return false;
    }
}
