package signature;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured signature pad: a plain stand-in (see {@link components.PlainComponent}). */
public final class SignatureComponent extends PlainComponent {
    public SignatureComponent(VTCommonActivity activity) {
        super(activity);
    }
}
