package app.activityresult.result

/** Error codes of the file-picker command (561) when the picking activity does not hand back a file. */
enum class PickerResult(val value: Int) {
    IN_PROGRESS(6),
    CANCELLED(7),
    FAILED(8)
}
