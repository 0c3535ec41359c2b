/*
 * Decodes a result source's raw bytes as UTF-8, parses them as a JSON object and returns the
 * string stored under jsonKey, which is computed once at construction. A missing result or a
 * missing key raises MissingValueException. Text that is not valid JSON raises JsonResultException
 * wrapping the parser error. read() and lookupValue() give the same value, while readText()
 * returns the raw text alone.
 */
package app.config2

import app.config2.ResultException.JsonResultException
import app.config2.ResultException.MissingValueException
import callback.ResultListener as ResultCallback
import callback.ResultSource
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.esf.`SignerLocation$1`
import java.nio.charset.StandardCharsets

class JsonResultReader(source: ResultCallback) {

    val responseSource: ResultSource = source

    val jsonKey: String = `AwaitKt$1`.subSequence().let { seed ->
        `AwaitKt$1`.subSequence(if (seed * 2 % seed == 0) "" else oa.c_2.i(72, 3, ""), 2)
    }

    fun readText(): String {
        // A null result becomes a MissingValueException instead of being decoded as empty text.
        val rawBytes = responseSource.result
            ?: throw MissingValueException(`SignerLocation$1`.copyValueOf().let { seed ->
                `SignerLocation$1`.copyValueOf(
                    if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 7) else "", 2
                )
            })
        return String(rawBytes, StandardCharsets.UTF_8)
    }

    fun read(): String = lookupValue()

    fun lookupValue(): String {
        val key = jsonKey
        try {
            val jsonObject = JSONObject(readText())
            if (!jsonObject.has(key)) {
                throw MissingValueException(`AwaitKt$1`.subSequence().let { seed ->
                    `AwaitKt$1`.subSequence(if (seed * 3 % seed == 0) "" else a4.l_2.d(24, 17, ""), 4)
                })
            }
            return jsonObject.getString(key)
        } catch (exception: JSONException) {
            throw JsonResultException(exception)
        }
    }
}
