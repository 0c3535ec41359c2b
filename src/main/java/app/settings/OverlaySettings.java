package app.settings;

import app.misavio.session.ScanSession;
import app.scan.callback.ErrorWithCause;

/** Scan settings that build the scan session (with its overlay) a scan activity runs. */
public interface OverlaySettings {
    ScanSession createOverlay(ErrorWithCause callback);
}
