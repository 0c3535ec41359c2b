package app.picker

/** Error codes for a picker or connection request whose required fields are empty. */
enum class PickerResult(val value: Int) {
    InvalidLogin(1),
    Invalid(1);

    val code: Int get() = value
}
