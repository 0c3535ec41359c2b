package core

import android.content.Context
import app.AppContext
import app.ui2.AppController

/** The running SDK (its controller) and its context, as the resource update asks for them. */
object CompletionListener {
    @JvmStatic
    val instance: AppController?
        get() = AppController.getInstance()

    @JvmStatic
    fun getContext(): Context = AppContext.context()
}
