/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

import android.graphics.Typeface;

public class JalvoLiaResultScreenCustomization {
    public int foregroundColor;
    public int backgroundColors;
    public Typeface messageFont;
    public int activityIndicatorColor;
    public int customActivityIndicatorImage;
    public int customActivityIndicatorRotationInterval;
    public int resultAnimationForegroundColor;
    public int resultAnimationBackgroundColor;
    public int resultAnimationSuccessBackgroundImage;
    public int resultAnimationUnsuccessBackgroundImage;
    public boolean showUploadProgressBar = true;
    public int uploadProgressTrackColor;
    public int uploadProgressFillColor;
}
