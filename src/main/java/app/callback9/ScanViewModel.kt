/*
 * Runs one scan. The ViewModel fills a recognizer bundle from ScanConfig, registers itself in
 * ListenerHolder so ScanLimits can reach it, and later builds a ScanSession from that bundle.
 * Failures, limit codes and results come back through the overridden callbacks. Each one is
 * forwarded to the ScanCallback on the main dispatcher inside viewModelScope.
 */
package app.callback9

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.misavio.session.ScanSession
import app.result5.ResultStatus
import app.scan.bundle.BundleBuilder
import app.scan.bundle.BundleKeys
import app.scan.config.ScanConfig
import app.scan.config.UiConfig
import app.translation.ScanLocalizer
import params.ScanParams as ResultListener
import com.microblink.blinkid.licence.exception.RemoteLicenceCheckException
import holder.SharedHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recognition.MisaVioResultSource
import recognition.RecognizerType
import recognition.ResultSource
import recognition.ScanCallback
import recognition.session.MisaVioRecognizerHolder

internal class ScanViewModel(
    config: ScanConfig,
    val uiConfig: UiConfig,
    type: RecognizerType,
    private val listener: ScanCallback?,
): ViewModel(), ResultListener, IndexListener {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
    private val scanner: ResultSource = when (type) {
        RecognizerType.RECOGNIZER -> MisaVioRecognizerHolder(config)
        RecognizerType.RESULT_SOURCE -> MisaVioResultSource()
    }
    private val recognizerBundle = BundleBuilder(scanner.getBridge())

    init {
        // The timeout is given in seconds and defaults to 30; it is stored in milliseconds, so 30
        // becomes 30000.
        val timeout = config.backSideScanningTimeoutInSeconds ?: 30L
        recognizerBundle.bundle.putLong(BundleKeys.TIMEOUT, timeout * 1_000)
        // Each missing limit defaults to 1. Timeout retries feed stop() (code 904),
        // unsupported-document retries feed release() (902), and data-mismatch retries feed
        // reset() (903).
        val limits = ScanLimits(
            maxWarnings = config.maxTimeoutRetries ?: 1,
            maxRetries = config.maxUnsupportedDocumentRetries ?: 1,
            maxErrors = config.maxDocumentDataMismatchRetries ?: 1,
        )
        recognizerBundle.bundle.putParcelable(BundleKeys.SCAN_LIMITS, limits)
        // This is a single shared slot, so the most recently created ViewModel receives the
        // ScanLimits codes.
        ListenerHolder.listener = this
    }

    fun createSession(activity: Activity): ScanSession {
        // The localizer is attached before build so that its settings are part of the session.
        ScanLocalizer(activity, uiConfig).attach(recognizerBundle)
        return recognizerBundle.build(this)
    }

    override fun onCleared() {
        ListenerHolder.listener = null
    }

    /**
     * A remote licence check failure maps to 900. Any other throwable maps to 905.
     */
    override fun onFailure(throwable: Throwable) {
        viewModelScope.launch(dispatcher) {
            if (throwable is RemoteLicenceCheckException) {
                listener?.onScanError(900)
            } else {
                listener?.onScanError(905)
            }
        }
    }

    /**
     * ScanLimits codes reach the callback unchanged, as scan errors.
     */
    override fun onIndexChanged(value: Int) {
        viewModelScope.launch(dispatcher) {
            listener?.onScanError(value)
        }
    }

    override fun onResult(state: ResultStatus) {
        // The state argument is not read. The result, if any, is handed to SharedHolder
        // synchronously, before the coroutine that notifies success is launched.
        scanner.getResult()?.let { result ->
            SharedHolder.getInstance().setListener(result)
        }
        viewModelScope.launch(dispatcher) {
            listener?.onScanSuccess()
            listener?.onScanFinished()
        }
    }
}
