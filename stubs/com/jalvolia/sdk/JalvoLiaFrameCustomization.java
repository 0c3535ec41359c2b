/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int cornerRadius;
    public int elevation;
}
