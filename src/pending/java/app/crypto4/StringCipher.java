package app.crypto4;

import session.SessionToken;

public interface StringCipher {
    String transform(String value, SessionToken sessionToken);
}
