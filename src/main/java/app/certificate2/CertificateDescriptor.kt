/*
 * Builds a one-line text description of an ErrorInfo from its name, the label and its code, plus
 * the retry count for RetryableErrorInfo, with each segment after a prefix produced at runtime.
 */
package app.certificate2

import app.status.ErrorInfo
import app.status.RetryableErrorInfo
import app.util2.ResponseParser
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

internal class CertificateDescriptor(private val certificateInfo: ErrorInfo, private val label: String) {

    fun describe(): String {
        val sb = StringBuilder()
        sb.append(certificateInfo.name)
        // Each segment prefix is decoded at runtime.
        val labelKey = `SignerLocation$1`.copyValueOf()
        // The label is followed by a space, which keeps it apart from the code segment appended
        // next.
        sb.append("${`SignerLocation$1`.copyValueOf(if (labelKey * 4 % labelKey != 0) ResponseParser.decode(47, 98, "") else "", 2)}$label ")
        val codeKey = `SignerLocation$1`.copyValueOf()
        sb.append("${`SignerLocation$1`.copyValueOf(if (codeKey * 3 % codeKey != 0) `AndroidDispatcherFactory$1`.split(3, 97, "") else "", 5)}${certificateInfo.code}")
        // Only RetryableErrorInfo has a retry count, and the smart cast after this check gives
        // access to retryCount.
        if (certificateInfo is RetryableErrorInfo) {
            val retryKey = `SignerLocation$1`.copyValueOf()
            sb.append("${`SignerLocation$1`.copyValueOf(if (retryKey * 2 % retryKey == 0) "" else `HashSP800DRBG$1`.equals(117, ""), 5)}${certificateInfo.retryCount}")
        }
        return sb.toString()
    }

}
