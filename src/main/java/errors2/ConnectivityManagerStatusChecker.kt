/*
 * Answers network type and availability from the active network's NetworkCapabilities. The
 * NetworkStatusChecker base looks up the ConnectivityManager and passes it into both methods here.
 */
package errors2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ConnectivityManagerStatusChecker(context: Context?) : NetworkStatusChecker(context) {

	/**
	 * Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular transports resolves
	 * to WIFI.
	 */
	override fun detectNetworkType(manager: ConnectivityManager): NetworkType {
		val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)

		// No active network gives null capabilities, and a transport outside the three listed
		// gives null from the when; both end as UNKNOWN.
		return capabilities?.run {
			when {
				hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI

				hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR

				hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET

				else -> null
			}
		} ?: NetworkType.UNKNOWN
	}

	@RequiresApi(Build.VERSION_CODES.N)
	override fun isNetworkAvailable(manager: ConnectivityManager): Boolean {
		val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)

		// Needs the internet capability plus one of four transports. VPN counts here, although
		// detectNetworkType maps a VPN-only network to UNKNOWN.
		return capabilities != null
			&& capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			&& (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
			|| capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
			|| capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
			|| capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
	}
}
