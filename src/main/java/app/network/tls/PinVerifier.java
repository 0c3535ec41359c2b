/*
 * Contract that inspects an SSLSession and returns a Buffer built from it.
 */
package app.network.tls;

import app.model4.Buffer;

import javax.net.ssl.SSLSession;

public interface PinVerifier {
    Buffer verify(SSLSession session);
}
