/*
 * Holds shared helpers around a ConfigurationEngine. The main flow sets and checks a hashed
 * secret: loadConfiguration hashes a new value behind a random prefix, and processUpdates checks
 * input against that hash while counting down the attempts left. The hash lives in
 * ConfigStore.secrets slot 0. The prefix goes through ConfigStore.savePrefix and loadPrefix, so
 * isVerified only matches after a loadConfiguration has run with the same encodeKey scheme. init
 * must set store first, or loadConfiguration and both pending-change methods throw ConfigException
 * code 2. The other helpers cover little-endian byte I/O, deflate and inflate, octal escaping, a
 * cached JSON lookup and an executor factory.
 */
package app.util2

import android.content.Context
import app.config2.PinningHostnameVerifier
import app.prefs.EncryptedStore

import androidx.datastore.preferences.protobuf.ByteString

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import app.util.AppUtils
import app.ui.DisplayUtils
import app.config4.ConfigurationEngine
import app.log.LogRouter
import app.crypto.CryptoUtils
import app.channel.session.ConfigException
import app.archive.PasswordStrength
import app.callback8.LogLevel2
import app.repository.ContextRepository
import app.source.ContextSource
import app.store.ConfigStore
import app.text.TextJoiner
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

object ConfigLoader {

    @JvmField
    var instance: ConfigLoader? = null

    /**
     * Set only by init; the methods that need a loaded store test it for null before doing
     * anything else.
     */
    @JvmField
    var store: ConfigStore? = null

    /**
     * cachedJson and cachedJsonText form one cache pair for findJsonObject: the parsed array is
     * reused while the engine still returns the same text, compared ignoring case.
     */
    var cachedJson: JSONArray? = null
    var cachedJsonText: String? = null

    /**
     * store is assigned before the try block, so it stays set even when the engine calls below
     * fail; every exception inside the block is swallowed.
     */
    @JvmStatic
    fun init(newStore: ConfigStore) {
        store = newStore

        val engine = ConfigurationEngine.getInstance()

        try {
            // An empty slot 0 counts as no stored hash, which takes the first-run branch that also
            // resets the counters through saveSettings.
            val hasExisting = ConfigStore.secrets.read(0) != ""
            if (!hasExisting) {
                engine.storeValueByKey(`SignerLocation$1`.copyValueOf("", 4), "", true, false)

                saveSettings(engine)

                touchSession(engine)
            } else {
                engine.storeValueByKey(`SignerLocation$1`.copyValueOf("", 2), "", true, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The value read is thrown away; the only effect is the NullPointerException from !! when the
     * entry is missing.
     */
    fun touchSession(engine: ConfigurationEngine) {
        engine.getEntry(`HashSP800DRBG$1`.equals(3, ""), null)!!
    }

    /**
     * Resets the saved pair: the first field becomes empty and the second takes the engine entry's
     * value, or empty when that entry is absent.
     */
    fun saveSettings(engine: ConfigurationEngine) {
        val version: String?
        if (engine.getEntry(MessageStrings.concat(64, 5, ""), null) != null) {
            version = engine.getEntry(MessageStrings.concat(68, 5, ""), null)!!.value
        } else {
            version = ""
        }
        saveValues(engine, "", version)
    }

    fun nextRandomNumber(): Int {
        // nextInt(75) yields 0 to 74, so the result runs from 1 to 75 inclusive.
        return 1 + Random().nextInt(75)
    }

    /**
     * Both input entries must exist, or !! throws before any check. The checks run in a fixed
     * order: missing store gives code 2, unequal inputs give 101, and a too-low strength score
     * gives 24.
     */
    @JvmStatic
    fun loadConfiguration(engine: ConfigurationEngine) {
        val rawName = engine.getEntry(`HashSP800DRBG$1`.equals(4, ""), null)!!.value
        val confirmedName = engine.getEntry(`HashSP800DRBG$1`.equals(6, ""), null)!!.value

        // Stays -1 when the entry is missing or not an integer, and that skips the strength check
        // below.
        var attemptCount = -1
        try {
            attemptCount = engine.getEntry(`HashSP800DRBG$1`.equals(3, ""), null)!!.value.toInt()
        } catch (e: Exception) {
        }

        var id: String? = null
        try {
            id = engine.getEntry(`HashSP800DRBG$1`.equals(5, ""), null)!!.value
        } catch (e: Exception) {
        }

        if (store == null) {
            throw ConfigException(2, `HashSP800DRBG$1`.equals(3, ""))
        }
        // A case-sensitive comparison, so inputs that differ only in letter case are rejected with
        // code 101.
        if (!rawName.equals(confirmedName)) {
            throw ConfigException(101, `HashSP800DRBG$1`.equals(3, ""))
        }
        if (attemptCount >= 0) {
            val strength = PasswordStrength(rawName, id)
            // The PasswordStrength score must be at least the stored number; for example, a
            // threshold of 3 with a score of 2 throws code 24.
            if (strength.score < attemptCount) {
                throw ConfigException(24, `HashSP800DRBG$1`.equals(5, ""))
            }
        }

        // Passing true makes encodeKey draw and save a new random prefix, so the stored hash
        // covers prefix plus input, not the bare input.
        var encodedName: String? = CryptoUtils.digestToHex(0, encodeKey(rawName, true))
        if (encodedName != null) {
            encodedName = encodedName.lowercase(Locale.getDefault())
        }

        // Slot 0 holds a second digest of the lowercased first digest; isVerified repeats the same
        // two steps so the two results compare equal.
        ConfigStore.secrets.write(0, CryptoUtils.digestToHex(0, encodedName))
        engine.storeValueByKey(`HashSP800DRBG$1`.equals(3, ""), "", true, false)
        engine.storeValueByKey(`HashSP800DRBG$1`.equals(3, ""), encodedName, true, true)

        // Blanks both input entries once their hash has been stored.
        engine.storeValueByKey(`HashSP800DRBG$1`.equals(4, ""), "", false, true)
        engine.storeValueByKey(`HashSP800DRBG$1`.equals(6, ""), "", false, true)

        saveSettings(engine)
    }

    /**
     * Example: maxAttempts 3 and count 0 with wrong input saves "1" and "2" and then throws 104.
     * With maxAttempts 1, remaining reaches 0 and code 10 is thrown instead. A correct input
     * resets the counters and goes on to store the next value.
     */
    @JvmStatic
    fun processUpdates(engine: ConfigurationEngine) {
        val currentHash = engine.getEntry(StringCodec.decode(4, 92, ""), null)!!.value
        val maxAttempts = engine.getEntry(StringCodec.decode(4, 55, ""), null)!!.value.toInt()
        val count = engine.getEntry(StringCodec.decode(2, 74, ""), null)!!.value.toInt()

        val verified: Boolean
        try {
            verified = isVerified(currentHash)
            if (verified) {
                saveSettings(engine)
            } else {
                engine.storeValueByKey(StringCodec.decode(2, 31, ""), "", false, true)
                val remaining = maxAttempts - 1
                // The incremented count goes to the first field and the reduced allowance to the
                // second, the same order saveValues uses.
                saveValues(engine, "" + (count + 1), "" + remaining)
                if (remaining == 0) {
                    throw ConfigException(10, StringCodec.decode(6, 53, ""))
                }
            }
        } catch (e: ConfigException) {
            throw e
        }

        if (!verified) {
            throw ConfigException(104, StringCodec.decode(4, 98, ""))
        }

        // The new value is encoded with generate false, so it reuses the saved prefix instead of
        // drawing a new one, and it is hashed only once.
        val updatedHash: String? = engine.getEntry(StringCodec.decode(3, 93, ""), null)!!.value
        engine.storeValueIfInRange(
            StringCodec.decode(3, 21, ""),
            CryptoUtils.digestToHex(
                0,
                encodeKey(updatedHash, false)
            ), true, true
        )
        engine.storeValueByKey(StringCodec.decode(3, 91, ""), "", true, false)

        touchSession(engine)
    }

    /**
     * A null input throws code 102. A null slot 0 throws NullPointerException from !!. Otherwise
     * the result is the case-insensitive equality of two hex digests.
     */
    fun isVerified(stored: String?): Boolean {
        if (stored == null) {
            throw ConfigException(102, `HashSP800DRBG$1`.equals(3, ""))
        }
        val expected = ConfigStore.secrets.read(0)
        val encoded: String? = CryptoUtils.digestToHex(0, encodeKey(stored, false))
        val inputHash: String? = CryptoUtils.digestToHex(0, encoded?.lowercase(Locale.getDefault()))
        return expected!!.equals(inputHash, ignoreCase = true)
    }

    /**
     * Returns prefix plus text. With generate true, a new 16-character hex prefix is saved against
     * the digest of text. With generate false, the prefix is looked up using secrets slot 1 and
     * that digest.
     */
    fun encodeKey(text: String?, generate: Boolean): String {
        var KeyPrefix: String? = ""
        if (generate) {
            // Random hex prefix of 16 digits
            val random = SecureRandom()
            val randomBytes = ByteArray(8)
            random.nextBytes(randomBytes)
            val buffer = ByteBuffer.wrap(randomBytes)
            // Long.toString with radix 16 writes a negative value with a leading minus, such as
            // "-1a2b", which the next step strips before the length is fixed at 16.
            var hexRand = java.lang.Long.toString(buffer.long, 16)
            if (hexRand[0] == '-') {
                hexRand = hexRand.substring(1)
            }
            KeyPrefix = if (hexRand.length > 16) hexRand.substring(0, 16) else AppUtils.padWithZeros(16, hexRand)

            CryptoUtils.digestToHex(0, text)
            val dk: String? = CryptoUtils.digestToHex(0, text)
            ConfigStore.savePrefix(KeyPrefix, dk)
        } else {
            CryptoUtils.digestToHex(0, text)
            val dk: String? = CryptoUtils.digestToHex(0, text)
            KeyPrefix = ConfigStore.loadPrefix(ConfigStore.secrets.read(1), dk, false)
        }
        return KeyPrefix + text
    }

    /**
     * Writes the two defaults only while the first entry reads as empty, so calling it again after
     * setup does nothing.
     */
    @JvmStatic
    fun ensureDefaults() {
        val engine = ConfigurationEngine.getInstance()

        if (engine.getStringOrEmpty(DisplayUtils.decryptStringWithOffset(56, 5, "")) == "") {
            engine.storeValueByKey(DisplayUtils.decryptStringWithOffset(83, 3, ""), "", true, true)
            engine.storeValueByKey(DisplayUtils.decryptStringWithOffset(126, 4, ""), "", true, false)
        }
    }

    /**
     * Both fields are written with the same flags, and the argument order fixes which field holds
     * the count and which holds the allowance.
     */
    fun saveValues(engine: ConfigurationEngine, attempts: String?, remaining: String?) {
        engine.storeValueByKey(MessageStrings.concat(96, 4, ""), attempts, true, false)
        engine.storeValueByKey(MessageStrings.concat(23, 2, ""), remaining, true, false)
    }

    /**
     * Each listed entry is resolved through applyEncryption and parsed as an Int slot to release.
     * An entry that fails, whether from a null result, a non-numeric value or a release error, is
     * skipped so the rest are still handled.
     */
    @JvmStatic
    fun applyPendingChanges() {
        if (store == null) {
            throw ConfigException(2, `SignerLocation$1`.copyValueOf("", 3))
        }
        val engine = ConfigurationEngine.getInstance()
        val pendingKey = `SignerLocation$1`.copyValueOf("", 2)
        val section = engine.getStringOrEmpty(pendingKey)
        if (section == "") {
            return
        }
        // Split the stored list into its entries
        val entries = AppUtils.splitOnDelimiter(section)
        if (entries.isEmpty()) {
            return
        }

        //Counter sessionCounter goes from 0 to entries.length
        for (sessionCounter in entries.indices) {
            try {
                val entry = entries[sessionCounter]
                try {
                    val sessionCount = engine.applyEncryption(entry, null)!!.toInt()
                    engine.configStore.entries.release(sessionCount)
                } catch (e: IllegalArgumentException) {

                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Blanks every entry named in the pending list. Errors on a single entry are swallowed so the
     * loop finishes the remaining ones.
     */
    @JvmStatic
    fun clearPendingChanges() {
        if (store == null) {
            throw ConfigException(2, StringCodec.decode(3, 110, ""))
        }
        val engine = ConfigurationEngine.getInstance()
        val pendingKey = StringCodec.decode(4, 12, "")
        val section = engine.getStringOrEmpty(pendingKey)
        if (section == "") {
            return
        }
        // Split the stored list into its entries
        val entries = AppUtils.splitOnDelimiter(section)
        if (entries.isEmpty()) {
            return
        }

        //Counter sessionCounter goes from 0 to entries.length
        for (sessionCounter in entries.indices) {
            try {
                val entry = entries[sessionCounter]
                engine.storeValueIfInRange(entry, "", false, false)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reads two bytes little-endian as an unsigned value from 0 to 65535; for example, bytes 0x34
     * then 0x12 give 0x1234, which is 4660.
     */
    @Throws(IOException::class)
    fun readShort(inputStream: InputStream): Int {
        return readLong(2, inputStream).toInt()
    }

    /**
     * Only the low 16 bits are kept: 0x12345 is written as 0x45 then 0x23.
     */
    @Throws(IOException::class)
    fun writeShort(outputStream: ByteArrayOutputStream, value: Int) {
        writeLong(outputStream, value.toLong(), 2)
    }


    @Throws(IOException::class)
    fun readLong(byteCount: Int, inputStream: InputStream): Long {
        val data = readBytes(byteCount, inputStream)
        var result: Long = 0
        for (i in 0 until byteCount) {
            // The 0xff mask stops sign extension, so byte 0xFF adds 255 rather than -1 at its
            // position.
            result += (data[i].toInt() and 0xff).toLong() shl (i * 8)
        }
        return result
    }

    /**
     * read may return fewer bytes than asked for, so the loop keeps filling from offset; end of
     * stream before byteCount throws IllegalStateException, and a byteCount of 0 returns an empty
     * array.
     */
    @Throws(IOException::class)
    fun readBytes(byteCount: Int, inputStream: InputStream): ByteArray {
        val output = ByteArray(byteCount)
        var offset = 0
        while (offset < byteCount) {
            val bytesRead = inputStream.read(output, offset, byteCount - offset)
            if (bytesRead < 0) {
                throw IllegalStateException(TextJoiner.join("", byteCount))
            }
            offset += bytesRead
        }
        return output
    }

    @Throws(IOException::class)
    fun writeLong(outputStream: ByteArrayOutputStream, value: Long, byteCount: Int) {
        val output = ByteArray(byteCount)
        for (i in 0 until byteCount) {
            // Least significant byte first: value 0x1234 with byteCount 2 gives 0x34 then 0x12,
            // and higher bytes are dropped.
            output[i] = (value shr i * 8 and 0xffL).toInt().toByte()
        }
        outputStream.write(output)
    }

    /**
     * Fixed size threadCount with an unbounded queue, so tasks queue instead of being rejected.
     * The idle timeout applies to core threads too, so an unused pool shrinks to zero after 60
     * seconds.
     */
    fun newExecutor(threadCount: Int, threadFactory: ThreadFactory): ExecutorService {
        val threadPool = ThreadPoolExecutor(
            threadCount,
            threadCount,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        threadPool.allowCoreThreadTimeOut(true)
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
        return Executors.unconfigurableExecutorService(threadPool)
    }

    @Throws(IOException::class)
    fun deflate(data: ByteArray): ByteArray {
        val deflater = Deflater(Deflater.BEST_SPEED)
        val byteArrayOutputStream = ByteArrayOutputStream()

        try {
            val deflaterOutputStream = DeflaterOutputStream(byteArrayOutputStream, deflater)
            // use closes the stream, and that writes the final deflate block before toByteArray is
            // read.
            deflaterOutputStream.use { zipOutputStream -> zipOutputStream.write(data) }
        } finally {
            // A DeflaterOutputStream given its own Deflater does not end it, so its native memory
            // is released here.
            deflater.end()
        }
        return byteArrayOutputStream.toByteArray()
    }

    fun escapeBytes(bytes: ByteString): String {
        val builder = StringBuilder(bytes.size())

        for (index in 0 until bytes.size()) {
            val c = bytes.byteAt(index).toInt()
            when (c) {
                39 -> builder.append("")
                34 -> builder.append("")
                92 -> builder.append("")
                7 -> builder.append("")
                8 -> builder.append("")
                12 -> builder.append("")
                10 -> builder.append("")
                13 -> builder.append("")
                9 -> builder.append("")
                11 -> builder.append("")
                else -> if (c < 32 || c > 126) {
                    // Octal escape of the byte
                    builder.append('\\')
                    // byteAt returns a signed byte, so 0xFF arrives as -1. The shifts and masks
                    // still give the digits 3, 7, 7 and write "\377", and byte 1 gives "\001".
                    builder.append(((c ushr 6 and 3) + 48).toChar())
                    builder.append(((c ushr 3 and 7) + 48).toChar())
                    builder.append(((c and 7) + 48).toChar())
                } else {
                    builder.append(c.toChar())
                }
            }
        }

        return builder.toString()
    }

    @JvmStatic
    fun findJsonObject(param: String?): JSONObject? {
        if (param != null && param.isNotEmpty()) {
            try {
                // The engine key is the decimal text "157".
                val key = 157.toString()

                val jsonString = ConfigurationEngine.getInstance().getStringOrEmpty(key)

                val ja: JSONArray?
                if (jsonString.equals(cachedJsonText, ignoreCase = true) && cachedJsonText != null) {
                    ja = cachedJson
                } else {
                    ja = JSONArray(jsonString)
                    cachedJson = ja
                    cachedJsonText = jsonString
                }

                if (ja != null) {
                    var index = 0
                    while (index < ja.length()) {
                        val jo = ja.get(index) as JSONObject

                        if (jo.has(StringCodec.decode(4, 82, "")) && (jo.getString(StringCodec.decode(2, 78, "")).equals(param, ignoreCase = true) && jo.has(StringCodec.decode(3, 16, "")) && jo.get(StringCodec.decode(1, 72, "")) is JSONObject)) {
                            jo.get(StringCodec.decode(5, 11, "")) as JSONObject
                            // The first matching element wins, so later elements with the same
                            // value are ignored.
                            return jo.get(StringCodec.decode(4, 79, "")) as JSONObject?
                        }
                        index++
                    }
                }
            } catch (e: JSONException) {
                LogRouter.instance.log(e, LogLevel2.ERROR)
            }

        }
        return null
    }

    @Throws(IOException::class)
    fun inflateStream(stream: FileInputStream, inputLen: Int, outputLen: Int): ByteArray {
        val inflater = Inflater()
        try {
            val data = ByteArray(outputLen)
            val buffer = ByteArray(2048)
            var readCount = 0
            var writeCount = 0

            while (!inflater.finished() && !inflater.needsDictionary() && readCount < inputLen) {
                // Reads no more than the bytes still owed, so the stream is not read past this
                // block.
                val bytesRead = stream.read(buffer, 0, minOf(buffer.size, inputLen - readCount))
                if (bytesRead < 0) {
                    throw IllegalStateException("" + inputLen + "")
                }
                inflater.setInput(buffer, 0, bytesRead)

                try {
                    writeCount += inflater.inflate(data, writeCount, outputLen - writeCount)
                    readCount += bytesRead
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }

            }

            // Also fails when the inflater finished or needed a dictionary before all of inputLen
            // was read.
            if (readCount != inputLen) {
                throw IllegalStateException(inputLen.toString() + "" + readCount)
            }
            if (!inflater.finished()) {
                throw IllegalStateException("")
            }

            return data
        } finally {
            inflater.end()
        }
    }

    // XORs each char with a rolling key
    fun decode(step: Int, seed: Int, text: String): String {
        // The key starts at seed - 13 and grows by step per char, and only the bits in 0x5f are
        // applied. For step 2 and seed 20, the chars are XORed with 7, 9, 11 and so on, so running
        // it twice with the same arguments restores the text.
        var key = seed - 13
        val chars = text.toCharArray()
        val length = chars.size
        for (index in 0 until length) {
            val decoded = chars[index].code xor (key and 0x5f)
            key += step
            chars[index] = decoded.toChar()
        }
        return String(chars, 0, length)
    }

    fun xorDecode(step: Int, seed: Int, text: String): String = decode(step, seed, text)

    /**
     * Copies each field of the matched object onto the component with its name uppercased in the
     * default locale. JSON errors are logged and stop the copying.
     */
    fun applyAttributes(component: ConfigurationVisualComponent, param: String?) {
        try {
            val attributes = findJsonObject(param)
            if (attributes != null) {
                val iterator = attributes.keys()
                while (iterator.hasNext()) {
                    val name = iterator.next()
                    val value = attributes.getString(name)
                    component.putAttribute(name.uppercase(Locale.getDefault()), value)
                }
            }
        } catch (e: JSONException) {
            LogRouter.instance.log(e, LogLevel2.ERROR)
        }
    }

    // The face session's request configuration: its connection's certificate pinning over the encrypted store
    fun load(context: Context): PinningHostnameVerifier = PinningHostnameVerifier(EncryptedStore(context))

    /**
     * Builds a new source and repository on every call; nothing is cached.
     */
    fun createRepository(context: Context): ContextRepository {
        val source = ContextSource(context)
        return ContextRepository(source)
    }
}
