/*
 * Writes incoming streams to files under a cache directory and keeps string values in
 * SharedPreferences. The constructor creates the directory if it is missing. writeStream copies in
 * 4096-byte chunks and pushes the running byte total into the handler's policy before each
 * progress report. It then posts the file path, or an IOException, through a MainThreadHandler.
 */
package app.download

import app.layout.LayoutHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import android.content.SharedPreferences

class FileCache(val prefs: SharedPreferences?, val directory: String): CameraSession{
    val helper: LayoutHelper

    init {
        helper = LayoutHelper()
        val file = File(directory)
        // mkdir creates only the last directory level, not missing parents.
        if (!file.exists()) {
            file.mkdir()
        }
    }

    // Copies the stream into a file under the directory, reporting progress and the resulting path.
    override fun writeStream(param: RequestHandler2, inputStream: InputStream, name: String): Boolean {
        val callback : MainThreadHandler = MainThreadHandler(param)
        try {
            // The name is appended with no separator, so the directory must end in one: "/cache/"
            // + "a.bin" gives "/cache/a.bin", while "/cache" + "a.bin" gives "/cachea.bin", which
            // isInsideDirectory rejects.
            val file = File(directory + "" + name)
            var out: FileOutputStream? = null
            try {
                var bytesRead: Int = -1
                val buffer = ByteArray(4096)
                // The check runs before the output stream opens, so no file is created outside the
                // directory.
                if (!isInsideDirectory(file)) {
                    throw IOException("File name resolves outside of the cache directory: $name")
                }
                out = FileOutputStream(file)
                var currValProgress : Long = 0

                while (true) {
                    bytesRead = inputStream.read(buffer)
                    if (bytesRead == -1) {
                        break;
                    }
                    out.write(buffer , 0 , bytesRead)
                    currValProgress += bytesRead.toLong()
                    val handler : ResultHandler  = callback.listener as ResultHandler
                    // This is the cumulative total, not the chunk size.
                    handler.policy.bytesDone = currValProgress.toInt()
                    val progress : ProgressTracker =  handler.listener as ProgressTracker
                    progress.reportProgress()
                }
                out.flush()

                val newlyGeneratedUrl = file.path
                callback.postUrl(newlyGeneratedUrl)
            } catch (e: IOException) {
                callback.onIoError(e)
                return false
            } finally {
                // Both streams are closed on success and on failure, including the caller's input
                // stream.
                inputStream.close()
                out?.close()
            }
        } catch (e: IOException) {
            callback.onIoError(e)
            return false
        }
        return true
    }

    private fun isInsideDirectory(file: File): Boolean {
        val base = File(directory).canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        // Canonical paths resolve "..": "/cache/../x" becomes "/x" and fails startsWith.
        return target != base && target.startsWith(base)
    }

    override fun resolvePath(key: String): String {
        // A missing key yields "", and null prefs yields "null".
        return prefs?.getString(key, "").toString()
    }

    override fun copyFile(key: String, value: String) {
        val editor = prefs?.edit() as SharedPreferences.Editor?
        if (editor != null) {
            editor?.putString(key, value)
        }
        if (editor != null) {
            // commit writes synchronously, and nothing happens when prefs is null.
            editor?.commit()
        }
    }

}
