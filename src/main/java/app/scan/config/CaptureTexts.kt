/*
 * Holds the localized texts for a document-capture flow, grouped as metadata, alerts, per-side
 * instructions, a warning, a tooltip and button labels. Each property is filled from the JSON key
 * named in its SerializedName annotation, so renaming a Kotlin property is safe but changing an
 * annotation string breaks the mapping. Every property has a default, so a payload may omit any
 * key.
 */
package app.scan.config

import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Gson can build the object with that constructor, so any key missing from the JSON keeps its
 * Kotlin default. A key present with a JSON null overwrites that default with null, which is why
 * the text fields are typed String?. The two code fields take their defaults from
 * StringDecoder.decode rather than from literals, and equality and copy come from the data class
 * over all of these fields.
 */
data class CaptureTexts(

    // Metadata ____________________________________________________

    @SerializedName("language_code") val languageCode: String = StringDecoder.decode(86, 1, ""),
    @SerializedName("country_code") val countryCode: String = StringDecoder.decode(75, 5, ""),

    // Alert texts ___________________________________________________

    @SerializedName("alert_sides_not_matching_title") val alertSidesNotMatchingTitle: String? = "",
    @SerializedName("alert_sides_not_matching_message") val alertSidesNotMatchingMessage: String? = "",
    @SerializedName("alert_data_mismatch_title") val alertDataMismatchTitle: String? = "",
    @SerializedName("alert_data_mismatch_message") val alertDataMismatchMessage: String? = "",
    @SerializedName("alert_unsupported_document_title") val alertUnsupportedDocumentTitle: String? = "",
    @SerializedName("alert_unsupported_document_message") val alertUnsupportedDocumentMessage: String? = "",
    @SerializedName("alert_recognition_timeout_title") val alertRecognitionTimeoutTitle: String? = "",
    @SerializedName("alert_recognition_timeout_message") val alertRecognitionTimeoutMessage: String? = "",

    // Instructions texts  ___________________________________________________

    @SerializedName("first_side_instructions") val firstSideInstructions: String? = "",
    @SerializedName("flip_instructions") val flipInstructions: String? = "",
    @SerializedName("back_side_instructions") val backSideInstructions: String? = "",
    @SerializedName("back_side_barcode_instructions") val backSideBarcodeInstructions: String? = "",
    @SerializedName("error_move_closer") val errorMoveCloser: String? = "",
    @SerializedName("error_move_farther") val errorMoveFarther: String? = "",
    @SerializedName("error_document_too_close_to_edge") val errorDocumentTooCloseToEdge: String? = "",
    @SerializedName("error_document_not_fully_visible") val errorDocumentNotFullyVisible: String? = "",

    // Warnings texts  ___________________________________________________

    @SerializedName("flashlight_warning") val flashlightWarning: String? = "",

    // Tooltip texts  ___________________________________________________

    @SerializedName("help_tooltip") val helpTooltip: String? = "",

    // Dialog button texts  ___________________________________________________

    @SerializedName("introduction_dialog_done_button_text") val introductionDialogDoneButtonText: String? = "",
    @SerializedName("onboarding_skip_button_text") val onboardingSkipButtonText: String? = "",
    @SerializedName("onboarding_back_button_text") val onboardingBackButtonText: String? = "",
    @SerializedName("onboarding_next_button_text") val onboardingNextButtonText: String? = "",

    @SerializedName("onboarding_done_button_text") val onboardingDoneButtonText: String? = "",
    @SerializedName("retry_button_text") val retryButtonText: String? = "",

)
