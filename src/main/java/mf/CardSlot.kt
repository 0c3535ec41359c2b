package mf

/** Position of the token in the list the token command (613) hands back. */
enum class CardSlot(val index: Int) {
    TOKEN(0)
}
