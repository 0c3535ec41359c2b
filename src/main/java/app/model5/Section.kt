/*
 * Holds a title and a list of Token items. Its toString starts with a ProtoText.concat result
 * followed by the escaped title. A second concat result comes next, and then
 * BuilderFinisher.finishWith receives the builder, the items and '}'.
 */
package app.model5

import builders.BuilderFinisher
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import escaping.Escaper
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.esf.`SignerLocation$1`

@Serializable
data class Section(
    @JvmField val title: String = "",
    @JvmField val items: List<Token> = emptyList()
) {
    // Field labels are decoded at runtime before they are appended.
    override fun toString(): String {
        val builder = StringBuilder()
        var check = ProtoText.concat()
        builder.append(
            ProtoText.concat(
                118,
                2,
                if (check * 5 % check != 0) `SignerLocation$1`.copyValueOf("", 25) else ""
            )
        ).append(Escaper.escape(title))
        check = ProtoText.concat()
        // Each Token in items is passed unchanged, so the way items are rendered depends on
        // BuilderFinisher.finishWith and Token.toString.
        return BuilderFinisher.finishWith(
            builder.append(
                ProtoText.concat(
                    60,
                    3,
                    if (check * 5 % check == 0) "" else `AndroidDispatcherFactory$1`.split(40, 106, "")
                )
            ),
            items,
            '}'
        )
    }
}
