/*
 * Keeps downloaded files under directory and decides whether a request can be served from disk or
 * must be fetched. save first requires isConfigured. When the file already exists, it completes
 * the handler locally with progress set to 100. Otherwise it passes a ResultDispatcher, which
 * wraps the handler, the request and this store, to the receiver. saveStream copies an input
 * stream in the background through StreamCopyTask.
 */
package app.download

import charcodec.CharCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.error2.ErrorCodeException
import app.error2.NetworkError
import app.AppContext
import app.identity.IdentityProvider
import app.http.NetworkUtils
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executors
import kotlinx.coroutines.`AwaitKt$1`
import textcodec.TextCodec

class RemoteFileStore(val receiver: MessageReceiver, val controller: DataCache, val directory: String) : FileStore {

    val fileHelper = IdentityProvider()

    override fun getFileFor(name: String): File {
        return IdentityProvider.resolveFile(directory, name)
    }

    // True when no checksum is expected or the file's digest matches it.
    override fun isAvailable(info: ConnectionInfo): Boolean {
        val file = getFileFor(info.key())
        val digest = MessageDigest.getInstance(AppContext.HASH_ALGORITHM)
        val hash = NetworkUtils.readBytes(digest, file)
        val label = info.label
        return label == null || label == hash
    }

    fun saveStream(
        size: Long,
        finisher: RequestHandler2,
        source: InputStream,
        hash: String
    ) {
        // Each call creates a new single-thread executor that runs one StreamCopyTask, so
        // successive saves copy on separate threads.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(StreamCopyTask(this, source, hash, finisher, size))
    }

    @Throws(ErrorCodeException::class)
    override fun save(info: ConnectionInfo, handler: ResultHandler) {
        if (!isConfigured()) {
            throw ErrorCodeException(NetworkError.NOT_CONFIGURED)
        }
        if (isCached(info)) {
            val transfer = handler.policy
            val listener = handler.listener
            // A token equal to secondLabel accepts the cached file without reading it for a
            // digest.
            if (info.token == LabelConstants.secondLabel) {
                transfer.bytesDone = 100
                (listener as ProgressTracker).reportProgress()
                handler.handleResponse(Response(info.key()))
                return
            }

            // Without that token, the cached file must pass the digest check, and a mismatch falls
            // through to a fresh fetch.
            if (isAvailable(info)) {
                transfer.bytesDone = 100
                (listener as ProgressTracker).reportProgress()
                handler.handleResponse(Response(info.key()))
                return
            }
        }
        val dispatcher = ResultDispatcher(handler, info, this)
        receiver.deliver(info.host, info.path, dispatcher)
    }

    /**
     * Only tests that the file exists; its content is verified separately by isAvailable.
     */
    fun isCached(info: ConnectionInfo): Boolean = getFileFor(info.key()).exists()

    // Configured when the decoded key resolves to a non-empty value.
    fun isConfigured(): Boolean {
        val seed = TextCodec.seed()
        // The remainder test picks one of two CharCodec-based chains to produce the key.
        val key = if (seed * 5 % seed != 0) {
            val charSeed = CharCodec.seed()
            TextCodec.decode(
                17, 38,
                CharCodec.decode(27, 2, if (charSeed * 2 % charSeed == 0) "" else `AwaitKt$1`.subSequence("", 44))
            )
        } else {
            val charSeed = CharCodec.seed()
            CharCodec.decode(32, 3, if (charSeed * 3 % charSeed != 0) MessageStrings.concat(27, 34, "") else "")
        }
        // The chosen key is decoded once more into the path given to controller.resolvePath.
        val dirPath = TextCodec.decode(5, 67, key)
        return controller.resolvePath(dirPath).isNotEmpty()
    }

}
