/* Stand-in for the scanning SDK's multi-script string result (the SDK is not served by any registry):
   the value read in each script the document prints it in. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public class StringResult {
    public final String[] a;

    public StringResult(String[] values) {
        this.a = values;
    }
}
