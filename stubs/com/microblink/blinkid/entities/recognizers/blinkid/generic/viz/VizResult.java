/* Stand-in for the scanning SDK's visual-zone (OCR) result of one document side (the SDK is not
   served by any registry). Its values live in the SDK's native engine, which is not part of this build. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.viz;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public class VizResult {
    private String firstName;
    private String lastName;
    private String documentNumber;
    private DateResult dateOfBirth;
    private DateResult dateOfExpiry;

    public VizResult(long nativeContext, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getDocumentNumber() { return documentNumber; }
    public DateResult getDateOfBirth() { return dateOfBirth; }
    public DateResult getDateOfExpiry() { return dateOfExpiry; }
}
