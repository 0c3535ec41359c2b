/*
 * Holds three message keys, each worked out once when the object is first used: a first
 * copyValueOf call picks which string is passed to a second copyValueOf call. Two keys are only
 * ever handed to the device service's translateKey, reached through ServiceRegistry and cast to
 * MessageResourceProvider. The alternate key is returned as it is, untranslated.
 */
package app.face.session

import app.bridge2.ServiceRegistry
import app.bridge4.MessageResourceProvider
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

// Message keys are stored encoded and decoded when the object is initialised.
internal object EncodedStrings {
    /**
     * If the first copyValueOf returns zero, the modulo throws ArithmeticException while the
     * object initialises.
     */
    private val messageKey = `SignerLocation$1`.copyValueOf()
        .let {
        `SignerLocation$1`.copyValueOf(
            if (it * 3 % it != 0) `CVCertificate$1`.getChars(80, "")
            else "", 5
        )
    }

    private val alternateKey = `SignerLocation$1`.copyValueOf()
        .let {
        `SignerLocation$1`.copyValueOf(
            if (it * 2 % it != 0) `CVCertificate$1`.getChars(48, "")
            else "", 1
        )
    }

    private val secondaryMessageKey = `SignerLocation$1`.copyValueOf()
        .let {
        `SignerLocation$1`.copyValueOf(
            if (it * 4 % it != 0) MessageStrings.concat(
                    5,
                    96,
                    ""
                )
            else "", 3
        )
    }

    fun message(): String {
        // If the device service is not a MessageResourceProvider, this cast throws
        // ClassCastException.
        return (ServiceRegistry.instance.deviceService as MessageResourceProvider).translateKey(messageKey)
    }

    // The names the face SDK launcher reads its public key and its licence key's message key by
    fun firstValue(): String = message()

    val secondValue: String
        get() = alternateKey

    fun secondaryMessage(): String {
        return (ServiceRegistry.instance.deviceService as MessageResourceProvider).translateKey(secondaryMessageKey)
    }
}
