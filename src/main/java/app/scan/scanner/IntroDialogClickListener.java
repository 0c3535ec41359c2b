/*
 * Handles the introduction dialog's button by resetting the attached timer, if there is one, which
 * resumes the scanning that showIntroductionDialog stopped.
 */
package app.scan.scanner;

import android.content.DialogInterface;

public final class IntroDialogClickListener implements DialogInterface.OnClickListener {
    public final OnboardingView presenter;

    public IntroDialogClickListener(OnboardingView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AutoHideController autoHideController = this.presenter.timer;
        if (autoHideController != null) {
            autoHideController.resetTimer();
        }
    }
}
