package app.session7

/** Card counts of the session commands (630). */
enum class SessionStates(val value: Int) {
    DEFAULT(1),
    ACTIVE(2);

    val statusValue: Int get() = value
}
