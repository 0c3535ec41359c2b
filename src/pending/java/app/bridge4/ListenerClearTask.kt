package app.bridge4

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

		ui!!.getCounter().getPending().forEach { listener ->
			listener.postDeferredCleanup(0)
		}
		ui.getCounter().getPending().clear()
	}
}
