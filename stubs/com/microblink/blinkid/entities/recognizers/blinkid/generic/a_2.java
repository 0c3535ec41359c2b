/* Stand-in for the scanning SDK's barcode-scanning-started listener under the name the multi-side
   recognizer and the scan session use (the SDK is not served by any registry). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface a_2 extends BarcodeScanningStartedCallback {
}
