package recognition

/**
 * Which recognizer set a document-scan step runs: the one built from the step's scan configuration,
 * or the SDK's default result source.
 */
enum class RecognitionInput {
    RECOGNIZER,
    RESULT_SOURCE;

    companion object {
        /** The configured document recognizer, under the name the configured flow starts it by. */
        @JvmField
        val DOCUMENT = RECOGNIZER
    }
}

/** The same choice under the names the scan view model and the camera step use. */
typealias RecognizerType = RecognitionInput
typealias RecognitionType = RecognitionInput
