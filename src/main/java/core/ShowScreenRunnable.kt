package core

import net.dorlevan.VTCommonActivity

/** Shows the activity's screen on the UI thread once its state is set. */
class ShowScreenRunnable(private val activity: VTCommonActivity) : Runnable {
    override fun run() {
        activity.finishLoad()
    }
}
