/* Stand-in for the scanning SDK's machine readable zone recognizer (the SDK is not served by any registry); the app
   only tells it apart from the others. */
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class MrtdRecognizer extends Recognizer<Recognizer.Result> {
    protected MrtdRecognizer(long nativeContext, Recognizer.Result result) {
        super(nativeContext, result);
    }
}
