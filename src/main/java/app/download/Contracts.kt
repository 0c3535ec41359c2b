package app.download

import app.AppContext
import app.files.OverlayListener
import errors.Error
import java.io.File
import java.io.InputStream

/** Fetches [configEtag] (a path) below [configUrl] and hands the body to [listener]. */
interface ConfigApi {
    fun deliver(configUrl: String, configEtag: String, listener: DeliveryCallback)
}
typealias ProtocolParser = ConfigApi

interface ConfigDelivery {
    fun deliver(configUrl: String, configEtag: String, listener: DeliveryCallback)
}
typealias MessageSender = ConfigDelivery
typealias MessageReceiver = ConfigDelivery

/** Receiver of one download's outcome. */
interface ResultCallback
typealias DeliveryCallback = ResultCallback

/** Key/value settings of the download folder, and writing files into it. */
interface DataCache {
    fun writeStream(param: RequestHandler2, inputStream: InputStream, name: String): Boolean
    fun resolvePath(key: String): String
    fun copyFile(key: String, value: String)

    companion object {
        /** Folder that holds the downloaded resource files (with a trailing separator). */
        val settingsFile: String
            get() = File(AppContext.context().filesDir, "download").path + File.separator
    }
}
typealias CameraSession = DataCache

interface FileStore {
    fun getFileFor(name: String): File
    fun isAvailable(info: ConnectionInfo): Boolean
    fun save(info: ConnectionInfo, handler: ResultHandler)
}
typealias CachedDownloader = RemoteFileStore

interface SessionStore {
    val session: ConfigEntry
    fun setSession(session: ConfigEntry)
    var token: String
}

interface Viewport {
    fun getBounds(): ConfigEntry?
    fun setSize(width: Int, height: Int)
}
typealias SessionApi = Viewport

interface ResultTask : Runnable {
    fun onResult(request: ItemGroup, listener: OverlayListener)
}
typealias MemoryCacheable = ResultTask

typealias DownloadCallback2 = ResourceRegistry
typealias AuthRequestHandler = ResourceRegistry

interface TextResolver {
    fun setEnabled(enabled: Boolean)
    fun getName(): String
    fun getText(n: Int): String
    fun getLabel(n: Int): String
    fun getDescription(id: Int): String
}
typealias TokenResolver = TextResolver

interface ItemFactory {
    fun createItem(changeSet: ChangeSet): ItemGroup
    fun createItemWithId(changeSet: ChangeSet, clientIndex: Int?): ItemGroup
}
typealias PayloadBuilder = ItemFactory

interface ItemProvider {
    fun createItem(identifier: ChangeSet): ItemGroup
    fun createItemWithId(group: ChangeSet, categoryId: Int?): ItemGroup
}
typealias RequestEncryptor = ItemProvider

interface RequestHandler {
    fun getCode(): Int
    fun process(request: ConnectionInfo, tracker: ProgressTracker)
}

/** Destination of a file being written. */
interface RequestHandler2

/** Observer of a download queue's progress. */
interface ResultListener

/** Where a queue of downloads reports its end. */
interface CarouselChangeListener {
    fun deliverError(error: Error)
    fun deliverResult()
    fun deliverProgress(progress: Float)
}
typealias CompletionListener = CarouselChangeListener

typealias Role = ConnectionInfo

/** A file that arrived (its name in the download folder). */
class Response(val name: String)

/** Counts the downloads still running and runs [callback] when none is left. */
class RetryState {
    var retryCount = 0
    var callback: (() -> Unit)? = null
}

/** Kinds of download, kept in [ConnectionInfo.token]. */
object LabelConstants {
    const val firstLabel = "full"
    const val secondLabel = "manifest"
    const val thirdLabel = "patch"
}

/** Which downloads skip the checksum check, and which report a failed one as RESTRICTED. */
object Listener {
    const val UNRESTRICTED = LabelConstants.secondLabel
    const val RESTRICTED = LabelConstants.thirdLabel
}
