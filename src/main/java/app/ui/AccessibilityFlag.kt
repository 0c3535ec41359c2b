package app.ui

/** The events a component is sent when its visibility expression shows or hides it. */
object AccessibilityFlag {
    @JvmField
    val Shown: String = StateHolder.SHOW.code

    @JvmField
    val Hidden: String = StateHolder.HIDE.code

    /** The accessibility live-region mode repeated items take: none, as nothing here asks for another. */
    @JvmField
    val current = LiveRegion(android.view.View.ACCESSIBILITY_LIVE_REGION_NONE)

    class LiveRegion(@JvmField val value: Int)
}
