package app.jalvolia;

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization;
import com.jalvolia.sdk.JalvoLiaCustomization;
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization;
import com.jalvolia.sdk.JalvoLiaFrameCustomization;
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization;
import com.jalvolia.sdk.JalvoLiaOvalCustomization;
import com.jalvolia.sdk.JalvoLiaOverlayCustomization;
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization;

/**
 * Collects several customization sections into one shared JalvoLiaCustomization.
 */
public final class JalvoLiaCustomizer {
    public final JalvoLiaCustomization customization = new JalvoLiaCustomization();

    /**
     * Each apply method casts its argument, so an object of another type throws
     * ClassCastException. It also replaces any section set earlier for the same part.
     */
    public final void applyCancelButtonCustomization(Object obj) {
        JalvoLiaCancelButtonCustomization cancelButtonCustomization = (JalvoLiaCancelButtonCustomization) obj;
        this.customization.setCancelButtonCustomization(cancelButtonCustomization);
    }

    public final void applyFeedbackCustomization(Object obj) {
        JalvoLiaFeedbackCustomization jalvoLiaFeedbackCustomization = (JalvoLiaFeedbackCustomization) obj;
        this.customization.setFeedbackCustomization(jalvoLiaFeedbackCustomization);
    }

    public final void applyFrameCustomization(Object obj) {
        JalvoLiaFrameCustomization frameCustomization = (JalvoLiaFrameCustomization) obj;
        this.customization.setFrameCustomization(frameCustomization);
    }

    public final void applyGuidanceCustomization(Object obj) {
        JalvoLiaGuidanceCustomization guidanceCustomization = (JalvoLiaGuidanceCustomization) obj;
        this.customization.setGuidanceCustomization(guidanceCustomization);
    }

    public final void applyOvalCustomization(Object obj) {
        JalvoLiaOvalCustomization jalvoLiaOvalCustomization = (JalvoLiaOvalCustomization) obj;
        this.customization.setOvalCustomization(jalvoLiaOvalCustomization);
    }

    public final void applyOverlayCustomization(Object obj) {
        JalvoLiaOverlayCustomization overlayCustomization = (JalvoLiaOverlayCustomization) obj;
        this.customization.setOverlayCustomization(overlayCustomization);
    }

    public final void applyResultScreenCustomization(Object obj) {
        JalvoLiaResultScreenCustomization jalvoLiaResultScreenCustomization = (JalvoLiaResultScreenCustomization) obj;
        this.customization.setResultScreenCustomization(jalvoLiaResultScreenCustomization);
    }
}
