/*
 * Renders a DetailedRecord as text by appending a decoded label and then each of position,
 * titleText, summary, detail and footer, in that order, into one StringBuilder. Labels come from
 * `CVCertificate$1`.getChars with a constant first argument and a key chosen by a modulo test on a
 * fresh no-argument getChars value. String fields are escaped, while position is appended as a
 * number. BuilderText.finish receives the filled builder and one last decoded key and returns the
 * text.
 */
package app.model5

import cipher.CharDecoder
import codec.ShiftDecoder
import format.BuilderText
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import text.Escapes

@Serializable
data class DetailedRecord(
    val position: Int = 0,
    @JvmField val titleText: String = "",
    @JvmField val summary: String = "",
    @JvmField val detail: String = "",
    @JvmField val footer: String = ""
) {
    // Field labels are decoded at runtime; the modulo checks choose the decoder branch
    override fun toString(): String {
        val builder = StringBuilder()
        // Unless the product overflows, chars * 5 is a multiple of chars, so the remainder is 0
        // and the empty key is used; a value of 0 throws ArithmeticException at the %.
        val chars = `CVCertificate$1`.getChars()
        val builder1 = builder.append(
            `CVCertificate$1`.getChars(
                3,
                if (chars * 5 % chars == 0) "" else ShiftDecoder.decode(76, 118, "")
            )
        ).append(position)
        val chars1 = `CVCertificate$1`.getChars()
        val builder2 = builder1.append(
            `CVCertificate$1`.getChars(
                5,
                if (chars1 * 5 % chars1 == 0) "" else ShiftDecoder.decode(110, 57, "")
            )
        ).append(Escapes.escape(titleText))
        val chars2 = `CVCertificate$1`.getChars()
        val builder3 = builder2.append(
            `CVCertificate$1`.getChars(
                3,
                if (chars2 * 3 % chars2 != 0) CharDecoder.decode(30, 57, "") else ""
            )
        ).append(Escapes.escape(summary))
        val chars3 = `CVCertificate$1`.getChars()
        val builder4 = builder3.append(
            `CVCertificate$1`.getChars(
                2,
                if (chars3 * 4 % chars3 != 0) `AndroidDispatcherFactory$1`.split(106, 105, "") else ""
            )
        ).append(Escapes.escape(detail))
        val chars4 = `CVCertificate$1`.getChars()
        // Each step extends the builder returned by the previous one, so reordering these blocks
        // reorders the fields in the output.
        val builder5 = builder4.append(
            `CVCertificate$1`.getChars(
                4,
                if (chars4 * 5 % chars4 != 0) `SignerLocation$1`.copyValueOf("", 14) else ""
            )
        ).append(Escapes.escape(footer))
        val chars5 = `CVCertificate$1`.getChars()
        return BuilderText.finish(
            5,
            if (chars5 * 5 % chars5 == 0) "" else `HashSP800DRBG$1`.equals(63, ""),
            builder5
        )
    }
}
