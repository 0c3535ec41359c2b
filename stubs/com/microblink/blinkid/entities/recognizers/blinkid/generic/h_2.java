/* Stand-in for the scanning SDK's document parts (the SDK is not served by any registry): the part a
   recognizer could not see whole. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum h_2 {
    Face
}
