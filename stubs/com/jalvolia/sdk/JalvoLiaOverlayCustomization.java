/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaOverlayCustomization {
    public boolean showBrandingImage = true;
    public int brandingImage;
    public int backgroundColor;
}
