package app.picker

/** State of a parsed picker request: valid requests go on to the picker. */
enum class PickerState(val value: Int) {
    Valid(0)
}
