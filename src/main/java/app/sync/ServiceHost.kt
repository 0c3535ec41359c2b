package app.sync

import android.os.Handler
import android.os.Looper
import androidx.biometric.k0_2
import app.database.NumberLoggerBridge
import app.database.SecurityHelper
import app.bridge2.NamedEntity
import app.bridge4.ActionRouter
import app.camera2.ScriptHost
import app.config8.ConfigScope
import app.callback8.LogLevel2
import app.json.BlockingContextResolver
import app.json.ContextController
import app.json.ContextBridge
import app.json.ContextSnapshotSaver
import app.json.ContextSource
import app.json.JsonUtils
import app.holder2.ProcessFunctionSender
import app.log.LogRouter
import app.model7.LambdaContextFactory
import app.request.RequestContext
import style.StyleValueParser
import app.ui.DisplayUtils
import app.ui2.AppController
import app.util2.ResponseParser
import com.dorlevan.lambda.Context
import java.util.HashMap
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class ServiceHost(
    val config: NamedEntity,
    val environment: ConfigScope,
    val appId: String,
    val store: ActionRouter,
    callback: CallbackForwarder
) {

    interface Callback {
        fun onResult(config: NamedEntity, success: Boolean)
    }

    val settings: LambdaContextFactory
    val provider: ContextBridge
    val callback: Callback

    inner class FetchTask(
        val path: String,
        headers: HashMap<String, String>,
        val suffix: String
    ) : Runnable {
        val headers: Map<String, String> = headers

        override fun run() {
            val context: Context = provider.loadContext(config)
            val result = settings.evaluate(context, headers, path)
            // The result is applied on the main thread
            Handler(Looper.getMainLooper()).post {
                ContextBridge.storeContext(result.context, config)
                this@FetchTask.handleResult(result)
            }
        }

        fun handleResult(result: RequestContext) {
            var text = suffix
            val name = result.name
            // Joins the result name and the suffix; when only the name is set it is used alone
            val combined = if (name.isNotEmpty() && text.isNotEmpty()) name + "" + text else ""
            if (name.isNotEmpty() && text.isEmpty()) {
                text = name
            } else if (name.isNotEmpty() || text.isEmpty()) {
                text = combined
            }
            val value = result.value
            if (value != null) {
                if (value.trim().isNotEmpty()) {
                    this@ServiceHost.callback.onResult(config, false)
                    store.handleFailure(config, text)
                    return
                }
            }
            if (!ActionRouter.isNonBlank(text)) {
                this@ServiceHost.callback.onResult(config, true)
            }
            store.handleFailure(config, text)
        }
    }

    init {
        val builder = LambdaContextFactory.LambdaContextBuilder()
        builder.biometricHelper = k0_2()
        builder.storage = SecurityHelper()
        builder.contextProvider = NumberLoggerBridge()
        builder.scheduler = StyleValueParser
        val contextLoader = ContextBridge(environment)
        builder.callApi = BlockingContextResolver(config, contextLoader)
        builder.cache = ProcessFunctionSender()
        builder.tracking = ScriptHost(config)
        builder.service = ContextController(config, ContextBridge(environment), JsonUtils)
        builder.errorHandler = ContextSource(config)
        try {
            AppController.getInstance()
            val key = DisplayUtils.nextRandomDelay()
            val flag = DisplayUtils.decryptStringWithOffset(
                23, 2, if (key * 3 % key == 0) "" else `AwaitKt$1`.subSequence("", 70)
            )
            if (AppController.isEnabled(flag)) {
                builder.console = ContextSnapshotSaver()
                builder.debug = true
            }
        } catch (e: Exception) {
            LogRouter.onError(e, LogLevel2.ERROR)
            val key = DisplayUtils.nextRandomDelay()
            DisplayUtils.decryptStringWithOffset(
                49, 4, if (key * 4 % key != 0) ResponseParser.decode(11, 2, "") else ""
            )
            val otherKey = DisplayUtils.nextRandomDelay()
            DisplayUtils.decryptStringWithOffset(
                44, 3, if (otherKey * 4 % otherKey != 0) `SignerLocation$1`.copyValueOf("", 100) else ""
            )
        }
        val storage = builder.storage
        val scheduler = builder.scheduler
        val callApi = builder.callApi
        val console = builder.console
        val cache = builder.cache
        val service = builder.service
        val tracking = builder.tracking
        val errorHandler = builder.errorHandler
        val contextProvider = builder.contextProvider
        val biometricHelper = builder.biometricHelper
        val debug = builder.debug
        val memoryLimit = builder.memoryLimit
        settings = LambdaContextFactory(
            storage!!, scheduler!!, callApi!!, console, cache!!,
            service!!, tracking!!, errorHandler!!, contextProvider!!, biometricHelper!!,
            debug, memoryLimit
        )
        provider = ContextBridge(environment)
        this.callback = callback
    }
}
