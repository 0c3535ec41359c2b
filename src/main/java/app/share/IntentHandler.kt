package app.share

import android.app.Activity
import android.content.Intent
import app.holder.ComponentHolder
import app.session7.SessionFinder
import app.text.CryptoHelper
import app.camera2.RecognizerResultHandler
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class IntentHandler {
    var helper: RecognizerResultHandler? = null
    val tracker: ComponentHolder = ComponentHolder.instance

    fun handleIntent(activity: Activity, intent: Intent) {
        // Read the key from the intent's extras
        val extras = intent.extras
        val bundleKey = extras?.get(CryptoHelper.decryptString(58, 3, ""))?.toString() ?: ""
        val sessionName = if (bundleKey.isNotEmpty()) {
            if (helper == null) {
                helper = RecognizerResultHandler(activity, 1)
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
            ComponentHolder.completionListener.dispatch(
            intent.extras!!,
                `DVCSConstructionException$1`.regionMatches("", 2, 88),
            KeyValue(sessionName, bundleKey).toMap())
        }
    }
}
