/*
 * Handles an incoming push Bundle. It sets up NetworkHelper with the context and requires
 * CompletionListener.callback to be set. It then passes the bundle to ServiceLocator with a
 * listener that logs each result and job as an EVENT entry in the registry's storage.
 */
package app.push2

import android.content.Context
import android.os.Bundle
import app.bridge2.ServiceRegistry
import completion.CompletionListener
import app.download.ServiceLocator
import app.error2.ErrorCodeException
import app.error2.NetworkError as ErrorCodes
import app.files.FileJob
import app.files.OverlayListener
import errors.Error
import app.callback8.LogCategory
import org.json.JSONException
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.status.NetworkHelper

internal object PushHandler {

    @JvmStatic
    @Throws(JSONException::class, ErrorCodeException::class)
    fun handlePush(appContext: Context, bundle: Bundle) {
        // Setup runs first, so it takes place even when the callback check below throws.
        NetworkHelper.initialize(appContext)

        // Fails with the DEFAULT error code before the bundle is handed on, whenever no callback
        // is registered.
        if (CompletionListener.callback == null) throw ErrorCodeException(ErrorCodes.DEFAULT)
        ServiceLocator.handleBundle(bundle, object : OverlayListener {
            override fun setOverlay(result: Error) {
                val repo = ServiceRegistry.instance.storage
                val seed = `CVCertificate$1`.getChars()
                val prefix = `CVCertificate$1`.getChars(5, if (seed * 4 % seed != 0) `SignerLocation$1`.copyValueOf("", 37) else "")

                repo.onEvent(LogCategory.EVENT, "$prefix$result}", null)
            }

            override fun setListener(job: FileJob) {
                val repo = ServiceRegistry.instance.storage
                val seed = `HashSP800DRBG$1`.equals()

                repo.onEvent(LogCategory.EVENT, `HashSP800DRBG$1`.equals(5, if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(119, "")), null)
            }
            // Corner radius updates are ignored; only results and jobs get logged.
            override fun setCornerRadius(radius: Float) {}
        })
    }
}
