package app.broadcast

import android.content.Context
import android.content.Intent
import app.callbacks2.EventCallback
import app.model.ProductRecord

/**
 * Hands a push message on inside the app (PushReceiver, when the message is for the stored line of
 * business): its texts go into the intent, the intent is broadcast to this package only, and the store
 * marks a message as waiting under the message's tag.
 */
class MessageBroadcaster(val store: EventCallback) {

    fun dispatchMessage(intent: Intent, context: Context, record: ProductRecord) {
        intent.setPackage(context.packageName)
        intent.putExtra(EXTRA_TITLE, record.title)
        intent.putExtra(EXTRA_DESCRIPTION, record.description)
        intent.putExtra(EXTRA_TAG, record.tag)
        context.sendBroadcast(intent)
        store.onEvent(1, record.tag ?: "")
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION = "description"
        const val EXTRA_TAG = "tag"
    }
}
