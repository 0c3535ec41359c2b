package app.zip

import java.util.zip.ZipEntry

/** One entry of a zip archive. */
class ZipFileEntry(@JvmField val entry: ZipEntry) {
    fun getName(): String = entry.name

    fun isDirectory(): Boolean = entry.isDirectory
}
