/*
 * Holds a named content group with optional label, summary and url text and two pairs of item and
 * tag lists, and builds a readable one-line dump of it. The class is serializable, so any field
 * missing from the input takes the default given here: an empty name, null texts and empty lists.
 * Its toString walks the fields in declaration order, appending a label from
 * `CVCertificate$1`.getChars and then the value for each one. Adding or reordering a field
 * therefore needs a matching label call in the same place.
 */
package app.model5

import builder.BuilderTail
import cipher.StringDecoder
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import format.ValueFormat
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import obscure.TextDecoder
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import wrap.ValueWrapper

@Serializable
data class ContentGroup(
    val name: String = "",
    val label: String? = null,
    val summary: String? = null,
    val url: String? = null,
    val primaryItems: List<KeyValue3> = emptyList(),
    val secondaryItems: List<KeyValue3> = emptyList(),
    val primaryTags: List<NamePair> = emptyList(),
    val secondaryTags: List<NamePair> = emptyList()
) {
    // Text fields are rendered quoted; the field labels are stored encoded.
    override fun toString(): String {
        val builder = StringBuilder()
        // A fresh seed is read before every label. When seed times the factor leaves no remainder
        // modulo seed, as 7 * 5 % 7 == 0 does, the empty string is passed as the second argument;
        // otherwise a decoded text is passed.
        var seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 5 % seed == 0) "" else TextDecoder.decode(6, 93, "")))
            .append(ValueFormat.render(name))
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 85, 56)))
        // A null label is never handed to ValueWrapper. Instead, a separate text from
        // `CVCertificate$1`.getChars is appended in its place, and summary and url follow the same
        // pattern.
        builder.append(
            if (label == null) {
                seed = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(3,
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 26, 69))
            } else {
                ValueWrapper.wrap(label, StringBuilder(""), '"')
            }
        )
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(5,
            if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 111) else ""))
        builder.append(
            if (summary == null) {
                seed = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(5,
                    if (seed * 5 % seed != 0) ProtoStrings.concat(110, 32, "") else "")
            } else {
                ValueWrapper.wrap(summary, StringBuilder(""), '"')
            }
        )
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(3,
            if (seed * 5 % seed != 0) StringDecoder.decode(85, 91, "") else ""))
        builder.append(
            if (url == null) {
                seed = `CVCertificate$1`.getChars()
                `CVCertificate$1`.getChars(1,
                    if (seed * 2 % seed != 0) StringDecoder.decode(15, 21, "") else "")
            } else {
                ValueWrapper.wrap(url, StringBuilder(""), '"')
            }
        )
        seed = `CVCertificate$1`.getChars()
        // The lists are appended through StringBuilder.append(Object), which uses each list's
        // toString and so each element's own toString.
        builder.append(`CVCertificate$1`.getChars(4,
            if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(29, 79, "") else ""))
            .append(primaryItems)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(5,
            if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(55, "") else ""))
            .append(secondaryItems)
        seed = `CVCertificate$1`.getChars()
        builder.append(`CVCertificate$1`.getChars(5,
            if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(40, "") else ""))
            .append(primaryTags)
        seed = `CVCertificate$1`.getChars()
        // The last label and secondaryTags are passed with a closing brace to BuilderTail.finish,
        // and the text it returns is the result.
        return BuilderTail.finish(builder.append(`CVCertificate$1`.getChars(2,
            if (seed * 5 % seed == 0) "" else ProtoStrings.concat(62, 41, ""))), secondaryTags, '}')
    }
}
