/*
 * Turns config data into app records: raw protobuf bytes and already-parsed ConfigItem messages
 * both end in fromProto, which copies five fields into a DetailedRecord. evaluate and resolve
 * build request objects from a string map, using keys produced by KeyDecoder and CVCertificate$1
 * at call time. buildPackageUri builds a Uri from decoded text, the app package name and a
 * lowercased path, and buildDefaultPackageUri supplies the registry's storage as the error
 * reporter.
 */
package app.config

import android.content.Context
import android.net.Uri
import app.bridge4.EventDispatcher
import app.callback8.ExtendedReporter
import app.callback8.LogLevel2
import app.cards.CardMeasure
import app.bridge2.ServiceRegistry
import app.evaluation.ConfiguredEndpoint
import app.evaluation.Evaluator
import app.evaluation.TaggedRequest
import app.keys.KeyDecoder
import app.model5.DetailedRecord
import app.status.ErrorInfo
import app.strings.TextDecoder
import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItem
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

// String constants are stored encoded and decoded at runtime.
class ConfigMessageMapper : Evaluator,
    ResponseValidator, ErrorFormatter,
    PathBuilder,
    StatsRetriever {

    /**
     * urlText is read with map[...], so a missing key gives null, but routePath is read with
     * getValue, which throws NoSuchElementException when its key is absent; cardTitle is decoded
     * text and is not looked up in the map.
     */
    override fun evaluate(map: Map<String, String>): TaggedRequest {
        return TaggedRequest(
            urlText = map[KeyDecoder.decode(5, 4,
                KeyDecoder.seed().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 91, 37) })] as String?,
            cardTitle = KeyDecoder.decode(60, 2,
                KeyDecoder.seed().let { if (it * 4 % it != 0) TextDecoder.decode(13, 105, "") else "" }),
            routePath = map.getValue(KeyDecoder.decode(72, 3,
                KeyDecoder.seed().let { if (it * 2 % it == 0) "" else TextDecoder.decode(97, 26, "") })) as String
        )
    }

    /**
     * urlText is null when its key is missing, while challenge is decoded text used directly
     * rather than read from the map.
     */
    override fun resolve(map: Map<String, String>): ConfiguredEndpoint {
        return ConfiguredEndpoint(
            urlText = map[`CVCertificate$1`.getChars(4,
                `CVCertificate$1`.getChars().let { if (it * 4 % it == 0) "" else `AndroidDispatcherFactory$1`.split(112, 14, "") })] as String?,
            challenge = `CVCertificate$1`.getChars(4,
                `CVCertificate$1`.getChars().let { if (it * 2 % it != 0) `AndroidDispatcherFactory$1`.split(43, 22, "") else "" })
        )
    }

    override fun parse(bytes: ByteArray): Any = parseConfigItem(bytes)

    /**
     * The cast throws ClassCastException for any MessageLite that is not a ConfigItem.
     */
    override fun convertMessage(obj: MessageLite): Any {
        return ConfigMessageMapper.fromProto(obj as ConfigItem)
    }

    /**
     * The label is only the numeric error code as text, with no message.
     */
    override fun toLabel(errorInfo: ErrorInfo): String {
        return "${errorInfo.code}"
    }

    fun convert(item: ConfigItem): DetailedRecord = ConfigMessageMapper.fromProto(item)

    fun subscribeCard(card: CardMeasure) {
        EventDispatcher.INSTANCE.subscribeCount(card)
    }

    companion object {
    /**
     * The mapping is fixed: id becomes position, name becomes titleText, type becomes summary,
     * value becomes detail and valueType becomes footer.
     */
    @JvmStatic
    fun fromProto(item: ConfigItem): DetailedRecord {
        return DetailedRecord(
            position = item.id,
            titleText = item.name,
            summary = item.type,
            detail = item.value,
            footer = item.valueType
        )
    }

    @JvmStatic
    fun parseConfigItem(bytes: ByteArray): DetailedRecord {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and nothing here
        // catches it, so callers of parse get the exception.
        val item = ConfigItem.parseFrom(bytes)
        return fromProto(item)
    }

    @JvmStatic
    fun buildPackageUri(
        context: Context,
        path: String,
        reporter: ExtendedReporter
    ): Uri? {
        var trimmedPath = path
        if (trimmedPath.contains("")) {
            trimmedPath = trimmedPath.substring(0, trimmedPath.lastIndexOf(""))
        }
        // Only the path is lowercased, and the package name is appended unchanged.
        val normalizedPath = trimmedPath.lowercase()
        return try {
            Uri.parse(
                StringBuilder()
                    .append(TextDecoder.decode(1, 4,
                        TextDecoder.seed().let { if (it * 4 % it == 0) "" else `AwaitKt$1`.subSequence("", 88) }))
                    .append(context.packageName)
                    .append(TextDecoder.decode(106, 3,
                        TextDecoder.seed().let { if (it * 5 % it == 0) "" else `AndroidDispatcherFactory$1`.split(94, 24, "") }))
                    .append(normalizedPath)
                    .toString()
            )
        } catch (e: Exception) {
            // Any exception raised while building or parsing the Uri is reported at ERROR level
            // and becomes a null result instead of propagating.
            reporter.onError(e, LogLevel2.ERROR)
            null
        }
    }

    @JvmStatic
    fun buildDefaultPackageUri(context: Context, path: String): Uri? {
        // The reporter comes from the storage of the shared ServiceRegistry instance.
        val registry = ServiceRegistry.instance
        return buildPackageUri(context, path, registry.storage)
    }
}
}
