/* Stand-in for the scanning SDK's licence exception (not served by any registry). */
package com.microblink.blinkid.licence.exception;

public class InvalidLicenceKeyException extends RuntimeException {
    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
