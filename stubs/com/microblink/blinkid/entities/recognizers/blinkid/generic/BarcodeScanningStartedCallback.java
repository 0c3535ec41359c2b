/* Stand-in for the scanning SDK's barcode-scanning-started listener (the SDK is not served by any
   registry): told (x) when the recognizer starts reading a barcode. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public interface BarcodeScanningStartedCallback extends Parcelable {
    void x();
}
