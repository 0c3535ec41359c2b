/* Stand-in for the scanning SDK's licence rights (the SDK is not served by any registry). */
package com.microblink.blinkid.recognition;

public enum Right {
    ALLOW_IMAGE_UPLOAD,
    ALLOW_REMOVE_PRODUCTION_OVERLAY,
}
