/*
 * Turns a FramePool into UTF-8 JSON bytes for the request layer by encoding it with the shared
 * JsonWriterHolder writer into an in-memory buffer.
 */
package messaging.model

import java.io.IOException
import java.io.StringWriter

import kotlin.text.Charsets

import requests.BodySerializer

class JsonBodySerializer(
    val owner: RequestHandler,
) : BodySerializer {
    override fun apply(
        input: Any,
    ): ByteArray {
        // Any input other than a FramePool fails here with ClassCastException.
        val frame = input as FramePool
        val writer = StringWriter()
        try {
            JsonWriterHolder.jsonWriter.encode(frame, writer)
        } catch (e: IOException) {
            // Ignored; whatever was written so far is returned.
        }
        return writer.toString().toByteArray(Charsets.UTF_8)
    }
}
