/*
 * Declares a String-to-String transform that also receives a Target session token.
 */
package app.crypto4;

import app.session5.Target;

public interface StringCipher {
    String transform(String value, Target sessionToken);
}
