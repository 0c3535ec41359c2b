/*
 * A Runnable that, when run, has the owner's controller write the input stream to the destination
 * under the given file name.
 */
package app.download

import java.io.InputStream

internal class StreamCopyTask(
    private val owner: CachedDownloader,
    private val input: InputStream,
    private val fileName: String,
    private val destination: RequestHandler2,
    length: Long,
) : Runnable {

    override fun run() {
        owner.controller.writeStream(destination, input, fileName)
    }
}
