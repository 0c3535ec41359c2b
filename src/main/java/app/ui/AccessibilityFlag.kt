package app.ui

/** The events a component is sent when its visibility expression shows or hides it. */
object AccessibilityFlag {
    @JvmField
    val Shown: String = StateHolder.SHOW.code

    @JvmField
    val Hidden: String = StateHolder.HIDE.code
}
