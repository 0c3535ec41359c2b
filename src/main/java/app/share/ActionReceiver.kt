package app.share

import android.content.Context
import android.content.Intent
import app.holder.ComponentHolder
import app.session7.SessionFinder
import app.camera2.RecognizerResultHandler
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class ActionReceiver() {
    var helper: RecognizerResultHandler? = null
    val tracker: ComponentHolder = ComponentHolder.instance

    fun handleBroadcast(context: Context,intent: Intent?) {
        if(intent != null && (intent.action == `CVCertificate$1`.getChars(5, "") || intent.action == `CVCertificate$1`.getChars(5, ""))){
            // Read the key from the intent's extras
            val extras = intent.extras
            val bundleKey = extras?.get(`AndroidDispatcherFactory$1`.split(81, 2, ""))?.toString() ?: ""
            val sessionName = if (bundleKey.isNotEmpty()) {
                if (helper == null) {
                    helper = RecognizerResultHandler(context, 1)
                }
                val session =
                    helper?.let {
                        it.sink as SessionFinder
                        SessionFinder.findSession(
                            it.appContext,
                            bundleKey
                        )
                    }
                session?.getSessionName() ?: ""
            } else {
                ""
            }

            if(bundleKey.isNotEmpty()) {

                ComponentHolder.scrollingControl.dispatch(
                    intent.extras!!,
                    `SignerLocation$1`.copyValueOf("", 5),
                    KeyValue(sessionName, bundleKey).toMap())
            }
        }
    }
}
