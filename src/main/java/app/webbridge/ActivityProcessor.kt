package app.webbridge

import android.app.Activity
import app.connection.ConnectionRef
import loader.ResultLoader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The loader of command 561's connection request (ActivityCallbackFactory): fetches the key's
 * server and path with its token on a worker thread and hands the response text back on [activity]'s
 * UI thread, as the one entry of the result list. An HTTP failure gives its status code; a connection
 * that cannot be made gives -1.
 */
class ActivityProcessor(private val activity: Activity) : ResultLoader {

    override fun load(connectionRef: ConnectionRef, onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit) {
        val key = connectionRef.connectionKey
        Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(key.server + key.path).openConnection() as HttpURLConnection
                connection.setRequestProperty("Authorization", "Bearer " + key.token)
                val status = connection.responseCode
                if (status !in 200..299) {
                    activity.runOnUiThread { onError(status) }
                } else {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    activity.runOnUiThread { onSuccess(listOf(body)) }
                }
            } catch (e: IOException) {
                activity.runOnUiThread { onError(-1) }
            } finally {
                connection?.disconnect()
            }
        }.start()
    }
}
