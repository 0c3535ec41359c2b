/*
 * Supplies Android-specific TLS behaviour by delegating to socket adapters. The adapter list is
 * built once per instance: an Android 10 adapter on API 29 and above, then deferred platform,
 * Conscrypt and BouncyCastle adapters. Only those reporting support are kept. Both TLS
 * configuration and protocol lookup use the first adapter that matches the socket, so list order
 * sets precedence. Chain cleaning prefers the platform trust manager extensions and otherwise uses
 * the base class.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy

import androidx.datastore.preferences.protobuf.o_2

import http.HttpVersion

import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

import socket.Android10SocketAdapter
import socket.AndroidCertificateChainCleaner
import socket.AndroidSocketAdapter
import socket.BouncyCastleSocketAdapter
import socket.ConscryptSocketAdapter
import socket.DeferredSocketAdapter
import socket.SocketAdapter

class AndroidTlsPlatform : TlsPlatform() {
    val checkers: ArrayList<SocketAdapter> = listOfNotNull<SocketAdapter>(
        when {
            TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29 -> Android10SocketAdapter()
            else -> null
        },
        DeferredSocketAdapter(AndroidSocketAdapter.factory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filterTo(ArrayList()) {
        it.isSupported()
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): o_2 {
        return try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            // If the extensions constructor rejects the trust manager, the null makes the
            // superclass cleaner the result.
            null
        }?.let {
            AndroidCertificateChainCleaner(trustManager, it)
        } ?: super.buildCertificateChainCleaner(trustManager)
    }
    override fun configureTls(socket: SSLSocket, s: String?, protocols: List<HttpVersion>) {
        // When no adapter matches the socket, nothing is configured and no error is raised.
        checkers.find {
            it.matchesSocket(socket)
        }?.configureTlsExtensions(socket, s, protocols)
    }

    override fun selectedProtocol(socket: SSLSocket): String? {
        // Returns null when no adapter matches or the matching adapter reports no protocol.
        return checkers.find {
            it.matchesSocket(socket)
        }?.getSelectedProtocol(socket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextPermitted(s: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(s)
    }

    companion object {
        /**
         * True only on Android at API level 29 or higher.
         */
        val usesPlatformTrust = TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
