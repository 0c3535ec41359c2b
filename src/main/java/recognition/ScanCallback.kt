package recognition

/**
 * What the scan screen does with a scan's outcome (ScannerActivity): finish with a result code
 * (licence 900, limits 902-904, other 905), finish with the result, or scan on.
 * The scan view model calls the first and last under the names onScanError and onScanFinished.
 */
interface ScanCallback {
    fun finishWithResult(code: Int)

    fun onScanSuccess()

    fun resumeScanning()

    fun onScanError(code: Int) = finishWithResult(code)

    fun onScanFinished() = resumeScanning()
}

/** The same callback under the name the scan screen implements. */
typealias RecognitionCallback = ScanCallback
