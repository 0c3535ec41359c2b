/* Stand-in for the scanning SDK's document face photo recognizer (the SDK is not served by any registry); the app
   only tells it apart from the others. */
package com.microblink.blinkid.entities.recognizers.blinkid.documentface;

import com.microblink.blinkid.entities.recognizers.Recognizer;

public abstract class DocumentFaceRecognizer extends Recognizer<Recognizer.Result> {
    protected DocumentFaceRecognizer(long nativeContext, Recognizer.Result result) {
        super(nativeContext, result);
    }
}
