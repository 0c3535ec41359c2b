/*
 * Turns a JSON payload into AccessRules, saves the scanned images under keys taken from a
 * ScanConfig, and keeps static helpers in the companion object. open reads three required sections
 * into a map of string lists and reads an optional rule array into RuleEntry objects. process
 * passes each of the four ScanResult images to cacheBitmap, which converts it to a stream and
 * stores it through the AppController helper under a lowercased key. The companion also holds
 * public mutable static fields, an in-place collection filter, an XOR string decoder with many
 * aliases, a placeholder formatter and random-number helpers.
 */
package app.util2

import android.graphics.Bitmap
import android.os.Bundle
import app.bridge2.ServiceRegistry
import app.access.AccessRules
import app.access.RuleEntry
import com.google.common.base.Predicate
import app.scan.config.ScanConfig
import app.camera3.toInputStream
import app.bridge4.MessageResourceProvider as DeviceServiceImpl
import app.database.NumberLoggerBridge
import app.scan.barcode.ScanResult
import app.text.CryptoHelper
import app.ui2.AppController
import app.workflow.StepProcessor
import app.lookup2.ResourceLookup
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import license.AuthErrorCode
import license.AuthTypeConfig
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.RandomAccess
import java.util.logging.Level
import java.util.logging.Logger

class ResponseParser : ResourceLookup, StepProcessor {

    /**
     * Builds the users map from three fixed object/array pairs. A missing object or array throws
     * JSONException, so a payload without all three sections fails as a whole.
     */
    @Throws(JSONException::class)
    override fun open(json: String): AccessRules {
        val root = JSONObject(json)
        val usersFront = HashMap<String, List<String>>()
        usersFront[CryptoHelper.decrypt(3, 5, "")] =
            toStringList(
                root.getJSONObject(CryptoHelper.decrypt(101, 1, "")).getJSONArray(CryptoHelper.decrypt(26, 3, ""))
            )
        usersFront[CryptoHelper.decrypt(77, 5, "")] =
            toStringList(
                root.getJSONObject(CryptoHelper.decrypt(48, 3, "")).getJSONArray(CryptoHelper.decrypt(119, 2, ""))
            )
        usersFront[CryptoHelper.decrypt(104, 1, "")] =
            toStringList(
                root.getJSONObject(CryptoHelper.decrypt(44, 2, "")).getJSONArray(CryptoHelper.decrypt(111, 4, ""))
            )
        // The rule array is optional, and any exception while reading it leaves it null.
        // AccessRules then gets null rules when the key is absent, and an empty list when the
        // array is present but empty.
        var rulesArray: JSONArray? = null
        try {
            rulesArray = root.getJSONArray(CryptoHelper.decrypt(9, 5, ""))
        } catch (e: Exception) {
        }
        var rules: ArrayList<RuleEntry>? = null
        if (rulesArray != null) {
            rules = ArrayList()
            for (i in 0 until rulesArray.length()) {
                // Each element must be an object with one string field and two arrays. A malformed
                // element throws out of open and discards every rule parsed so far.
                val rule = rulesArray.getJSONObject(i)
                rules.add(
                    RuleEntry(
                        rule.getString(CryptoHelper.decrypt(1, 4, "")),
                        hashMapOf(
                            CryptoHelper.decrypt(26, 1, "") to toStringList(rulesArray.getJSONObject(i).getJSONArray(CryptoHelper.decrypt(91, 2, ""))),
                            CryptoHelper.decrypt(110, 2, "") to toStringList(rulesArray.getJSONObject(i).getJSONArray(CryptoHelper.decrypt(115, 1, "")))
                        )
                    )
                )
            }
        }
        return AccessRules(usersFront, rules)
    }

    /**
     * A null config makes every key null, so nothing is stored. Each image is skipped on its own
     * when its key or bitmap is missing.
     */
    override fun process(result: ScanResult, config: ScanConfig?) {
        cacheBitmap(config?.faceImageId, result.faceImage)
        cacheBitmap(config?.documentFrontImageId, result.frontImage)
        cacheBitmap(config?.documentBackImageId, result.backImage)
        cacheBitmap(config?.signatureImageId, result.signatureImage)
    }

    companion object {
        /**
         * Backing field for savedState, so both names read and write the same Bundle.
         */
        @JvmField
        var bundle: Bundle? = null

        // Configuration parameters LoadingScreen.applyParameters puts here
        @JvmField
        var appVersion: String? = null

        @JvmField
        var sessionToken: String? = null

        @JvmField
        var environmentName: String? = null

        @JvmField
        var serverUrl: String? = null

        /**
         * Stays 0f until something assigns it.
         */
        @JvmField
        var cachedLevel: Float = 0f

        // The name the activity saves its instance state under
        var savedState: Bundle?
            get() = bundle
            set(value) {
                bundle = value
            }

        @JvmStatic
        fun isNullOrEmpty(str: String?): Boolean {
            // Whitespace counts as content, so "  " returns false.
            return str == null || str.isEmpty()
        }

        /**
         * Removes every element the predicate accepts. RandomAccess lists are compacted in place:
         * each kept element is copied down to write index i2, and the tail is cleared in one call.
         * For example, removing uppercase letters from [a,B,c,D,e] leaves [a,c,e,D,e] with i2=3,
         * and clearing from index 3 gives [a,c,e]. Any other collection goes through its
         * iterator's remove.
         */
        @JvmStatic
        fun removeIf(collection: MutableCollection<Any?>, predicate: Predicate<Any?>) {
            var i: Int
            if (collection is RandomAccess) {
                if (collection is List<*>) {
                    val list = collection as MutableList<Any?>
                    var i2 = 0
                    i = 0
                    while (i < list.size) {
                        val item: Any? = list[i]
                        if (!predicate.apply(item)) {
                            // A copy is needed only when an earlier element was removed. A list
                            // that rejects set with either exception is finished by
                            // removeMatchingFallback, and the method returns right after.
                            if (i > i2) {
                                try {
                                    list[i2] = item
                                } catch (lsopue: UnsupportedOperationException) {
                                    removeMatchingFallback(list, predicate, i2, i)
                                    return
                                } catch (iae: java.lang.IllegalArgumentException) {
                                    removeMatchingFallback(list, predicate, i2, i)
                                    return
                                }
                            }
                            i2++
                        }
                        i++
                    }
                    // Everything from i2 onward is a stale copy or a removed element.
                    list.subList(i2, list.size).clear()
                    return
                }
            }
            val each = collection.iterator()
            while (each.hasNext()) {
                if (predicate.apply(each.next() as Any?)) {
                    each.remove()
                }
            }
        }

        /**
         * Does nothing unless the key is non-empty and the bitmap is non-null. A null stream from
         * the conversion is skipped without an error.
         */
        @JvmStatic
        fun cacheBitmap(key: String?, bitmap: Bitmap?) {
            if (!key.isNullOrEmpty() && bitmap != null) {
                val stream = bitmap.toInputStream()
                if (stream != null) {
                    val provider = ServiceRegistry.instance.deviceService as DeviceServiceImpl
                    // The key is lowercased with the device's default locale, so keys that differ
                    // only in case share one stored entry.
                    AppController.getInstance().helper.store(key.lowercase(Locale.getDefault()), stream, MessageStrings.concat(10, 1, ""))
                }
            }
        }

        /**
         * Returns the SUPPORTED code only when the type equals the PRIMARY or SECONDARY id. An
         * empty type is always unsupported.
         */
        @JvmStatic
        fun resolveType(type: String): Int {
            return if (type.length > 0 && (type == AuthTypeConfig.PRIMARY.id || type == AuthTypeConfig.SECONDARY.id)) {
                AuthErrorCode.SUPPORTED.code
            } else AuthErrorCode.UNSUPPORTED.code
        }

        // The name ListComponent2 reads a size percentage under
        @JvmStatic
        fun parsePercent(text: CharSequence?): Float = NumberLoggerBridge.parseFloatSafe(text)

        // The name the document decoder reads its status under
        @JvmStatic
        fun statusOf(type: String): Int = resolveType(type)

        /** A status the converter gives as a number: it is already the check's code (0 passes). */
        @JvmStatic
        fun statusOf(code: Int): Int = code

        /** A required parameter: one that is null fails with its (decoded) name. */
        @JvmStatic
        fun requireParam(shift: Int, keyA: Int, keyB: String, value: Any?) {
            // The name is decoded only when the check fails.
            if (value == null) {
                throw NullPointerException(decode(shift, keyA, keyB))
            }
        }

        /** Appends the text and the closing character, and gives the whole text. */
        @JvmStatic
        fun finish(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()

        /**
         * Builds a new Random on each call. nextInt(75) gives 0..74, so the result is 1..75.
         */
        @JvmStatic
        fun nextRandom(): Int {
            return Random().nextInt(75) + 1
        }

        // XORs each character with a key that starts at shift + 15 and grows by keyA per character
        @JvmStatic
        fun decode(shift: Int, keyA: Int, keyB: String): String {
            // The key is masked with 95, which clears bit 32, so the letter-case bit is never
            // flipped. For example, shift 0 and keyA 1 give keys 15, 16, 17 and so on, and 'A'
            // (65) XOR 15 becomes 'N' (78). Because XOR undoes itself, running decode again with
            // the same arguments restores the input.
            var shift = shift + 15
            val message = keyB.toCharArray()
            val messageLength = message.size
            for (i in 0 until messageLength) {
                message[i] = ((message[i].code xor (shift and 95)).toChar())
                shift += keyA
            }
            return String(message, 0, messageLength)
        }

        /**
         * Each alias below makes its own draw from nextRandom, so two calls rarely give equal
         * values.
         */
        @JvmStatic
        fun seed(): Int = nextRandom()

        @JvmStatic
        fun key(): Int = nextRandom()

        @JvmStatic
        fun nextSeed(): Int = nextRandom()

        @JvmStatic
        fun randomInRange(): Int = nextRandom()

        @JvmStatic
        fun nextKey(): Int = nextRandom()

        @JvmStatic
        fun nextInt(): Int = nextRandom()

        @JvmStatic
        fun keySeed(): Int = nextRandom()

        @JvmStatic
        fun c(): Int = nextRandom()

        @JvmStatic
        fun decodeText(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun transform(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun getChars(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun parse(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun init(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun d(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun decodeString(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        @JvmStatic
        fun decryptStringWithOffset(shift: Int, keyA: Int, keyB: String): String = decode(shift, keyA, keyB)

        /**
         * A null keyB throws NullPointerException at the !!.
         */
        @JvmStatic
        fun text(shift: Int, keyA: Int, keyB: String?): String = decode(shift, keyA, keyB!!)

        /**
         * Converts the arguments in place with safeToString, then replaces each two-character
         * placeholder in order. Placeholders without an argument stay as written. Arguments beyond
         * the last placeholder are appended after a leading text, with separators between them and
         * a closing ']'. A null template becomes the text "null".
         */
        @JvmStatic
        fun formatTemplate(template: String?, vararg concat: Any?): String {
            val addBracket = concat as Array<Any?>
            val template = template.toString()
            for (i3 in addBracket.indices) {
                addBracket[i3] = safeToString(addBracket[i3])
            }
            var start = 0
            // Allows 16 characters per argument as a starting capacity, and the builder grows if
            // that is too small.
            val sb =
                StringBuilder(template.length + addBracket.size * 16)
            var arg = 0
            while (arg < addBracket.size) {
                val placeholder = template.indexOf(MessageStrings.concat(105, 2, ""), start)
                if (placeholder == -1) {
                    break
                }
                sb.append(template, start, placeholder)
                sb.append(addBracket[arg])
                start = placeholder + 2
                arg++
            }
            sb.append(template, start, template.length)
            if (arg < addBracket.size) {
                sb.append(MessageStrings.concat(21, 3, ""))
                sb.append(addBracket[arg])
                for (extra in arg + 1 until addBracket.size) {
                    sb.append(MessageStrings.concat(65, 5, ""))
                    sb.append(addBracket[extra])
                }
                sb.append(']')
            }
            return sb.toString()
        }

        /**
         * A null object gives a fixed text. If toString throws, the warning is logged and the
         * result falls back to the class name, '@' and the hex identity hash, followed by a suffix
         * and the exception's class name.
         */
        @JvmStatic
        fun safeToString(`object`: Any?): String {
            return if (`object` == null) `DVCSConstructionException$1`.regionMatches("", 4, 47) else try {
                `object`.toString()
            } catch (e: Exception) {
                val oClass = `object`.javaClass.name
                val hashString = Integer.toHexString(System.identityHashCode(`object`))
                val hashHex = "$oClass@$hashString"
                Logger.getLogger(`DVCSConstructionException$1`.regionMatches("", 1, 35)).log(
                    Level.WARNING,
                    `DVCSConstructionException$1`.regionMatches("", 2, 52) + hashHex,
                    e
                )
                hashHex + `DVCSConstructionException$1`.regionMatches("", 4, 3) + e.javaClass.name
            }
        }

        /**
         * Uses each element's toString, so nested objects come out as JSON text and
         * JSONObject.NULL comes out as "null". An empty array gives an empty list.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toStringList(jsonArray: JSONArray): ArrayList<String> {
            return ArrayList<String>().also { list ->
                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.get(i).toString())
                }
            }
        }

        /**
         * Finishes removeIf after set fails. Indices before writeIndex already hold kept elements,
         * and the element at matchIndex is kept.
         */
        @JvmStatic
        fun removeMatchingFallback(
            list: MutableList<Any?>,
            predicate: Predicate<Any?>,
            writeIndex: Int,
            matchIndex: Int
        ) {
            // Walks from the end down to just past matchIndex and removes matches. Going downward
            // keeps the indices still to be checked valid.
            for (j in list.size - 1 downTo matchIndex + 1) {
                if (predicate.apply(list[j])) {
                    list.removeAt(j)
                }
            }
            // Removes the stale slots between writeIndex and matchIndex, which moves the kept
            // element at matchIndex directly after the kept prefix.
            for (j in matchIndex - 1 downTo writeIndex) {
                list.removeAt(j)
            }
        }
    }
}
