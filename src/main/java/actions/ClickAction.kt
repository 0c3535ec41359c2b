package actions

/** The number of result values a command's cards source hands back: two for the authenticator status check, eight for a scanned record. */
enum class ClickAction(val id: Int) {
    DEFAULT(2),
    RESULT(8);

    val code: Int get() = id

    companion object {
        @JvmField
        val defaultAction = DEFAULT
    }
}
