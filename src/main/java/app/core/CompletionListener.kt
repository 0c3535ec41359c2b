package app.core

import android.content.Context

/** Holds the application context the push and network helpers work with once it is initialized. */
class CompletionListener private constructor() {

    @Volatile
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        @JvmField
        val instance = CompletionListener()
    }
}
