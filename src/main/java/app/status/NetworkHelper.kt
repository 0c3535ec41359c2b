/*
 * Groups helpers for requests, status messages and device data. As an Evaluator and
 * ListenerHolder, an instance turns a string map into a TaggedRequest or ConfiguredEndpoint,
 * reading values under keys decoded at call time. The companion's static functions work on their
 * own: dispatchMessage maps a message type to three decoded strings sent to a sink, and others
 * format versions, classify socket errors, keep a per-install id, build getter names and allocate
 * filled DataBlock arrays. Each decoded-string call first draws a seed, and its third argument
 * stays empty unless a remainder check on that seed is nonzero.
 */
package app.status

import android.content.Context
import app.core.CompletionListener
import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.ListenerHolder
import app.evaluation.TaggedRequest
import app.messaging.DataBlock
import app.messaging.MessageEvent
import app.messaging.MessageSink
import app.model.ImageData
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.net.SocketException
import java.util.UUID
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * The class declares no fields, so evaluate and resolve depend only on the map they are given.
 */
class NetworkHelper :
    Evaluator,
    ListenerHolder
{

    // Builds a TaggedRequest from two map lookups and one decoded constant. The first lookup uses
    // map[] and yields null when its key is absent. The third uses getValue and throws
    // NoSuchElementException when its key is missing, so callers must supply that entry.
    override fun evaluate(map: Map<String, String>): TaggedRequest {
        val firstSeed = `HashSP800DRBG$1`.equals()
        var suffix = ""
        if (firstSeed * 3 % firstSeed != 0) {
            suffix = `DVCSConstructionException$1`.regionMatches("", 21, 105)
        }
        val first = map[`HashSP800DRBG$1`.equals(3, suffix)]
        val secondSeed = `HashSP800DRBG$1`.equals()
        suffix = ""
        if (secondSeed * 5 % secondSeed != 0) {
            suffix = MessageStrings.concat(13, 78, "")
        }
        // Unlike the other two arguments, this one is not read from the map; the decoded string
        // itself is passed on.
        val second = `HashSP800DRBG$1`.equals(4, suffix)
        val thirdSeed = `HashSP800DRBG$1`.equals()
        suffix = ""
        if (thirdSeed * 3 % thirdSeed != 0) {
            suffix = `CVCertificate$1`.getChars(95, "")
        }
        return TaggedRequest(first, second, map.getValue(`HashSP800DRBG$1`.equals(2, suffix)))
    }

    // Looks up one value under a decoded key, which is null if the key is absent, and pairs it
    // with a second decoded constant. Because of this, no map entry is strictly required.
    override fun resolve(map: Map<String, String>): ConfiguredEndpoint {
        val firstSeed = `SignerLocation$1`.copyValueOf()
        var text = ""
        if (firstSeed * 5 % firstSeed != 0) {
            text = `HashSP800DRBG$1`.equals(113, "")
        }
        val value = map[`SignerLocation$1`.copyValueOf(text, 2)]
        val secondSeed = `SignerLocation$1`.copyValueOf()
        text = ""
        if (secondSeed * 4 % secondSeed != 0) {
            text = `DVCSConstructionException$1`.regionMatches("", 26, 64)
        }
        return ConfiguredEndpoint(value, `SignerLocation$1`.copyValueOf(text, 4))
    }

    companion object {
        /**
         * Sends one fixed-shape message for types 1 through 8. Each branch decodes three strings
         * with its own parameters and calls sink.send with code 0xb8 (184) and false. Any other
         * type matches no branch and sends nothing, and this includes 10 and also 12 after it is
         * remapped.
         */
        @JvmStatic
        fun dispatchMessage(sink: MessageSink, event: MessageEvent) {
            var type = event.type
            // type 12 is handled like type 10
            if (type == 12) {
                type = 10
            }
            // Boxing through Integer.valueOf and unboxing again leaves the value unchanged, so the
            // when matches on type directly.
            when (Integer.valueOf(type).toInt()) {
                1 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(59, 4, if (n * 2 % n == 0) "" else `HashSP800DRBG$1`.equals(115, ""))
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(30, 3, if (n * 3 % n == 0) "" else MessageStrings.concat(50, 32, ""))
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(124, 5, if (n * 5 % n != 0) `AndroidDispatcherFactory$1`.split(124, 23, "") else "")
                    sink.send(0xb8, first, second, third, false)
                }
                2 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(57, 4, if (n * 5 % n != 0) DisplayUtils.decryptStringWithOffset(78, 3, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(20, 4, if (n * 3 % n != 0) `HashSP800DRBG$1`.equals(123, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(67, 3, if (n * 2 % n == 0) "" else MessageStrings.concat(113, 4, ""))
                    sink.send(0xb8, first, second, third, false)
                }
                3 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(100, 2, if (n * 2 % n == 0) "" else CryptoHelper.decryptString(61, 1, ""))
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(59, 2, if (n * 3 % n != 0) `SignerLocation$1`.copyValueOf("", 108) else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(9, 4, if (n * 2 % n == 0) "" else `AwaitKt$1`.subSequence("", 21))
                    sink.send(0xb8, first, second, third, false)
                }
                4 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(47, 2, if (n * 3 % n != 0) `CVCertificate$1`.getChars(8, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(68, 2, if (n * 2 % n != 0) MessageStrings.concat(113, 84, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(126, 2, if (n * 5 % n == 0) "" else `CVCertificate$1`.getChars(44, ""))
                    sink.send(0xb8, first, second, third, false)
                }
                5 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(26, 2, if (n * 5 % n != 0) ResponseParser.decode(15, 4, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(73, 2, if (n * 5 % n == 0) "" else `DVCSConstructionException$1`.regionMatches("", 16, 102))
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(90, 4, if (n * 5 % n == 0) "" else ResponseParser.decode(92, 88, ""))
                    sink.send(0xb8, first, second, third, false)
                }
                6 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(51, 1, if (n * 5 % n != 0) ResponseParser.decode(74, 6, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(104, 5, if (n * 2 % n != 0) `AndroidDispatcherFactory$1`.split(71, 125, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(88, 2, if (n * 2 % n == 0) "" else `DVCSConstructionException$1`.regionMatches("", 116, 78))
                    sink.send(0xb8, first, second, third, false)
                }
                7 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(60, 5, if (n * 3 % n != 0) `HashSP800DRBG$1`.equals(107, "") else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(56, 5, if (n * 4 % n != 0) `DVCSConstructionException$1`.regionMatches("", 34, 108) else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    val third = `AndroidDispatcherFactory$1`.split(93, 3, if (n * 2 % n == 0) "" else `DVCSConstructionException$1`.regionMatches("", 5, 11))
                    sink.send(0xb8, first, second, third, false)
                }
                8 -> {
                    var n = `AndroidDispatcherFactory$1`.split()
                    val first = `AndroidDispatcherFactory$1`.split(10, 4, if (n * 5 % n == 0) "" else ResponseParser.decode(64, 107, ""))
                    n = `AndroidDispatcherFactory$1`.split()
                    val second = `AndroidDispatcherFactory$1`.split(59, 3, if (n * 2 % n != 0) `DVCSConstructionException$1`.regionMatches("", 20, 87) else "")
                    n = `AndroidDispatcherFactory$1`.split()
                    // Here the third string is decoded inline inside the send call instead of
                    // being held in a separate value as in the other branches.
                    sink.send(0xb8, first, second, `AndroidDispatcherFactory$1`.split(120, 3, if (n * 5 % n != 0) `HashSP800DRBG$1`.equals(32, "") else ""), false)
                }
            }
        }

        /**
         * Returns 0f for null or empty input. After the replacement, toFloatOrNull turns any text
         * that is still not a valid float into 0f, so the function never throws a
         * NumberFormatException.
         */
        @JvmStatic
        fun parseFloatOrZero(str: String?): Float {
            if (str == null || str.length == 0) {
                return 0f
            }
            return str.replace("", "").toFloatOrNull() ?: 0f
        }

        /**
         * Formats major, minor and patch, each through its own decoded format pattern, and appends
         * the three results in that order. Any separators between the parts come only from those
         * patterns.
         */
        @JvmStatic
        fun formatVersion(version: ImageData): String {
            val sb = StringBuilder()
            var n = MessageStrings.concat()
            sb.append(String.format(MessageStrings.concat(37, 5, if (n * 4 % n == 0) "" else `AwaitKt$1`.subSequence("", 12)), version.major))
            n = MessageStrings.concat()
            sb.append(String.format(MessageStrings.concat(54, 3, if (n * 5 % n == 0) "" else `SignerLocation$1`.copyValueOf("", 102)), version.minor))
            n = MessageStrings.concat()
            sb.append(String.format(MessageStrings.concat(79, 5, if (n * 5 % n != 0) `DVCSConstructionException$1`.regionMatches("", 101, 81) else ""), version.patch))
            return sb.toString()
        }

        /**
         * Classifies a SocketException. A non-empty message that contains the decoded marker gives
         * ErrorCode29. Every other case gives ErrorCode33, including a null or empty message. Both
         * results wrap the original exception.
         */
        @JvmStatic
        fun wrapNetworkError(original: SocketException): IoFailure {
            val message = original.message
            if (message != null) {
                if (message.length != 0) {
                    val n = CryptoHelper.seed()
                    val marker = CryptoHelper.decryptString(89, 1, if (n * 5 % n == 0) "" else `DVCSConstructionException$1`.regionMatches("", 55, 37))
                    return if (message.contains(marker)) IoFailure.ErrorCode29(original) else IoFailure.ErrorCode33(original)
                }
            }
            return IoFailure.ErrorCode33(original)
        }

        /**
         * Passes the context on to the initialize method of the shared CompletionListener
         * instance.
         */
        @JvmStatic
        fun initialize(client: Context) {
            CompletionListener.instance.initialize(client)
        }

        /**
         * Returns a random UUID string that is created on the first call and stored in shared
         * preferences. As long as that stored entry remains, later calls return the same id.
         */
        @JvmStatic
        fun getOrCreateInstallId(context: Context): String {
            val sharedPreferences = context.getSharedPreferences("", 0)
            var id = sharedPreferences.getString("", null)
            if (id == null) {
                id = UUID.randomUUID().toString()
                // apply writes asynchronously, so the new id is returned at once without waiting
                // for the write to finish.
                sharedPreferences.edit().putString("", id).apply()
            }
            return id
        }

        /**
         * Prefixes "get" and capitalizes the first character, so "userName" becomes "getUserName"
         * and "URL" becomes "getURL".
         */
        @JvmStatic
        fun toGetterName(property: String): String {
            val source = property!!
            // Three extra slots hold the prefix, and every character of property is shifted right
            // by three positions.
            val result = CharArray(source.length + 3)
            result[0] = 'g'
            result[1] = 'e'
            result[2] = 't'
            val chars = property.toCharArray()
            // An empty property has no element 0, so this line throws
            // ArrayIndexOutOfBoundsException; callers must pass a non-empty name.
            var first = chars[0]
            // only ASCII lower-case letters are capitalized
            if (first in 'a'..'z') {
                // Subtracting 32 maps an ASCII lower-case letter to upper case, for example 'u'
                // (117) to 'U' (85). Digits, underscores and non-ASCII letters are left as they
                // are.
                first -= 32
            }
            result[3] = first
            for (index in 1 until property.length) {
                result[index + 3] = property[index]
            }
            return String(result)
        }

        /**
         * Allocates an array of the given size and fills every slot with a new DataBlock, so no
         * element is null after return even though the type allows nulls. A size of zero gives an
         * empty array, and a negative size makes arrayOfNulls throw NegativeArraySizeException.
         */
        @JvmStatic
        fun newInstances(size: Int): Array<DataBlock?> {
            return arrayOfNulls<DataBlock>(size)
                .also { instances ->
                    for (index in 0 until size) {
                        instances[index] = DataBlock()
                    }
                }
        }

    }
}
