/*
 * Extends ChannelConnector with certificate-aware error logging and one extra result handler. The
 * constructor maps its arguments onto the base class's parameters, for example lockGuard to
 * deviceInfo and keyRegistry to errorMapper. handleError first lets the base class run, then
 * passes ApiException errors through wrapError, which labels them via environmentResolver, and
 * logs them as a certificate event plus a warning. Any other exception is logged at error level,
 * and createHandlers adds resultPublisher to the base handlers.
 */
package app.messaging.session

import android.app.Application
import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.certificate2.CertificateCredentials
import app.certificate2.CertificateDescriptor
import app.config7.ConfigSettingsProvider
import app.database.NumberLoggerBridge
import app.database.SecurityHelper
import app.filter.MatcherChooser
import app.log.LogRouter
import app.messaging.ResultPublisher
import app.parsing.DimensionParser
import app.socket.ConditionListener
import app.status.ApiException
import app.store.Store
import keys.Labeled

class ScanPresenter(
    lockGuard: DimensionParser,
    errorGate: SecurityHelper,
    storageManager: Store,
    keyRegistry: MatcherChooser,
    application: Application,
    configProvider: ConfigSettingsProvider,
    resultPublisher: ResultPublisher,
    environmentResolver: NumberLoggerBridge

) : ChannelConnector(
    deviceInfo = lockGuard,
    sessionInfo = configProvider,
    keyProvider = errorGate,
    scheduler = storageManager,
    context = application,
    errorMapper = keyRegistry
) {

    /**
     * The ResultPublisher is stored under its ConditionListener type, so createHandlers can append
     * it to the handler list without a cast.
     */
    val resultPublisher: ConditionListener = resultPublisher

    val environmentResolver: Labeled = environmentResolver

    override fun handleError(error: Exception) {
        super.handleError(error)

        when (error) {
            is ApiException -> {
                // Example: an ApiException carrying error e, with resolver label L, gives an event
                // named by the described text of e and L, and a warning whose cause is a new
                // ApiException(e) rather than the caught instance.
                val errorContext = wrapError(error)

                // Certificate category event carrying the error key
                LogRouter.onEvent(
                    level = LogCategory.CERTIFICATE,
                    name = errorContext.alias,
                    values = null
                )

                // Wrapped certificate error
                LogRouter.onError(
                    cause = errorContext.key,
                    level = LogLevel2.WARNING
                )
            }

            else -> {
                LogRouter.onError(
                    cause = error,
                    level = LogLevel2.ERROR
                )
            }
        }
    }

    /**
     * Builds a CertificateCredentials whose key is a new ApiException around ex.error and whose
     * alias is the describe() text of that error combined with environmentResolver's label.
     */
    fun wrapError(
        ex: ApiException
    ): CertificateCredentials {

        val certificateAlias =
            environmentResolver.getLabel()

        val resolvedError =
            ex.error

        val errorKey = CertificateDescriptor(
            certificateInfo = resolvedError,
            label = certificateAlias
        ).describe()

        return CertificateCredentials(
            key = ApiException(resolvedError),
            alias = errorKey
        )
    }

    override fun createHandlers(): List<ConditionListener> {
        // The base list is copied into a new mutable list, so the append leaves the base result
        // unchanged and resultPublisher always ends up last.
        val list = super.createHandlers().toMutableList()
        list.add(resultPublisher)
        return list
    }
}
