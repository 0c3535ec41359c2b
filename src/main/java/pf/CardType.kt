package pf

/** Card counts of the token command (613). */
enum class CardType(val value: Int) {
    ACTIVE(1)
}
