package consent

import android.app.Activity
import android.app.AlertDialog
import net.dorlevan.smart.R

/** Asks for the user's consent before the screens start; declining closes the activity. */
class ConsentDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.consent_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> activity.finish() }
            .show()
    }
}
