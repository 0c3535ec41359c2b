/*
 * Stores downloaded images as files in a cache folder and reads them back as bitmaps. writeStream
 * copies a stream into a file named from a prefix plus the URL's last path segment, and load
 * builds a name the same way and decodes that file. save wraps writeStream and turns any failure
 * into a logged error and a false result.
 */
package app.imagecache

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import app.bridge2.ServiceRegistry
import app.callback8.ExtendedReporter
import app.callback8.LogLevel2
import app.ui.DisplayUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.`AwaitKt$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class DiskImageCache(@Suppress("UNUSED_PARAMETER") flags: Int = 0) : ImageCache {
    companion object {
        @JvmStatic
        fun getCachePath(context: Context): String {
            // Starts from the absolute path of context.cacheDir, and writeStream and load both
            // call this to find the folder.
            val builder = StringBuilder().append(context.cacheDir.absolutePath)
            // appends the encoded cache folder name
            val key = `HashSP800DRBG$1`.equals()
            return android.support.v4.media.a_2.b(
                5,
                if (key * 3 % key != 0) `AwaitKt$1`.subSequence("", 52) else "",
                builder
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeStream(context: Context, url: String, inputStream: InputStream) {
            val cacheDir = File(getCachePath(context))
            if (cacheDir.exists().not()) {
                // mkdir makes only the last folder level and its result is not checked, so a
                // failure shows up later when the file is opened.
                cacheDir.mkdir()
            }
            val uri = Uri.parse(url)
            // encoded file name prefix
            val key = `SignerLocation$1`.copyValueOf()
            // For a URL whose path ends in /img/a.png, the name is the prefix plus a.png; a URL
            // with no path segment appends the text null.
            val fileName = `SignerLocation$1`.copyValueOf(
                if (key * 4 % key != 0) `AwaitKt$1`.subSequence("", 120) else "",
                3
            ) + uri.lastPathSegment?.substringAfterLast('/')
            val file = File(getCachePath(context), fileName)
            if (file.exists().not()) {
                file.createNewFile()
            }
            val outStream = FileOutputStream(file)
            val buffer = ByteArray(4096)
            // Copies in 4096-byte chunks until read returns -1; an exception here skips both close
            // calls and propagates to the caller.
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outStream.write(buffer, 0, read)
            }
            outStream.close()
            // The caller's stream is closed here, so it cannot be reused after a successful write.
            inputStream.close()
        }
    }

    val dispatcher: ExtendedReporter = ServiceRegistry.instance.storage

    /**
     * Returns a null bitmap when the file is missing, and BitmapFactory also gives null for a file
     * it cannot decode.
     */
    override fun load(context: Context, url: String): ImageCache.Result2 {
        val uri = Uri.parse(url)
        // encoded file name prefix
        val key = `CVCertificate$1`.getChars()
        val fileName = `CVCertificate$1`.getChars(
            4,
            if (key * 4 % key == 0) "" else DisplayUtils.decode(49, 43, "")
        ) + uri.lastPathSegment?.substringAfterLast('/')
        val file = File(getCachePath(context), fileName)
        if (file.exists()) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            return ImageCache.Result2(url, bitmap)
        }
        return ImageCache.Result2(url, null)
    }

    /**
     * Returns true only if the whole copy finished; on any Exception it logs through dispatcher at
     * ERROR level and returns false.
     */
    fun save(context: Context, url: String, stream: InputStream): Boolean {
        try {
            writeStream(context, url, stream)
            return true
        } catch (e: Exception) {
            dispatcher.logError(e, LogLevel2.ERROR)
            return false
        }
    }
}
