package net.dorlevan.android.implementation.push_wrapper.customNotification.networking.image

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.imagecache.DiskImageCache
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the image whose URL WorkImageLoader puts in the input data into the disk image cache;
 * on failure the HTTP status (or -1) goes out under the key WorkImageLoader reads.
 */
class HttpImageDownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val url = inputData.getString(`SignerLocation$1`.copyValueOf("", 4)) ?: return failure(-1)
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                failure(code)
            } else {
                DiskImageCache.writeStream(applicationContext, url, connection.inputStream)
                Result.success()
            }
        } catch (e: Exception) {
            failure(-1)
        } finally {
            connection?.disconnect()
        }
    }

    private fun failure(code: Int): Result =
        Result.failure(workDataOf(`CVCertificate$1`.getChars(3, "") to code))
}
