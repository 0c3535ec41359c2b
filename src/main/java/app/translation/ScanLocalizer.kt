package app.translation

import android.app.Activity
import app.scan.bundle.BundleBuilder
import app.scan.config.UiConfig
import app.scan.messages.ScanMessages
import app.scan.scanner.MisaVioOverlayController

/**
 * Makes a scan's overlay from its UI configuration: the texts in the configuration's language
 * (ScanMessages) and the overlay's buttons, hints and feedback as configured. The app ships no overlay
 * style of its own, so the overlay keeps its default style (0) whether or not a custom style is asked for.
 */
class ScanLocalizer(private val activity: Activity, private val uiConfig: UiConfig) {

    fun attach(builder: BundleBuilder) {
        val texts = ScanMessages(activity, uiConfig.customStrings ?: UiConfig.defaultCustomStrings).createScanner()
        builder.overlay = MisaVioOverlayController(
            uiConfig.showFlashlightWarning ?: true,
            uiConfig.showIntroductionDialog ?: true,
            uiConfig.showOnboardingInfo ?: true,
            uiConfig.showMandatoryFieldsMissing ?: true,
            uiConfig.allowHapticFeedback ?: true,
            texts,
            0,
            uiConfig.showTorchButton ?: true,
            uiConfig.showCancelButton ?: true
        )
    }
}
