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

class RepositoryModule(context: CompletionListener, config: StorageConfig) {
    // One click action and one store are shared by every loader below
    private val clickAction = TranslationStore(ConfigFile(u0_2()))
    private val store = Store(
        deviceSubdir = config.directory as File,
        webBridge = p.a
    )

    val primaryStore = ValueHolder(
        ConfigLoader(
            store = store,
            repositoryViewModel = clickAction
        )
    )

    private val displayUtils = RandomSource()
    private val moduleMapper = ModuleMapper(IoHelper(), ErrorPageMapper(TransitionMapper()), AliasesMapper(HostBridge()), ContainerMapper(ConfigMessageMapper(), EventMapper(Parser(), EventMessageMapper()), TriggerMapper(YogaStyleMapper)), BreakpointTypeMapper(ProcessFunctionSender()))

    val entityRepository = CachedItemLoader(
        deviceProvider = displayUtils,
        sessionProvider = moduleMapper,
        store = store,
        repositoryViewModel = clickAction
    )

    val entityCache = CachedListLoader(
        deviceProvider = displayUtils,
        sessionProvider = moduleMapper,
        store = store,
        repositoryViewModel = clickAction
    )
    val pairedRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = l1_2(),
        store = store,
        repositoryViewModel = clickAction
    )
    val secondaryRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = ProtoScreenMapper(ComponentMapper(NamedAttributesMapper(ColorConverter))),
        store = store,
        repositoryViewModel = clickAction
    )
    val cachedSource = CachedListLoader(
        deviceProvider = RandomSource(),
        sessionProvider = IdentityProvider(),
        store = store,
        repositoryViewModel = clickAction
    )
    val tokenRepository = CachedItemLoader(
        deviceProvider = CryptoUtils(),
        sessionProvider = ScreenMapper(Context2()),
        store = store,
        repositoryViewModel = clickAction
    )
    val sessionRepository = CachedItemLoader(
        deviceProvider = RandomSource(),
        sessionProvider = ProtoFlowMapper(StepMapper(FunctionMapper(t0()), StepErrorMapper(Helpers()))),
        store = store,
        repositoryViewModel = clickAction
    )
    val accountRepository = CachedItemLoader(
        deviceProvider = NetworkHelper(),
        sessionProvider = ComponentMapper2(ProtoTypeMapper(CompletionListener())),
        store = store,
        repositoryViewModel = clickAction
    )

    init {
        // These are constructed without being stored anywhere
        ItemProvider()
        FieldListMapper(FieldMapper(ValueConverter()), ValueConverter())
        Context2()
    }

    private val authHelper = AuthHelper()
    private val securityUtils = SecurityUtils()

    val keysetRepository = CachedItemLoader(
        deviceProvider = authHelper,
        sessionProvider = securityUtils,
        store = store,
        repositoryViewModel = clickAction
    )
    val keysetCache = CachedListLoader(
        deviceProvider = authHelper,
        sessionProvider = securityUtils,
        store = store,
        repositoryViewModel = clickAction
    )
    val profileRepository = CachedItemLoader(
        deviceProvider = ConfigMessageMapper(),
        sessionProvider = FormMapper(InputConverter(), l1_2()),
        store = store,
        repositoryViewModel = clickAction
    )

    private val parser = RandomSource()
    private val configStore = ConfigStore()

    val contactRepository = CachedItemLoader(
        deviceProvider = parser,
        sessionProvider = configStore,
        store = store,
        repositoryViewModel = clickAction
    )
    val contactCache = CachedListLoader(
        deviceProvider = parser,
        sessionProvider = configStore,
        store = store,
        repositoryViewModel = clickAction
    )
    val eventRepository = CachedItemLoader(
        deviceProvider = ArchiveExtractor(),
        sessionProvider = TranslationsHelper,
        store = store,
        repositoryViewModel = clickAction
    )

    private val eventMessageMapper = RandomSource()
    private val recordSource = u0_2()

    val recordRepository = CachedItemLoader(
        deviceProvider = eventMessageMapper,
        sessionProvider = recordSource,
        store = store,
        repositoryViewModel = clickAction
    )
    val recordCache = CachedListLoader(
        deviceProvider = eventMessageMapper,
        sessionProvider = recordSource,
        store = store,
        repositoryViewModel = clickAction
    )
}
