package app.cards

/** Card counts of the paged card loader (613). */
enum class CardsRequest(val code: Int) {
    DEFAULT(1)
}
