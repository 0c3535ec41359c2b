/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaFeedbackCustomization {
    public int backgroundColors;
    public int cornerRadius;
    public int textColor;
    public Typeface textFont;
}
