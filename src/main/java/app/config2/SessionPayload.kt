/*
 * Packs a face session's results into a POST request. buildRequest calls toJson for the body and
 * buildHeaders for the headers, then appends the environment to a base address. The fields are
 * typed Any, so these methods cast them back. They work only on an instance built with the Mode
 * and JalvoLiaSessionResult constructor; with other types the casts throw ClassCastException. JSON
 * key and header names come from helper calls at run time.
 */
package app.config2

import app.face.session.EncodedStrings
import app.face.session.Mode
import app.network.HttpMethod
import app.util2.KeyHelper
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class SessionPayload {
    val clientId: String
    val environment: Any
    val sessionResult: Any

    /**
     * Stores its arguments as given; an instance made this way makes buildHeaders, toJson and
     * buildRequest throw ClassCastException on their casts.
     */
    constructor(
        clientId: String,
        environment: app.lookup.QueryRepository,
        sessionResult: app.camera2.ScriptHost,
    ) {
        this.clientId = clientId
        this.environment = environment
        this.sessionResult = sessionResult
    }

    constructor(
        environment: app.face.session.Mode,
        sessionResult: JalvoLiaSessionResult,
        clientId: String,
    ) {
        this.environment = environment
        this.sessionResult = sessionResult
        this.clientId = clientId
    }

    /**
     * Returns two pairs. The first pair's value comes from EncodedStrings.firstValue(), and the
     * second's is a user agent string built from the session id. If both helper calls yield the
     * same name, mapOf keeps only the second pair.
     */
    fun buildHeaders(): Map<String, String> {
        val firstSeed = `AwaitKt$1`.subSequence()
        val first =
            `AwaitKt$1`.subSequence(
                if (firstSeed * 4 % firstSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 123, 20),
                5,
            ) to EncodedStrings.firstValue()
        val secondSeed = `AwaitKt$1`.subSequence()
        val second =
            `AwaitKt$1`.subSequence(
                if (secondSeed * 4 % secondSeed != 0) MessageStrings.concat(99, 42, "") else "",
                5,
            ) to
                JalvoLiaSDK.createJalvoLiaAPIUserAgentString((sessionResult as JalvoLiaSessionResult).sessionId)
        return mapOf(first, second)
    }

    /**
     * Puts four entries in order: face scan, audit trail image, low quality audit trail image and
     * client id. A JSONException stops filling at that put and is swallowed, so the returned text
     * holds only the entries added before it.
     */
    fun toJson(): String {
        val jSONObject = JSONObject()
        try {
            val faceScanSeed = `CVCertificate$1`.getChars()
            jSONObject.put(
                `CVCertificate$1`.getChars(
                    1,
                    if (faceScanSeed * 5 % faceScanSeed != 0) `HashSP800DRBG$1`.equals(49, "") else "",
                ),
                (sessionResult as JalvoLiaSessionResult).faceScanBase64,
            )
            // Only element 0 of the audit trail is sent; an empty array throws an index exception,
            // which the JSONException catch does not handle.
            val auditTrailSeed = `CVCertificate$1`.getChars()
            jSONObject.put(
                `CVCertificate$1`.getChars(
                    3,
                    if (auditTrailSeed * 3 % auditTrailSeed != 0) {
                        `DVCSConstructionException$1`.regionMatches("", 112, 88)
                    } else {
                        ""
                    },
                ),
                (sessionResult as JalvoLiaSessionResult).auditTrailCompressedBase64[
                    0,
                ],
            )
            // Same rule as the audit trail: only the first low quality entry is sent, and an empty
            // array throws past the catch.
            val lowQualitySeed = `CVCertificate$1`.getChars()
            jSONObject.put(
                `CVCertificate$1`.getChars(
                    3,
                    if (lowQualitySeed * 5 % lowQualitySeed != 0) KeyHelper.decode(31, 81, "") else "",
                ),
                (sessionResult as JalvoLiaSessionResult).lowQualityAuditTrailCompressedBase64[
                    0,
                ],
            )
            val clientIdSeed = `CVCertificate$1`.getChars()
            jSONObject.put(
                `CVCertificate$1`.getChars(
                    6,
                    if (clientIdSeed * 2 % clientIdSeed != 0) KeyHelper.decode(104, 54, "") else "",
                ),
                clientId,
            )
        } catch (jSONException: JSONException) {
        }
        return jSONObject.toString()
    }

    fun buildRequest(): HttpRequest {
        val json = toJson()
        val headers = buildHeaders()
        // Whatever the Mode's toString returns is concatenated straight onto the base address,
        // with no separator added.
        val url = "${EncodedStrings.secondaryMessage()}${environment as Mode}"
        // toByteArray encodes as UTF-8, so for non-ASCII text the body has more bytes than the
        // JSON string has characters.
        val body = json.toByteArray()
        val signatureSeed = `AwaitKt$1`.subSequence()
        val signature =
            `AwaitKt$1`.subSequence(
                if (signatureSeed * 2 % signatureSeed != 0) KeyHelper.decode(90, 18, "") else "",
                5,
            )
        // timeoutMillis stays at its 60000 ms default, and the signature string is what the
        // request later reports as contentType.
        return HttpRequest(
            url = url,
            method = HttpMethod.POST,
            headers = headers,
            body = body,
            signature = signature,
        )
    }
}
