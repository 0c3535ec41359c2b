package scan

/** Told when the scanner view is ready and when it is closed. */
interface ScanListener {
    fun onReady()

    fun onClosed()
}
