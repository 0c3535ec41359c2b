/*
 * Turns an incoming push Bundle into a ProductRecord and shows it, either as a notification or by
 * opening an activity directly. onPushReceived runs PushHandler and the registered callbacks,
 * stores the context, copies fields out of the bundle and scans the URL-encoded description for an
 * opt-out value. It then keeps the bundle's title and subtitle, rebuilds them from JSON held in
 * the subtitle, or replaces the record through buildPushMessage. buildPushMessage flattens the
 * bundle into a JSON string and matches it with JsonPath against JSON settings kept in shared
 * preferences. dispatchPush turns the final record into an Intent and a notification, and the
 * context and optedOut fields carry state between these steps.
 */
package app.push

import app.util2.ResponseParser
import app.ui.StringDecoder
import app.config.ConfigMessageMapper
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import errors.ProcessingError
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.JsonPathException
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.session3.PushCallback
import app.bridge2.ServiceRegistry
import app.model.ProductRecord
import app.model.PushFilter
import app.callbacks2.SharedPrefsStore
import app.broadcast.MessageBroadcaster
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import app.text.TextDecoder
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.callback8.LogLevel
import serialization.ContextSerializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import app.push2.PushHandler
import errors3.NotificationImageController
import errors3.dispatchNotification
import w.NotificationBuilder
import app.info.ProductInfo
import app.bridge4.MessageResourceProvider
import app.notification.NotificationChannelHelper
import com.google.gson.reflect.TypeToken

/**
 * Holds the state its methods share during one push: the context stored by onPushReceived and the
 * one-shot optedOut flag read by dispatchPush. The companion only offers a nullable holder for an
 * instance.
 */
class PushReceiver {

    /**
     * Assigned on every push with a non-null bundle in onPushReceived; buildPushMessage and
     * dispatchPush both read it, and reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context : Context
    /**
     * Set true in onPushReceived when the description carries the opt-out value; dispatchPush
     * clears it again and starts the activity instead of posting a notification.
     */
    var optedOut = false
    /**
     * Public mutable list; each entry is invoked with no arguments, in insertion order, on every
     * push whose bundle is non-null.
     */
    val callbacks = arrayListOf<PushCallback>()

    /**
     * Subclassing TypeToken keeps the generic HashMap<String, String> type at runtime, which Gson
     * needs in order to build a map of Strings rather than falling back to its default value
     * types.
     */
    class StringMapTypeToken: TypeToken<HashMap<String, String>>()

    companion object {
        // Starts null, and nothing in this class assigns it.
        var instance : PushReceiver? = null
    }

    /**
     * Matches the push against stored JSON settings. The bundle is flattened into one string and
     * parsed as JSON, json maps property ids and picks one using a bundle value, and every stored
     * preference whose key contains that id supplies JsonPath expressions evaluated against the
     * payload. The first setting whose two text paths both resolve to non-empty values yields a
     * new ProductRecord; otherwise the result is null. The caller's bundle is also changed in
     * place by the first loop.
     */
    fun buildPushMessage(json: String?, bundle: Bundle): ProductRecord? {

        // Null map values count as empty text, and any value passing the contains check is written
        // back into the argument bundle with putString, so the flattening below sees these
        // rewritten values.
        val errorMap = BundleConverter.toMap(bundle)
        for (key: String in errorMap.keys) {
            var str = errorMap.get(key) ?: ""
            if (str.contains("")) {
                bundle.putString(key, str.replace("", ""))
            }
        }

        /*
            wrap clean bundle as json string
         */
        val keys = bundle.keySet()
        // Flattens every bundle entry, in keySet order, into one string of key, separator, value
        // and usually a suffix; the result is what gets parsed as JSON and also what ends up as
        // pId inside content.
        val sBuilder = StringBuffer("")
        for (key in keys) {

            // String values starting with the tested prefix get one separator and no suffix, other
            // Strings get a different separator and suffix, and non-String values a third pair; a
            // null value is appended through string concatenation as the text null.
            if (bundle.get(key) is String) {
                if ((bundle.get(key) as String).startsWith("")) {
                    val separatorSeed = ResponseParser.seed()
                    val separator = ResponseParser.decode(5, 87,
                        if (separatorSeed * 4 % separatorSeed == 0) "" else `AwaitKt$1`.subSequence("", 6))
                    sBuilder.append("" + key + separator + bundle[key] + "")
                } else {
                    val separatorSeed = ResponseParser.seed()
                    val separator = ResponseParser.decode(5, 23,
                        if (separatorSeed * 4 % separatorSeed == 0) "" else `AndroidDispatcherFactory$1`.split(101, 50, ""))
                    val suffixSeed = ResponseParser.seed()
                    val suffix = ResponseParser.decode(5, 99,
                        if (suffixSeed * 4 % suffixSeed != 0) `DVCSConstructionException$1`.regionMatches("", 28, 69) else "")
                    sBuilder.append("" + key + separator + bundle[key] + suffix)
                }
            } else {
                val separatorSeed = ResponseParser.seed()
                val separator = ResponseParser.decode(2, 73,
                    if (separatorSeed * 2 % separatorSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 22, 44))
                val suffixSeed = ResponseParser.seed()
                val suffix = ResponseParser.decode(1, 96,
                    if (suffixSeed * 2 % suffixSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 124, 14))
                sBuilder.append("" + key + separator + bundle[key] + suffix)
            }

        }
        // The closing append finishes the text, and replace then removes every occurrence of the
        // token from ResponseParser.decode across the whole string before it is parsed.
        sBuilder.append("")
        val replaceSeed = ResponseParser.seed()
        val payload = sBuilder.toString().replace(ResponseParser.decode(6, 118,
            if (replaceSeed * 3 % replaceSeed != 0) `SignerLocation$1`.copyValueOf("", 6) else ""), "")

        var productInfo: ProductRecord? = null
        payload?.let {

            val pId = it

            // Any Throwable from parsing is reported at ERROR level and leaves oPayload null,
            // which skips all matching and makes the method return null.
            val jsonProvider = Configuration.defaultConfiguration().jsonProvider()
            val errorReporter = ServiceRegistry.instance.errorReporter

            val oPayload = try {
                jsonProvider.parse(pId)
            } catch (e: Throwable) {
                errorReporter.onError(e, LogLevel.ERROR)
                null
            }

            var errorString: String? = null
            var errorCode: String? = null
            var content: String? = null
            oPayload?.let { payload2 ->

                val gJson = GsonBuilder().create()

                // json is the settings string supplied by the caller (onPushReceived passes the
                // stored jsonStr); Gson returns null for empty input, which also skips the
                // matching.
                val mapType = PropertyMapTypeToken().type
                val ja4uMap = gJson.fromJson<Map<String?, String?>>(json, mapType)
                if (ja4uMap != null) {

                    val propKeySeed = `DVCSConstructionException$1`.regionMatches()
                    // propId is the map value under the bundle string read here; a missing bundle
                    // entry or map key leaves it null, and objPrefsKey below then ends with the
                    // text null.
                    val propId = ja4uMap[bundle.getString(`DVCSConstructionException$1`.regionMatches(
                        if (propKeySeed * 2 % propKeySeed != 0) `AwaitKt$1`.subSequence("", 62) else "", 5, 83))]

                    // stored settings whose key carries the property id
                    val prefsSeed = `CVCertificate$1`.getChars()
                    // Every stored preference whose key contains objPrefsKey is copied into
                    // testObjs, with its value cast to String. HashMap iteration order is
                    // unspecified, so when several settings could match, which one is tried first
                    // is not fixed.
                    val prefs = context.getSharedPreferences(`CVCertificate$1`.getChars(3,
                        if (prefsSeed * 3 % prefsSeed == 0) "" else MessageStrings.concat(11, 21, "")), 0)
                    val map = prefs.all
                    val prefixSeed = `DVCSConstructionException$1`.regionMatches()
                    val objPrefsKey = `DVCSConstructionException$1`.regionMatches(
                        if (prefixSeed * 4 % prefixSeed != 0) `SignerLocation$1`.copyValueOf("", 71) else "", 4, 83) + propId
                    val testObjs = HashMap<String, String>()
                    for (mapItem in map) {
                        if (mapItem.key.contains(objPrefsKey)) {
                            val value = mapItem.value
                            testObjs.put(mapItem.key, value as String)
                        }
                    }

                    /*
                        validate paths
                     */
                    val sbFoundProp = StringBuffer()
                    // Candidates are tried one by one until one produces both a non-empty code and
                    // string; a missing path at any step throws a JsonPathException, which the
                    // catch at the end of the loop body turns into a rejected candidate.
                    if (testObjs.size > 0) {
                        for (objs in testObjs.entries) {
                            try {
                                val response = objs.value
                                val oSettingsResponse =
                                    Configuration.defaultConfiguration().jsonProvider().parse(response)
                                val pathSeed = `DVCSConstructionException$1`.regionMatches()
                                // The settings must hold a map with at least two entries at this
                                // path, because two of its keyed values are used as path suffixes
                                // into the payload just below; fewer entries skip the candidate.
                                val oEncryptedNspPath = JsonPath.read<HashMap<String, String?>>(
                                    oSettingsResponse,
                                    `DVCSConstructionException$1`.regionMatches(
                                        if (pathSeed * 5 % pathSeed == 0) "" else `AndroidDispatcherFactory$1`.split(38, 39, ""), 3, 54)
                                )

                                if (oEncryptedNspPath == null || oEncryptedNspPath.size < 2) {
                                    continue
                                }

                                val codePrefixSeed = `DVCSConstructionException$1`.regionMatches()
                                val codePrefix = `DVCSConstructionException$1`.regionMatches(
                                    if (codePrefixSeed * 3 % codePrefixSeed == 0) "" else ResponseParser.decode(72, 24, ""), 4, 48)
                                val codeKeySeed = `DVCSConstructionException$1`.regionMatches()
                                // Each value is read at a prefix joined with the path stored in
                                // the settings map; if that map lacks the key, the lookup is null
                                // and the path ends with the text null, which normally does not
                                // resolve and rejects the candidate.
                                errorCode = JsonPath.read<String>(payload2, codePrefix + oEncryptedNspPath[
                                    `DVCSConstructionException$1`.regionMatches(
                                        if (codeKeySeed * 2 % codeKeySeed == 0) "" else StringDecoder.decode(19, 71, ""), 6, 51)])
                                val stringPrefixSeed = `DVCSConstructionException$1`.regionMatches()
                                val stringPrefix = `DVCSConstructionException$1`.regionMatches(
                                    if (stringPrefixSeed * 4 % stringPrefixSeed != 0) `AndroidDispatcherFactory$1`.split(92, 9, "") else "", 4, 31)
                                val stringKeySeed = `DVCSConstructionException$1`.regionMatches()
                                errorString = JsonPath.read<String>(payload2, stringPrefix + oEncryptedNspPath[
                                    `DVCSConstructionException$1`.regionMatches(
                                        if (stringKeySeed * 4 % stringKeySeed != 0) `DVCSConstructionException$1`.regionMatches("", 59, 90) else "", 4, 2)])

                                val propertySeed = `DVCSConstructionException$1`.regionMatches()
                                // An absent or empty property path rejects the candidate, and both
                                // values already read are cleared here because continue skips the
                                // reset at the end of the loop body.
                                val encryptedProperty = JsonPath.read<String>(
                                    oSettingsResponse,
                                    `DVCSConstructionException$1`.regionMatches(
                                        if (propertySeed * 3 % propertySeed == 0) "" else `HashSP800DRBG$1`.equals(92, ""), 2, 16)
                                )
                                if (encryptedProperty == null || encryptedProperty.isEmpty()) {
                                    errorCode = null
                                    errorString = null
                                    continue
                                }

                                // the property must resolve in the payload
                                val propertyPathSeed = `DVCSConstructionException$1`.regionMatches()
                                // The value read is thrown away; a missing path throws, so the
                                // candidate is dropped before any content is built.
                                JsonPath.read<Any>(payload2, `DVCSConstructionException$1`.regionMatches(
                                    if (propertyPathSeed * 2 % propertyPathSeed == 0) "" else ResponseParser.decode(70, 8, ""), 5, 59) + encryptedProperty)

                                // Optional extra properties: each entry's value is a path into the
                                // payload, and its key plus the found value are appended to
                                // sbFoundProp. A missing map or any unresolved path sets allFound
                                // false; pairs appended before the failure remain in the buffer
                                // but are then left out of content.
                                var allFound = true
                                try {
                                    val propsSeed = `DVCSConstructionException$1`.regionMatches()
                                    val encryptedProps = JsonPath.read<HashMap<String, String?>>(
                                        oSettingsResponse,
                                        `DVCSConstructionException$1`.regionMatches(
                                            if (propsSeed * 2 % propsSeed != 0) `AndroidDispatcherFactory$1`.split(74, 60, "") else "", 3, 84)
                                    )

                                    for (ep in encryptedProps) {
                                        val valueSeed = `DVCSConstructionException$1`.regionMatches()
                                        val filterVal =
                                            JsonPath.read<String>(payload2, `DVCSConstructionException$1`.regionMatches(
                                                if (valueSeed * 2 % valueSeed != 0) `SignerLocation$1`.copyValueOf("", 23) else "", 3, 115) + ep.value)
                                        sbFoundProp.append("" + ep.key + "" + filterVal)
                                    }
                                } catch (e: JsonPathException) {
                                    allFound = false
                                }

                                // Success requires both values to be non-empty, so an empty string
                                // read from the payload still rejects the candidate even though
                                // the check after the loops tests only for null.
                                if (!errorCode.isNullOrEmpty() && !errorString.isNullOrEmpty()) {

                                    val contentPrefixSeed = `DVCSConstructionException$1`.regionMatches()
                                    val contentPrefix = `DVCSConstructionException$1`.regionMatches(
                                        if (contentPrefixSeed * 4 % contentPrefixSeed == 0) "" else `HashSP800DRBG$1`.equals(75, ""), 5, 50)
                                    val keySeparatorSeed = `DVCSConstructionException$1`.regionMatches()
                                    val keySeparator = `DVCSConstructionException$1`.regionMatches(
                                        if (keySeparatorSeed * 3 % keySeparatorSeed == 0) "" else StringDecoder.decode(12, 80, ""), 3, 78)
                                    val payloadSeparatorSeed = `DVCSConstructionException$1`.regionMatches()
                                    val payloadSeparator = `DVCSConstructionException$1`.regionMatches(
                                        if (payloadSeparatorSeed * 5 % payloadSeparatorSeed == 0) "" else `AndroidDispatcherFactory$1`.split(81, 10, ""), 1, 40)
                                    // content joins propId, the piece at index 2 of the split
                                    // preference key and the flattened payload pId; a key giving
                                    // fewer than three pieces throws
                                    // ArrayIndexOutOfBoundsException, caught below as a rejected
                                    // candidate.
                                    content = contentPrefix + propId + keySeparator +
                                            Pattern.compile("").split(objs.key)[2] + payloadSeparator + pId
                                    if (allFound) {
                                        val fdOnly = sbFoundProp.toString()
                                        content += fdOnly
                                    }
                                    // Leaving here keeps errorCode, errorString and content set
                                    // and skips the reset below; this break is the only path by
                                    // which non-null values reach the check after the loops.
                                    break
                                }
                            } catch (e: Exception) {
                                // the entry failed: its values are cleared below
                            }
                            // Runs after every rejected candidate, including one that threw, so no
                            // values or found pairs carry over to the next; the continue paths
                            // above skip it, which is why they clear the values themselves.
                            sbFoundProp.setLength(0)

                            errorCode = null
                            errorString = null
                        }
                    }
                }
            }
            /*
                filter paths success
             */
            if (errorCode != null && errorString != null) {

                // The value read as errorString becomes the title and errorCode the subtitle, and
                // content is stored encoded with Uri.encode, so the URLDecoder step in
                // dispatchPush can restore it.
                productInfo = ProductRecord()
                productInfo.title = errorString
                productInfo.subtitle = errorCode
                if (content != null) {
                    val encoded = Uri.encode(content)
                    productInfo.description = encoded
                }
            } else {
                productInfo = null
            }
        }

        // Null means the payload did not parse or no stored setting matched; onPushReceived then
        // returns without showing anything.
        return productInfo
    }

    /**
     * Handles one push end to end. Exceptions from PushHandler are reported at WARNING level and
     * ignored, but exceptions from callbacks or later steps, such as ProcessingError from
     * dispatchPush, reach the caller, and each early return below ends the push with no
     * notification and no activity start.
     */
    fun onPushReceived(context: Context, bundle: Bundle?) {

        // A null bundle is ignored entirely: no handler call, no callbacks, and the stored context
        // is not updated.
        if (bundle == null) {
            return
        }
        try {
            PushHandler.handlePush(context, bundle)
        } catch (ex: Exception) {
            ServiceRegistry.instance.errorReporter.onError(ex, LogLevel.WARNING)
        }

        // Callbacks run before context is updated; an exception from one is not caught, so it
        // stops the remaining callbacks and the rest of the push.
        if (callbacks.isNotEmpty()) {
            for (callback: PushCallback in callbacks) {
                callback.invoke()
            }
        }

        // Overwrites the context from any earlier push, and must come before buildPushMessage and
        // dispatchPush, which both read it.
        this.context = context

        val gson = ContextSerializer()
        val settingsSeed = `CVCertificate$1`.getChars()
        val settingsPrefs = context.getSharedPreferences(`CVCertificate$1`.getChars(3,
            if (settingsSeed * 3 % settingsSeed == 0) "" else MessageStrings.concat(11, 21, "")), 0)
        val settingsKeySeed = ResponseParser.seed()
        // Stored filters are read as JSON from the settings preferences; an absent key yields the
        // default value, and a null map skips the filter loop.
        val ja4uMap = gson.fromJson<HashMap<String, PushFilter>?>(
            settingsPrefs.getString(ResponseParser.decode(2, 90,
                if (settingsKeySeed * 4 % settingsKeySeed != 0) StringDecoder.decode(15, 44, "") else ""), ""),
            ObjectMapTypeToken().type
        )
        if (ja4uMap != null) {

            // stop at the first filter whose entries all match the bundle
            for (response in ja4uMap.values) {
                val filterMap = gson.fromJson<HashMap<String, String>?>(null as String?, FilterMapTypeToken().type) ?: continue
                var allMatched = true
                for (inner in filterMap.entries) {
                    if (!bundle.containsKey(inner.key) || !bundle.get(inner.key)!!.equals(inner.value)) {
                        allMatched = false
                        break
                    }
                }
                if (allMatched) {
                    break
                }
            }
        }

        // A fresh record is filled from bundle extras; Bundle.getString returns null for an absent
        // key or a non-String value, so any of these fields may be null.
        var productInfo =
            ProductRecord()
        val titleSeed = `AwaitKt$1`.subSequence()
        productInfo.title = bundle.getString(`AwaitKt$1`.subSequence(
            if (titleSeed * 2 % titleSeed == 0) "" else `AwaitKt$1`.subSequence("", 11), 3))
        val subtitleSeed = `AwaitKt$1`.subSequence()
        productInfo.subtitle = bundle.getString(`AwaitKt$1`.subSequence(
            if (subtitleSeed * 3 % subtitleSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 100, 66), 3))
        val descriptionSeed = `AwaitKt$1`.subSequence()
        productInfo.description =
            bundle.getString(`AwaitKt$1`.subSequence(
                if (descriptionSeed * 4 % descriptionSeed != 0) StringDecoder.decode(27, 77, "") else "", 2))
        val categorySeed = `AwaitKt$1`.subSequence()
        productInfo.category = bundle.getString(`AwaitKt$1`.subSequence(
            if (categorySeed * 3 % categorySeed == 0) "" else MessageStrings.concat(80, 45, ""), 6))
        val hrefSeed = `AwaitKt$1`.subSequence()
        val hrefParsed = bundle.getString(`AwaitKt$1`.subSequence(
            if (hrefSeed * 3 % hrefSeed == 0) "" else MessageStrings.concat(6, 4, ""), 5))
        val formatSeed = `AwaitKt$1`.subSequence()
        productInfo.format = bundle.getString(`AwaitKt$1`.subSequence(
            if (formatSeed * 4 % formatSeed != 0) TextDecoder.decode(8, 86, "") else "", 3))
        val sourceSeed = `AwaitKt$1`.subSequence()
        productInfo.source = bundle.getString(`AwaitKt$1`.subSequence(
            if (sourceSeed * 2 % sourceSeed == 0) "" else MessageStrings.concat(106, 112, ""), 4))
        val tagSeed = `AwaitKt$1`.subSequence()
        productInfo.tag = bundle.getString(`AwaitKt$1`.subSequence(
            if (tagSeed * 3 % tagSeed == 0) "" else StringDecoder.decode(106, 72, ""), 6))
        val noteSeed = `AwaitKt$1`.subSequence()
        productInfo.note = bundle.getString(`AwaitKt$1`.subSequence(
            if (noteSeed * 4 % noteSeed == 0) "" else StringDecoder.decode(19, 105, ""), 6))
        val infoFirstSeed = `AwaitKt$1`.subSequence()
        val infoFirst = bundle.getString(`AwaitKt$1`.subSequence(
            if (infoFirstSeed * 3 % infoFirstSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 8, 110), 6))
        val infoSecondSeed = `AwaitKt$1`.subSequence()
        val infoSecond = bundle.getString(`AwaitKt$1`.subSequence(
            if (infoSecondSeed * 3 % infoSecondSeed != 0) `AndroidDispatcherFactory$1`.split(106, 29, "") else "", 3))
        val infoThirdSeed = `AwaitKt$1`.subSequence()
        val infoThird = bundle.getString(`AwaitKt$1`.subSequence(
            if (infoThirdSeed * 2 % infoThirdSeed != 0) `CVCertificate$1`.getChars(41, "") else "", 3))
        // The three extras are grouped into ProductInfo and carried over unchanged even when
        // buildPushMessage replaces the record below.
        productInfo.productInfo = ProductInfo(infoFirst, infoSecond, infoThird)

        val description = productInfo.description
        // URLDecoder.decode throws on malformed percent sequences and on a null description;
        // either case gives null and skips the scan below.
        val decoded = try {
            val decodeSeed = `AwaitKt$1`.subSequence()
            URLDecoder.decode(description, `AwaitKt$1`.subSequence(
                if (decodeSeed * 5 % decodeSeed != 0) `AndroidDispatcherFactory$1`.split(17, 118, "") else "", 4))
        } catch (ex: Exception) {
            ex.toString()
            null
        }

        if (decoded != null && !decoded.isEmpty()) {
            val elems = Pattern.compile("").split(decoded)
            for (e in elems) {
                // Split with a limit of 2, so a value may itself contain the separator; an element
                // without it yields one piece and is skipped.
                val item = Pattern.compile("").split(e, 2)
                if (item.size == 2) {
                    val k = item[0]
                    val v = item[1]
                    val keySeed = `AwaitKt$1`.subSequence()
                    // Only the first element whose key matches case-insensitively, with a
                    // non-empty value other than the ignored one, has any effect; both of its
                    // outcomes break, so later elements are never checked.
                    if (k.equals(`AwaitKt$1`.subSequence(
                            if (keySeed * 2 % keySeed != 0) TextDecoder.decode(45, 78, "") else "", 3), ignoreCase = true) && v != "") {
                        val ignoredSeed = `AwaitKt$1`.subSequence()
                        if (!v.equals(`AwaitKt$1`.subSequence(
                                if (ignoredSeed * 4 % ignoredSeed == 0) "" else `CVCertificate$1`.getChars(71, ""), 4), ignoreCase = true)) {
                            val optOutSeed = `AwaitKt$1`.subSequence()
                            if (v.equals(`AwaitKt$1`.subSequence(
                                    if (optOutSeed * 5 % optOutSeed == 0) "" else `SignerLocation$1`.copyValueOf("", 47), 2), ignoreCase = true)) {
                                // dispatchPush reads this flag at the end of this same call and
                                // opens the activity directly instead of notifying.
                                optedOut = true
                                break
                            }
                            val prefsNameSeed = `AwaitKt$1`.subSequence()
                            // The whole decoded description, not only this value, is saved; commit
                            // writes synchronously on the calling thread and its boolean result is
                            // not checked.
                            val ep_edit = context.getSharedPreferences(`AwaitKt$1`.subSequence(
                                if (prefsNameSeed * 4 % prefsNameSeed == 0) "" else `SignerLocation$1`.copyValueOf("", 60), 3), 0).edit()
                            val valueKeySeed = `AwaitKt$1`.subSequence()
                            ep_edit.putString(`AwaitKt$1`.subSequence(
                                if (valueKeySeed * 5 % valueKeySeed != 0) `HashSP800DRBG$1`.equals(68, "") else "", 4), decoded).commit()
                            break
                        }
                    }
                }

            }
        }

        val storedSeed = `CVCertificate$1`.getChars()
        val storedKeySeed = TextDecoder.seed()
        // jsonStr holds the stored settings JSON that buildPushMessage matches against; an absent
        // key gives the default rather than null.
        var jsonStr: String? = context.getSharedPreferences(`CVCertificate$1`.getChars(3,
            if (storedSeed * 3 % storedSeed == 0) "" else MessageStrings.concat(11, 21, "")), 0)
            .getString(TextDecoder.decode(66, 5,
                if (storedKeySeed * 2 % storedKeySeed != 0) `SignerLocation$1`.copyValueOf("", 51) else ""), "")

        // Three cases in order: a subtitle and a non-empty title leave the record as it is; a
        // subtitle without any title is parsed as JSON that supplies the text; otherwise (no
        // subtitle, or an empty title) buildPushMessage may rebuild the record from stored
        // settings.
        if (productInfo.subtitle != null && productInfo.title != null && productInfo.title != "") {
            // title and subtitle are already set
        } else if (productInfo.subtitle != null && productInfo.title == null) {
            val gJson = ContextSerializer()
            val ja4uMap2: HashMap<String, String>
            try {
                // The subtitle must be a JSON object holding both keys checked below; a parse
                // error, a null result or a missing key returns from onPushReceived, so nothing is
                // shown.
                ja4uMap2 = gJson.fromJsonClass(HashMap<String, String>().javaClass, productInfo.subtitle) ?: return
            } catch (vex: JsonParseException) {
                return
            }
            val firstKeySeed = TextDecoder.seed()
            if (!ja4uMap2.containsKey(TextDecoder.decode(80, 4,
                    if (firstKeySeed * 2 % firstKeySeed != 0) StringDecoder.decode(60, 47, "") else ""))) {
                return
            }
            val secondKeySeed = TextDecoder.seed()
            if (!ja4uMap2.containsKey(TextDecoder.decode(65, 2,
                    if (secondKeySeed * 3 % secondKeySeed == 0) "" else ResponseParser.decode(30, 100, "")))) {
                return
            }
            val firstValueSeed = TextDecoder.seed()
            val firstValue = ja4uMap2[TextDecoder.decode(123, 3,
                if (firstValueSeed * 3 % firstValueSeed != 0) `CVCertificate$1`.getChars(69, "") else "")]
            val secondValueSeed = TextDecoder.seed()
            val secondValue = ja4uMap2[TextDecoder.decode(84, 2,
                if (secondValueSeed * 4 % secondValueSeed == 0) "" else StringDecoder.decode(30, 50, ""))]
            val descriptionPrefixSeed = TextDecoder.seed()
            // description is built from a prefix and firstValue, finished with secondValue by the
            // call below; subtitle is then emptied and title set from TextDecoder.decode, so the
            // raw JSON is no longer shown.
            val descriptionBuilder = StringBuilder().append(TextDecoder.decode(97, 2,
                if (descriptionPrefixSeed * 3 % descriptionPrefixSeed != 0) TextDecoder.decode(7, 45, "") else "")).append(firstValue)
            val descriptionSuffixSeed = TextDecoder.seed()
            productInfo.description = android.support.v4.media.b_2.b(3, 4,
                if (descriptionSuffixSeed * 2 % descriptionSuffixSeed == 0) "" else StringDecoder.decode(107, 101, ""),
                descriptionBuilder, secondValue)
            productInfo.subtitle = ""
            val newTitleSeed = TextDecoder.seed()
            productInfo.title = TextDecoder.decode(121, 2,
                if (newTitleSeed * 2 % newTitleSeed != 0) MessageStrings.concat(39, 49, "") else "")
        } else if (jsonStr != null) {
            // format and the ProductInfo triple are saved first because buildPushMessage returns a
            // new record without them; a null result ends the push silently.
            val toStoreProductInfo = productInfo.productInfo
            val hRef1 = productInfo.format
            val buildProdInfoJson = buildPushMessage(jsonStr, bundle)
            if (buildProdInfoJson == null) {
                return
            }
            productInfo = buildProdInfoJson
            productInfo.format = hRef1
            productInfo.productInfo = toStoreProductInfo
        }

        try {

            // The settings JSON is read as a flat String map and checked for a key stored under a
            // second preference; on a hit the record is also handed to MessageBroadcaster with an
            // empty Intent. Only NumberFormatException is caught, so other exceptions, such as
            // Gson's JsonSyntaxException on malformed JSON, leave onPushReceived before
            // dispatchPush.
            val mapType = StringMapTypeToken().type
            val strMap = GsonBuilder().create().fromJson<Map<String?, String?>>(jsonStr, mapType)

            val lobPrefsSeed = `CVCertificate$1`.getChars()
            val lobKeySeed = TextDecoder.seed()
            // jsonStr is reused for the second preference value, so from here on it no longer
            // holds the settings JSON.
            jsonStr = context.getSharedPreferences(`CVCertificate$1`.getChars(3,
                if (lobPrefsSeed * 3 % lobPrefsSeed != 0) MessageStrings.concat(11, 21, "") else ""), 0)
                .getString(TextDecoder.decode(99, 2,
                    if (lobKeySeed * 4 % lobKeySeed == 0) "" else `AwaitKt$1`.subSequence("", 41)), "")

            strMap?.let {
                // An empty or absent settings string parses to null with Gson, which skips the
                // broadcast.
                if (it.containsKey(jsonStr)) {
                    val storeSeed = TextDecoder.seed()
                    val ssh =
                        context.getSharedPreferences(TextDecoder.decode(73, 4,
                            if (storeSeed * 4 % storeSeed == 0) "" else TextDecoder.decode(51, 60, "")), 0)
                    val securePrefs = SharedPrefsStore(ssh)
                    MessageBroadcaster(securePrefs).dispatchMessage(Intent(), context, productInfo)
                }
            }
        } catch (ex: NumberFormatException) {
        }

        // Reached for every push not ended early, with the record produced by whichever branch ran
        // above.
        dispatchPush(productInfo)
    }

    /**
     * Builds the activity Intent for a record and either starts it at once, when optedOut is set,
     * or posts a notification through dispatchNotification. It reads the context field, so that
     * must be set before any call.
     */
    fun dispatchPush(pushInfo: ProductRecord) {

        val openPushIntent: Intent
        // A missing activity class is replaced by ProcessingError, constructed without the
        // original exception, and propagates to the caller.
        try {
            val classSeed = `SignerLocation$1`.copyValueOf()
            openPushIntent = Intent(context, Class.forName(`SignerLocation$1`.copyValueOf(
                if (classSeed * 3 % classSeed == 0) "" else `AwaitKt$1`.subSequence("", 54), 2)))
        } catch (e: ClassNotFoundException) {
            throw ProcessingError()
        }
        // i lies in 0 to 99999 and is appended to the action, e.g. 4821 gives an action ending in
        // 4821. PendingIntents with request code 0 are matched on their Intent including the
        // action, so FLAG_UPDATE_CURRENT only reuses an earlier one when the same number is drawn;
        // the same i also goes to NotificationPoster.
        val rand = SecureRandom()
        val i = rand.nextInt(100000)
        openPushIntent.action = context.packageName + "" + i
        val subtitleKeySeed = `AndroidDispatcherFactory$1`.split()
        openPushIntent.putExtra(`AndroidDispatcherFactory$1`.split(51, 4,
            if (subtitleKeySeed * 4 % subtitleKeySeed != 0) `SignerLocation$1`.copyValueOf("", 24) else ""), pushInfo.subtitle)
        val extraKeySeed = `AndroidDispatcherFactory$1`.split()
        val extraKey = `AndroidDispatcherFactory$1`.split(116, 4,
            if (extraKeySeed * 2 % extraKeySeed != 0) ResponseParser.decode(6, 70, "") else "")
        val extraValueSeed = `AndroidDispatcherFactory$1`.split()
        openPushIntent.putExtra(
            extraKey,
            `AndroidDispatcherFactory$1`.split(12, 5,
                if (extraValueSeed * 5 % extraValueSeed == 0) "" else `HashSP800DRBG$1`.equals(59, ""))
        )
        // NEW_TASK is required when starting an activity from a non-activity context, and
        // CLEAR_TOP closes activities above an existing instance of the target in its task.
        openPushIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Without a description the Intent carries no data URI.
        var nsp = pushInfo.description
        if (nsp != null) {
            val markerSeed = `DVCSConstructionException$1`.regionMatches()
            // When the marker is present, the description is URL-decoded, split into pairs, pairs
            // whose key matches the skip key case-insensitively are dropped, the rest are joined
            // and trimmed at the last separator, and the text is URL-encoded again. Any exception
            // leaves nsp as the original description, since it is assigned only after every step
            // succeeds.
            if (nsp.contains(`DVCSConstructionException$1`.regionMatches(
                    if (markerSeed * 2 % markerSeed != 0) `SignerLocation$1`.copyValueOf("", 97) else "", 5, 61))) {
                try {
                    var suffix = String()
                    val decodeSeed = `DVCSConstructionException$1`.regionMatches()
                    val pairs = Pattern.compile("").split(
                        URLDecoder.decode(nsp, `DVCSConstructionException$1`.regionMatches(
                            if (decodeSeed * 2 % decodeSeed == 0) "" else ResponseParser.decode(87, 119, ""), 4, 124)))
                    for (p in pairs) {
                        val item = Pattern.compile("").split(p, 2)
                        if (item.size >= 1) {
                            val k2 = item[0]
                            val skipSeed = `DVCSConstructionException$1`.regionMatches()
                            if (k2.equals(`DVCSConstructionException$1`.regionMatches(
                                    if (skipSeed * 3 % skipSeed == 0) "" else `HashSP800DRBG$1`.equals(81, ""), 4, 87), ignoreCase = true)) {
                                continue
                            }
                        }
                        // A pair without a value contributes an empty value in its place.
                        suffix = suffix + item[0] + "" + (if (item.size >= 2) item[1] else "") + ""
                    }
                    // lastIndex is -1 only when the searched text does not occur, and then suffix
                    // is used whole.
                    val lastIndex = suffix.lastIndexOf("")
                    val parsed = if (lastIndex > -1) {
                        suffix.substring(0, lastIndex)
                    } else {
                        suffix
                    }
                    val encodeSeed = `DVCSConstructionException$1`.regionMatches()
                    nsp = URLEncoder.encode(parsed, `DVCSConstructionException$1`.regionMatches(
                        if (encodeSeed * 4 % encodeSeed != 0) TextDecoder.decode(53, 67, "") else "", 2, 71))
                } catch (ex: Exception) {
                }
            }
            val uriSeed = `AndroidDispatcherFactory$1`.split()
            // The data URI is a prefix from the split helper followed by nsp: the re-encoded text
            // when the marker path succeeded, otherwise the original description.
            val uri = Uri.parse(`AndroidDispatcherFactory$1`.split(57, 5,
                if (uriSeed * 5 % uriSeed == 0) "" else `AndroidDispatcherFactory$1`.split(125, 119, "")) + nsp)
            openPushIntent.data = uri
        }

        // optedOut is cleared before use so the next push is handled normally, and this path posts
        // no notification at all.
        if (optedOut) {
            optedOut = false
            context.startActivity(openPushIntent)
        } else {

            val serviceSeed = `AndroidDispatcherFactory$1`.split()
            val nm = context
                .getSystemService(`AndroidDispatcherFactory$1`.split(68, 4,
                    if (serviceSeed * 5 % serviceSeed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 19, 42))) as NotificationManager
            // Every push uses request code 0, so only the differing Intent actions keep these
            // PendingIntents apart; FLAG_IMMUTABLE is combined because newer Android versions
            // require an explicit mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                openPushIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelSeed = `AndroidDispatcherFactory$1`.split()
            val notificationBuilder =
                NotificationBuilder(
                    context,
                    `AndroidDispatcherFactory$1`.split(22, 2,
                        if (channelSeed * 5 % channelSeed == 0) "" else `AndroidDispatcherFactory$1`.split(93, 53, ""))
                )

            // small icon, with a second resource name as fallback
            val iconSeed = `AndroidDispatcherFactory$1`.split()
            val iconName = `AndroidDispatcherFactory$1`.split(83, 5,
                if (iconSeed * 3 % iconSeed != 0) `AwaitKt$1`.subSequence("", 28) else "")
            // Both null and 0 count as not found here, and either triggers a lookup of the
            // fallback name.
            var resId: Int? = (ServiceRegistry.instance.deviceService as MessageResourceProvider).getResourceId(iconName)
            if (resId == null || resId == 0) {
                val fallbackSeed = `AndroidDispatcherFactory$1`.split()
                val fallbackName = `AndroidDispatcherFactory$1`.split(54, 2,
                    if (fallbackSeed * 5 % fallbackSeed != 0) `AndroidDispatcherFactory$1`.split(26, 29, "") else "")
                resId = (ServiceRegistry.instance.deviceService as MessageResourceProvider).getResourceId(fallbackName)
            }

            val notification = notificationBuilder.notification
            // The icon is written directly onto the builder's notification object; a valid note
            // resource further down replaces it.
            notification.icon = resId!!
            // Title, text, ticker and sub text come from title, subtitle, source and tag
            // respectively, each passed through NotificationBuilder.limitLength.
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(pushInfo.title)
            notificationBuilder.contentText = NotificationBuilder.limitLength(pushInfo.subtitle)
            // An ongoing notification cannot be swiped away; DEFAULT_ALL applies the default
            // sound, vibration and lights, and the flags line keeps existing flags while adding
            // FLAG_SHOW_LIGHTS.
            notificationBuilder.setOngoing(true)
            notification.defaults = Notification.DEFAULT_ALL
            notification.flags = notification.flags or Notification.FLAG_SHOW_LIGHTS
            notification.tickerText = NotificationBuilder.limitLength(pushInfo.source)
            notificationBuilder.subText = NotificationBuilder.limitLength(pushInfo.tag)

            // A non-empty format selects both the channel and the sound: the created channel's id
            // becomes the group key and the URI from ConfigMessageMapper becomes the sound, with
            // default stream type and attributes built through the helper chain.
            if (!pushInfo.format.isNullOrEmpty()) {
                val channelId = NotificationChannelHelper.createChannel(context, pushInfo.format)
                val url = ConfigMessageMapper.buildDefaultPackageUri(
                    context,
                    pushInfo.format
                )
                notificationBuilder.groupKey = channelId
                notification.sound = url
                notification.audioStreamType = Notification.STREAM_DEFAULT
                notification.audioAttributes = NotificationBuilder.AudioAttributesHelper.build(
                    NotificationBuilder.AudioAttributesHelper.setUsage(
                        NotificationBuilder.AudioAttributesHelper.setContentType(
                            NotificationBuilder.AudioAttributesHelper.newBuilder(), 4
                        ), 5
                    )
                )

            }

            // Tapping the notification sends the PendingIntent built above.
            notificationBuilder.contentIntent = pendingIntent

            // A note names a resource; 0 from getResourceId means it was not found, and the icon
            // set earlier stays.
            if (!pushInfo.note.isNullOrEmpty()) {
                val dfo = pushInfo.note
                val imgResId: Int = (ServiceRegistry
                    .instance.deviceService as MessageResourceProvider)
                    .getResourceId(dfo)
                val _rContainer = if (imgResId != 0)
                    imgResId
                else
                    null
                if (_rContainer != null && _rContainer != 0) {
                    notification.icon = _rContainer
                }
            }

            // Posting is left to dispatchNotification, given the NotificationManager wrapped with
            // the same random i used in the action, plus a new NotificationImageController.
            dispatchNotification(
                notificationBuilder,
                context,
                pushInfo,
                NotificationPoster(nm, i),
                NotificationImageController()
            )
        }

    }

    /**
     * Runs after the property initializers on each construction; the copyValueOf results are
     * discarded and optedOut is set false again.
     */
    init {
        val firstSeed = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(
            if (firstSeed * 3 % firstSeed != 0) `SignerLocation$1`.copyValueOf("", 2) else "", 3)
        val secondSeed = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(
            if (secondSeed * 5 % secondSeed != 0) StringDecoder.decode(44, 9, "") else "", 1)
        val thirdSeed = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(
            if (thirdSeed * 4 % thirdSeed != 0) TextDecoder.decode(108, 35, "") else "", 5)
        optedOut = false
        HashMap<String, String>()
    }

}
