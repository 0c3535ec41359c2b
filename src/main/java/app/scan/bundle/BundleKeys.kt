package app.scan.bundle

/** The keys of a document scan's options in its bundle (BundleBuilder.bundle). */
object BundleKeys {
    /** How long the second side may take, in milliseconds. */
    const val TIMEOUT = "timeout"

    /** The retry limits (app.callback9.ScanLimits) that end the scan with a code. */
    const val SCAN_LIMITS = "scanLimits"
}
