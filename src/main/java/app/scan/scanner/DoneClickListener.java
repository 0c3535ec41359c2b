/*
 * Handles the done button. It hides the onboarding frame and resumes scanning through the view's
 * timer. When a controller callback is set, it also makes the overlay controller important for
 * accessibility again.
 */
package app.scan.scanner;

import android.view.View;

import callbacks.ControllerCallback;

public final class DoneClickListener implements View.OnClickListener {
    public final OnboardingView presenter;

    public DoneClickListener(OnboardingView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onboardingContainer.setVisibility(View.GONE);
        // This requires an AutoHideController to have been constructed for the view, since that
        // constructor is what fills in timer.
        presenter.timer.resetTimer();
        MisaVioOverlayController.OverlayListener listener = presenter.callback;
        if (listener != null) {
            MisaVioOverlayController controller = (MisaVioOverlayController) ((ControllerCallback) listener).controller;
            controller.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
