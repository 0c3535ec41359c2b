package app.indexes

/** The position in a card list whose entry a presenter hands back. */
enum class Indexes(val value: Int) {
    DEFAULT(0)
}
