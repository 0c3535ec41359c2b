/*
 * Performs one HTTPS request to the URL that Endpoint.urlOf gives for the endpoint. It passes the
 * parsed JSON body to onSuccess, or passes an error text to onError. run sets a request method and
 * one header from KeyHelper.decode, then adds the caller's headers. On status 200 it reads the
 * whole body and parses it as a JSONObject. Any exception in the try block goes to onError with
 * its message, including one thrown by onSuccess itself.
 */
package app.task

import app.ui.DisplayUtils
import app.util2.KeyHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class JsonFetchJob(
    private val endpoint: Endpoint,
    private val headers: Map<String, String>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onError: suspend (String) -> Unit
) {
    suspend fun run() {
        try {
            val url = Endpoint.urlOf(endpoint)
            // A URL that does not open as an HttpsURLConnection makes this cast throw
            // ClassCastException, which ends in onError.
            val conn = url.openConnection() as HttpsURLConnection
            val methodCheck = KeyHelper.nextRandom()
            conn.requestMethod = KeyHelper.decode(2, 88, if (methodCheck * 3 % methodCheck == 0) "" else `SignerLocation$1`.copyValueOf("", 9))
            val nameCheck = KeyHelper.nextRandom()
            val headerName = KeyHelper.decode(3, 110, if (nameCheck * 2 % nameCheck == 0) "" else `CVCertificate$1`.getChars(73, ""))
            val valueCheck = KeyHelper.nextRandom()
            conn.setRequestProperty(headerName, KeyHelper.decode(5, 84, if (valueCheck * 4 % valueCheck == 0) "" else `HashSP800DRBG$1`.equals(52, "")))

            // The caller's headers are set after the decoded header, so a caller entry with the
            // same name replaces it.
            headers.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
            }

            // Reading responseCode sends the request. Only exactly 200 is a success, so any other
            // 2xx status goes to onError.
            val responseCode = conn.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val response = StringBuilder()
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }

                reader.close()
                inputStream.close()

                val jsonObj = JSONObject(response.toString())
                onSuccess(jsonObj)
            } else {
                val errorCheck = KeyHelper.nextRandom()
                // The error text is a decoded prefix followed by the numeric status, for example
                // ending in 404.
                onError(KeyHelper.decode(6, 21, if (errorCheck * 5 % errorCheck == 0) "" else DisplayUtils.decryptStringWithOffset(113, 1, "")) + responseCode)
            }
        } catch (e: Exception) {
            // An exception with a null message is reported by its toString instead.
            onError(e.message ?: e.toString())
        }
    }
}
