package app.ui

/** The card count a message source reports. */
enum class Constants(val id: Int) {
    CARDS(1)
}
