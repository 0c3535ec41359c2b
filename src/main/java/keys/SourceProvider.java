/*
 * Declares one method for objects that return a CompositeHostnameVerifier from getSource.
 */
package keys;

import app.network.tls.CompositeHostnameVerifier;

public interface SourceProvider {
    CompositeHostnameVerifier getSource();
}
