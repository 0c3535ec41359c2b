/* Stand-in for the scanning SDK's native-side holder of a recognizer's barcode-scanning-started listener (the SDK is not
   served by any registry): the recognizer registers it with its native engine, which is not loaded
   here, and swaps the wrapped listener (a) in place. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class NativeBarcodeScanningStartedCallbackCallback {
    public BarcodeScanningStartedCallback a;

    public NativeBarcodeScanningStartedCallbackCallback(BarcodeScanningStartedCallback a) {
        this.a = a;
    }
}
