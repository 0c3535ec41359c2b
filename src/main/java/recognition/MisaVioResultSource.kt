/*
 * Keeps one MisaVio multi-side recognizer and an a_2 built around it, and exposes both through
 * ResultSource.
 */
package recognition

import app.scan.barcode.ScanResult
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.a_2

internal class MisaVioResultSource : ResultSource {
    private val recognizer: MisaVioMultiSideRecognizer = MisaVioMultiSideRecognizer()

    private val bridge:a_2 =  a_2(recognizer)

    override fun getResult():ScanResult {
        // Casts the recognizer's b field to its Result, which throws ClassCastException for
        // another type. A clone of that result is then converted.
        val result =
            recognizer.b as MisaVioMultiSideRecognizer.Result
        return ScanResult.Factory.fromResult(result.clone())
    }

    override fun getBridge(): a_2 {
        return bridge
    }
}
