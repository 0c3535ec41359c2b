/*
 * Runs as a Runnable that calls postDeferredCleanup(0) on every pending task in the controller's
 * handler list, then empties that list.
 */
package app.bridge4

import app.database.DelayedSubmitTask
import app.ui2.AppController

class ListenerClearTask
	: Runnable
{
	/*
	 * @see java.lang.Runnable#run()
	 */
	override fun run()
	{
		val ui = AppController.getInstance()

		@Suppress("UNCHECKED_CAST") val pending = ui!!.counter.handler as MutableList<DelayedSubmitTask>
		pending.forEach { listener ->
			listener.postDeferredCleanup(0)
		}
		pending.clear()
	}
}
