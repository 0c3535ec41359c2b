/*
 * Implements two roles on one field, contextProvider, which each method casts to a different type.
 * get treats it as an InstanceSource of a Context, onReady as a RecognizerRunnerView, and dispatch
 * as a ContractSession that may be null.
 */
package app.scan

import android.content.Context
import app.bridge3.ContractSession
import com.microblink.blinkid.view.recognition.RecognizerRunnerView
import app.config4.ConfigurationEngine
import license.Provider
import org.spongycastle.asn1.esf.`SignerLocation$1`
import scan.ScanListener
import supply.InstanceSource
import app.ui.DisplayUtils

class ViewCallbacks(@JvmField var contextProvider: Any?) : Provider<Any>, ScanListener {

    constructor() : this(null)

    override fun get(): Any {
        // The result is the package name of the supplied Context.
        val packageName = ((contextProvider as InstanceSource).get() as Context).packageName
        val i = DisplayUtils.nextRandomDelay()
        // The message is used only for the exception thrown below.
        val message = DisplayUtils.decryptStringWithOffset(
            65,
            4, if (i * 5 % i != 0) `SignerLocation$1`.copyValueOf(
                "",
                81
            ) else ""
        )
        // A null package name throws NullPointerException with that message instead of returning.
        return packageName ?: throw NullPointerException(message)
    }

    override fun onReady() {
        val view = contextProvider as RecognizerRunnerView
        if (!RecognizerRunnerView.C(view))
            RecognizerRunnerView.z(view, false)
    }

    override fun onClosed() {
    }

    // Falls back to a new session on the shared engine when none was given
    fun dispatch(value: String) {
        (contextProvider as ContractSession? ?: ContractSession(ConfigurationEngine.getInstance())).storeValue(value)
    }
}
