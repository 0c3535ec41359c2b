package app.download

import accessibility3.Helpers
import androidx.appcompat.widget.p
import androidx.media.a_2
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util.AppUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import storage.ConfigStore
import viewmodel.RemoteConfigLoader

class PreferenceSessionStore(
    val prefs: DataCache,
) : SessionStore {

    // Preference keys are kept encoded and decoded on each access.
    override val session: ConfigEntry
        get() {
            val check = try {
                val seed = a_2.a()
                seed * 5 % seed
            } catch (e: Exception) {
                return ConfigEntry(0)
            }
            val encodedKey: String
            if (check != 0) {
                val seed = DisplayUtils.seed()
                val partial = DisplayUtils.decode(49, 4,
                    if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(114, ""))
                encodedKey = try {
                    ConfigStore.decode(106, 78, partial)
                } catch (e: Exception) {
                    return ConfigEntry(0)
                }
            } else {
                val seed = DisplayUtils.seed()
                encodedKey = DisplayUtils.decode(34, 2,
                    if (seed * 5 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 85, 115) else "")
            }
            return try {
                val json = prefs.resolvePath(a_2.g(4, 7, encodedKey))
                // Further strings are decoded before parsing; any failure falls back to an empty entry.
                val seed1 = AppUtils.seed()
                val check1 = if (seed1 * 5 % seed1 == 0) {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    `DVCSConstructionException$1`.regionMatches(
                        if (rm * 3 % rm != 0) `SignerLocation$1`.copyValueOf("", 2) else "", 2, 18)
                } else {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    RemoteConfigLoader.decode(19,
                        `DVCSConstructionException$1`.regionMatches(
                            if (rm * 3 % rm != 0) `AwaitKt$1`.subSequence("", 101) else "", 5, 56))
                }
                Intrinsics.checkNotNullParameter("", AppUtils.decode(5, 8, check1))
                val seed2 = AppUtils.seed()
                val check2 = if (seed2 * 2 % seed2 != 0) {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    Helpers.decode(120,
                        `DVCSConstructionException$1`.regionMatches(
                            if (rm * 5 % rm == 0) "" else CryptoHelper.decode(32, 78, ""), 3, 41))
                } else {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    `DVCSConstructionException$1`.regionMatches(
                        if (rm * 3 % rm == 0) "" else `CVCertificate$1`.getChars(78, ""), 1, 70)
                }
                Intrinsics.checkNotNullParameter("", AppUtils.decode(2, 106, check2))
                val seed3 = AppUtils.seed()
                val check3 = if (seed3 * 4 % seed3 == 0) {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    `DVCSConstructionException$1`.regionMatches(
                        if (rm * 3 % rm == 0) "" else DisplayUtils.decode(117, 19, ""), 5, 1)
                } else {
                    val rm = `DVCSConstructionException$1`.regionMatches()
                    DisplayUtils.unscramble(126, 78,
                        `DVCSConstructionException$1`.regionMatches(
                            if (rm * 4 % rm != 0) `CVCertificate$1`.getChars(77, "") else "", 3, 119))
                }
                Intrinsics.checkNotNullParameter("", AppUtils.decode(5, 37, check3))
                val seed4 = AppUtils.seed()
                val flag4 = seed4 * 5 % seed4
                val rm4 = `DVCSConstructionException$1`.regionMatches()
                Intrinsics.checkNotNullParameter("",
                    AppUtils.decode(2, 95,
                        if (flag4 != 0)
                            AppUtils.unscramble(77,
                                `DVCSConstructionException$1`.regionMatches(
                                    if (rm4 * 5 % rm4 == 0) "" else `CVCertificate$1`.getChars(21, ""), 3, 13))
                        else
                            `DVCSConstructionException$1`.regionMatches(
                                if (rm4 * 2 % rm4 == 0) "" else CryptoHelper.decode(5, 63, ""), 1, 64)))
                val seed5 = AppUtils.seed()
                val flag5 = seed5 * 3 % seed5
                val rm5 = `DVCSConstructionException$1`.regionMatches()
                Intrinsics.checkNotNullParameter("",
                    AppUtils.decode(5, 96,
                        if (flag5 == 0)
                            `DVCSConstructionException$1`.regionMatches(
                                if (rm5 * 2 % rm5 == 0) "" else `AndroidDispatcherFactory$1`.split(126, 113, ""), 1, 70)
                        else
                            a_2.g(102, 97,
                                `DVCSConstructionException$1`.regionMatches(
                                    if (rm5 * 2 % rm5 == 0) "" else ResponseParser.decode(73, 24, ""), 6, 59))))
                ConfigEntry.fromJson(json)
            } catch (e: Exception) {
                ConfigEntry(0)
            }
        }

    override fun setSession(session: ConfigEntry) {
        val seed = AppUtils.seed()
        val encodedKey = if (seed * 4 % seed != 0) {
            val eq = `HashSP800DRBG$1`.equals()
            p.b(93,
                `HashSP800DRBG$1`.equals(2,
                    if (eq * 5 % eq != 0) MessageStrings.concat(49, 122, "") else ""))
        } else {
            val eq = `HashSP800DRBG$1`.equals()
            `HashSP800DRBG$1`.equals(2,
                if (eq * 3 % eq == 0) "" else MessageStrings.concat(55, 96, ""))
        }
        val key = AppUtils.decode(5, 105, encodedKey)
        prefs.copyFile(
            key,
            session.toJson(),
        )
    }

    override var token: String
        get() {
            val seed = AppUtils.seed()
            val encodedKey = if (seed * 2 % seed != 0) {
                val splitSeed = `AndroidDispatcherFactory$1`.split()
                Helpers.decode(75,
                    `AndroidDispatcherFactory$1`.split(92, 5,
                        if (splitSeed * 4 % splitSeed == 0) "" else `AndroidDispatcherFactory$1`.split(74, 36, "")))
            } else {
                val splitSeed = `AndroidDispatcherFactory$1`.split()
                `AndroidDispatcherFactory$1`.split(126, 5,
                    if (splitSeed * 2 % splitSeed == 0) "" else `HashSP800DRBG$1`.equals(103, ""))
            }
            val key = AppUtils.decode(5, 76, encodedKey)
            return prefs.resolvePath(key)
        }
        set(value) {
            val seed = RemoteConfigLoader.seed()
            val encodedKey = if (seed * 4 % seed == 0) {
                val rm = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(
                    if (rm * 2 % rm != 0) `CVCertificate$1`.getChars(60, "") else "", 3, 15)
            } else {
                val rm = `DVCSConstructionException$1`.regionMatches()
                p.b(50,
                    `DVCSConstructionException$1`.regionMatches(
                        if (rm * 4 % rm == 0) "" else `SignerLocation$1`.copyValueOf("", 108), 2, 68))
            }
            prefs.copyFile(
                RemoteConfigLoader.decode(2, encodedKey),
                value,
            )
        }
}
