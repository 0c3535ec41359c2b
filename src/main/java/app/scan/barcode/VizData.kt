package app.scan.barcode

import app.image.ImageData
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult

/** What OCR read from the visual zone of one document side. */
class VizData(
    val firstName: String,
    val lastName: String,
    val documentNumber: String,
    val dateOfBirth: ImageData?,
    val dateOfExpiry: ImageData?,
) {
    companion object {
        fun fromResult(result: VizResult) = VizData(
            result.firstName ?: "",
            result.lastName ?: "",
            result.documentNumber ?: "",
            result.dateOfBirth?.a,
            result.dateOfExpiry?.a,
        )
    }
}
