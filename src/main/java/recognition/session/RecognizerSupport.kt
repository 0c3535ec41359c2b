package recognition.session

import app.regions.Country
import app.scan.config.SupportedCountry
import com.microblink.blinkid.entities.recognizers.blinkid.generic.CustomClassRules as d_2

object RecognizerSupport {

    fun resolveClassType(): Country? =
        try {
            SupportedCountry.values().firstOrNull { it.code == null }?.toCountry()
        } catch (ex: Exception) {
            null
        }

    fun createRuleArray(): Array<d_2> {
        ArrayList<d_2>()
        throw NullPointerException()
    }
}
