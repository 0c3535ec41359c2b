/* Stand-in for the scanning SDK's data match result (the SDK is not served by any registry): the
   ordinal of the match state between the document's sides (0 = not performed). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

public class DataMatchResult {
    public final int a;

    public DataMatchResult(int state) {
        this.a = state;
    }
}
