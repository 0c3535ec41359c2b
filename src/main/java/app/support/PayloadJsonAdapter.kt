/*
 * Decodes one JSON object into a Span, wired in as a JsonDecoder.ElementReader. read walks the
 * object's names, maps each recognised name to a field index through a hash switch followed by an
 * exact text comparison, and fills a Span.Builder before building it. The companion holds static
 * helpers: decoded-text lookups, StringBuilder appenders that all share one implementation, and a
 * small offset formula. The companion keeps no state, so its helpers can be called in any order.
 */
package app.support

import android.util.Base64
import android.util.JsonReader
import app.json.JsonDecoder
import app.model2.Encodings
import app.model2.Span
import app.ui.DisplayUtils
import java.io.IOException
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class PayloadJsonAdapter : JsonDecoder.ElementReader {

    companion object {
        @JvmStatic
        fun validateRange(called: String, start: Int, length: Int, classHash: String?): Int {
            Intrinsics.checkNotNullParameter(classHash, `DVCSConstructionException$1`.regionMatches(called, start, length))
            return `DVCSConstructionException$1`.regionMatches()
        }

        @JvmStatic
        fun putDecodedEntry(offset: Int, start: Int, classHash: String, builder: HashMap<String, String>, key: String) =
            (builder.put(key, DisplayUtils.decryptStringWithOffset(offset, start, classHash)))
                .let { DisplayUtils.nextRandomDelay() }

        @JvmStatic
        fun decode(offset: Int, start: Int, classHash: String) = DisplayUtils.decryptStringWithOffset(offset, start, classHash)

        @JvmStatic
        fun appendSeparated(builder: StringBuilder, document: String, separator: Char) =
            builder.append(document).append(separator).toString()

        @JvmStatic
        fun appendWithSuffix(builder: StringBuilder, document: String, separator: Char) = appendSeparated(builder, document, separator)

        @JvmStatic
        fun appendAndClose(builder: StringBuilder, document: String, separator: Char) = appendSeparated(builder, document, separator)

        @JvmStatic
        fun appendTail(builder: StringBuilder, document: String, separator: Char) = appendSeparated(builder, document, separator)

        @JvmStatic
        fun combine(start: Int, length: Int, multiplier: Int, delta: Int) = computeOffset(start, length, multiplier, delta)

        @JvmStatic
        fun computeOffset(start: Int, length: Int, multiplier: Int, delta: Int) =
            (start) * length + multiplier + delta
    }

    /**
     * Reads a span from the reader.
     *
     * @param reader Source to read the JSON representation
     * @return The built span.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any {

        val assetModel = Span.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // match the name by its hash first, then by its decoded text
            val field = when (name.hashCode()) {
                3373707 -> {
                    // If key is zero, the key * 5 % key test throws ArithmeticException; otherwise
                    // it picks which first argument the decoder receives.
                    val key = `SignerLocation$1`.copyValueOf()
                    if (name == `SignerLocation$1`.copyValueOf(
                            if (key * 5 % key != 0) `AndroidDispatcherFactory$1`.split(67, 8, "") else "", 3
                        )
                    ) 0 else -1
                }
                3530753 -> {
                    val key = `SignerLocation$1`.copyValueOf()
                    if (name == `SignerLocation$1`.copyValueOf(
                            if (key * 2 % key != 0) `HashSP800DRBG$1`.equals(109, "") else "", 4
                        )
                    ) 2 else -1
                }
                3601339 -> {
                    val key = `SignerLocation$1`.copyValueOf()
                    if (name == `SignerLocation$1`.copyValueOf(
                            if (key * 3 % key != 0) `AndroidDispatcherFactory$1`.split(74, 46, "") else "", 2
                        )
                    ) 3 else -1
                }
                1153765347 -> {
                    val key = `SignerLocation$1`.copyValueOf()
                    if (name == `SignerLocation$1`.copyValueOf(
                            if (key * 2 % key != 0) DisplayUtils.decryptStringWithOffset(113, 52, "") else "", 5
                        )
                    ) 1 else -1
                }
                else -> -1
            }
            // Field -1 covers unrecognised names and hash collisions, and falls through to
            // skipValue.
            when (field) {
                0 ->
                    assetModel.setLabel(reader.nextString())
                1 ->
                    assetModel.start = reader.nextLong()
                2 ->
                    assetModel.end = reader.nextLong()
                3 ->
                    assetModel.tag = String(
                        Base64.decode(
                            reader.nextString(),
                            Base64.NO_WRAP
                        ), Encodings.DEFAULT_CHARSET
                    )
                else ->
                    reader.skipValue()
            }
        }
        reader.endObject()

        return assetModel.build()
    }
}
