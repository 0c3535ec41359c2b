/*
 * Builds a Scanner whose user-facing texts come from a CaptureTexts configuration. createScanner
 * first stores the configured language and country through LocaleHelper. It then creates a
 * Scanner.ScannerBuilder and passes it through a chain of also blocks, each mapping one config
 * field to one MessageId. The private invokeIfNotEmpty extension gates every block, so a field
 * that is null or empty adds no message for its id. The finished builder is turned into the
 * returned Scanner.
 */
package app.scan.messages

import android.content.Context
import locale.LocaleHelper
import app.scan.config.CaptureTexts
import app.scan.scanner.Scanner
import app.scan.scanner.Scanner.ScannerBuilder.MessageId

/**
 * Holds the Context used for both locale persistence and the builder, plus the texts that are read
 * fresh on every createScanner call.
 */
class ScanMessages(val context: Context, private val config: CaptureTexts) {

    /**
     * Each call stores the locale again and produces a new Scanner from a new builder, so nothing
     * is carried over between calls.
     */
    fun createScanner(): Scanner {
        // Runs before the builder is created, so the locale is stored on this context ahead of any
        // builder setup.
        LocaleHelper.persistLocale(context, config.languageCode, config.countryCode)
        // Each also returns its receiver unchanged, so the whole chain yields this one builder.
        // The lambda parameter shadows the outer name but is the same object. For example, if
        // alertSidesNotMatchingTitle is "", the first block adds nothing and passes the builder on
        // untouched.
        val scannerBuilder = Scanner.ScannerBuilder(context)
            .also { scannerBuilder ->
                config.alertSidesNotMatchingTitle.invokeIfNotEmpty {
                    // Title and message are checked separately, so a configured title can be added
                    // without its matching message, and the reverse.
                    scannerBuilder.addMessage(
                        MessageId.NOT_MATCHING_SIDES_TITLE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertSidesNotMatchingMessage.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.NOT_MATCHING_SIDES_MESSAGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertDataMismatchTitle.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.DATA_MISMATCH_TITLE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertDataMismatchMessage.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.DATA_MISMATCH_MESSAGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertUnsupportedDocumentTitle.invokeIfNotEmpty {
                    // An empty unsupported-document title only skips this id. The message block
                    // below still runs on its own check.
                    scannerBuilder.addMessage(
                        MessageId.UNSUPPORTED_DOC_TITLE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertUnsupportedDocumentMessage.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.UNSUPPORTED_DOC_MESSAGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertRecognitionTimeoutTitle.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.RECOGNITION_TIMEOUT_TITLE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.alertRecognitionTimeoutMessage.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.RECOGNITION_TIMEOUT_MESSAGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.firstSideInstructions.invokeIfNotEmpty {
                    // The capture-flow instructions follow the same rule: each text is registered
                    // only if it has at least one character.
                    scannerBuilder.addMessage(
                        MessageId.FIRST_SIDE_INSTRUCTIONS,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.flipInstructions.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.FLIP_INSTRUCTIONS,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.backSideInstructions.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.BACK_SIDE_INSTRUCTIONS,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.backSideBarcodeInstructions.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.BACK_SIDE_BARCODE_INSTRUCTIONS,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.errorMoveCloser.invokeIfNotEmpty {
                    // Distance and framing hints are mapped one-to-one from config fields to their
                    // error ids. No field feeds more than one id.
                    scannerBuilder.addMessage(
                        MessageId.ERROR_MOVE_CLOSER,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.errorMoveFarther.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ERROR_MOVE_FARTHER,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.errorDocumentTooCloseToEdge.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.errorDocumentNotFullyVisible.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ERROR_DOCUMENT_NOT_FULLY_VISIBLE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.flashlightWarning.invokeIfNotEmpty {
                    // The flashlight warning is registered under FLASHLIGHT_WARNING_MESSAGE, an id
                    // whose name differs from the field's.
                    scannerBuilder.addMessage(
                        MessageId.FLASHLIGHT_WARNING_MESSAGE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.helpTooltip.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.HELP_TOOLTIP,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.introductionDialogDoneButtonText.invokeIfNotEmpty {
                    // The introduction dialog's done label uses its own id, separate from
                    // ONBOARDING_BTN_DONE below, so the two labels can differ.
                    scannerBuilder.addMessage(
                        MessageId.DIALOG_INTRODUCTION_DONE_BUTTON,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.onboardingSkipButtonText.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ONBOARDING_BTN_SKIP,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.onboardingBackButtonText.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ONBOARDING_BTN_BACK,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.onboardingNextButtonText.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ONBOARDING_BTN_NEXT,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.onboardingDoneButtonText.invokeIfNotEmpty {
                    scannerBuilder.addMessage(
                        MessageId.ONBOARDING_BTN_DONE,
                        it
                    )
                }
            }
            .also { scannerBuilder ->
                config.retryButtonText.invokeIfNotEmpty {
                    // The retry label is the last entry in the chain. Any new text needs its own
                    // also block ahead of build.
                    scannerBuilder.addMessage(
                        MessageId.RETRY_BUTTON,
                        it
                    )
                }
            }
        // Called only after every text that passed the check has been added to the builder.
        return scannerBuilder.build()
    }

    // Hands the text to the invoker only when it is neither null nor empty
    private fun String?.invokeIfNotEmpty(
        invoker: (String) -> Unit
    ) {
        // isNullOrEmpty is true for null and for "", so .not() lets through only strings of length
        // one or more. A blank value such as " " still passes and is added.
        if (this.isNullOrEmpty().not()) {
            // Negating with .not() keeps the compiler from treating this as non-null, and orEmpty
            // supplies a non-null String. Past the check, the value is never null, so orEmpty
            // hands back the same text.
            invoker.invoke(this.orEmpty())
        }
    }

}
