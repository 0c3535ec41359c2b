/*
 * Relays status, message, error and cancel callbacks to every Controller in listeners, mapping
 * status to start, message to release, and error or cancel to stop.
 */
package app.bridge4

import app.lifecycle3.Controller
import app.ui2.AppController
import app.ui2.EventListener
import app.ui2.StateSource

object LogDispatcher
	: EventListener
{
	val logger: StateSource
	val listeners = ArrayList<Controller>()

	init
	{
		logger = AppController.getInstance()
	}


	// For each listener, the controller state is read and discarded before the call; with an empty
	// list nothing runs.
	override fun onStatus(status: Int)
	{
		listeners.forEach {
			logger.getState()
			it.start()
		}
	}


	override fun onMessage(message: String?)
	{
		listeners.forEach {
			logger.getState()
			it.release()
		}
	}


	override fun onError(code: Int, msg: String?)
	{
		listeners.forEach {
			logger.getState()
			Exception(msg)
			it.stop()
		}
	}


	override fun onCancel()
	{
		listeners.forEach {
			logger.getState()
			it.stop()
		}
	}


	// Completion triggers nothing on any listener.
	override fun onComplete()
	{
	}
}
