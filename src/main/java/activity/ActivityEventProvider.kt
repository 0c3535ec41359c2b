/*
 * Builds the action handler for an activity, a ResultDispatcher that pairs a ResponseDecoder over
 * AppUtils with a FlowStarter driving the same activity.
 */
package activity

import android.app.Activity
import app.flow.FlowStarter
import app.util.AppUtils
import document.fields.KeyValuePair
import host.FragmentHost
import net.zalribex.ResponseDecoder
import provider.ActionHandler
import provider.Provider
import result.dispatch.ResultDispatcher

class ActivityEventProvider(
	internal val activity: Activity,
) : Provider<(KeyValuePair) -> Unit> {

	/**
	 * Each call creates fresh instances, and the cast throws ClassCastException if the activity
	 * does not implement FragmentHost.
	 */
	override fun provide(): ActionHandler<(KeyValuePair) -> Unit> = ResultDispatcher(
		ResponseDecoder(AppUtils()),

		FlowStarter(activity as FragmentHost)
	)
}
