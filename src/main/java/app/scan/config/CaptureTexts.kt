package app.scan.config

import strings.StringDecoder
import com.google.gson.annotations.SerializedName as b_2

data class CaptureTexts(

    // Metadata ____________________________________________________

    @b_2("language_code") val languageCode: String = StringDecoder.decode(86, 1, ""),
    @b_2("country_code") val countryCode: String = StringDecoder.decode(75, 5, ""),

    // Alert texts ___________________________________________________

    @b_2("alert_sides_not_matching_title") val alertSidesNotMatchingTitle: String? = "",
    @b_2("alert_sides_not_matching_message") val alertSidesNotMatchingMessage: String? = "",
    @b_2("alert_data_mismatch_title") val alertDataMismatchTitle: String? = "",
    @b_2("alert_data_mismatch_message") val alertDataMismatchMessage: String? = "",
    @b_2("alert_unsupported_document_title") val alertUnsupportedDocumentTitle: String? = "",
    @b_2("alert_unsupported_document_message") val alertUnsupportedDocumentMessage: String? = "",
    @b_2("alert_recognition_timeout_title") val alertRecognitionTimeoutTitle: String? = "",
    @b_2("alert_recognition_timeout_message") val alertRecognitionTimeoutMessage: String? = "",

    // Instructions texts  ___________________________________________________

    @b_2("first_side_instructions") val firstSideInstructions: String? = "",
    @b_2("flip_instructions") val flipInstructions: String? = "",
    @b_2("back_side_instructions") val backSideInstructions: String? = "",
    @b_2("back_side_barcode_instructions") val backSideBarcodeInstructions: String? = "",
    @b_2("error_move_closer") val errorMoveCloser: String? = "",
    @b_2("error_move_farther") val errorMoveFarther: String? = "",
    @b_2("error_document_too_close_to_edge") val errorDocumentTooCloseToEdge: String? = "",
    @b_2("error_document_not_fully_visible") val errorDocumentNotFullyVisible: String? = "",

    // Warnings texts  ___________________________________________________

    @b_2("flashlight_warning") val flashlightWarning: String? = "",

    // Tooltip texts  ___________________________________________________

    @b_2("help_tooltip") val helpTooltip: String? = "",

    // Dialog button texts  ___________________________________________________

    @b_2("introduction_dialog_done_button_text") val introductionDialogDoneButtonText: String? = "",
    @b_2("onboarding_skip_button_text") val onboardingSkipButtonText: String? = "",
    @b_2("onboarding_back_button_text") val onboardingBackButtonText: String? = "",
    @b_2("onboarding_next_button_text") val onboardingNextButtonText: String? = "",

    @b_2("onboarding_done_button_text") val onboardingDoneButtonText: String? = "",
    @b_2("retry_button_text") val retryButtonText: String? = "",

)
