/* Stand-in for the scanning SDK's dewarped-image listener (the SDK is not served by any registry):
   a parcelable listener the recognizers keep and hand to the native engine, which is not loaded here. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

public interface DewarpedImageCallback extends Parcelable {
}
