package app.picker.result

/** Error codes the file-picker command (561) hands back to the configured screen. */
enum class PickerResult(val code: Int) {
    INVALID_CONFIG(1),
    PERMISSION_DENIED(2),
    UNSUPPORTED_MODE(3),
    READ_FAILED(4),
    FILE_TOO_LARGE(5)
}
