package app.scan.config

import strings.StringDecoder
import com.google.gson.annotations.SerializedName as b_2

internal data class CaptureTexts(

    // Metadata ____________________________________________________

    @b_2("language_code") val language: String = StringDecoder.decode(86, 1, ""),
    @b_2("country_code") val country: String = StringDecoder.decode(75, 5, ""),

    // Alert texts ___________________________________________________

    @b_2("alert_sides_not_matching_title") val alertSidesFromDifferentDocumentsTitle: String? = "",
    @b_2("alert_sides_not_matching_message") val alertSidesFromDifferentDocumentsMessage: String? = "",
    @b_2("alert_data_mismatch_title") val alertDataMismatchTitle: String? = "",
    @b_2("alert_data_mismatch_message") val alertDataMismatchText: String? = "",
    @b_2("alert_unsupported_document_title") val alertUnsupportedDocumentTitle: String? = "",
    @b_2("alert_unsupported_document_message") val alertUnsupportedDocumentMessage: String? = "",
    @b_2("alert_recognition_timeout_title") val alertRecognitionTimeoutTitle: String? = "",
    @b_2("alert_recognition_timeout_message") val alertRecognitionTimeoutMessage: String? = "",

    // Instructions texts  ___________________________________________________

    @b_2("first_side_instructions") val frontSideInstructions: String? = "",
    @b_2("flip_instructions") val moveInstructions: String? = "",
    @b_2("back_side_instructions") val secondSideInstructions: String? = "",
    @b_2("back_side_barcode_instructions") val barcodeInstructions: String? = "",
    @b_2("error_move_closer") val moveCloser: String? = "",
    @b_2("error_move_farther") val moveFarther: String? = "",
    @b_2("error_document_too_close_to_edge") val documentTooCloseToEdge: String? = "",
    @b_2("error_document_not_fully_visible") val documentNotFullyVisible: String? = "",

    // Warnings texts  ___________________________________________________

    @b_2("flashlight_warning") val flashlightWarning: String? = "",

    // Tooltip texts  ___________________________________________________

    @b_2("help_tooltip") val tooltipText: String? = "",

    // Dialog button texts  ___________________________________________________

    @b_2("introduction_dialog_done_button_text") val doneButtonText: String? = "",
    @b_2("onboarding_skip_button_text") val skipButtonText: String? = "",
    @b_2("onboarding_back_button_text") val backButtonText: String? = "",
    @b_2("onboarding_next_button_text") val nextButtonText: String? = "",

    @b_2("onboarding_done_button_text") val identityDocFinalDoneButtonText: String? = "",
    @b_2("retry_button_text") val retryButtonText: String? = "",

)
