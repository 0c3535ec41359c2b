/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaOvalCustomization {
    public int progressColor1;
    public int progressColor2;
    public int progressStrokeWidth;
    public int strokeWidth;
    public int strokeColor;
}
