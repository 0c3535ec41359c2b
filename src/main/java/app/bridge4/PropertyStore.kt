/*
 * Acts as a log target that keeps each put value in a string map under its key, and holds a lazily
 * built hostname verifier.
 */
package app.bridge4

import app.config4.ConfigurationEngine
import app.io.ServiceHolder
import app.logging.LogTarget
import app.messaging.session.ModeResolver as SessionModeResolver
import app.network.tls.CompositeHostnameVerifier
import app.text.CryptoHelper

@Suppress("HasPlatformType")
object PropertyStore
: LogTarget
{
	@JvmField
	val lazyFactory = lazy {
		// Built once, on the first read of lazyFactory's value.
		CompositeHostnameVerifier(
			ConfigurationEngine.getInstance(),
			CryptoHelper(),
			ServiceHolder(
				SessionModeResolver
			))
	}
	val values = HashMap<String, String>()

	// Value comes first and key second; a repeated key overwrites.
	override fun put(value: String, key: String) {
		this.values[key] = value
	}
}
