/* Stand-in for the scanning SDK's frame-grabber frame type (the SDK is not served by any registry): what a
   grabbed frame is handed on as (media.ParcelableFrame); the app calls none of its members. */
package com.microblink.blinkid.entities.recognizers.framegrabber;

public interface a_2 {
}
