/*
 * Flattens a MisaVioMultiSideRecognizer result into plain Kotlin fields covering both sides of a
 * scanned document. The Factory companion reads each part of the result once and hands the side,
 * MRZ and barcode parsing to VizData, MrzData and BarcodeData.
 */
package app.scan.barcode

import android.graphics.Bitmap
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult

class ScanResult(
    val countryCode: String,
    val documentType: String,
    val front: VizData,
    val back: VizData,
    val pageCount: Int,
    val isComplete: Boolean,
    val frontImage: Bitmap?,
    val backImage: Bitmap?,
    val faceImage: Bitmap?,
    val signatureImage: Bitmap?,
    val mrzText: String,
    val mrzData: MrzData,
    val barcodeText: String,
    val barcodeData: BarcodeData,
    val dataMatch: DataMatchResult) {

    /**
     * countryCode is uppercased with uppercase(), which uses the root locale, so "de" becomes
     * "DE". Each of the four images is null whenever its source getter returns null, because of
     * the safe call before b().
     */
    companion object Factory {
        fun fromResult(r: MisaVioMultiSideRecognizer.Result) = ScanResult(
            countryCode = r.F().a().uppercase(),
            documentType = r.F().c().name,
            front = VizData.fromResult(r.L()),
            back = VizData.fromResult(r.B()),
            pageCount = r.o(),
            isComplete = r.R(),
            frontImage = r.N()?.b(),
            backImage = r.M()?.b(),
            faceImage = r.H()?.b(),
            signatureImage = r.Q()?.b(),
            mrzText = r.O().g(),
            mrzData = MrzData.from(r.O()),
            barcodeText = r.E().v(),
            barcodeData = BarcodeData.from(r.E()),
            dataMatch = r.G()
        )
    }
}
