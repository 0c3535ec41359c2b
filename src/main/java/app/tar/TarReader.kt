package app.tar

import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/**
 * Reads a tar (ustar) archive entry by entry: nextEntry() moves to the next entry, read() gives the
 * bytes of the current one.
 */
class TarReader @JvmOverloads constructor(private val input: InputStream, recordSize: Int = 10240) : InputStream() {
    private val header = ByteArray(512)
    private var left = 0L
    private var padding = 0L

    fun nextEntry(): TarEntry? {
        skipFully(left + padding)
        left = 0
        padding = 0
        var longName: String? = null
        while (true) {
            if (!readHeader()) return null
            val size = octal(124, 12)
            val flag = header[156]
            if (flag == 'L'.code.toByte()) {
                val data = ByteArray(size.toInt())
                readFully(data)
                skipFully(pad(size))
                longName = String(data, Charsets.UTF_8).trimEnd('\u0000')
                continue
            }
            var name = text(0, 100)
            val prefix = if (String(header, 257, 5, Charsets.US_ASCII) == "ustar") text(345, 155) else ""
            if (prefix.isNotEmpty()) name = "$prefix/$name"
            left = if (flag == '5'.code.toByte()) 0 else size
            padding = pad(left)
            return TarEntry(longName ?: name, flag, size)
        }
    }

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (left <= 0) return -1
        val n = input.read(b, off, minOf(len.toLong(), left).toInt())
        if (n < 0) throw EOFException("Truncated tar entry")
        left -= n
        return n
    }

    override fun close() = input.close()

    private fun readHeader(): Boolean {
        var got = 0
        while (got < 512) {
            val n = input.read(header, got, 512 - got)
            if (n < 0) {
                if (got == 0) return false
                throw EOFException("Truncated tar header")
            }
            got += n
        }
        return header.any { it.toInt() != 0 }
    }

    private fun text(off: Int, len: Int): String {
        var end = off
        while (end < off + len && header[end].toInt() != 0) end++
        return String(header, off, end - off, Charsets.UTF_8)
    }

    private fun octal(off: Int, len: Int): Long {
        val s = text(off, len).trim()
        if (s.isEmpty()) return 0
        return s.toLongOrNull(8) ?: throw IOException("Bad tar header number: $s")
    }

    private fun pad(size: Long) = (512 - size % 512) % 512

    private fun readFully(b: ByteArray) {
        var got = 0
        while (got < b.size) {
            val n = input.read(b, got, b.size - got)
            if (n < 0) throw EOFException("Truncated tar entry")
            got += n
        }
    }

    private fun skipFully(count: Long) {
        var rest = count
        val buf = ByteArray(4096)
        while (rest > 0) {
            val n = input.read(buf, 0, minOf(rest, buf.size.toLong()).toInt())
            if (n < 0) throw EOFException("Truncated tar archive")
            rest -= n
        }
    }
}
