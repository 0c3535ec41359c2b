/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaVocalGuidanceCustomization {
    public enum VocalGuidanceMode { NO_VOCAL_GUIDANCE, MINIMAL_VOCAL_GUIDANCE, FULL_VOCAL_GUIDANCE }

    public VocalGuidanceMode mode = VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE;
}
