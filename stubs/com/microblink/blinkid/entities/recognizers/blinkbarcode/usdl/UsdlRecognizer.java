/* Stand-in for the scanning SDK's US driver's licence barcode recognizer (the SDK is not served by any registry); the app
   only tells it apart from the others. */
package com.microblink.blinkid.entities.recognizers.blinkbarcode.usdl;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class UsdlRecognizer extends Recognizer<Recognizer.Result> {
    protected UsdlRecognizer(long nativeContext, Recognizer.Result result) {
        super(nativeContext, result);
    }
}
