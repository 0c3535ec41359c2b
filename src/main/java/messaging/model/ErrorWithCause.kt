package messaging.model

/** The data collection state a collection status holds for each side. */
enum class ErrorWithCause {
    DEFAULT
}
