/*
 * Holds helpers for building class rules. resolveClassType returns the first SupportedCountry
 * whose code is null, converted to a Country, or null when there is none or the lookup throws.
 */
package recognition.session

import app.regions.Country
import app.scan.config.SupportedCountry
import com.microblink.blinkid.entities.recognizers.blinkid.generic.CustomClassRules

object RecognizerSupport {

    fun resolveClassType(): Country? =
        try {
            SupportedCountry.values().firstOrNull { it.code == null }?.toCountry()
        } catch (ex: Exception) {
            null
        }

    fun createRuleArray(): Array<CustomClassRules> {
        ArrayList<CustomClassRules>()
        throw NullPointerException()
    }
}
