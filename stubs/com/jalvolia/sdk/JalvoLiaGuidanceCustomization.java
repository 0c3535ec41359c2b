/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaGuidanceCustomization {
    public int readyScreenHeaderTextColor;
    public Typeface readyScreenHeaderFont;
    public int readyScreenSubtextTextColor;
    public Typeface readyScreenSubtextFont;
    public int readyScreenTextBackgroundColor;
    public int retryScreenHeaderTextColor;
    public Typeface retryScreenHeaderFont;
    public int retryScreenSubtextTextColor;
    public Typeface retryScreenSubtextFont;
    public int retryScreenImageBorderColor;
    public int retryScreenOvalStrokeColor;
    public int buttonBorderColor;
    public int buttonBorderWidth;
    public int buttonCornerRadius;
    public int buttonTextNormalColor;
    public int buttonTextHighlightColor;
    public int buttonTextDisabledColor;
    public int buttonBackgroundNormalColor;
    public int buttonBackgroundHighlightColor;
    public int buttonBackgroundDisabledColor;
    public Typeface buttonFont;
    public int backgroundColors;
    public int foregroundColor;
    public Typeface headerFont;
    public Typeface subtextFont;
}
