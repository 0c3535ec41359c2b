/* Stand-in for the JalvoLia face-capture SDK (not served by any registry): holds the settings the app sets; no face capture. */
package com.jalvolia.sdk;

public class JalvoLiaCustomization {
    public JalvoLiaOverlayCustomization overlayCustomization = new JalvoLiaOverlayCustomization();
    public JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();
    public JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();
    public JalvoLiaOvalCustomization ovalCustomization = new JalvoLiaOvalCustomization();
    public JalvoLiaResultScreenCustomization resultScreenCustomization = new JalvoLiaResultScreenCustomization();
    public JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();
    public JalvoLiaCancelButtonCustomization cancelButtonCustomization = new JalvoLiaCancelButtonCustomization();
    public JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();

    public void setOverlayCustomization(JalvoLiaOverlayCustomization c) { overlayCustomization = c; }

    public void setFeedbackCustomization(JalvoLiaFeedbackCustomization c) { feedbackCustomization = c; }

    public void setFrameCustomization(JalvoLiaFrameCustomization c) { frameCustomization = c; }

    public void setOvalCustomization(JalvoLiaOvalCustomization c) { ovalCustomization = c; }

    public void setResultScreenCustomization(JalvoLiaResultScreenCustomization c) { resultScreenCustomization = c; }

    public void setGuidanceCustomization(JalvoLiaGuidanceCustomization c) { guidanceCustomization = c; }

    public void setCancelButtonCustomization(JalvoLiaCancelButtonCustomization c) { cancelButtonCustomization = c; }
}
