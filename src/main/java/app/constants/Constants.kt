package app.constants

/** Card counts the command sources report. */
enum class Constants(val value: Int) {
    DEFAULT(1),
    SELECTION(2)
}
