package app.io

import okio.Buffer
import java.io.OutputStream

/** A sink that writes to an output stream, checking its timeout before each write. */
class OutputStreamAdapter(private val out: OutputStream, private val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        timeout.throwIfReached()
        source.writeTo(out, byteCount)
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout = timeout
}
