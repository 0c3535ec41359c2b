/* Stand-in for the scanning SDK's date result (the SDK is not served by any registry): a recognized
   date, or null in a when the field was not found. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import app.image.ImageData;

public class DateResult {
    public final ImageData a;

    public DateResult(ImageData date) {
        this.a = date;
    }
}
