/*
 * Wraps one activity result as a Runnable that passes it to SessionManager's
 * dispatchActivityResult when run.
 */
package net.dorlevan

import android.content.Intent
import core.SessionManager

class PendingResult2(val requestCode: Int, val resultCode: Int, val data: Intent?) : Runnable {
    override fun run() {
        SessionManager.getInstance().dispatchActivityResult(requestCode, resultCode, data)
    }
}
