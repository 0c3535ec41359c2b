/*
 * Configures the face SDK's appearance from a settings map. If the settings are non-empty and hold
 * a nested map under the looked-up key, that map's options are applied to a CustomizationMapper.
 * Otherwise a JalvoLiaCustomizer receives the default customizations. In both branches vocal
 * guidance is then switched off before the result is handed to the SDK.
 */
package app.face

import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization
import app.jalvolia.CustomizationMapper
import app.jalvolia.JalvoLiaCustomizer
import app.layout.LayoutHelper
import app.text.TextCodec
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class JalvoLiaConfigurator(
    val settings: Map<String, Any>,
    val presenter: LayoutHelper
) {

    fun applyCustomization() {
        val customization = if (settings.isNotEmpty() && settings[run {
                val key = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (key * 4 % key != 0) `AndroidDispatcherFactory$1`.split(123, 12, "") else "", 4, 101)
            }] is Map<*, *>) {
            val mapper = CustomizationMapper()
            (settings[run {
                val key = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (key * 5 % key != 0) TextCodec.decode(113, 97, "") else "", 5, 5)
            }] as? Map<*, *>)
                ?.let { LayoutHelper.applyOptions(mapper, it) }
            mapper.customization
        } else {
            val customizer = JalvoLiaCustomizer()
            LayoutHelper.applyDefaultCustomizations(customizer)
            customizer.customization
        }
        // A null customization throws here. Vocal guidance is forced off whatever the settings
        // say.
        customization!!.vocalGuidanceCustomization.mode = JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
        JalvoLiaSDK.setCustomization(customization)
    }
}
