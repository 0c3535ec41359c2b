/*
 * Wraps one Activity so it can be handed out as an ActivitySupplier.
 */
package app.camera3

import android.app.Activity
import workflow.ActivitySupplier

class ActivityHolder(private val activity: Activity) : ActivitySupplier {

    override fun getActivity(): Activity = activity
}
