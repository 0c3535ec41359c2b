package app.download

import accessibility3.Helpers
import app.config.ConfigStore
import app.util.AppUtils
import app.util2.ConfigLoader
import app.util2.ResponseParser
import codec.CharCodec
import encoding.KeyedDecoder
import shift.ShiftDecoder
import viewmodel.RemoteConfigLoader
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class ResourceUrlBuilder(private val config: Viewport) : TextResolver {
    private var enabled: Boolean = false

    // --- template tokens ---
    companion object {
        private val schemePrefix: String
        private val hostKey: String
        private val portKey: String
        private val pathKey: String
        private val pageToken: String
        private val sizeToken: String
        private val pathPlaceholder: String
        private val idToken: String
        private val userPlaceholder: String
        private val userValue: String
        private val basePath: String
        private val listTemplate: String
        private val pageTemplate: String
        private val thumbTemplate: String

        // All tokens are decoded once, when the class is loaded
        init {
            var seed = RemoteConfigLoader.randomSeed()
            schemePrefix = RemoteConfigLoader.decodeXor(3, 50, if (seed * 2 % seed == 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 2 % check != 0) `CVCertificate$1`.getChars(120, "") else "", 4, 103)
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                RemoteConfigLoader.decodeXor(29, 43,
                    `DVCSConstructionException$1`.regionMatches(if (check * 3 % check == 0) "" else `HashSP800DRBG$1`.equals(112, ""), 3, 72))
            })

            seed = RemoteConfigLoader.randomSeed()
            hostKey = RemoteConfigLoader.decodeXor(2, 55, if (seed * 3 % seed == 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 5 % check == 0) "" else `AwaitKt$1`.subSequence("", 88), 5, 40)
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                androidx.appcompat.widget.p.b(29,
                    `DVCSConstructionException$1`.regionMatches(if (check * 3 % check != 0) ResponseParser.decodeText(6, 22, "") else "", 2, 44))
            })

            seed = RemoteConfigLoader.randomSeed()
            portKey = RemoteConfigLoader.decodeXor(2, 108, if (seed * 4 % seed != 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                ConfigStore.decodeString(105, 40,
                    `DVCSConstructionException$1`.regionMatches(if (check * 4 % check != 0) `HashSP800DRBG$1`.equals(90, "") else "", 4, 12))
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 4 % check == 0) "" else MessageStrings.concat(8, 32, ""), 2, 104)
            })

            seed = RemoteConfigLoader.randomSeed()
            pathKey = RemoteConfigLoader.decodeXor(4, 115, if (seed * 3 % seed != 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                ConfigLoader.xorDecode(123, 18,
                    `DVCSConstructionException$1`.regionMatches(if (check * 4 % check != 0) `SignerLocation$1`.copyValueOf("", 48) else "", 5, 10))
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 2 % check != 0) CharCodec.decodeChars(60, 112, "") else "", 2, 27)
            })

            seed = RemoteConfigLoader.randomSeed()
            pageToken = RemoteConfigLoader.decodeXor(4, 92, if (seed * 2 % seed == 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 3 % check != 0) `AndroidDispatcherFactory$1`.split(74, 53, "") else "", 5, 29)
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                KeyedDecoder.decode(68, 113,
                    `DVCSConstructionException$1`.regionMatches(if (check * 5 % check != 0) `AndroidDispatcherFactory$1`.split(123, 62, "") else "", 3, 32))
            })

            seed = RemoteConfigLoader.randomSeed()
            sizeToken = RemoteConfigLoader.decodeXor(4, 93, if (seed * 2 % seed != 0) {
                val check = `DVCSConstructionException$1`.regionMatches()
                RemoteConfigLoader.decodeShifted(30,
                    `DVCSConstructionException$1`.regionMatches(if (check * 5 % check == 0) "" else CharCodec.decodeChars(104, 51, ""), 2, 115))
            } else {
                val check = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (check * 2 % check == 0) "" else ShiftDecoder.decode(75, 4, ""), 3, 37)
            })

            seed = RemoteConfigLoader.randomSeed()
            var branch = seed * 4 % seed
            var check = `DVCSConstructionException$1`.regionMatches()
            pathPlaceholder = RemoteConfigLoader.decodeXor(3, 18,
                if (branch == 0)
                    `DVCSConstructionException$1`.regionMatches(if (check * 4 % check != 0) ResponseParser.decodeText(5, 77, "") else "", 5, 100)
                else
                    ConfigStore.decodeString(52, 98,
                        `DVCSConstructionException$1`.regionMatches(if (check * 5 % check == 0) "" else ResponseParser.decodeText(100, 91, ""), 4, 7)))

            seed = RemoteConfigLoader.randomSeed()
            idToken = RemoteConfigLoader.decodeXor(4, 85, if (seed * 4 % seed == 0) {
                val idCheck = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (idCheck * 5 % idCheck == 0) "" else `SignerLocation$1`.copyValueOf("", 96), 5, 45)
            } else {
                val idCheck = `DVCSConstructionException$1`.regionMatches()
                AppUtils.decryptString(92,
                    `DVCSConstructionException$1`.regionMatches(if (idCheck * 4 % idCheck != 0) `SignerLocation$1`.copyValueOf("", 42) else "", 3, 43))
            })

            seed = RemoteConfigLoader.randomSeed()
            branch = seed * 5 % seed
            check = `DVCSConstructionException$1`.regionMatches()
            userPlaceholder = RemoteConfigLoader.decodeXor(3, 120,
                if (branch != 0)
                    RemoteConfigLoader.decodeXor(8, 91,
                        `DVCSConstructionException$1`.regionMatches(if (check * 5 % check != 0) ResponseParser.decodeText(110, 102, "") else "", 3, 42))
                else
                    `DVCSConstructionException$1`.regionMatches(if (check * 3 % check == 0) "" else ResponseParser.decodeText(24, 104, ""), 3, 41))

            seed = RemoteConfigLoader.randomSeed()
            branch = seed * 3 % seed
            check = `DVCSConstructionException$1`.regionMatches()
            userValue = RemoteConfigLoader.decodeXor(2, 10,
                if (branch != 0)
                    ConfigStore.decodeString(49, 65,
                        `DVCSConstructionException$1`.regionMatches(if (check * 2 % check != 0) MessageStrings.concat(89, 88, "") else "", 2, 63))
                else
                    `DVCSConstructionException$1`.regionMatches(
                        if (check * 3 % check != 0) `DVCSConstructionException$1`.regionMatches("", 60, 81) else "", 4, 3))

            val builder = StringBuilder()
            seed = RemoteConfigLoader.randomSeed()
            val prefixToken = if (seed * 5 % seed == 0) {
                val prefixCheck = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (prefixCheck * 5 % prefixCheck == 0) "" else `CVCertificate$1`.getChars(39, ""), 4, 45)
            } else {
                val prefixCheck = `DVCSConstructionException$1`.regionMatches()
                RemoteConfigLoader.decodeShifted(109,
                    `DVCSConstructionException$1`.regionMatches(if (prefixCheck * 5 % prefixCheck == 0) "" else MessageStrings.concat(31, 57, ""), 5, 1))
            }
            builder.append(RemoteConfigLoader.decodeXor(5, 30, prefixToken)).append(hostKey).append('_').append(portKey).append('/')
                .append(pathKey)
            seed = RemoteConfigLoader.randomSeed()
            branch = seed * 5 % seed
            check = `DVCSConstructionException$1`.regionMatches()
            basePath = builder.append(RemoteConfigLoader.decodeXor(2, 31,
                if (branch != 0)
                    Helpers.transformChars(63,
                        `DVCSConstructionException$1`.regionMatches(if (check * 3 % check != 0) `CVCertificate$1`.getChars(17, "") else "", 5, 41))
                else
                    `DVCSConstructionException$1`.regionMatches(if (check * 3 % check == 0) "" else CharCodec.decodeChars(19, 125, ""), 5, 55)))
                .toString()

            listTemplate = "$schemePrefix$basePath$pageToken${LabelConstants.secondLabel}"
            pageTemplate = "$schemePrefix$basePath$pageToken${LabelConstants.firstLabel}"
            thumbTemplate = "$schemePrefix$basePath$sizeToken${LabelConstants.thirdLabel}"
        }
    }

    override fun setEnabled(enabled: Boolean) { this.enabled = enabled }

    override fun getName(): String {
        val key = config.getBounds()?.key ?: ""
        if (enabled && !key.isBlank()) return key
        return config.getBounds()?.title.toString()
    }
    override fun getText(n: Int): String {
        val paddedPage = n.toString().padStart(5, '0')
        return fillPlaceholders(listTemplate).replace(pageToken, paddedPage).replace(idToken, paddedPage)
    }
    override fun getLabel(n: Int): String {
        val paddedPage = n.toString().padStart(5, '0')
        return fillPlaceholders(pageTemplate).replace(pageToken, paddedPage).replace(idToken, n.toString())
    }
    override fun getDescription(id: Int): String {
        val paddedId = id.toString().padStart(5, '0')
        return fillPlaceholders(thumbTemplate).replace(sizeToken, paddedId).replace(idToken, id.toString())
    }

    private fun fillPlaceholders(text: String): String {
        var result = text.replace(pathPlaceholder, basePath)
        val b = config.getBounds()
        result = result.replace(userPlaceholder, userValue)
        // Without bounds the text turns into the literal "null"
        result = b?.let { result.replace(schemePrefix, getName()) }.toString()
        result = b?.let { result.replace(hostKey, it.summary) }.toString()
        result = b?.let { result.replace(portKey, it.url) }.toString()
        result = b?.let { result.replace(pathKey, it.path) }.toString()

        val stripIndex = AppUtils.randomIndex()
        val stripToken = if (stripIndex * 3 % stripIndex == 0) {
            val check = MessageStrings.concat()
            MessageStrings.concat(126, 3, if (check * 4 % check != 0) ShiftDecoder.decode(24, 51, "") else "")
        } else {
            val check = MessageStrings.concat()
            ConfigStore.decodeString(70, 20,
                MessageStrings.concat(62, 4, if (check * 3 % check == 0) "" else ShiftDecoder.decode(17, 29, "")))
        }
        result = result.replace(AppUtils.decryptString(3, stripToken), "")

        val targetIndex = AppUtils.randomIndex()
        val targetToken = if (targetIndex * 4 % targetIndex == 0) {
            val check = MessageStrings.concat()
            MessageStrings.concat(50, 4, if (check * 2 % check != 0) `AndroidDispatcherFactory$1`.split(3, 68, "") else "")
        } else {
            val check = MessageStrings.concat()
            CharCodec.decodeBlock(111, 4,
                MessageStrings.concat(37, 4, if (check * 3 % check != 0) MessageStrings.concat(58, 46, "") else ""))
        }
        val target = AppUtils.decryptString(4, targetToken)

        val replacementIndex = AppUtils.randomIndex()
        val replacementBranch = replacementIndex * 5 % replacementIndex
        val check = MessageStrings.concat()
        return result.replace(target,
            AppUtils.decryptString(3,
                if (replacementBranch != 0)
                    ConfigStore.decodeString(104, 122,
                        MessageStrings.concat(117, 2, if (check * 3 % check == 0) "" else ResponseParser.decodeText(92, 26, "")))
                else
                    MessageStrings.concat(58, 5,
                        if (check * 3 % check != 0) `DVCSConstructionException$1`.regionMatches("", 54, 54) else "")))
    }
}
