/*
 * Decides whether a TLS session is acceptable for a host. If the pinning flag key is absent from
 * the store, the platform's default hostname verifier decides. If the key is present, the leaf
 * certificate's encoded bytes go through digestToString. The resulting string must then appear in
 * a pin list that is built once, when the verifier is constructed.
 */
package app.config2

import app.bridge2.ServiceRegistry
import app.bridge4.MessageResourceProvider
import app.prefs.EncryptedStore
import app.prefs.KeyValueStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * When pinning is enabled in the store, accepts a session only if the digest of its
 * leaf certificate is one of the configured pins.
 */
class PinningHostnameVerifier constructor(encryptedStore: EncryptedStore) : HostnameVerifier {
    companion object {
        /**
         * Computed once, when the companion is initialised; verify checks only whether this key
         * exists in the store, never its stored value.
         */
        @JvmField
        val PINNING_FLAG_KEY: String =
            run {
                val seed = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(
                    if (seed * 2 % seed != 0) `SignerLocation$1`.copyValueOf("", 5) else "",
                    4,
                )
            }
    }

    val pinStore: KeyValueStore = encryptedStore

    /**
     * Evaluated once per verifier instance; the cast throws ClassCastException during construction
     * if the registry's device service is not a MessageResourceProvider.
     */
    val pins: List<String> =
        (
            ServiceRegistry.instance.deviceService as MessageResourceProvider
        ).translateKey(AppConstants.DECODED_TEXT).split("")

    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        if (!pinStore.hasKey(
                PINNING_FLAG_KEY,
            )
        ) {
            // Without pinning, fall back to the platform's hostname check.
            return hostname != null &&
                session != null &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
        return try {
            // peerCertificates throws SSLPeerUnverifiedException when the peer was not verified,
            // and the catch below turns that into a rejection; a null session or an empty chain
            // also rejects.
            val certs = session?.peerCertificates
            if (certs.isNullOrEmpty()) {
                false
            } else {
                // Only the first certificate, the peer's own, is digested and compared; the rest
                // of the chain plays no part.
                val digest = digestToString(certs[0].encoded)
                digest in pins
            }
        } catch (e: SSLPeerUnverifiedException) {
            false
        }
    }
}
