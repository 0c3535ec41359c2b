package app.download

class ConnectionInfo(
    val major: Int,
    val minor: Int,
    val host: String,
    val path: String,
    val token: String,
    val label: String,
    val size: Int
) {
    /** Clave formada por major, minor y token. */
    fun key() = "$major$minor$token"
}
