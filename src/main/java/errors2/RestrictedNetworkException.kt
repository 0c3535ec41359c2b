/*
 * An IOException whose toString returns only the description, without the class name.
 */
package errors2

import java.io.IOException

internal class RestrictedNetworkException(@JvmField val description: String) : IOException(description) {

	override fun toString() = description
}
