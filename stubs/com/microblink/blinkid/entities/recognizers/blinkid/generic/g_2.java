/* Stand-in for the scanning SDK's field types (the SDK is not served by any registry). No field type is
   named by the app, so none is listed. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public enum g_2 {
}
