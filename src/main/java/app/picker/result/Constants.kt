package app.picker.result

/** Base of the request codes the file picker starts its activities with. */
enum class Constants(val value: Int) {
    FILE_PICKER(0)
}
