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
import app.storage.Store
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
    lockGuard = lockGuard,
    configProvider = configProvider,
    errorGate = errorGate,
    storageManager = storageManager,
    application = application,
    keyRegistry = keyRegistry
) {

    val resultPublisher: ConditionListener = resultPublisher

    val environmentResolver: Labeled = environmentResolver

    override fun handleError(error: Exception) {
        super.handleError(error)

        when (error) {
            is ApiException -> {
                val errorContext = wrapError(error)

                // Certificate category event carrying the error key
                LogRouter.onEvent(
                    category = LogCategory.CERTIFICATE,
                    name = errorContext.errorKey,
                    context = null
                )

                // Wrapped certificate error
                LogRouter.onError(
                    error = errorContext.cause,
                    level = LogLevel2.WARNING
                )
            }

            else -> {
                LogRouter.onError(
                    error = error,
                    level = LogLevel2.ERROR
                )
            }
        }
    }

    fun wrapError(
        ex: ApiException
    ): CertificateCredentials {

        val certificateAlias =
            environmentResolver.getLabel()

        val resolvedError =
            ex.errorCode

        val errorKey = CertificateDescriptor(
            label = resolvedError,
            alias = certificateAlias
        ).describe()

        return CertificateCredentials(
            cause = ApiException(resolvedError),
            errorKey = errorKey
        )
    }

    override fun createHandlers(): List<ConditionListener> {
        val list = super.createHandlers().toMutableList()
        list.add(resultPublisher)
        return list
    }
}
