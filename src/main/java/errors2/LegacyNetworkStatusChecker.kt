/*
 * Gives the same two answers as the capabilities-based checker, read from the deprecated
 * activeNetworkInfo type. The deprecation warnings are suppressed for the whole class.
 */
package errors2

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
class LegacyNetworkStatusChecker(context: Context?) : NetworkStatusChecker(context) {

	override fun detectNetworkType(manager: ConnectivityManager): NetworkType {
		val info = manager.activeNetworkInfo

		// Unlisted types such as VPN map to UNKNOWN, just as a missing active network does.
		if (info != null) {
			return when (info.type) {
				ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET

				ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI

				ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR

				else -> NetworkType.UNKNOWN
			}
		}

		return NetworkType.UNKNOWN
	}

	override fun isNetworkAvailable(manager: ConnectivityManager): Boolean {
		val info = manager.activeNetworkInfo

		// Only the type of the active network is checked, so any Ethernet, Wi-Fi or mobile network
		// counts as available.
		return info != null
			&& (info.type == ConnectivityManager.TYPE_ETHERNET
			|| info.type == ConnectivityManager.TYPE_WIFI
			|| info.type == ConnectivityManager.TYPE_MOBILE
			)
	}
}
