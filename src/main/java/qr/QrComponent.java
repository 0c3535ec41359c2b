package qr;

import components.PlainComponent;

import net.dorlevan.VTCommonActivity;

/** The configured QR code: a plain stand-in (see {@link components.PlainComponent}). */
public final class QrComponent extends PlainComponent {
    public QrComponent(VTCommonActivity activity) {
        super(activity);
    }
}
