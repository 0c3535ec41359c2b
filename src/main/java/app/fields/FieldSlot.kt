package app.fields

/** Positions of a key/value result's key and value in the list handed back to the screen. */
enum class FieldSlot(val index: Int) {
    KEY(0),
    VALUE(1)
}
