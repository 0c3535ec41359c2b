/*
 * Runs one file pick: a caller starts it with a load request and callbacks, and it gets
 * permission, opens a system picker and schedules a timeout task. When the picked result comes
 * back, it reads the file's size, name, extension and path, then encodes the content by the
 * configured mode. It sends the content to the device service and passes the file details to the
 * success callback. Every failure is reported as a PickerResult code through the error callback.
 * Config, callbacks, timer and file details are per-instance state that startVerification fills in
 * before any result arrives.
 */
package app.activityresult

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import androidx.annotation.VisibleForTesting
import app.bridge2.ContextKey
import app.bridge2.ServiceRegistry
import app.bridge4.MessageResourceProvider
import app.cipher.TextCodec
import app.permission.callbacks.PermissionRequester
import app.permission.callbacks.UriResolver
import ch.LoadRequest
import ch.PickerConfig
import app.picker.fileinfo.FileInfoIndex
import app.picker.result.Constants
import app.picker.result.PickerResult
import app.signing.repository.VerificationStarter
import app.text.CryptoHelper
import com.google.crypto.tink.shaded.protobuf.n_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.ui.interfaces.utils.ActivityLauncher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Timer
import kotlin.text.Charsets
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Keeps one pick in flight per instance, because starting again replaces the stored callbacks,
 * config and timer.
 */
class FilePickerController(private val activity: Activity) : VerificationStarter {
    companion object {
        @JvmField
        val REQUEST_CODE = Constants.FILE_PICKER.value + 5610

        /**
         * Builds the picker intent from decoded action and category strings, using the requested
         * MIME type or a decoded default when it is null.
         */
        private fun createIntent(mimeType: String?) = Intent(
            CryptoHelper.seed().let {
                CryptoHelper.decode(95, 4, if (it * 4 % it != 0) `AndroidDispatcherFactory$1`.split(30, 126, "") else "")
            },
        ).apply {
            addCategory(
                CryptoHelper.seed().let {
                    CryptoHelper.decode(69, 5, if (it * 4 % it == 0) "" else `AndroidDispatcherFactory$1`.split(20, 44, ""))
                },
            )
            type = mimeType ?: CryptoHelper.seed().let {
                CryptoHelper.decode(67, 2, if (it * 4 % it != 0) MessageStrings.concat(110, 58, "") else "")
            }
        }
    }

    /**
     * Set only in startVerification; read by onActivityResult, checkFileSize and scheduleTimer, so
     * they must not run before it.
     */
    private lateinit var config: PickerConfig
    /**
     * Holds name, extension and path at the positions given by FileInfoIndex; the slots are added
     * in startVerification and overwritten in readFileInfo.
     */
    private val fileInfo = arrayListOf<String>()
    @JvmField
    var running: Boolean = false

    /**
     * Replaced on every start; the previous one is cancelled first, because a cancelled
     * java.util.Timer cannot schedule again.
     */
    private var timer: Timer? = null
    /**
     * Seconds; scheduleTimer turns the default into 30 * 1000 = 30000 ms.
     */
    private val defaultTimeout = 30

    /**
     * Must be a fresh instance per start, because a java.util.Timer refuses a task that has
     * already been scheduled.
     */
    private lateinit var timerTask: FinishActivityTask

    /**
     * Default no-op, so a result arriving before startVerification has no caller to notify.
     */
    private var onFilesSelected: (List<String>) -> Unit = NoOpListCallback
    var onError: (Int) -> Unit = NoOpIntCallback

    /**
     * Stores the callbacks and config and resolves a MIME type from the formats. It then validates
     * the config and asks for permission. Only a grant launches the picker and starts the timeout.
     */
    override fun startVerification(
        request: LoadRequest,
        onFilesSelected: (List<String>) -> Unit,
        onError: (Int) -> Unit,
        context: ContextKey,
    ) {
        this.onFilesSelected = onFilesSelected
        this.onError = onError

        config = request.config

        fileInfo.add(FileInfoIndex.NAME.index, "")
        fileInfo.add(FileInfoIndex.EXTENSION.index, "")
        fileInfo.add(FileInfoIndex.PATH.index, "")

        val formatsString = request.config.formats
        var mimeTypes: String? = null

        // Splits the formats by a decoded pattern and drops trailing empty tokens. Each token is
        // compared, ignoring case, with two decoded names. A later match overwrites an earlier
        // one, and with no match mimeTypes stays null.
        formatsString
            ?.split(
                Regex(
                    CryptoHelper.seed().let {
                        CryptoHelper.decode(24, 4, if (it * 2 % it != 0) `CVCertificate$1`.getChars(86, "") else "")
                    },
                ),
            )
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.forEach {
                when {
                    CryptoHelper.seed().let { seed ->
                        CryptoHelper.decode(64, 5, if (seed * 2 % seed == 0) "" else `CVCertificate$1`.getChars(66, ""))
                    }.equals(it, ignoreCase = true) ->
                        mimeTypes = "" + CryptoHelper.seed().let { seed ->
                            CryptoHelper.decode(71, 1, if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(18, 34, "") else "")
                        }
                    CryptoHelper.seed().let { seed ->
                        CryptoHelper.decode(45, 5, if (seed * 3 % seed != 0) `HashSP800DRBG$1`.equals(65, "") else "")
                    }.equals(it, ignoreCase = true) ->
                        mimeTypes = "" + CryptoHelper.seed().let { seed ->
                            CryptoHelper.decode(62, 2, if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(45, 42, "") else "")
                        }
                }
            }
        // Without a mode the result cannot be encoded, and without a result id it cannot be
        // addressed, so nothing is launched.
        val eError = config.mode.isEmpty() || config.resultId.isEmpty()

        when {
            eError -> {
                onError(PickerResult.INVALID_CONFIG.code)
                return
            }

            else ->
                try {
                    timer?.run {
                        cancel()
                        purge()
                    }
                    timer = Timer()
                    running = false
                    timerTask = FinishActivityTask(this)
                    // The first lambda runs on grant and the second on denial.
                    PermissionRequester.requestPermission(
                        activity,
                        {
                            val intent = createIntent(mimeTypes)
                            val activityCallback = ActivityResultHandler(this, context)

                            ActivityLauncher.launch(activity, intent, activityCallback, REQUEST_CODE)

                            // Scheduled after launching, so the timeout counts from when the
                            // picker opens.
                            scheduleTimer()
                        },
                        {
                            onError(PickerResult.PERMISSION_DENIED.code)
                        },
                    )
                } catch (e: Exception) {
                    // Any exception while setting up the timer or requesting permission is
                    // reported as invalid config.
                    onError(PickerResult.INVALID_CONFIG.code)
                }
        }
    }

    /**
     * Parses the result id, queries the picked URI and checks size. It then fills the file
     * details, encodes the content by mode and delivers it. A missing URI, a null cursor or a
     * failed cast ends in the generic catch as READ_FAILED.
     */
    fun onActivityResult(intent: Intent, context: ContextKey) {
        try {
            val messageId = config.resultId.toInt()
            val uri: Uri = intent.data!!
            val dataCursor = activity.contentResolver.query(uri, null, null, null, null)!!

            // checkFileSize has already reported FILE_TOO_LARGE, so returning here avoids a second
            // error.
            if (!checkFileSize(dataCursor)) {
                return
            }

            readFileInfo(dataCursor, uri)

            // One mode yields Base64 text of the content. The other reads raw bytes through the
            // resolved file path and passes them to n_2.c. Any other mode stops with
            // UNSUPPORTED_MODE before anything is sent.
            val data: String? =
                when (config.mode) {
                    `CVCertificate$1`.getChars().let {
                        `CVCertificate$1`.getChars(5, if (it * 2 % it == 0) "" else `HashSP800DRBG$1`.equals(20, ""))
                    } -> readAsBase64(uri)
                    `CVCertificate$1`.getChars().let {
                        `CVCertificate$1`.getChars(3, if (it * 5 % it != 0) `CVCertificate$1`.getChars(91, "") else "")
                    } -> n_2.c(readBytes(uri, UriResolver(activity).resolvePath(uri)))
                    else -> {
                        onError(PickerResult.UNSUPPORTED_MODE.code)
                        return
                    }
                }

            if (data == null) {
                onError(PickerResult.READ_FAILED.code)
            } else {
                (ServiceRegistry.getDeviceService() as MessageResourceProvider).sendMessage(context, messageId, data)
                onFilesSelected(fileInfo)
            }
        } catch (e: NumberFormatException) {
            onError(PickerResult.INVALID_CONFIG.code)
        } catch (e: Exception) {
            onError(PickerResult.READ_FAILED.code)
        }
    }

    /**
     * Reads the size column of the first row in bytes and converts it to megabytes. The limit is
     * enforced only when maxSize matches a decoded pattern, otherwise any size passes. For
     * example, 5242880 bytes gives 5.0, and with maxSize "4" that returns false.
     */
    private fun checkFileSize(dataCursor: Cursor): Boolean {
        val sizeIndex = dataCursor.getColumnIndex(
            `AndroidDispatcherFactory$1`.split().let {
                `AndroidDispatcherFactory$1`.split(27, 1, if (it * 4 % it != 0) MessageStrings.concat(126, 126, "") else "")
            },
        )
        dataCursor.moveToFirst()
        val size = dataCursor.getLong(sizeIndex)
        val maxSize = config.maxSize

        if (`AndroidDispatcherFactory$1`.split().let {
                `AndroidDispatcherFactory$1`.split(64, 4, if (it * 3 % it != 0) `SignerLocation$1`.copyValueOf("", 91) else "")
            }.toRegex().matches(maxSize)
        ) {
            val fileSize = size / 1024f / 1024f
            if (fileSize > maxSize.toFloat()) {
                onError(PickerResult.FILE_TOO_LARGE.code)
                return false
            }
        }
        return true
    }

    /**
     * Moves to the first row and reads the display name. The extension is taken from the
     * resolver's MIME type and the path from UriResolver. Null values are stored as empty strings,
     * so fileInfo never holds null.
     */
    private fun readFileInfo(dataCursor: Cursor, uri: Uri) {
        val nameIndex = dataCursor.getColumnIndex(
            `AwaitKt$1`.subSequence().let {
                `AwaitKt$1`.subSequence(if (it * 2 % it != 0) `AndroidDispatcherFactory$1`.split(111, 28, "") else "", 5)
            },
        )
        dataCursor.getColumnIndex(
            `AwaitKt$1`.subSequence().let {
                `AwaitKt$1`.subSequence(if (it * 2 % it == 0) "" else TextCodec.decode(20, 103, ""), 5)
            },
        )
        dataCursor.moveToFirst()
        var fileName: String? = dataCursor.getString(nameIndex)

        fileName = when {
            fileName!!.contains("") ->
                fileName.substring(0, fileName.lastIndexOf(""))
            else -> fileName
        }

        val mime = MimeTypeMap.getSingleton()
        val fileType = mime.getExtensionFromMimeType(activity.contentResolver.getType(uri))
        val filePath = UriResolver(activity).resolvePath(uri)
        fileInfo.set(FileInfoIndex.PATH.index, filePath ?: "")
        fileInfo.set(FileInfoIndex.NAME.index, fileName ?: "")
        fileInfo.set(FileInfoIndex.EXTENSION.index, fileType ?: "")
    }

    /**
     * Streams the content through a NO_WRAP Base64 encoder in 1536-byte chunks, so the file is
     * never held whole as raw bytes. The result is a single line of text. An IOException yields
     * null, which the caller reports as READ_FAILED.
     */
    @SuppressLint("NewApi")
    @VisibleForTesting
    fun readAsBase64(uri: Uri): String? =
        try {
            activity.contentResolver.openInputStream(uri)!!.use {
                ByteArrayOutputStream().use { output ->
                    Base64OutputStream(output, android.util.Base64.NO_WRAP).use { output64 ->
                        val buffer = ByteArray(1536)
                        var bytesRead: Int
                        while (true) {
                            bytesRead = it.read(buffer)
                            if (bytesRead < 0) {
                                break
                            }
                            output64.write(buffer, 0, bytesRead)
                        }
                        output64.flush()
                    }
                    // The encoder writes its last block only when it is closed
                    output.toByteArray().toString(Charsets.UTF_8)
                }
            }
        } catch (e: IOException) {
            null
        }

    @VisibleForTesting
    private fun readBytes(
        uri: Uri,
        path: String?,
    ): ByteArray? {
        if (path == null) {
            return null
        }
        val byteArray = ByteArray(File(path).length().toInt())
        return try {
            activity.contentResolver.openInputStream(uri)!!.use {
                it.read(byteArray)
            }
            byteArray
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Default callback object used until startVerification supplies the real one.
     */
    private object NoOpListCallback : (List<String>) -> Unit {
        override fun invoke(p1: List<String>): Unit = Unit
    }

    private object NoOpIntCallback : (Int) -> Unit {
        override fun invoke(p1: Int): Unit = Unit
    }

    /**
     * Uses config.timeout as seconds when present, so "45" schedules the task after 45000 ms, and
     * an empty value falls back to defaultTimeout.
     */
    private fun scheduleTimer() {
        val timeout =
            if (config.timeout.isEmpty()) {
                defaultTimeout
            } else {
                config.timeout.toInt()
            }
        timer?.schedule(timerTask, (timeout * 1000).toLong())
    }
}
