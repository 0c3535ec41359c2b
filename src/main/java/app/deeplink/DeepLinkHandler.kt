/*
 * Turns the launching intent into a deep-link event. It parses the intent's URI and fills in
 * parameters missing from it, first from the previous link and then from the stored session. It
 * then hands the result to every registered listener, records the new state on the shared
 * AppController and finishes the activity. Without a URI, only an extras flag can still trigger an
 * event, and that event carries no parameters.
 */
package app.deeplink

import android.app.Activity
import android.os.Bundle
import app.codec.StringDecoder
import app.options.RequestOptions
import app.ui2.AppController
import kotlinx.coroutines.`AwaitKt$1`
import java.util.HashMap
import java.util.Hashtable

class DeepLinkHandler {

    val session: AppController = AppController.getInstance()
    val linkData = LinkInitializer()
    val navigator = LinkReceiver()

    fun handleIntent(activity: Activity) {
        val intent = activity.getIntent()
        val data = intent.getData()
        val extras = intent.getExtras()
        val activeParam = extras?.getString(StringDecoder.decode(89, 6, StringDecoder.seed().let { seed ->
            if (seed * 2 % seed != 0) StringDecoder.decode(85, 101, "") else ""
        }))
        // The flag is true only when the extras string exists and equals the decoded value.
        val active = activeParam != null && activeParam == StringDecoder.decode(38, 2, StringDecoder.seed().let { seed ->
            if (seed * 5 % seed == 0) "" else `AwaitKt$1`.subSequence("", 68)
        })
        if (data != null) {
            val link = DeepLinkData(data)
            val params = link.params
            val oldLink = session.deepLinkData
            // Keys already in the new URI win. The previous link only fills gaps, and only while
            // active2 is set.
            if (session.active2 && oldLink != null) {
                val oldParams = oldLink.params
                oldParams.keys.forEach { key ->
                    if (!params.containsKey(key)) params[key] = oldParams[key]!!
                }
            }
            // This runs after the previous-link merge, so for a shared key the previous link beats
            // the stored session. For example, URI a=1, previous a=9 b=2 and stored b=3 c=4 yield
            // a=1 b=2 c=4.
            mergeParams(session, params)
            notifyListeners(active, params, extras)
            session.setState(active, true, link)
            session.finishActivityQuietly()
        } else if (active) {
            notifyListeners(true, HashMap(), extras)
            session.setState(true, false, null)
            session.finishActivity()
        }
    }

    companion object {
        fun mergeParams(controller: AppController, hashtable: Hashtable<String, String>) {
            val stored: DeepLinkData = controller.getStoredSession()
            stored.params.keys.forEach { key ->
                if (!hashtable.containsKey(key)) {
                    hashtable[key] = stored.params[key]!!
                }
            }
            // The stored preference is cleared after its values are copied, so later calls no
            // longer see them.
            controller.clearPreference()
        }

        fun notifyListeners(
            active: Boolean,
            params: Map<String, String>?,
            extras: Bundle?
        ) {
            val listeners = ListenerRegistry.DEFAULT.listeners
            listeners.forEach { listener ->
                val options: app.options.RequestOptions = app.options.RequestOptions(active, params ?: HashMap(), extras)
                listener.onDeepLink(options)
            }
        }

    }

    class LinkInitializer

    class LinkReceiver
}
