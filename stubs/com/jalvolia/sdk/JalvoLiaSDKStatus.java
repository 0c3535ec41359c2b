/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public enum JalvoLiaSDKStatus {
    NEVER_INITIALIZED,
    INITIALIZED,
    LICENSE_REJECTED
}
