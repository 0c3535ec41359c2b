/*
 * Holds the app's shared static helpers plus a small instance side. One group turns text into
 * actions: parseKeyValues builds a map from a split line, and handleUrlAction matches the head
 * piece against four action names before showing a dialog, posting a message runnable or clearing
 * the cache. Other helpers do the following: uncheck radios through ListenerRegistry, compare
 * bytes at a fixed offset, write length prefixes, check the session into ConfigurationEngine, XOR
 * characters, blend ARGB colors in linear space, pad and split strings, and route accessibility
 * messages through the screen, fragment and component registries. The launcher holder lets init
 * succeed only while the holder is null.
 */
package app.util

import app.util2.ResponseParser

import app.ui.DisplayUtils
import app.ui.ComponentBase

import android.app.Activity
import android.os.Build

import androidx.biometric.s0_2

import app.ui2.AppController

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import app.cards.CardInfo

import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.Random
import java.util.Vector
import java.util.regex.Pattern

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import app.sqlite.SqliteOpenHelper

import app.config4.ConfigurationEngine
import app.config4.ConfigException
import app.config4.ConfigGuard

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import app.core2.ViewTags

import app.bridge4.EventDispatcher
import app.bridge4.ScreenRegistry
import app.bridge4.FragmentRegistry
import app.bridge4.ListenerRegistry
import app.bridge4.MessageDialogRunnable
import app.bridge4.ShowDialogRunnable
import app.bridge4.DialogHelper

import appstore.AppStoreLauncher
import radio.RadioPreference
import radio.RadioWidget
import app.bridge2.NamedEntity
import app.bridge2.ServiceRegistry
import app.command.PageRegistry
import app.crypto.CryptoUtils
import app.text.CryptoHelper
import app.scan.PadHelper
import app.scan2.PrimaryScanner
import app.scan2.SecondaryScanner
import app.filecache.CacheDirectory
import app.rules.RuleProvider
import app.component.ComponentRegistry
import app.document.DocumentField
import app.math.LinearMath
import app.session.SessionException
import sqlite.wrapper.SqliteWrapperHelper
import document.fields.DocumentFields

/**
 * Instances act as the SQLite helper factory, the card info source and the rule provider. The
 * Activity constructor also wires scanners into the auth service.
 */
class AppUtils : SqliteOpenHelper.Factory, CardInfo, RuleProvider {

    companion object {

        @JvmField
        var launcher: AppStoreLauncher? = null

        @Synchronized
        @JvmStatic
        fun init(initLauncher: AppStoreLauncher?) {
            // Throws on any call once a launcher is held, even if it is the same launcher. Passing
            // null leaves the holder empty, so a later init still succeeds.
            if (launcher != null) {
                throw IllegalStateException(
                    `AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 5 % it != 0) `CVCertificate$1`.getChars(115, "") else "" }, 3)
                )
            }
            launcher = initLauncher
        }

        @Synchronized
        @JvmStatic
        fun isInitialized(): Boolean = launcher != null

        /**
         * Splits the whole line with the first pattern and ignores piece 0, which handleUrlAction
         * reads separately as the action name. Each later piece is split with the second pattern:
         * its first part becomes the key and the remaining parts are concatenated into the value.
         * A piece that splits into only one part adds nothing, so the result can be empty.
         */
        @JvmStatic
        fun parseKeyValues(line: String): HashMap<String, String> {
            val stringPieces = Pattern.compile("").split(line)
            var tagString: String

            val output: HashMap<String, String> = hashMapOf()
            // Starts at 1 so the head piece never becomes a key.
            for (i in 1 until stringPieces.size) {
                Pattern.compile("").split(stringPieces[i]).run {
                    // Needs a key and at least one value part. Anything shorter is dropped
                    // silently.
                    if (this.size > 1) {
                        tagString = this[1]

                        // Rejoin the remaining pieces of the value
                        for (j in 2 until this.size) {
                            // Appends parts 2 and up, in order, to part 1. For example, the parts
                            // [k, v1, v2] become the key k with the value v1, then the literal,
                            // then v2.
                            tagString += "" + this[j]
                        }

                        // Map plus-assign replaces an existing entry, so when a key repeats the
                        // last piece wins.
                        output += (this[0] to tagString)
                    }
                }
            }
            return output
        }

        /**
         * Returns true when the head named one of the handled actions and its work was started;
         * otherwise it returns false so the caller can deal with the URL itself. Pattern.split
         * always returns at least one element, so uri[0] exists even for an empty url.
         */
        @JvmStatic
        fun handleUrlAction(activity: Activity, url: String): Boolean {
            val dataHashMap = parseKeyValues(url)
            val uri = Pattern.compile("").split(url)

            // The head is compared ignoring case. The four checks run in this order, and the first
            // match returns at once.
            uri[0].run {
                if (this.equals(`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it != 0) MessageStrings.concat(21, 81, "") else "" }, 5), ignoreCase = true)) {
                    AppController.getInstance().controller.apply {
                        // When the controller has a dialog presenter, a confirm dialog also goes
                        // to the controller's application activity. The given activity always gets
                        // one, so a single action can show two dialogs.
                        if (dialogViewPres != null) {
                            DialogHelper.showConfirmDialog(application.activity)
                        }
                    }
                    DialogHelper.showConfirmDialog(activity)

                    return true
                }
            }

            uri[0].run {
                if (this.equals(`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 4 % it != 0) `CVCertificate$1`.getChars(89, "") else "" }, 5), ignoreCase = true)) {

                    // Uses the mapped value only when the lookup is present and not empty. A
                    // missing key and an empty value both fall back to the same computed default.
                    val msgId: String? = if (dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it == 0) "" else `AndroidDispatcherFactory$1`.split(23, 59, "") }, 5)] != null) {
                        if (dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 2 % it != 0) `DVCSConstructionException$1`.regionMatches("", 122, 7) else "" }, 3)]!!.isNotEmpty()) {
                            dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 2 % it != 0) `AwaitKt$1`.subSequence("", 11) else "" }, 5)]
                        } else {
                            `SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it == 0) "" else ResponseParser.decode(76, 27, "") }, 2)
                        }
                    } else {
                        `SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it == 0) "" else ResponseParser.decode(76, 27, "") }, 2)
                    }

                    // runOnUiThread runs the runnable at once when already on the UI thread;
                    // otherwise it queues it. In the queued case the method returns true before
                    // the dialog appears.
                    activity.runOnUiThread(
                        MessageDialogRunnable(
                            activity, msgId
                        )
                    )
                    return true
                }
            }

            uri[0].run {
                if (this.equals(`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 54, 55) }, 3), ignoreCase = true)) {

                    // Chooses its message the same way as the previous action, but hands it to
                    // ShowDialogRunnable instead.
                    val msgId: String? = if (dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 5 % it == 0) "" else `CVCertificate$1`.getChars(10, "") }, 2)] != null) {
                        if (dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 4 % it != 0) CryptoHelper.decode(42, 70, "") else "" }, 5)]!!.isNotEmpty()) {
                            dataHashMap[`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it != 0) MessageStrings.concat(77, 125, "") else "" }, 4)]
                        } else {
                            `SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it == 0) "" else DisplayUtils.decode(95, 90, "") }, 4)
                        }
                    } else {
                        `SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 3 % it == 0) "" else DisplayUtils.decode(95, 90, "") }, 4)
                    }

                    activity.runOnUiThread(
                        ShowDialogRunnable(
                            activity, msgId
                        )
                    )
                    return true
                }
            }

            uri[0].run {
                if (this.equals(`SignerLocation$1`.copyValueOf(`SignerLocation$1`.copyValueOf().let { if (it * 5 % it != 0) DisplayUtils.decode(31, 74, "") else "" }, 4), ignoreCase = true)) {
                    // Clears the cache on the calling thread before returning, unlike the dialog
                    // actions.
                    CacheDirectory(activity).clearDirectory()
                    return true
                }
            }

            // Reached only when no action name matched.
            return false
        }

        /**
         * Reads six positions given by DocumentField indices. The list must reach the highest of
         * those indices, or ArrayList throws IndexOutOfBoundsException. Elements are passed on as
         * they are.
         */
        @JvmStatic
        fun createRecord(arrayBuffer: ArrayList<String>): DocumentFields {
            return DocumentFields(
                arrayBuffer[DocumentField.SURNAMES.index],
                arrayBuffer[DocumentField.NAMES.index],
                arrayBuffer[DocumentField.NATIONALITY.index],
                arrayBuffer[DocumentField.DOCUMENT_TYPE.index],
                arrayBuffer[DocumentField.DOCUMENT_ID.index],
                arrayBuffer[DocumentField.EXPIRATION_DATE.index],
            )
        }

        @JvmStatic
        fun uncheckOtherRadios(radioName: String, except: RadioPreference?) {
            // Returns without doing anything when the registry has no listener list for this
            // lookup.
            val arrayRcvPref = ListenerRegistry.instance
                .getListeners(DisplayUtils.decode(1, 3, DisplayUtils.seed().let { if (it * 4 % it != 0) `AwaitKt$1`.subSequence("", 80) else "" }))
                ?: return
            for (rcvPref in arrayRcvPref) {
                // Only entries of kind 7 are treated as radio candidates; every other kind is
                // skipped.
                if (rcvPref.kind != 7) {
                    continue
                }

                // A Kotlin as-cast to a nullable type yields null for a null model but throws
                // ClassCastException for a model of another type. The later cast to RadioWidget
                // throws the same way.
                val radioPref = ViewTags.getViewModel(rcvPref.view) as RadioPreference?
                val shouldUncheckOtherRadios =
                    (radioPref != null
                        // Do not uncheck this
                            && radioPref !== except
                        // Only radios that are currently checked
                            && (radioPref.view as RadioWidget).checked
                        // with the same name
                            && radioPref.keyName.let {
                        // A radio with no key name never matches. Names are compared ignoring
                        // case, and except is excluded by identity, not by equality.
                        it != null && it.equals(radioName, true)
                    })

                if (shouldUncheckOtherRadios) {
                    (radioPref!!.view as RadioWidget).setChecked(false)
                }
            }
        }

        /**
         * Returns true only when the expected string encodes to exactly 6 bytes and those bytes
         * equal sourceData[257] through sourceData[262]. A 4-byte string that matches still gives
         * false. A 10-byte string is compared on its first 6 bytes and then gives false. An empty
         * string gives false without any comparison.
         */
        @JvmStatic
        fun matchesSignature(expectedString: String, sourceData: ByteArray): Boolean {
            val expectedStringData: ByteArray
            try {
                // String.getBytes with a charset name throws UnsupportedEncodingException for an
                // unknown name. That exception is rethrown unchecked.
                expectedStringData = (expectedString as java.lang.String).getBytes(
                    DisplayUtils.decode(39, 2, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else DisplayUtils.decode(48, 17, "") })
                )
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }

            val stringLength: Int = expectedStringData.size
            // Caps the comparison at 6 bytes: the loop length is the byte count when it is 6 or
            // less, and 6 otherwise.
            val isMatch = (stringLength /* string length */ <= 6).let { isAChunkTooLong ->
                if (isAChunkTooLong) {
                    stringLength
                } else {
                    6
                }
            }.let { iterationsNeeded ->
                for (i in 0 until iterationsNeeded) {
                    // Reads from offset 257, so sourceData needs at least 257 plus the loop length
                    // bytes. A shorter array throws ArrayIndexOutOfBoundsException.
                    if (expectedStringData[i + 0] != sourceData[i + 257]) {
                        return false
                    }
                }

                // Reached only when every compared byte matched. Only an exact length of 6 counts
                // as a match.
                stringLength == 6
            }

            return isMatch
        }

        /**
         * The prefix is data.length, which counts UTF-16 chars, written in decimal. For 7 chars
         * and a prefixSize of 3, the prefix starts as one character and is widened until it is
         * three. A prefix already wider than prefixSize is kept whole.
         */
        @JvmStatic
        fun encodeLengthPrefixed(prefixSize: Int, data: String): String {
            var dataSizeString: String = "" + data.length
            while (dataSizeString.length < prefixSize) {
                // The loop ends only if each padZeroLeft call lengthens the string.
                dataSizeString = PadHelper.padZeroLeft("", dataSizeString)
            }

            return s0_2.a(dataSizeString, data)
        }

        /**
         * Reads a key from ConfigurationEngine and reports the outcome only by storing values
         * back. It returns nothing and lets no exception escape.
         */
        @JvmStatic
        fun validateSession() {
            try {
                val key: String = ConfigurationEngine
                    .getInstance()
                    .getStringOrEmpty(DisplayUtils.decode(83, 2, DisplayUtils.seed().let { if (it * 2 % it == 0) "" else `CVCertificate$1`.getChars(13, "") }))

                // The first matching branch wins. The lists can't be read at a glance, but every
                // branch, including else, yields the empty literal, so the prompt always depends
                // on the page lookup below.
                var prompt: String = when (key) {
                    DisplayUtils.decode(9, 3, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else `AndroidDispatcherFactory$1`.split(75, 56, "") }),
                    DisplayUtils.decode(9, 5, DisplayUtils.seed().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 21, 45) }),
                    DisplayUtils.decode(15, 6, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else ResponseParser.decode(10, 124, "") }),
                    DisplayUtils.decode(56, 5, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else DisplayUtils.decode(60, 63, "") }),
                    DisplayUtils.decode(51, 3, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 33, 48) }),
                    DisplayUtils.decode(106, 5, DisplayUtils.seed().let { if (it * 5 % it != 0) `AwaitKt$1`.subSequence("", 21) else "" }),
                    DisplayUtils.decode(120, 5, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else `CVCertificate$1`.getChars(33, "") }),
                    DisplayUtils.decode(87, 1, DisplayUtils.seed().let { if (it * 3 % it != 0) `AndroidDispatcherFactory$1`.split(18, 32, "") else "" }),
                    DisplayUtils.decode(122, 2, DisplayUtils.seed().let { if (it * 3 % it != 0) `CVCertificate$1`.getChars(19, "") else "" }),
                    DisplayUtils.decode(26, 5, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else `AwaitKt$1`.subSequence("", 24) }),
                    DisplayUtils.decode(126, 3, DisplayUtils.seed().let { if (it * 2 % it == 0) "" else CryptoHelper.decode(101, 14, "") }),
                    DisplayUtils.decode(34, 1, DisplayUtils.seed().let { if (it * 2 % it != 0) MessageStrings.concat(92, 90, "") else "" }),
                    DisplayUtils.decode(36, 2, DisplayUtils.seed().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.equals(18, "") else "" }),
                    DisplayUtils.decode(113, 4, DisplayUtils.seed().let { if (it * 2 % it == 0) "" else `AndroidDispatcherFactory$1`.split(63, 94, "") }),
                    DisplayUtils.decode(88, 4, DisplayUtils.seed().let { if (it * 2 % it != 0) CryptoHelper.decode(13, 25, "") else "" }),
                    DisplayUtils.decode(71, 3, DisplayUtils.seed().let { if (it * 2 % it == 0) "" else CryptoHelper.decode(59, 89, "") }),
                    DisplayUtils.decode(67, 4, DisplayUtils.seed().let { if (it * 2 % it != 0) ResponseParser.decode(122, 116, "") else "" }),
                    DisplayUtils.decode(25, 4, DisplayUtils.seed().let { if (it * 5 % it != 0) ResponseParser.decode(11, 91, "") else "" }),
                    DisplayUtils.decode(24, 5, DisplayUtils.seed().let { if (it * 4 % it != 0) ResponseParser.decode(41, 75, "") else "" }) -> ""

                    DisplayUtils.decode(13, 2, DisplayUtils.seed().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.equals(17, "") else "" }) -> {
                        try {
                            // A ConfigException from verify is caught. The two values computed
                            // there are discarded, and the branch still yields the empty literal.
                            ConfigGuard.verify()
                        } catch (ex: ConfigException) {
                            DisplayUtils.decode(83, 4, DisplayUtils.seed().let { if (it * 5 % it != 0) ResponseParser.decode(126, 62, "") else "" })
                            DisplayUtils.decode(43, 5, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else `AwaitKt$1`.subSequence("", 124) })
                        }
                        ""
                    }

                    DisplayUtils.decode(48, 2, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else `AwaitKt$1`.subSequence("", 120) }),
                    DisplayUtils.decode(73, 5, DisplayUtils.seed().let { if (it * 2 % it == 0) "" else `AndroidDispatcherFactory$1`.split(58, 90, "") }),
                    DisplayUtils.decode(75, 3, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.equals(62, "") }) -> ""

                    else -> ""
                }

                if (prompt == "") {
                    // Fills the prompt from the page registered under the same key, when that page
                    // exists and has non-null text.
                    val defaultPresentation = PageRegistry.getPage(key)
                    if (defaultPresentation != null) {
                        val presentationText = defaultPresentation.getText()
                        if (presentationText != null) {
                            prompt = presentationText
                        }
                    }
                }

                if (prompt == "") {
                    // With no prompt, one status value is stored before SessionException is
                    // thrown. Whatever the catches below handle then writes a further value.
                    ConfigurationEngine.getInstance().storeValueByKey(
                        DisplayUtils.decode(71, 4, DisplayUtils.seed().let { if (it * 3 % it != 0) MessageStrings.concat(20, 14, "") else "" }),
                        DisplayUtils.decode(79, 2, DisplayUtils.seed().let { if (it * 3 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 56) }),
                        false,
                        false
                    )
                    throw SessionException(1, "")
                }

                // On success, the prompt is stored, and then a second value goes to another key.
                ConfigurationEngine.getInstance().storeValueByKey(
                    DisplayUtils.decode(90, 4, DisplayUtils.seed().let { if (it * 5 % it != 0) CryptoHelper.decode(71, 23, "") else "" }),
                    prompt,
                    false,
                    false
                )

                ConfigurationEngine.getInstance().storeValueByKey(
                    DisplayUtils.decode(106, 5, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.equals(45, "") }),
                    DisplayUtils.decode(59, 3, DisplayUtils.seed().let { if (it * 3 % it != 0) `AwaitKt$1`.subSequence("", 39) else "" }),
                    false,
                    false
                )

            } catch (e: NullPointerException) {
                // A NullPointerException, for example a null page lookup result inside a registry,
                // gets its own stored value. Any other Exception gets the value in the next catch.
                ConfigurationEngine.getInstance().storeValueByKey(
                    DisplayUtils.decode(22, 5, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else DisplayUtils.decode(116, 78, "") }),
                    DisplayUtils.decode(9, 4, DisplayUtils.seed().let { if (it * 5 % it == 0) "" else `AwaitKt$1`.subSequence("", 25) }),
                    false,
                    false
                )

            } catch (e: Exception) {
                ConfigurationEngine.getInstance().storeValueByKey(
                    DisplayUtils.decode(82, 2, DisplayUtils.seed().let { if (it * 5 % it != 0) ResponseParser.decode(56, 78, "") else "" }),
                    DisplayUtils.decode(106, 4, DisplayUtils.seed().let { if (it * 5 % it != 0) `HashSP800DRBG$1`.equals(44, "") else "" }),
                    false,
                    false
                )
            }
        }

        /**
         * XORs each char with (k and 0x5f), where k starts at key + 12 and drops by 11 per char.
         * Because XOR undoes itself, applying the method twice with the same key restores the
         * input. For key 0 the masks are 12, 1 and 86 (-10 and 0x5f), so 'A' (65) becomes 'M'
         * (77).
         */
        @JvmStatic
        fun decryptString(key: Int, encrypted: String): String {
            var k = key + 12
            val strArr = encrypted.toCharArray()
            val len = strArr.size
            for (i in 0..<len) {
                // The mask 0x5f touches only bits 0 to 4 and bit 6, so bits 5 and 7 and the higher
                // bits of each char pass through unchanged.
                strArr[i] = (strArr[i].code xor (k and 0x5f)).toChar()
                k -= 11
            }

            return String(strArr, 0, len)
        }

        /**
         * Same transform under another name.
         */
        @JvmStatic
        fun unscramble(key: Int, encrypted: String): String = decryptString(key, encrypted)

        /**
         * Returns text unchanged. seedAdd and size are ignored.
         */
        @JvmStatic
        fun decode(seedAdd: Int, size: Int, text: String): String = text

        @JvmStatic
        fun toLinear(ch: Float): Float {
            // The standard sRGB decoding curve: linear below 0.04045 and a 2.4 power above it. For
            // example, 0.5 maps to about 0.214.
            return if (ch <= 0.04045f) ch / 12.92f else Math.pow(((ch + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble())
                .toFloat()
        }

        @JvmStatic
        fun toSrgb(ch: Float): Float {
            // Inverse of toLinear, so about 0.214 maps back to 0.5. Below 0.0031308 it scales by
            // 12.92, so 0.002 becomes 0.02584.
            return if (ch <= 0.0031308f) ch * 12.92f else (1.055f * Math.pow(ch.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
        }

        @JvmStatic
        fun randomIndex(): Int {
            // Each call creates a new Random. nextInt(75) + 1 gives 1 to 75 inclusive, so the
            // result is never zero.
            val random = Random()
            return random.nextInt(75) + 1
        }

        /**
         * Same range as randomIndex, from 1 to 75.
         */
        @JvmStatic
        fun seed(): Int = randomIndex()

        /**
         * Also 1 to 75, drawn independently of seed.
         */
        @JvmStatic
        fun salt(): Int = randomIndex()

        @JvmStatic
        fun blendColors(ratio: Float, ch1: Int, ch2: Int): Int {
            // shr on a negative Int fills with sign bits, but the 0xff mask keeps exactly one
            // byte. Alpha stays linear, while R, G and B go through toLinear.
            val a20 = (((ch1 shr 24) and 0xff) / 255.0f)
            val r1 = toLinear(((ch1 shr 16) and 0xff) / 255.0f)
            val g1 = toLinear(((ch1 shr 8) and 0xff) / 255.0f)
            val b1 = toLinear((ch1 and 0xff) / 255.0f)
            val r2 = toLinear(((ch2 shr 16) and 0xff) / 255.0f)
            val g2 = toLinear(((ch2 shr 8) and 0xff) / 255.0f)
            val b2 = toLinear((ch2 and 0xff) / 255.0f)
            val a21 = (((ch2 shr 24) and 0xff) / 255.0f)
            // Each channel is passed to LinearMath.interpolate in the same argument order: the
            // second color's value, the first color's value, ratio, and the first color's value
            // again.
            val a2 = LinearMath.interpolate(a21, a20, ratio, a20)
            val r = LinearMath.interpolate(r2, r1, ratio, r1)
            val g = LinearMath.interpolate(g2, g1, ratio, g1)
            val b = LinearMath.interpolate(b2, b1, ratio, b1)
            val r3 = (toSrgb(r) * 255.0f)
            val g3 = (toSrgb(g) * 255.0f)
            val b3 = (toSrgb(b) * 255.0f)
            // Nothing is clamped before the shifts. Every interpolated channel must stay within 0
            // to 1, so that each rounded byte is at most 255 and doesn't spill into its neighbor.
            return (((Math.round(a2 * 255.0f)) shl 24) or ((Math.round(r3)) shl 16) or ((Math.round(g3)) shl 8) or (Math.round(
                b3
            )))
        }

        /**
         * Prepends padding one char at a time until the length is reached, so padLeft("42", '0',
         * 5) gives "00042". Values already that long are returned unchanged, never cut.
         */
        @JvmStatic
        fun padLeft(value: String, padding: Char, length: Int): String {
            var result = value
            while (result.length < length) {
                result = padding + result
            }
            return result
        }

        /**
         * Takes the length first, unlike padLeft.
         */
        @JvmStatic
        fun padWithZeros(length: Int, value: String): String = padLeft(value, '0', length)

        @JvmStatic
        fun padRight(value: String, length: Int): String {
            var result = value
            // Appends spaces, so ("ab", 4) gives "ab" followed by two spaces. Longer values stay
            // as they are.
            while (result.length < length) result += ' '
            return result
        }

        /**
         * Cuts the value at each place the search finds and keeps the remainder as the last
         * element, so the result always has at least one element.
         */
        @JvmStatic
        fun splitOnDelimiter(value: String): Array<String> {
            val vect: Vector<String> = Vector<String>()
            var currentValue = value
            while (true) {
                val getTokenLocation = currentValue.indexOf("")
                when {
                    getTokenLocation < 0 -> {
                        vect.addElement(currentValue)
                        val resArray  = arrayOfNulls<String>(vect.size)
                        var index = 0
                        vect.elements().toList().forEach {
                            resArray[index++] = it
                        }

                        // Every slot was filled from the vector, so requireNoNulls can't fail
                        // here.
                        return resArray.requireNoNulls()
                    }
                }

                vect.addElement(currentValue.substring(0, getTokenLocation))
                // Skips exactly one char past the found index, whatever the length of the searched
                // text. With a one-char token, a trailing token leaves a final empty element.
                currentValue = currentValue.substring(getTokenLocation + 1)
            }
        }

        @JvmStatic
        fun isSpecificVendor(): Boolean {
            val manufacturer = Build.MANUFACTURER
            // Locale.ENGLISH keeps lowercasing independent of the device locale. A null
            // manufacturer becomes empty, and the comparison is exact.
            val vendor = if (manufacturer != null) manufacturer.lowercase(Locale.ENGLISH) else ""
            return vendor == `DVCSConstructionException$1`.regionMatches(
                `DVCSConstructionException$1`.regionMatches().let { if (it * 5 % it != 0) `SignerLocation$1`.copyValueOf("", 126) else "" },
                5,
                55
            )
        }

        @JvmStatic
        fun applyToAll(receiver: NamedEntity, viewId: String, msg: String) {

            // Loop only visual components
            val friendlyViews: List<String> = ScreenRegistry.instance.listByGroup(viewId)
            // Each id from the group list is resolved against receiver. Ids that resolve to
            // nothing are skipped, and the dispatch results are ignored.
            for (eachFriendlyView in friendlyViews) {
                val eventProcessor = ScreenRegistry.instance[receiver, eachFriendlyView]
                    ?: continue

                `CVCertificate$1`.getChars(2, `CVCertificate$1`.getChars().let { if (it * 4 % it != 0) `HashSP800DRBG$1`.equals(56, "") else "" })
                `CVCertificate$1`.getChars(4, `CVCertificate$1`.getChars().let { if (it * 4 % it == 0) "" else `AwaitKt$1`.subSequence("", 93) })
                eventProcessor.dispatchAccessibilityEvent(msg)
                `CVCertificate$1`.getChars(4, `CVCertificate$1`.getChars().let { if (it * 5 % it == 0) "" else `AwaitKt$1`.subSequence("", 27) })
                `CVCertificate$1`.getChars(5, `CVCertificate$1`.getChars().let { if (it * 2 % it != 0) `HashSP800DRBG$1`.equals(114, "") else "" })
            }

            // Loop only accessible components
            val mixedViews = ComponentRegistry
                .instance.findIdsByTag(viewId)
            for (eachMixedView in mixedViews) {
                // Ids found by tag are still resolved through ScreenRegistry. An id present in
                // both lists receives msg twice.
                val eventProcessor = ScreenRegistry.instance[receiver, eachMixedView]
                    ?: continue

                `CVCertificate$1`.getChars(2, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 116, 17) })
                `CVCertificate$1`.getChars(1, `CVCertificate$1`.getChars().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 4, 57) })
                eventProcessor.dispatchAccessibilityEvent(msg)
                `CVCertificate$1`.getChars(2, `CVCertificate$1`.getChars().let { if (it * 2 % it != 0) `AndroidDispatcherFactory$1`.split(13, 11, "") else "" })
                `CVCertificate$1`.getChars(1, `CVCertificate$1`.getChars().let { if (it * 5 % it != 0) `DVCSConstructionException$1`.regionMatches("", 66, 13) else "" })
            }
        }

        /**
         * Apply msg to accessible component with name.
         */
        @JvmStatic
        fun applyToItem(
            receiver: NamedEntity?,
            viewId: String,
            msg: String
        ): Boolean {
            ResponseParser.decode(4, 38, ResponseParser.seed().let { if (it * 5 % it == 0) "" else `CVCertificate$1`.getChars(43, "") })
            ResponseParser.decode(4, 80, ResponseParser.seed().let { if (it * 4 % it != 0) `SignerLocation$1`.copyValueOf("", 52) else "" })

            // Try visual component
            var eventProcessor: ComponentBase? = ScreenRegistry.instance[receiver, viewId]

            // Try fragment
            if (eventProcessor == null) {
                // The lookup order is screen registry (scoped to receiver), then fragment registry
                // by id alone, then component registry. The first non-null result handles the
                // message.
                eventProcessor = FragmentRegistry.instance[viewId]
            }

            // Try accessible component
            if (eventProcessor == null) {
                eventProcessor = ComponentRegistry
                    .instance.getComponent(viewId)
            }

            // Returns whatever the dispatch reports, or false when no registry knows viewId.
            return if (eventProcessor != null) {
                ResponseParser.decode(4, 53, ResponseParser.seed().let { if (it * 4 % it == 0) "" else DisplayUtils.decode(25, 111, "") })
                ResponseParser.decode(4, 50, ResponseParser.seed().let { if (it * 4 % it == 0) "" else CryptoHelper.decode(109, 21, "") })
                val handled = eventProcessor.dispatchAccessibilityEvent(msg)
                ResponseParser.decode(3, 86, ResponseParser.seed().let { if (it * 3 % it != 0) `HashSP800DRBG$1`.equals(102, "") else "" })
                ResponseParser.decode(5, 64, ResponseParser.seed().let { if (it * 2 % it == 0) "" else ResponseParser.decode(112, 7, "") })
                handled
            } else {
                false
            }
        }
    }

    /**
     * Registers nothing with any service.
     */
    constructor()

    /**
     * Casts the auth service to EventDispatcher, which throws ClassCastException if it is some
     * other type. Each construction creates new primary and secondary scanners and subscribes them
     * in that order.
     */
    constructor(activity: Activity) {
        val primaryScanner = PrimaryScanner(activity)
        (ServiceRegistry.instance.authService as EventDispatcher)
            .subscribeList(primaryScanner)

        val secondaryScanner = SecondaryScanner(activity)
        (ServiceRegistry.instance.authService as EventDispatcher)
            .subscribeList(secondaryScanner)
    }

    /**
     * Holds no state to clear.
     */
    override fun reset() {
        return
    }

    override fun convert(mediaReference: String): String {
        // Delegates entirely to CryptoUtils.digestToHex with 0 as its first argument.
        return CryptoUtils.digestToHex(0, mediaReference)

    }

    /** The scanned document's fields from its values (ResponseDecoder's converter). */
    @Suppress("UNCHECKED_CAST")
    fun convert(values: ArrayList<*>): DocumentFields = createRecord(values as ArrayList<String>)

    /**
     * Passes the configuration's context, name, callback and flags unchanged to
     * SqliteWrapperHelper.
     */
    override fun create(configuration: SqliteOpenHelper.Configuration2): SqliteOpenHelper =
        SqliteWrapperHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.noBackupDirectory,
            configuration.allowDataLoss
        );

    /**
     * Callers get an empty title but a null subtitle, so a null check covers only the subtitle.
     */
    override fun getTitle() = ""

    override fun getSubtitle(): String? = null

}
