package app.actions

/** Card counts of the key/value result commands (614). */
enum class ClickAction(val code: Int) {
    DEFAULT(1)
}
