/*
 * Builds, at construction, one primaryStore and a fixed set of CachedItemLoader and
 * CachedListLoader properties, all given the same Store and TranslationStore. Each loader gets its
 * own deviceProvider and sessionProvider. Four item/list pairs (entity, keyset, contact, record)
 * share one provider instance of each kind. The other loaders get fresh ones. Kotlin runs these
 * initializers top to bottom, so each shared private field must stay above the loaders that read
 * it.
 */
package app.translation

import androidx.appcompat.widget.p
import androidx.biometric.HostBridge
import androidx.biometric.t0
import androidx.biometric.u0_2
import accessibility3.Helpers
import app.archive.ArchiveExtractor
import app.color.ColorConverter
import app.config.ConfigMessageMapper
import app.config5.ConfigLoader
import app.areas.Context2
import app.crypto.CryptoUtils
import app.flow2.AliasesMapper
import app.flow2.BreakpointTypeMapper
import app.flow2.ComponentMapper
import app.flow2.ComponentMapper2
import app.flow2.ContainerMapper
import app.flow2.ErrorPageMapper
import app.flow2.EventMapper
import app.flow2.FieldListMapper
import app.flow2.FieldMapper
import app.flow2.FormMapper
import app.flow2.FunctionMapper
import app.flow2.ModuleMapper
import app.flow2.NamedAttributesMapper
import app.flow2.ProtoFlowMapper
import app.flow2.ProtoScreenMapper
import app.flow2.ProtoTypeMapper
import app.flow2.ScreenMapper
import app.flow2.StepErrorMapper
import app.flow2.StepMapper
import app.flow2.TransitionMapper
import app.flow2.TriggerMapper
import app.holder2.ProcessFunctionSender
import app.identity.IdentityProvider
import app.layout2.YogaStyleMapper
import app.common.CompletionListener
import app.provider.ItemProvider
import app.random.RandomSource
import app.settings.ConfigStore
import app.status.NetworkHelper
import app.storage.StorageConfig
import app.store2.CachedItemLoader
import app.store2.CachedListLoader
import app.store2.ValueHolder
import app.support.SecurityUtils
import app.text.AuthHelper
import app.error.Converter
import app.text.EventMessageMapper
import app.text.Parser
import app.translations.TranslationsHelper
import app.ui2.IoHelper
import app.input.InputConverter
import app.value.ValueConverter
import com.google.crypto.tink.shaded.protobuf.l1_2
import java.io.File

/**
 * config.directory must be a File at runtime. Otherwise the cast throws ClassCastException before
 * any loader is built.
 */
class RepositoryModule(context: CompletionListener, config: StorageConfig) {
    // One translation store and one store are shared by every loader below
    private val translationStore = TranslationStore(ConfigFile(u0_2()))
    /**
     * Built from the configured directory and p.a. It is created before every loader that receives
     * it.
     */
    private val store = Store(
        deviceSubdir = config.directory as File,
        webBridge = p.a
    )

    /**
     * Wraps a ConfigLoader over the same store and translationStore. Unlike every other public
     * loader here, it takes no deviceProvider or sessionProvider.
     */
    val primaryStore = ValueHolder(
        ConfigLoader(
            store = store,
            repositoryViewModel = translationStore
        )
    )

    /**
     * Shared by entityRepository and entityCache. If it moved below them, those initializers would
     * read an unset field.
     */
    private val moduleKeys = RandomSource()
    /**
     * This single mapper tree serves both entity loaders, so any state it keeps is seen by both.
     * YogaStyleMapper is passed as a value rather than constructed.
     */
    private val moduleMapper = ModuleMapper(IoHelper(), ErrorPageMapper(TransitionMapper()), AliasesMapper(HostBridge()), ContainerMapper(ConfigMessageMapper(), EventMapper(Parser(), EventMessageMapper()), TriggerMapper(YogaStyleMapper)), BreakpointTypeMapper(ProcessFunctionSender()))

    val entityRepository = CachedItemLoader(
        deviceProvider = moduleKeys,
        sessionProvider = moduleMapper,
        store = store,
        repositoryViewModel = translationStore
    )

    val entityCache = CachedListLoader(
        deviceProvider = moduleKeys,
        sessionProvider = moduleMapper,
        store = store,
        repositoryViewModel = translationStore
    )
    /**
     * This and the following three loaders each get a new RandomSource, so none of them shares a
     * deviceProvider with another loader.
     */
    val pairedRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = l1_2(),
        store = store,
        repositoryViewModel = translationStore
    )
    val secondaryRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = ProtoScreenMapper(ComponentMapper(NamedAttributesMapper(ColorConverter))),
        store = store,
        repositoryViewModel = translationStore
    )
    val cachedSource = CachedListLoader(
        deviceProvider = RandomSource(),
        sessionProvider = IdentityProvider(),
        store = store,
        repositoryViewModel = translationStore
    )
    /**
     * Uses a CryptoUtils instance as the deviceProvider instead of a RandomSource.
     */
    val tokenRepository = CachedItemLoader(
        deviceProvider = CryptoUtils(),
        sessionProvider = ScreenMapper(Context2()),
        store = store,
        repositoryViewModel = translationStore
    )
    val sessionRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = ProtoFlowMapper(StepMapper(FunctionMapper(t0()), StepErrorMapper(Helpers()))),
        store = store,
        repositoryViewModel = translationStore
    )
    /**
     * Uses a NetworkHelper instance as the deviceProvider.
     */
    val accountRepository = CachedItemLoader(
        deviceProvider = NetworkHelper(),
        sessionProvider = ComponentMapper2(ProtoTypeMapper(CompletionListener())),
        store = store,
        repositoryViewModel = translationStore
    )

    /**
     * Init blocks run in textual order with property initializers. So this runs after
     * accountRepository is built and before authHelper exists.
     */
    init {
        // These are constructed without being stored anywhere
        ItemProvider()
        FieldListMapper(FieldMapper(ValueConverter()), ValueConverter())
        Context2()
    }

    /**
     * Shared by keysetRepository and keysetCache, and so it must stay above both.
     */
    private val authHelper = AuthHelper()
    private val securityUtils = SecurityUtils()

    val keysetRepository = CachedItemLoader(
        deviceProvider = authHelper,
        sessionProvider = securityUtils,
        store = store,
        repositoryViewModel = translationStore
    )
    val keysetCache = CachedListLoader(
        deviceProvider = authHelper,
        sessionProvider = securityUtils,
        store = store,
        repositoryViewModel = translationStore
    )
    /**
     * Gets its own l1_2 instance, separate from the one given to pairedRepository.
     */
    val profileRepository = CachedItemLoader(
        deviceProvider = ConfigMessageMapper(),
        sessionProvider = FormMapper(InputConverter(), l1_2()),
        store = store,
        repositoryViewModel = translationStore
    )

    /**
     * Shared by contactRepository and contactCache, and so it must stay above both.
     */
    private val contactKeys = RandomSource()
    private val configStore = ConfigStore()

    val contactRepository = CachedItemLoader(
        deviceProvider = contactKeys,
        sessionProvider = configStore,
        store = store,
        repositoryViewModel = translationStore
    )
    val contactCache = CachedListLoader(
        deviceProvider = contactKeys,
        sessionProvider = configStore,
        store = store,
        repositoryViewModel = translationStore
    )
    /**
     * TranslationsHelper is referenced as a value, not constructed. This loader therefore receives
     * that existing instance rather than a fresh one.
     */
    val eventRepository = CachedItemLoader(
        deviceProvider = ArchiveExtractor(),
        sessionProvider = TranslationsHelper,
        store = store,
        repositoryViewModel = translationStore
    )

    /**
     * Shared by recordRepository and recordCache, and so it must stay above both.
     */
    private val recordKeys = RandomSource()
    /**
     * This is a separate u0_2 instance from the one inside translationStore's ConfigFile.
     */
    private val recordSource = u0_2()

    val recordRepository = CachedItemLoader(
        deviceProvider = recordKeys,
        sessionProvider = recordSource,
        store = store,
        repositoryViewModel = translationStore
    )
    val recordCache = CachedListLoader(
        deviceProvider = recordKeys,
        sessionProvider = recordSource,
        store = store,
        repositoryViewModel = translationStore
    )
}
