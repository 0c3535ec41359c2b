/*
 * Renders a CodedRecord as text by appending, in declaration order, a runtime-decoded label before
 * each of code, title, subtitle and body, then handing the builder to a final call that produces
 * the result. String fields pass through Escapes.escape, while code is appended as a plain number.
 * Each label step draws a fresh seed, and a modulo test on that seed picks the key argument for
 * the decoder.
 */
package app.model5

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import strings.KeyedDecoder
import text.Escapes

@Serializable
data class CodedRecord(
    val code: Int = 0,
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val body: String = ""
) {
    // Field labels are decoded at runtime; the modulo checks choose the decoder branch
    override fun toString(): String {
        val builder = StringBuilder()
        // For a seed such as 7, 7 * 3 % 7 is 0, so the empty key is passed; a seed of 0 makes the
        // % throw ArithmeticException before anything is appended.
        val h = KeyedDecoder.seed()
        val builder1 = builder.append(
            KeyedDecoder.decode(
                34, 5,
                if (h * 3 % h == 0) "" else KeyedDecoder.decode(27, 35, "")
            )
        ).append(code)
        val h1 = KeyedDecoder.seed()
        val builder2 = builder1.append(
            KeyedDecoder.decode(
                39, 3,
                if (h1 * 5 % h1 != 0) `SignerLocation$1`.copyValueOf("", 83) else ""
            )
        ).append(Escapes.escape(title))
        val h2 = KeyedDecoder.seed()
        val builder3 = builder2.append(
            KeyedDecoder.decode(
                123, 1,
                if (h2 * 3 % h2 != 0) MessageStrings.concat(85, 97, "") else ""
            )
        ).append(Escapes.escape(subtitle))
        val h3 = KeyedDecoder.seed()
        val builder4 = builder3.append(
            KeyedDecoder.decode(
                84, 2,
                if (h3 * 2 % h3 != 0) `AndroidDispatcherFactory$1`.split(93, 59, "") else ""
            )
        ).append(Escapes.escape(body))
        val h4 = KeyedDecoder.seed()
        return android.support.v4.media.c_2.e(
            37, 3,
            if (h4 * 4 % h4 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 96, 38),
            builder4
        )
    }
}
