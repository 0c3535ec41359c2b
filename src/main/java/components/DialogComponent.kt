package components

import android.app.Dialog

/** The dialogs the screens have open; all are closed when the activity goes. */
object DialogComponent {
    @JvmField
    val open = ArrayList<Dialog>()

    @JvmStatic
    fun dismissAll() {
        for (dialog in ArrayList(open)) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        open.clear()
    }
}
