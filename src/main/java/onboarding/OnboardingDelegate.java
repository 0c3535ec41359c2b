package onboarding;

/** The scan overlay's onboarding, as the overlay hands it to the scan session. */
public interface OnboardingDelegate {
}
