package biometric;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured biometric prompt (no biometric check is run here): a plain stand-in (see {@link components.PlainComponent}). */
public final class BiometricComponent extends PlainComponent {
    public BiometricComponent(VTCommonActivity activity) {
        super(activity);
    }
}
