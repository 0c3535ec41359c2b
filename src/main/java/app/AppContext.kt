package app

import android.content.Context
import app.ui2.AppController

/** The application context, and the digest that checks downloaded files. */
object AppContext {
    const val HASH_ALGORITHM = "SHA-256"

    @JvmStatic
    fun context(): Context = AppController.getInstance().getContext()
}
