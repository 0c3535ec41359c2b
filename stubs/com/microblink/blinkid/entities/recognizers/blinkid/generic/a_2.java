/* Stand-in for the scanning SDK's "no document found" callback (the SDK is not served by any registry). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface a_2 {
    void x();
}
