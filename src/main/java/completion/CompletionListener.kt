package completion

import app.session3.PushCallback

/** The callback a push is completed through (PushHandler refuses a push until one is set). */
object CompletionListener {
    @JvmStatic
    var callback: PushCallback? = null
}
