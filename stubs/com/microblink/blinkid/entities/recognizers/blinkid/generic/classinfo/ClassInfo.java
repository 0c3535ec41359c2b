/* Stand-in for the scanning SDK's document class info (the SDK is not served by any registry):
   the issuing country's code and the document type that recognition found. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

import app.regions.IdDocumentType;

public class ClassInfo {
    private final String countryCode;
    private final IdDocumentType type;

    public ClassInfo(String countryCode, IdDocumentType type) {
        this.countryCode = countryCode;
        this.type = type;
    }

    /** ISO code of the issuing country. */
    public String a() {
        return countryCode;
    }

    /** Reads the class info the native engine found; that engine is not part of this build. */
    public ClassInfo(long nativeContext, Object owner) {
        throw new UnsupportedOperationException("the scanning SDK's native engine is not loaded");
    }

    public IdDocumentType c() {
        return type;
    }
}
