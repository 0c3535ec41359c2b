package app.ui2

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue2
import app.bridge.ResultListener
import app.callback.CallbackTask
import app.command.CommandHandler
import app.config4.ConfigurationEngine
import app.config4.ServiceLocator
import app.convert.ByteConverter
import app.error.Converter
import app.io.InputStreamAdapter
import app.io.IoLog
import app.io.OutputStreamAdapter
import app.io.Sink
import app.io.SinkBuffer
import app.io.SocketTimeout
import app.io.Source
import app.io.SourceBuffer
import app.io.TimedInput
import app.io.TimedOutput
import app.io.Timeout
import com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
import app.parsing.ResponseFactory
import app.parsing.ValueReaders
import app.parsing.json.ValueReader
import app.store.KeyValueStore
import app.text.CryptoHelper
import app.text.StringCodec
import app.text.TextCipher
import app.util.AppUtils
import app.webbridge.Navigator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.Socket
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

object HostBridge : Navigator, KeyValueStore, ResponseFactory, Converter<Any>, ByteConverter<Any, com.google.protobuf.MessageLite> {
    // Threshold checked by debug() and verbose().
    @JvmField
    var logLevel = 5

    @JvmStatic
    fun isIgnorableError(e: AssertionError): Boolean {
        IoLog.logger
        val cause = e.cause
        var ignorable = false
        if (cause != null) {
            val message: kotlin.String? = e.message
            val matches: kotlin.Boolean = if (message != null) {
                val seed = StringCodec.seed()
                message.contains(
                    StringCodec.decode(5, 68, if (seed * 5 % seed == 0) "" else TextCipher.decode(96, 95, "")))
            } else false
            if (matches) ignorable = true
        }
        return ignorable
    }
    @JvmStatic
    fun openForAppend(file: File): OutputStreamAdapter {
        IoLog.logger
        return wrapFileStream(FileOutputStream(file, true))
    }
    @JvmStatic
    fun openForWrite(file: File): OutputStreamAdapter {
        IoLog.logger
        return wrapFileStream(FileOutputStream(file, false))
    }
    @JvmStatic
    fun wrapFileStream(stream: FileOutputStream): OutputStreamAdapter {
        IoLog.logger
        return OutputStreamAdapter(stream, Timeout())
    }
    @JvmStatic
    fun wrapSource(source: Source): SourceBuffer {
        return SourceBuffer(source)
    }
    @JvmStatic
    fun wrapSink(sink: Sink): SinkBuffer {
        return SinkBuffer(sink)
    }
    @JvmStatic
    fun wrapInputStream(stream: InputStream): InputStreamAdapter {
        IoLog.logger
        return InputStreamAdapter(stream, Timeout())
    }
    @JvmStatic
    @Throws(IOException::class)
    fun wrapSocketStreams(socket: Socket): TimedOutput {
        IoLog.logger
        val timeout = SocketTimeout(socket)
        val outputStream = socket.outputStream
        return TimedOutput(timeout, OutputStreamAdapter(outputStream, timeout))
    }
    @JvmStatic
    @Throws(IOException::class)
    fun openSocketReader(socket: Socket): TimedInput {
        IoLog.logger
        val timeout = SocketTimeout(socket)
        val inputStream = socket.getInputStream()
        return TimedInput(timeout, InputStreamAdapter(inputStream, timeout))
    }
    @JvmStatic
    fun fromProto(proto: VersionedValue2): VersionedValue {
        return proto
    }
    override fun fromBytes(bytes: ByteArray): VersionedValue {
        val proto = VersionedValue2.parseFrom(bytes)
        return fromProto(proto)
    }

    @JvmStatic
    fun debug(value: Serializable?) {
        if (logLevel > 0) {
            val seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (seed * 5 % seed != 0) CryptoHelper.decode(50, 109, "") else "", 5, 6)
            logCaller()
            value.toString()
            val seed1 = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(
                if (seed1 * 3 % seed1 == 0) "" else `AwaitKt$1`.subSequence("", 20), 2, 72)
            logCaller()
            value.toString()
        }
    }

    // Runs the request selected by the configured mode and reports the result code to the listener.
    @JvmStatic
    fun handleRequest(listener: ResultListener?) {
        val engine = ConfigurationEngine.getInstance()
        val seed = CryptoHelper.seed()
        engine.setVariable(
            CryptoHelper.decode(12, 1, if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(121, "")),
            "", false, false)
        val seed1 = CryptoHelper.seed()
        val mode = Integer.parseInt(engine.getVariable(
            CryptoHelper.decode(44, 4, if (seed1 * 2 % seed1 != 0) MessageStrings.concat(48, 58, "") else ""),
            null).value)
        var resultCode = 102
        if (mode == 1) {
            val seed2 = CryptoHelper.seed()
            val firstValue = engine.getString(
                CryptoHelper.decode(114, 5, if (seed2 * 4 % seed2 == 0) "" else `HashSP800DRBG$1`.equals(97, "")))
            val seed3 = CryptoHelper.seed()
            val secondValue = engine.getString(
                CryptoHelper.decode(47, 6, if (seed3 * 5 % seed3 != 0) `SignerLocation$1`.copyValueOf("", 9) else ""))
            val seed4 = CryptoHelper.seed()
            val thirdValue = engine.getString(
                CryptoHelper.decode(112, 5,
                    if (seed4 * 4 % seed4 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 25, 24)))
            val seed5 = CryptoHelper.seed()
            val fourthValue = engine.getString(
                CryptoHelper.decode(27, 3, if (seed5 * 2 % seed5 != 0) StringCodec.decode(119, 38, "") else ""))
            if (!firstValue.trim().isEmpty()) {
                if (secondValue.trim().isEmpty()) {
                    resultCode = 103
                } else {
                    resultCode = (ServiceLocator.commandHandler() as CommandHandler)
                        .execute(firstValue, secondValue, thirdValue, fourthValue)
                }
            }
            val response = AppUtils.padWithZeros(3, resultCode.toString())
            val seed6 = CryptoHelper.seed()
            engine.setVariable(
                CryptoHelper.decode(42, 5, if (seed6 * 5 % seed6 != 0) `CVCertificate$1`.getChars(55, "") else ""),
                response, false, false)
            val host = ServiceLocator.host()
            val task = CallbackTask(listener, response)
            (host as AppController).post(task)
            return
        }
        if (mode == 2) {
            val seed2 = CryptoHelper.seed()
            val target = engine.getString(
                CryptoHelper.decode(72, 4, if (seed2 * 2 % seed2 != 0) `SignerLocation$1`.copyValueOf("", 63) else ""))
            if (!target.trim().isEmpty()) {
                ServiceLocator.commandHandler() as CommandHandler
                val controller = AppController.getInstance()
                val builder = StringBuilder()
                val seed3 = StringCodec.seed()
                controller.launch(builder.append(StringCodec.decode(2, 84,
                    if (seed3 * 4 % seed3 == 0) "" else CryptoHelper.decode(114, 73, ""))).append(target).toString())
                resultCode = 0
            }
            val response = AppUtils.padWithZeros(3, resultCode.toString())
            val seed3 = CryptoHelper.seed()
            engine.setVariable(
                CryptoHelper.decode(74, 4, if (seed3 * 3 % seed3 != 0) StringCodec.decode(46, 43, "") else ""),
                response, false, false)
            val host = ServiceLocator.host()
            val task = CallbackTask(listener, response)
            (host as AppController).post(task)
            return
        }
        val seed2 = CryptoHelper.seed()
        val name = CryptoHelper.decode(19, 3, if (seed2 * 2 % seed2 == 0) "" else StringCodec.decode(126, 99, ""))
        val seed3 = CryptoHelper.seed()
        engine.setVariable(name,
            CryptoHelper.decode(14, 3,
                if (seed3 * 4 % seed3 != 0) `AndroidDispatcherFactory$1`.split(95, 113, "") else ""),
            false, false)
    }

    @JvmStatic
    fun verbose(message: String?) {
        if (logLevel > 4) {
            val seed = CryptoHelper.seed()
            CryptoHelper.decode(20, 3, if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 90) else "")
            logCaller()
        }
    }

    // Reads the caller's frame details; the values are not used further.
    @JvmStatic
    fun logCaller() {
        val stackTrace = Throwable().stackTrace
        stackTrace[2].methodName
        val className = stackTrace[2].className
        stackTrace[2].lineNumber
        className.substring(className.lastIndexOf('.') + 1)
        val seed = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(if (seed * 3 % seed == 0) "" else `CVCertificate$1`.getChars(93, ""), 5)
        val seed1 = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(if (seed1 * 4 % seed1 == 0) "" else `CVCertificate$1`.getChars(122, ""), 5)
        val seed2 = `SignerLocation$1`.copyValueOf()
        `SignerLocation$1`.copyValueOf(
            if (seed2 * 3 % seed2 == 0) "" else `DVCSConstructionException$1`.regionMatches("", 79, 16), 2)
    }

    override fun getString(key: String): String? {
        return AppController.getInstance().getPreference(key, null)
    }

    override fun putString(key: String, value: String) {
        AppController.getInstance().putPreference(key, value)
    }

    override fun store(key: String, value: String) = putString(key, value)

    override fun resolve(key: String): String? = getString(key)

    override fun convertMessage(message: com.google.protobuf.MessageLite): Any {
        return fromProto(message as VersionedValue2)
    }

    override fun parseValue(reader: ValueReader, scale: Float): Any {
        return ValueReaders.readFloat(reader) * scale
    }

    override fun convertBytes(bytes: ByteArray): Any {
        return fromBytes(bytes)
    }
}
