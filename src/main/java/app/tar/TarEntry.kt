package app.tar

/** One entry of a tar archive: its name, type flag and size. */
class TarEntry(private val name: String, @JvmField val linkFlag: Byte, @JvmField val size: Long) {
    fun path(): String = name

    fun isDirectory(): Boolean = linkFlag == '5'.code.toByte() || name.endsWith("/")
}
