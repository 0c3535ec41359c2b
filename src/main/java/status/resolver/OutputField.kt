package status.resolver

/** The positions of a face verification's results among the step's outputs, in the order they are written. */
enum class OutputField {
    SERVER_URL,
    SERVER_NAME,
    DEVICE_ID
}
