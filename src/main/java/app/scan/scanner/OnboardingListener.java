package app.scan.scanner;

import callbacks.ControllerCallback;

/** Hands the onboarding's shown and hidden events (of its OnboardingView) on to the overlay's callback. */
public final class OnboardingListener {
    public final ControllerCallback target;
    public final OnboardingView onboarding;

    public OnboardingListener(ControllerCallback target, OnboardingView onboarding) {
        this.target = target;
        this.onboarding = onboarding;
    }

    public void onOnboardingHidden() {
        target.onOnboardingHidden();
    }
}
