package app.io

import okio.Buffer
import java.io.InputStream

/** A source that reads from an input stream, checking its timeout before each read. */
class InputStreamAdapter(private val input: InputStream, private val timeout: Timeout) : Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        timeout.throwIfReached()
        val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
        val read = input.read(bytes)
        if (read == -1) return -1L
        sink.write(bytes, 0, read)
        return read.toLong()
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout
}
