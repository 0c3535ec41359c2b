/*
 * Builds the recognizer for one scan session from a ConnectionStatus. The gates, store and matcher
 * are created once per ScanFlow and reused by every build call, while build makes a fresh
 * NumberLoggerBridge and ConfigSettingsProvider each time. A ConnectionError status yields an
 * HttpConnectionClient, and any other status yields a ScanPresenter wired with these parts.
 */
package app.messaging.session

import app.config7.ConfigSettingsProvider
import app.database.NumberLoggerBridge
import app.database.SecurityHelper
import app.filter.MatcherChooser
import app.messaging.ResultPublisher
import app.model4.RecognitionResult
import app.parsing.DimensionParser
import app.store.Store
import registry.config.buildChainConfigs
import app.ui2.AppController

class ScanFlow(
    val config: ConnectionStatus
) {
    // Base dependencies
    val activationGate = DimensionParser()
    val errorGate = SecurityHelper()
    val storageManager = Store()

    /**
     * buildChainConfigs runs once per ScanFlow and its result only feeds the MatcherChooser below;
     * it must stay declared above inputValidator, because Kotlin initializes properties in
     * declaration order.
     */
    private val algorithmConfig =
        buildChainConfigs()

    val inputValidator = run {
        val keyRegistry = MatcherChooser(algorithmConfig)
        keyRegistry
    }

    /**
     * Creates the recognizer that matches the configured connection mode.
     */
    fun build(): RecognitionResult = when (config) {
        is ConnectionStatus.ConnectionError -> HttpConnectionClient()
        else -> {
            // The same resolver instance backs both the publisher and the presenter
            val environmentResolver = NumberLoggerBridge()
            val configProvider = ConfigSettingsProvider()
            // The !! on AppController's application throws a NullPointerException when it is null,
            // so build must not run before that application is set.
            ScanPresenter(
                lockGuard = activationGate,
                errorGate = errorGate,
                storageManager = storageManager,
                keyRegistry = inputValidator,
                application = AppController.getInstance().application!!,
                configProvider = configProvider,
                resultPublisher = ResultPublisher(environmentResolver),
                environmentResolver = environmentResolver
            )
        }
    }
}
