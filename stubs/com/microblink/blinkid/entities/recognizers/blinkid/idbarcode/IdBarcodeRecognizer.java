/* Stand-in for the scanning SDK's ID barcode recognizer (the SDK is not served by any registry); the app
   only tells it apart from the others. */
package com.microblink.blinkid.entities.recognizers.blinkid.idbarcode;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class IdBarcodeRecognizer extends Recognizer<Recognizer.Result> {
    protected IdBarcodeRecognizer(long nativeContext, Recognizer.Result result) {
        super(nativeContext, result);
    }
}
