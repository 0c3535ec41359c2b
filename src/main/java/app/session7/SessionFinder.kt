package app.session7

import android.content.Context
import c6.e_2 as ClickAction

object SessionFinder {

    @JvmStatic
    fun findSession(context: Context, tokenValue: String?): ClickAction? {
        val sessions = synchronized(ClickAction.lock) { ArrayList(ClickAction.instances.values) }
        for (session in sessions) {
            session.checkState()
            if (tokenValue == session.config.key) {
                return session
            }
        }
        return null
    }
}
