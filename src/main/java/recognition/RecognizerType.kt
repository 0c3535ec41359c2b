package recognition

/** Which source a document scan reads its result from: the configured recognizer holder, or the plain result source. */
enum class RecognizerType {
    RECOGNIZER,
    RESULT_SOURCE
}
