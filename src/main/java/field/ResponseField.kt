package field

/** Positions of a token response's fields in the list it is read from. */
enum class ResponseField(val index: Int) {
    TOKEN(0)
}
