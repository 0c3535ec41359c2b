/*
 * Holds the settings for one document scan as an immutable value: which country and type codes are
 * accepted, which fields must be present, how many mismatches and retries of each kind are
 * allowed, the back side timeout, and the ids of the face, front, back and signature images. Each
 * @field:SerializedName puts its snake_case JSON key on the property's backing field. toString
 * appends a label and then each property, in constructor order.
 */
package app.scan.config

import app.support.PayloadJsonAdapter
import app.text.CryptoHelper
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Every parameter is nullable and has a default, so Kotlin also emits a no-argument constructor. A
 * reader that writes null into a field still leaves null there despite the default, so callers
 * must null-check. The defaults are empty lists, 0 allowed mismatches per field, a 30 second back
 * side timeout, 1 retry for each failure kind and empty image ids.
 */
data class ScanConfig(
    @field:SerializedName(value = "enabled_countries_codes")
    val enabledCountriesCodes: List<String>? = mutableListOf(),
    @field:SerializedName(value = "supported_types_codes")
    val supportedTypesCodes: List<String>? = mutableListOf(),
    @field:SerializedName(value = "mandatory_fields")
    val mandatoryFields: List<StringDecoder>? = mutableListOf(),
    @field:SerializedName(value = "max_allowed_mismatches_per_field")
    val maxAllowedMismatchesPerField: Int? = 0,
    @field:SerializedName(value = "back_side_scanning_timeout_in_seconds")
    val backSideScanningTimeoutInSeconds: Long? = 30L,
    @field:SerializedName(value = "max_document_data_mismatch_retries")
    val maxDocumentDataMismatchRetries: Int? = 1,
    @field:SerializedName(value = "max_timeout_retries")
    val maxTimeoutRetries: Int? = 1,
    @field:SerializedName(value = "max_unsupported_document_retries")
    val maxUnsupportedDocumentRetries: Int? = 1,
    @field:SerializedName(value = "face_image_id")
    val faceImageId: String? = "",
    @field:SerializedName(value = "document_front_image_id")
    val documentFrontImageId: String? = "",
    @field:SerializedName(value = "document_back_image_id")
    val documentBackImageId: String? = "",
    @field:SerializedName(value = "signature_image_id")
    val signatureImageId: String? = ""
) {

    // Field labels are decoded at runtime
    override fun toString(): String {
        // Labels and values alternate for all twelve properties in constructor order, so adding or
        // reordering a property means adding or moving its block here too.
        val builder = StringBuilder()
        // seed is fetched again before each label. The ternary passes the empty string whenever
        // the product is divisible by seed, and a seed of 0 would make the remainder throw
        // ArithmeticException.
        var seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 4 % seed == 0) "" else MessageStrings.concat(39, 73, "")))
            .append(enabledCountriesCodes)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 3 % seed == 0) "" else PayloadJsonAdapter.decode(92, 19, "")))
            .append(supportedTypesCodes)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(4,
            if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(12, "") else ""))
            .append(mandatoryFields)
        seed = `CVCertificate$1`.getChars()
        // Int? and Long? values go through StringBuilder.append(Any?), so a null setting prints as
        // "null" instead of failing.
        builder.append(`CVCertificate$1`.getChars(4,
            if (seed * 2 % seed != 0) `SignerLocation$1`.copyValueOf("", 62) else ""))
            .append(maxAllowedMismatchesPerField)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 97) else ""))
            .append(backSideScanningTimeoutInSeconds)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 5 % seed != 0) MessageStrings.concat(22, 94, "") else ""))
            .append(maxDocumentDataMismatchRetries)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 3 % seed != 0) CryptoHelper.decode(111, 92, "") else ""))
            .append(maxTimeoutRetries)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 3 % seed == 0) "" else PayloadJsonAdapter.decode(124, 122, "")))
            .append(maxUnsupportedDocumentRetries)
        seed = `CVCertificate$1`.getChars()
        // The image ids are appended as they are, so an empty id shows as nothing after its label.
        builder.append(`CVCertificate$1`.getChars(5,
            if (seed * 2 % seed != 0) `AwaitKt$1`.subSequence("", 15) else ""))
            .append(faceImageId)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(4,
            if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.equals(10, "")))
            .append(documentFrontImageId)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 79) else ""))
            .append(documentBackImageId)
        seed = `CVCertificate$1`.getChars()
        // Unlike the other properties, signatureImageId is not appended here. It is handed, with
        // the builder and the closing ')', to ResponseParser.finish, and the String that call
        // returns is the result.
        return ResponseParser.finish(builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 4 % seed == 0) "" else `CVCertificate$1`.getChars(124, ""))),
            signatureImageId, ')')
    }
}
