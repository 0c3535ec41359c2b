/*
 * Creates a ScanViewModel from an optional saved Bundle, falling back to defaults for any value
 * that is missing. Three strings are read: ScanConfig as JSON through ContextSerializer, UiConfig
 * through its Parser, and the recognizer type by enum name.
 */
package app.callback9

import app.ui.b_2
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scan.config.ScanConfig
import app.scan.config.UiConfig
import com.dorlevan.configuration.infrastructure.messaging.proto.n_2
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import recognition.RecognizerType
import recognition.ScanCallback
import serialization.ContextSerializer

class ScanViewModelFactory(
    private val savedState: Bundle?,
    private val callback: ScanCallback,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var config: ScanConfig? = ScanConfig()
        var uiConfig: UiConfig? = UiConfig()
        var type: RecognizerType? = RecognizerType.RECOGNIZER
        savedState?.let { state ->
            val configKeySeed = b_2.i()
            // An absent key yields null. A string that fails to deserialize yields a fresh
            // ScanConfig through runCatching.
            config = state.getString(b_2.j(58, 3, if (configKeySeed * 3 % configKeySeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 27, 26)))?.let { json ->
                runCatching<ScanConfig> { ContextSerializer().deserialize(ScanConfig::class.java, json) }.getOrNull() ?: ScanConfig()
            }
            val uiConfigKeySeed = b_2.i()
            // Exceptions from UiConfig.Parser.parse are not caught here.
            uiConfig = state.getString(b_2.j(60, 5, if (uiConfigKeySeed * 3 % uiConfigKeySeed != 0) `DVCSConstructionException$1`.regionMatches("", 91, 76) else ""))?.let { UiConfig.Parser.parse(it) } ?: UiConfig()
            val typeKeySeed = b_2.i()
            // valueOf throws IllegalArgumentException for a name that matches no RecognizerType
            // constant.
            type = state.getString(b_2.j(87, 5, if (typeKeySeed * 3 % typeKeySeed == 0) "" else n_2.concat(6, 27, "")))?.let(RecognizerType::valueOf)
        }
        // The cast is unchecked: a ScanViewModel is returned whatever modelClass asks for.
        return ScanViewModel(config ?: ScanConfig(), uiConfig ?: UiConfig(), type ?: RecognizerType.RECOGNIZER, callback) as T
    }
}
