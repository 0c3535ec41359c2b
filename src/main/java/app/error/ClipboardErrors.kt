package app.error

/** Error code of the copy-to-clipboard command when the text could not be copied. */
enum class ClipboardErrors(val value: Int) {
    Copy(2)
}
