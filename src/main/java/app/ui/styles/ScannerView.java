package app.ui.styles;

import capture.ScannerFragment;

/** What runs the scan over the scanner's camera view (the scan session): told once the scanner fragment's view exists. */
public interface ScannerView {
    void onActivityAttached(ScannerFragment fragment);
}
