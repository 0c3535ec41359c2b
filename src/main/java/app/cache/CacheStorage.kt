package app.cache

import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.biometric.t0
import app.prefs2.PrefsStore
import app.webbridge.ResponseConverter
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * The web view's response cache: each response body is a file under [directory], named by the
 * hash of its url; its headers, encoding, mime type and status are stored in [store] under that name.
 */
class CacheStorage(
    private val store: PrefsStore,
    private val directory: String,
    @Suppress("UNUSED_PARAMETER") clock: t0,
) {

    @Throws(IOException::class)
    fun store(url: String, response: WebResourceResponse) {
        val uri = Uri.parse(url)
        val info = ResponseConverter.fromWebResponse(response, uri.path ?: "", uri.query ?: "")
        val file = fileFor(url)
        file.parentFile?.mkdirs()
        response.data.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        store.saveObject(keyFor(url), info)
    }

    @Throws(IOException::class)
    fun load(url: String): WebResourceResponse {
        val file = fileFor(url)
        val json = store.prefs.getString(keyFor(url), null)
        if (json == null || !file.exists()) {
            throw FileNotFoundException(url)
        }
        val info = ResponseConverter.jsonToWebData(JSONObject(json))
        return WebResourceResponse(info.mimeType, info.encoding, info.statusCode, "OK", HashMap(info.headers), FileInputStream(file))
    }

    /** Drops every cached response: the body files and their stored details (WebWidget, when a page asks for it). */
    fun clear() {
        val files = File(directory, "webcache").listFiles() ?: return
        val editor = store.prefs.edit()
        for (file in files) {
            editor.remove(file.name)
            file.delete()
        }
        editor.apply()
    }

    private fun keyFor(url: String): String = Integer.toHexString(url.hashCode())

    private fun fileFor(url: String): File = File(File(directory, "webcache"), keyFor(url))
}
