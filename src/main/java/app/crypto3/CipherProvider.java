/*
 * Declares a factory method, create, that supplies a CryptoHandler instance.
 */
package app.crypto3;

import app.security.CryptoHandler;

public interface CipherProvider {
    CryptoHandler create();
}
