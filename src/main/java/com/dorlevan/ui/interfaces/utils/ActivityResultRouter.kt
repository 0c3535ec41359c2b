package com.dorlevan.ui.interfaces.utils

import android.content.Intent

/** Hands the result of an activity started through [ActivityLauncher] to the handler registered for its request code. */
object ActivityResultRouter {

    interface BaseActivityResultHandler {
        fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?)
    }

    private val handlers = HashMap<Int, BaseActivityResultHandler>()

    @JvmStatic
    @Synchronized
    fun register(requestCode: Int, handler: BaseActivityResultHandler) {
        handlers[requestCode] = handler
    }

    @JvmStatic
    fun dispatch(requestCode: Int, resultCode: Int, result: Intent?) {
        val handler = synchronized(this) { handlers.remove(requestCode) } ?: return
        handler.onActivityResult(requestCode, resultCode, result)
    }
}
