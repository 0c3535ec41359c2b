package app.tracking

/** Where app events go; null until a reporter is installed. */
object Tracking {
    @JvmField
    var sink: Any? = null
}
