/*
 * Holds a postal address as seven string properties, each defaulting to empty, and can be
 * serialized with kotlinx.serialization. Its toString goes through the fields in declaration
 * order. For each field it fetches a fresh value from `HashSP800DRBG$1`.equals() and picks an
 * argument from it. It then appends the result of `HashSP800DRBG$1`.equals(n, argument), followed
 * by the Escaper.escape result for the field. The finished builder goes to a_2.b, and toString
 * returns that call's result.
 */
package app.model5

import android.support.v4.media.a_2
import charcodec.CharDecoder
import decoding.StringDecoder
import escaping.Escaper
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import kotlinx.serialization.Serializable
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

@Serializable
data class Address(
    @JvmField val name: String = "",
    @JvmField val street: String = "",
    @JvmField val city: String = "",
    @JvmField val region: String = "",
    @JvmField val postalCode: String = "",
    @JvmField val country: String = "",
    @JvmField val phone: String = ""
) {
    // Field labels are decoded at runtime before they are appended.
    override fun toString(): String {
        val builder = StringBuilder()
        // check*3 % check is 0 whenever check*3 does not overflow Int, so normally the empty
        // string is passed and the other branch's call never runs. A check of 0 makes % throw
        // ArithmeticException.
        var check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                4,
                if (check * 3 % check == 0) "" else `AwaitKt$1`.subSequence("", 11)
            )
        ).append(Escaper.escape(name))
        // check is fetched again before every field instead of being reused, so each condition
        // tests its own value.
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                2,
                if (check * 4 % check != 0) `CVCertificate$1`.getChars(106, "") else ""
            )
        ).append(Escaper.escape(street))
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                3,
                if (check * 4 % check == 0) "" else `AwaitKt$1`.subSequence("", 71)
            )
        ).append(Escaper.escape(city))
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                6,
                if (check * 4 % check == 0) "" else `HashSP800DRBG$1`.equals(90, "")
            )
        ).append(Escaper.escape(region))
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                1,
                if (check * 5 % check == 0) "" else `DVCSConstructionException$1`.regionMatches("", 78, 47)
            )
        ).append(Escaper.escape(postalCode))
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                2,
                if (check * 5 % check != 0) `AndroidDispatcherFactory$1`.split(53, 15, "") else ""
            )
        ).append(Escaper.escape(country))
        check = `HashSP800DRBG$1`.equals()
        builder.append(
            `HashSP800DRBG$1`.equals(
                3,
                if (check * 3 % check == 0) "" else StringDecoder.decode(85, 77, "")
            )
        ).append(Escaper.escape(phone))
        check = `HashSP800DRBG$1`.equals()
        // The builder is handed to a_2.b together with 1 and one more conditional argument.
        // Callers see that call's result, not builder.toString().
        return a_2.b(
            1,
            if (check * 5 % check == 0) "" else CharDecoder.decode(97, 4, ""),
            builder
        )
    }
}
