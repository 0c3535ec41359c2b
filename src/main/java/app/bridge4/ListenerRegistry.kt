package app.bridge4

import app.ui2.VisualComponentBinding as Listener
import java.util.Enumeration
import java.util.Hashtable

object ListenerRegistry
{
	@JvmField
	val listenersByKey = Hashtable<String, MutableList<Listener>>()

	/** The registry itself, under the name its callers use (a static field for Java's). */
	@JvmField
	val instance: ListenerRegistry = this


	/**
	 * This method must register a given listener by a key only once to avoid duplicate
	 * events; if another listener with the same tag is already registered using the same key,
	 * that existing listener will be removed from the list.
	 *
	 * @param key
	 * @param listener
	 */
	fun register(key: String, listener: Listener)
	{
		val listeners = listenersByKey.getOrPut(key) { mutableListOf() }
		val iterator = listeners.iterator()

		while (iterator.hasNext()) {
			val existingListener = iterator.next()
			if (existingListener.componentId == listener.componentId) {
				if (existingListener === listener) return
				else iterator.remove()
			}
		}

		listeners.add(listener)
		listenersByKey[key] = listeners
	}


	@JvmStatic
	fun getInstance(): ListenerRegistry = this


	fun	getListeners(key: String): List<Listener>? {
		return listenersByKey[key]
	}


	fun getKeys(): Enumeration<String> {
		return listenersByKey.keys()
	}


	fun unregister(listenerId: String) {
		listenersByKey.remove(listenerId)
	}
}
