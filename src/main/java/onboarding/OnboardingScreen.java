package onboarding;

/** The scan overlay's onboarding view, as the scan session's auto-hide timer holds it. */
public interface OnboardingScreen {
}
