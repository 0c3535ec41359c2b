/*
 * Converts between web responses, cached response records, JSON and protobuf element messages, and
 * also answers a parent-layout check and a random-number request. A WebResourceResponse becomes a
 * CachedResponseKey, which toJson turns into JSON text; jsonToWebData builds a record back from a
 * JSONObject, filling in defaults for missing fields. Protobuf bytes or messages become Element
 * objects through fromProto, and the interface overrides delegate to these static helpers. Each
 * JSON key and header name is decoded where it is used, and a remainder test on a fresh seed picks
 * the decoder's last argument.
 */
package app.webbridge

import android.view.View
import android.webkit.WebResourceResponse
import app.data.ByteConverter
import app.error.Converter
import app.layout4.FlexLayoutView
import app.model.Element
import app.parsing.ResponseFactory
import app.parsing.ValueReaders
import app.parsing.json.ValueReader
import app.strings.CachedResponseKey
import app.text.CryptoHelper
import app.text.TextCipher
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.Element2 as ElementProto
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Random

object ResponseConverter : ResponseFactory, Converter<Any?>, ByteConverter<Any?, MessageLite> {

    @JvmStatic
    fun isNestedInContainer(view: View?): Boolean {
        // Returns false when the view or its parent is null; otherwise it returns true only if the
        // direct parent is a FlexLayoutView.
        val parent = view?.parent ?: return false
        return (parent as View) is FlexLayoutView
    }

    @JvmStatic
    fun fromWebResponse(
        response: WebResourceResponse,
        path: String,
        query: String
    ): CachedResponseKey {
        // A response without headers gets a new empty mutable map, so the removal and insertion
        // below always have a map to change.
        val headers: MutableMap<String, String> =
            response.responseHeaders ?: emptyMap<String, String>().toMutableMap()
        val encoding: String? = response.encoding
        var mimeType: String? = response.mimeType
        val statusCode = response.statusCode
        // When splitting the MIME type yields more than one part, only the first part is kept.
        if (mimeType != null && mimeType.contains("")) {
            val parts = mimeType.split("")
            if (parts.size > 1) {
                mimeType = parts[0]
            }
        }
        val containsSeed = `HashSP800DRBG$1`.equals()
        // Header edits happen only when headers contains the key decoded here.
        if (headers.containsKey(`HashSP800DRBG$1`.equals(4,
                if (containsSeed * 3 % containsSeed == 0) "" else `AwaitKt$1`.subSequence("", 23)))) {
            val getSeed = `HashSP800DRBG$1`.equals()
            val contentType = headers[`HashSP800DRBG$1`.equals(5,
                if (getSeed * 5 % getSeed == 0) "" else `HashSP800DRBG$1`.equals(24, ""))]
            if (contentType != null && contentType.contains("")) {
                val contentTypeParts = contentType.split("")
                // If the header value's first part equals the MIME type, one header is removed;
                // otherwise that first part is stored under a decoded key.
                if (contentTypeParts[0] == mimeType) {
                    val removeSeed = `HashSP800DRBG$1`.equals()
                    headers.remove(`HashSP800DRBG$1`.equals(2,
                        if (removeSeed * 5 % removeSeed != 0) TextCipher.decode(24, 30, "") else ""))
                } else {
                    val putSeed = `HashSP800DRBG$1`.equals()
                    headers[`HashSP800DRBG$1`.equals(4,
                        if (putSeed * 3 % putSeed != 0) `AndroidDispatcherFactory$1`.split(2, 29, "") else "")] =
                        contentTypeParts[0]
                }
            }
        }
        // The caller's path and query go into the record unchanged, next to the headers, encoding,
        // adjusted MIME type and status code.
        return CachedResponseKey(headers, encoding, mimeType, statusCode, path, query)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(resource: CachedResponseKey): String {
        // Headers are nested as a JSON object. With org.json, put removes a key when its value is
        // null, so a null encoding or MIME type leaves that key out, and jsonToWebData then falls
        // back to its defaults.
        val json = JSONObject()
        val headersJson = JSONObject(resource.headers.toMap())
        val headersSeed = MessageStrings.concat()
        json.put(MessageStrings.concat(64, 3,
            if (headersSeed * 2 % headersSeed != 0) `CVCertificate$1`.getChars(30, "") else ""), headersJson)
        val encodingSeed = MessageStrings.concat()
        json.put(MessageStrings.concat(59, 1,
            if (encodingSeed * 4 % encodingSeed != 0) `AndroidDispatcherFactory$1`.split(10, 6, "") else ""),
            resource.encoding)
        val mimeTypeSeed = MessageStrings.concat()
        json.put(MessageStrings.concat(122, 5,
            if (mimeTypeSeed * 4 % mimeTypeSeed != 0) `SignerLocation$1`.copyValueOf("", 97) else ""),
            resource.mimeType)
        val statusSeed = MessageStrings.concat()
        json.put(MessageStrings.concat(79, 4,
            if (statusSeed * 5 % statusSeed == 0) "" else `HashSP800DRBG$1`.equals(2, "")),
            resource.statusCode)
        val pathSeed = MessageStrings.concat()
        json.put(MessageStrings.concat(94, 4,
            if (pathSeed * 4 % pathSeed == 0) "" else TextCipher.decode(6, 11, "")),
            resource.path)
        val querySeed = MessageStrings.concat()
        json.put(MessageStrings.concat(78, 1,
            if (querySeed * 5 % querySeed == 0) "" else CryptoHelper.decode(46, 68, "")),
            resource.query)
        return json.toString()
    }

    @JvmStatic
    fun randomNumber(): Int = Random().nextInt(75) + 1

    // XORs every character with a running key that starts at length - 11 and grows by size.
    @JvmStatic
    fun decryptString(length: Int, size: Int, salt: String): String {
        // Each key is masked with 95, which keeps bits 0–4 and 6. For example, length 20 and size
        // 7 give keys 9, 16, 23, 30, 37, which mask to 9, 16, 23, 30, 5. The local length below
        // hides the parameter and counts characters.
        var i = length - 11
        val charArray = salt.toCharArray()
        val length = charArray.size
        for (i3 in 0 until length) {
            val xor = charArray[i3].code xor (i and 95)
            i += size
            charArray[i3] = xor.toChar()
        }
        return String(charArray, 0, length)
    }

    @JvmStatic
    fun fromProto(proto: ElementProto): Element {
        val id = proto.id
        val attributesMap = proto.attributesMap
        return Element(id, attributesMap)
    }

    @JvmStatic
    fun fromProtoBytes(data: ByteArray): Element {
        // parseFrom throws InvalidProtocolBufferException when the bytes are not a valid message.
        return fromProto(ElementProto.parseFrom(data))
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject): LinkedHashMap<String, String> {
        // LinkedHashMap keeps keys in the order the JSONObject's iterator returns them. getString
        // turns non-string values such as numbers into their text form.
        val linkedHashMap = LinkedHashMap<String, String>()
        val it = json.keys()
        while (it.hasNext()) {
            val key = it.next()
            linkedHashMap[key] = json.getString(key)
        }
        return linkedHashMap
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToWebData(json: JSONObject): CachedResponseKey {
        val headersSeed = MessageStrings.concat()
        // Headers are required: getString throws JSONException when the key is absent, and the
        // value is parsed again as a JSON object, so it must hold object text.
        val headersString = json.getString(MessageStrings.concat(61, 6,
            if (headersSeed * 4 % headersSeed != 0) `CVCertificate$1`.getChars(51, "") else ""))
        val headersJson = JSONObject(headersString)
        val headers = jsonToMap(headersJson)
        val encodingKeySeed = MessageStrings.concat()
        val encodingKey = MessageStrings.concat(57, 1,
            if (encodingKeySeed * 3 % encodingKeySeed == 0) "" else `CVCertificate$1`.getChars(5, ""))
        val encodingDefaultSeed = MessageStrings.concat()
        // The remaining fields are optional. Missing ones default to a decoded encoding, an empty
        // MIME type, path and query, and status 200.
        val encoding = json.optString(encodingKey, MessageStrings.concat(13, 1,
            if (encodingDefaultSeed * 2 % encodingDefaultSeed != 0)
                `DVCSConstructionException$1`.regionMatches("", 61, 34)
            else ""))
        val mimeTypeSeed = MessageStrings.concat()
        val mimeType = json.optString(MessageStrings.concat(47, 4,
            if (mimeTypeSeed * 2 % mimeTypeSeed != 0) `AndroidDispatcherFactory$1`.split(111, 10, "") else ""), "")
        val statusSeed = MessageStrings.concat()
        val statusCode = json.optInt(MessageStrings.concat(44, 5,
            if (statusSeed * 2 % statusSeed != 0) `HashSP800DRBG$1`.equals(53, "") else ""), 200)
        val pathSeed = MessageStrings.concat()
        val path = json.optString(MessageStrings.concat(4, 1,
            if (pathSeed * 3 % pathSeed != 0) `CVCertificate$1`.getChars(105, "") else ""), "")
        val querySeed = MessageStrings.concat()
        val query = json.optString(MessageStrings.concat(82, 3,
            if (querySeed * 5 % querySeed != 0) MessageStrings.concat(44, 72, "") else ""), "")
        return CachedResponseKey(headers, encoding, mimeType, statusCode, path, query)
    }

    override fun fromProtoMessage(message: MessageLite): Any? {
        // Casts to the Element2 proto, so any other MessageLite type throws ClassCastException.
        return fromProto(message as ElementProto)
    }

    override fun toFloatValue(model: ValueReader, f: Float): Any? {
        // Passes the reader and float straight to ValueReaders.parseValue.
        return ValueReaders.parseValue(model, f)
    }

    /**
     * Same parse as fromProtoBytes, returned as Any?.
     */
    override fun fromBytes(data: ByteArray): Any? = fromProtoBytes(data)
}
