/*
 * Holds the on-screen options for the capture flow: which buttons, warnings, dialogs and haptic
 * feedback are shown or allowed, whether a custom style is on, and which texts to use.
 * Parser.parse turns a JSON string into an instance through ContextSerializer. toString renders
 * every property after its label.
 */
package app.scan.config

import app.text.CryptoHelper
import app.ui.DisplayUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.google.gson.annotations.SerializedName
import serialization.ContextSerializer
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

/**
 * All properties are nullable and have defaults. Every flag defaults to true except
 * customStyleEnabled, which is false, and customStrings falls back to the shared companion value.
 */
data class UiConfig(
    @field:SerializedName(value = "show_cancel_button")
    val showCancelButton: Boolean? = true,
    @field:SerializedName(value = "show_torch_button")
    val showTorchButton: Boolean? = true,
    @field:SerializedName(value = "show_flashlight_warning")
    val showFlashlightWarning: Boolean? = true,
    @field:SerializedName(value = "show_mandatory_fields_missing")
    val showMandatoryFieldsMissing: Boolean? = true,
    @field:SerializedName(value = "show_introduction_dialog")
    val showIntroductionDialog: Boolean? = true,
    @field:SerializedName(value = "show_onboarding_info")
    val showOnboardingInfo: Boolean? = true,
    @field:SerializedName(value = "allow_haptic_feedback")
    val allowHapticFeedback: Boolean? = true,
    @field:SerializedName(value = "custom_style_enabled")
    val customStyleEnabled: Boolean? = false,
    @field:SerializedName(value = "custom_strings")
    val customStrings: CaptureTexts? = defaultCustomStrings
) {
    companion object {
        /**
         * This is created once with the companion, so every UiConfig built without custom_strings
         * shares this same CaptureTexts instance.
         */
        val defaultCustomStrings = CaptureTexts()
    }

    object Parser {

        // Any parsing failure yields null
        @JvmStatic
        fun parse(jsonConfig: String): UiConfig? {
            // Every Throwable is swallowed, including a ClassCastException from the cast when the
            // result is not a UiConfig. Callers therefore get null for malformed JSON and for any
            // other failure alike, and cannot tell the two apart.
            try {
                return ContextSerializer().deserialize(UiConfig::class.java, jsonConfig) as UiConfig?
            } catch (t: Throwable) {
            }
            return null
        }

    }

    // Field labels are decoded at runtime
    override fun toString(): String {
        // Appends a label and then a value for all nine properties in declaration order. A null
        // flag prints as "null" through StringBuilder.append(Any?).
        val builder = StringBuilder()
        // The seed is refreshed before each label. When the product is divisible by seed the empty
        // string is passed, and a seed of 0 would make the remainder throw ArithmeticException.
        var seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(43, 2,
            if (seed * 3 % seed == 0) "" else DisplayUtils.decode(23, 66, "")))
            .append(showCancelButton)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(96, 5,
            if (seed * 4 % seed == 0) "" else DisplayUtils.decode(77, 6, "")))
            .append(showTorchButton)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(114, 4,
            if (seed * 3 % seed != 0) DisplayUtils.decode(58, 115, "") else ""))
            .append(showFlashlightWarning)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(104, 5,
            if (seed * 4 % seed != 0) `AndroidDispatcherFactory$1`.split(115, 23, "") else ""))
            .append(showMandatoryFieldsMissing)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(124, 5,
            if (seed * 3 % seed == 0) "" else MessageStrings.concat(25, 77, "")))
            .append(showIntroductionDialog)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(88, 4,
            if (seed * 3 % seed != 0) DisplayUtils.decode(45, 12, "") else ""))
            .append(showOnboardingInfo)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(23, 5,
            if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(22, 85, "") else ""))
            .append(allowHapticFeedback)
        seed = CryptoHelper.seed()
        builder.append(CryptoHelper.decode(89, 2,
            if (seed * 4 % seed != 0) DisplayUtils.decode(44, 47, "") else ""))
            .append(customStyleEnabled)
        seed = CryptoHelper.seed()
        // The closing ')' is appended here directly, and the builder is turned into the returned
        // String, so customStrings is rendered by its own toString.
        return builder.append(CryptoHelper.decode(113, 4,
            if (seed * 4 % seed != 0) DisplayUtils.decode(85, 34, "") else ""))
            .append(customStrings).append(')').toString()
    }
}
