/* Stand-in for a scanning-SDK interface that the single-side recognizer implements (the SDK is not
   served by any registry); nothing calls a member of it. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface StringDecoder {
}
