/* Stand-in for the scanning SDK's additional processing info (the SDK is not served by any
   registry); the app only hands it on. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public class AdditionalProcessingInfo {
}
