package callbacks;

import android.view.View;

import app.scan.scanner.MisaVioOverlayController;

/**
 * Tells the scan overlay when its onboarding takes the screen and when it gives it back: while the
 * onboarding shows, the overlay's own controls leave the accessibility tree.
 */
public final class ControllerCallback implements MisaVioOverlayController.OverlayListener {
    public final MisaVioOverlayController controller;

    public ControllerCallback(MisaVioOverlayController controller) {
        this.controller = controller;
    }

    public void onOnboardingShown() {
        controller.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public void onOnboardingHidden() {
        controller.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
