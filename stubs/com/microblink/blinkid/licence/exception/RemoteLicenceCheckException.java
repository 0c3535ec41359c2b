/* Stand-in for the scanning SDK's failed online licence check (the SDK is not served by any registry). */
package com.microblink.blinkid.licence.exception;

public class RemoteLicenceCheckException extends RuntimeException {
    public RemoteLicenceCheckException(String message) {
        super(message);
    }
}
