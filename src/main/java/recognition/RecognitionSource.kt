package recognition

import app.scan.barcode.ScanResult
import com.microblink.blinkid.entities.recognizers.a_2

/**
 * The recognizers a document scan runs and the result read back from them. Implementations write
 * getRecognizers or getBridge; each hands on to the other.
 */
interface RecognitionSource {
    fun getRecognizers(): a_2 = getBridge()

    fun getBridge(): a_2 = getRecognizers()

    fun getResult(): ScanResult
}

/** The same source under the names the scan view model and the recognizer holder use. */
typealias ResultSource = RecognitionSource
typealias RecognizerProvider = RecognitionSource
