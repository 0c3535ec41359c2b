/*
 * Configures a single MisaVioMultiSideRecognizer from an optional ScanConfig and exposes it
 * through RecognizerProvider. All setup runs in init, so the recognizer and its bundle are ready
 * once construction returns. getResult then reads the recognizer's state after scanning.
 */
package recognition.session

import app.regions.Region
import app.scan.barcode.ScanResult
import app.scan.config.ScanConfig
import com.microblink.blinkid.entities.recognizers.Recognizer
import com.microblink.blinkid.entities.recognizers.a_2
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.CustomClassRules
import geometry.ExtensionFactors
import recognition.RecognizerProvider

class MisaVioRecognizerHolder(config: ScanConfig?) : RecognizerProvider {

    val recognizer: MisaVioMultiSideRecognizer = MisaVioMultiSideRecognizer()
    val recognizerBundle: a_2

    init {
        recognizer.C()
        recognizer.B()
        recognizer.K()
        // Enabled when either the front or the back image id is non-empty. A null config yields
        // false here and in the two calls below.
        recognizer.H(
            !config?.documentFrontImageId.isNullOrEmpty() ||
                    !config?.documentBackImageId.isNullOrEmpty()
        )
        recognizer.G(!config?.faceImageId.isNullOrEmpty())
        recognizer.I(!config?.signatureImageId.isNullOrEmpty())

        // A null config or null lists become empty lists, which RuleMatcher treats as allowing
        // every region and type.
        val regions = config?.enabledCountriesCodes ?: emptyList()
        val classes = config?.supportedTypesCodes ?: emptyList()
        recognizer.z(ClassFilterRules(regions, classes))

        val mandatoryFields = config?.mandatoryFields ?: emptyList()
        if (mandatoryFields.isNotEmpty()) {
            val rules: List<CustomClassRules> = mandatoryFields.mapNotNull { field ->
                try {
                    RecognizerSupport.resolveClassType()
                    try {
                        Region.values().firstOrNull { it.name == null }
                    } catch (ex: Exception) {
                    }
                    RecognizerSupport.createRuleArray()  // throws NullPointerException
                    null
                } catch (ex: Exception) {
                    null
                }
            }
            recognizer.A(rules.toTypedArray())
        }

        // Falls back to 0 when the config or the value is null.
        recognizer.F(
            config?.maxAllowedMismatchesPerField ?: 0
        )

        recognizer.E(ExtensionFactors())

        // The bundle wraps only this recognizer, and every getRecognizers call returns it
        // unchanged.
        recognizerBundle = a_2(arrayOf<Recognizer<*>>(recognizer))
    }

    override fun getRecognizers(): a_2 = recognizerBundle

    override fun getResult(): ScanResult {
        // The cast throws ClassCastException if b holds another result type. The ScanResult is
        // built from the clone.
        val result = (recognizer.b as MisaVioMultiSideRecognizer.Result).clone()
        return ScanResult.Factory.fromResult(result)
    }
}
