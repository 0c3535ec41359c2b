/*
 * Holds a key, secret, issuer and active flag, which default to empty strings and false and can be
 * serialized. toString appends an `AwaitKt$1`.subSequence result before each field, in declaration
 * order. The three strings go through Escaper.escape, while the Boolean is appended as true or
 * false. The text ends with '}'.
 */
package app.model5

import builders.BuilderFinisher
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText
import decoding.StringDecoder
import escaping.Escaper
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`

@Serializable
data class Token(
    @JvmField val key: String = "",
    @JvmField val secret: String = "",
    @JvmField val issuer: String = "",
    @JvmField val active: Boolean = false
) {
    // Field labels are decoded at runtime before they are appended.
    override fun toString(): String {
        val builder = StringBuilder()
        // When check is nonzero and check*5 does not overflow, check*5 % check is 0, so the !=
        // test passes the empty string. split runs only in the other case.
        var check = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 5 % check != 0) `AndroidDispatcherFactory$1`.split(101, 70, "") else "",
                4
            )
        ).append(Escaper.escape(key))
        check = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 2 % check == 0) "" else `CVCertificate$1`.getChars(104, ""),
                2
            )
        ).append(Escaper.escape(secret))
        check = `AwaitKt$1`.subSequence()
        builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 5 % check == 0) "" else StringDecoder.decode(10, 79, ""),
                4
            )
        ).append(Escaper.escape(issuer))
        check = `AwaitKt$1`.subSequence()
        // This class closes the text itself with '}' and builder.toString() rather than calling a
        // finishing helper.
        return builder.append(
            `AwaitKt$1`.subSequence(
                if (check * 2 % check == 0) "" else ProtoText.concat(77, 80, ""),
                2
            )
        ).append(active).append('}').toString()
    }
}
