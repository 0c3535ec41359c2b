/*
 * Static setup helpers that build encrypted SharedPreferences, install MAC- and digest-based sinks
 * into process-wide holders, parse one JSON element from a stream, read a static int field by
 * reflection and fetch a string resource with a fallback. The helpers share no state with each
 * other. Each install call replaces what its holder held, so the last call wins. The reflection
 * and resource helpers log failures through LogRouter at ERROR and return sentinel or fallback
 * results instead of throwing.
 */
package app.database

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.bridge2.ServiceRegistry
import app.bridge4.PropertyStore
import app.callback8.LogLevel2
import app.crypto.hmac.MacCache
import app.crypto.hmac.MacFactory
import app.crypto.hmac.MacFactoryHolder
import app.crypto4.CombinerHolder
import app.crypto4.TransformHolder
import app.digest.DigestFactory
import app.digest.DigestFactoryHolder
import app.digest.DigestRegistry
import keys.SourceProvider
import app.log.LogRouter
import app.network.tls.CompositeHostnameVerifier
import app.sink.CrashSinkWrapper
import app.sink.EventSinkWrapper
import app.ui.DisplayUtils
import app.ui2.AppController
import app.util.AppUtils
import app.util2.ResponseDecoder
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import text.format.TextFormatter
import java.io.EOFException
import java.io.IOException

class SecurityHelper : SourceProvider, TextFormatter, storage.DefaultStorage {
    /**
     * Returns null unless the registry's log service is a PropertyStore. Otherwise the lazily
     * created value is cast with "as", so a value of another type throws ClassCastException.
     */
    override fun getSource(): CompositeHostnameVerifier? = when (ServiceRegistry.instance.logService) {
        is PropertyStore -> PropertyStore.lazyFactory.value as CompositeHostnameVerifier
        else -> null
    }

    companion object {
        /**
         * Works only on API 23 and above and returns null below that. MasterKeys.getOrCreate
         * creates the AES-256-GCM master key in the Android Keystore on first use and reuses it
         * afterwards. The file name is decoded at runtime. Preference keys are encrypted with
         * AES256-SIV and values with AES256-GCM. Keystore or I/O failures from create are not
         * caught here.
         */
        @JvmStatic
        fun createEncryptedPreferences(context: Context): SharedPreferences? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val keySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
                val masterKeyAlias: String = MasterKeys.getOrCreate(keySpec)
                val seed = AppUtils.randomIndex()
                val fileNameKey = if (seed * 4 % seed == 0) {
                    val innerSeed = `AwaitKt$1`.subSequence()
                    `AwaitKt$1`.subSequence(
                        if (innerSeed * 4 % innerSeed != 0) `CVCertificate$1`.getChars(7, "") else "",
                        1
                    )
                } else {
                    val innerSeed = `AwaitKt$1`.subSequence()
                    ResponseDecoder.decode(
                        95,
                        14,
                        `AwaitKt$1`.subSequence(
                            if (innerSeed * 2 % innerSeed != 0) DisplayUtils.decryptStringWithOffset(
                                101,
                                65,
                                ""
                            ) else "",
                            2
                        )
                    )
                }
                return EncryptedSharedPreferences.create(
                    AppUtils.decryptString(4, fileNameKey),
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            }
            return null
        }

        /**
         * Wraps a MacCache over the lazily created MacFactory in a new EventSinkWrapper and stores
         * it as the CombinerHolder combiner, creating the holder on the first call.
         */
        @JvmStatic
        fun installEventSink() {
            val combiner = MacCache(MacFactoryHolder.lazyFactory.value as MacFactory)
            val newEventSink = EventSinkWrapper(combiner)
            if (CombinerHolder.instance == null) {
                CombinerHolder.instance = CombinerHolder()
            }
            CombinerHolder.instance!!.combiner = newEventSink
        }

        /**
         * Follows the same pattern as installEventSink: a DigestRegistry over the DigestFactory,
         * wrapped in a CrashSinkWrapper, becomes the TransformHolder transformer.
         */
        @JvmStatic
        fun installCrashSink() {
            val newCrashSink = CrashSinkWrapper(DigestRegistry(DigestFactoryHolder.lazyFactory.value as DigestFactory))
            if (TransformHolder.instance == null) {
                TransformHolder.instance = TransformHolder()
            }
            TransformHolder.instance!!.transformer = newCrashSink
        }

        @JvmStatic
        fun readJson(reader: JsonReader): JsonElement {
            // Stays true until peek returns. This tells an EOF on an empty document, which yields
            // JsonNull, apart from an EOF inside a value, which becomes JsonSyntaxException.
            var lenient = true
            // EOFException and MalformedJsonException are IOException subclasses. Their catches
            // must precede the IOException one, or they would surface as JsonIOException.
            return try {
                reader.peek()
                lenient = false
                TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (eofException: EOFException) {
                // An empty document yields JSON null
                if (lenient) {
                    return JsonNull.INSTANCE
                }
                throw JsonSyntaxException(eofException)
            } catch (malformedException: MalformedJsonException) {
                throw JsonSyntaxException(malformedException)
            } catch (iOException: IOException) {
                throw JsonIOException(iOException)
            } catch (numberFormatException: NumberFormatException) {
                throw JsonSyntaxException(numberFormatException)
            }
        }

        /**
         * Loads a class whose name is decoded at runtime and reads an int field from it. It
         * returns -1 when the class cannot be loaded and null when the field is missing,
         * inaccessible or not readable as int. Each of these failures is logged at ERROR.
         */
        @JvmStatic
        fun getIntField(fieldName: String?): Int? {
            val cls: Class<*>? =
                try {
                    val seed = `AwaitKt$1`.subSequence()
                    Class.forName(
                        `AwaitKt$1`.subSequence(
                            if (seed * 2 % seed == 0) "" else `SignerLocation$1`.copyValueOf(
                                "",
                                1
                            ), 3
                        )
                    )
                } catch (exception: ClassNotFoundException) {
                    LogRouter.onError(exception, LogLevel2.ERROR)
                    null
                }

            if (cls == null) return -1 else {
                return try {
                    var result = -1
                    try {
                        // getField sees only public fields, inherited ones included, and
                        // getInt(null) reads a static value. A field type that cannot widen to int
                        // raises IllegalArgumentException, which returns null.
                        result = (cls.getField(fieldName)).getInt(null)
                    } catch (exception: java.lang.IllegalArgumentException) {
                        LogRouter.onError(exception, LogLevel2.ERROR)
                        return null
                    } catch (exception: IllegalAccessException) {
                        LogRouter.onError(exception, LogLevel2.ERROR)
                        return null
                    }
                    result
                } catch (exception: SecurityException) {
                    LogRouter.onError(exception, LogLevel2.ERROR)
                    null
                } catch (exception: NoSuchFieldException) {
                    LogRouter.onError(exception, LogLevel2.ERROR)
                    null
                }
            }
        }

        /**
         * Returns AppController's string resource for name. On any exception it logs at ERROR and
         * returns a decrypted fallback string.
         */
        @JvmStatic
        fun readPreference(name: String?): String {
            return try {
                AppController.getInstance().getStringResource(name)
            } catch (exception: Exception) {
                LogRouter.onError(exception, LogLevel2.ERROR)
                val seed = DisplayUtils.nextRandomDelay()
                DisplayUtils.decryptStringWithOffset(
                    25,
                    2,
                    if (seed * 2 % seed != 0) `AwaitKt$1`.subSequence(
                        "",
                        121
                    ) else ""
                )
            }
        }
    }
}
