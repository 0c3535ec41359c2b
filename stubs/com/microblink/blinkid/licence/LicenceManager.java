/*
 * Stand-in for the scanning SDK's licence manager (not served by any registry). The licence check
 * stays in force: no licence is accepted by this stand-in, so setting one always fails as it does for
 * an unlicensed install.
 */
package com.microblink.blinkid.licence;

import android.content.Context;

import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException;

public final class LicenceManager {
    private LicenceManager() {
    }

    /** Sets a licence given as a buffer and its key. */
    public static void a(Context context, String licence, String licenceKey) {
        throw new InvalidLicenceKeyException("Licence is not valid");
    }

    /** Sets a licence given as a buffer. */
    public static void b(Context context, String licence) {
        throw new InvalidLicenceKeyException("Licence is not valid");
    }
}
