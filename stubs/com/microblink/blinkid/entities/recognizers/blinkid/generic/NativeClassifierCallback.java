/* Stand-in for the scanning SDK's native-side holder of a recognizer's document classifier listener (the SDK is not
   served by any registry): the recognizer registers it with its native engine, which is not loaded
   here, and swaps the wrapped listener (a) in place. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public final class NativeClassifierCallback {
    public Parcelable a;

    public NativeClassifierCallback(Parcelable a) {
        this.a = a;
    }
}
