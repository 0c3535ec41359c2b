/*
 * Assembles an action handler that maps key-value results and starts a flow on the activity; every
 * provide() call builds a new chain with its own sender, mapper and starter.
 */
package app.dialog

import android.app.Activity
import app.flow.FlowStarter
import app.dispatch2.ResultDispatcher
import app.holder2.ProcessFunctionSender
import app.mapping.ResultMapper
import host.FragmentHost
import document.fields.KeyValuePair
import provider.ActionHandler
import provider.Provider

class ActivityDialogFactory(val activity: Activity) : Provider<(KeyValuePair) -> Unit> {
    override fun provide(): ActionHandler<(KeyValuePair) -> Unit> {
        val sender = ProcessFunctionSender()
        val mapper = ResultMapper(sender)
        // The activity must implement FragmentHost, or this cast throws.
        val dialogStarter = FlowStarter(activity as FragmentHost)
        return ResultDispatcher(mapper, dialogStarter)
    }
}
