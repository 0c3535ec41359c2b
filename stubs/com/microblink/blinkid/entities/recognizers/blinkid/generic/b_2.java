/* Stand-in for the scanning SDK's multi-side recognizer marker interface (the SDK is not served by any registry). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface b_2 {
}
