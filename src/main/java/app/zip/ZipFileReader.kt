package app.zip

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Opens a zip file: its entries, and a stream over each. */
class ZipFileReader(archive: File) : Closeable {
    private val zip = ZipFile(archive)

    @JvmField
    val entries: List<ZipFileEntry> = zip.entries().toList().map { ZipFileEntry(it) }

    fun openStream(entry: ZipFileEntry): InputStream = zip.getInputStream(entry.entry)

    override fun close() = zip.close()
}
