/*
 * Resolves the app's connection mode to a ConnectionStatus by reading one settings value through
 * AppController and comparing it with a success value. The key, the fallback and the compared
 * value each come from a decoder call whose argument is picked by a seed test, so none of them
 * appears as a literal.
 */
package app.messaging.session

import app.decoding.StringDecoder
import app.ui2.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object ModeResolver {
    @JvmStatic
    fun currentMode(): ConnectionStatus {
        val app = AppController.getInstance()
        // Setting key, default and mode values are decoded at runtime
        val keySeed = `HashSP800DRBG$1`.equals()
        val modeKey = `HashSP800DRBG$1`.equals(5,
            if (keySeed * 2 % keySeed == 0) "" else MessageStrings.concat(46, 64, ""))
        val defaultSeed = `HashSP800DRBG$1`.equals()
        val defaultMode = `HashSP800DRBG$1`.equals(3,
            if (defaultSeed * 4 % defaultSeed != 0) `AndroidDispatcherFactory$1`.split(80, 2, "") else "")
        // getValueOrDefault is given defaultMode as the fallback, and whatever it returns goes
        // through the same comparisons below.
        val mode = app.getValueOrDefault(modeKey, defaultMode)
        val successSeed = `DVCSConstructionException$1`.regionMatches()
        // Only a content-equal match with this decoded value yields ConnectionSuccess; Kotlin's ==
        // on strings compares characters, so a value that differs only in case does not match.
        return if (mode == `DVCSConstructionException$1`.regionMatches(
                if (successSeed * 3 % successSeed == 0) "" else `CVCertificate$1`.getChars(86, ""), 3, 1)) {
            ConnectionStatus.ConnectionSuccess.instance
        } else {
            val errorSeed = `DVCSConstructionException$1`.regionMatches()
            // Both outcomes of this second comparison return ConnectionError, so every mode other
            // than the success value resolves to ConnectionError.
            if (mode == `DVCSConstructionException$1`.regionMatches(
                    if (errorSeed * 3 % errorSeed != 0) StringDecoder.decode(10, 50, "") else "", 3, 100)) {
                ConnectionStatus.ConnectionError.instance
            } else ConnectionStatus.ConnectionError.instance
        }
    }
}
