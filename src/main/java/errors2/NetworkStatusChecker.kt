/*
 * Base ErrorSource that turns the device's connectivity state into a NetworkType and a matching
 * IOException. Subclasses supply only detectNetworkType and isNetworkAvailable. The source and
 * isReady getters look up a ConnectivityManager from the context on every read and hand it to
 * them. A null context short-circuits both getters, so source becomes UNKNOWN and isReady becomes
 * true.
 */
package errors2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import app.text.CryptoHelper
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import strings.StringDecoder
import texts.TextDecoder

abstract class NetworkStatusChecker(private val context: Context?) : ErrorSource {
	/**
	 * With no context, isReady reports connected instead of failing.
	 */
	private val fallbackConnected = true

	@get:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	override val source: NetworkType
		get() = context?.let { ctx ->
			detectNetworkType(
				ctx.getSystemService(
					`CVCertificate$1`.getChars().let { key ->
						`CVCertificate$1`.getChars(4, if (key * 2 % key == 0) "" else StringDecoder.decode(117, 13, ""))
					}
				) as ConnectivityManager
			).let {
				// UNKNOWN is raised to RESTRICTED only when the global setting read here equals 1.
				// A missing setting defaults to 0, so the type stays UNKNOWN.
				when {
					it == NetworkType.UNKNOWN
						&& Settings.Global.getInt(
							ctx.contentResolver,
							StringDecoder.key().let { key ->
								StringDecoder.decode(
									5, 119,
									if (key * 3 % key != 0) `DVCSConstructionException$1`.regionMatches("", 9, 89) else ""
								)
							},
							0
						) == 1

					-> NetworkType.RESTRICTED

					else -> it
				}
			}
		} ?: NetworkType.UNKNOWN

	@get:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	override val isReady: Boolean
		get() = context?.let {
			val connectivityManager =
				it.getSystemService(
					CryptoHelper.key().let { key ->
						CryptoHelper.decode(84, 3, if (key * 4 % key != 0) TextDecoder.decode(121, 42, "") else "")
					}
				) as ConnectivityManager

			isNetworkAvailable(connectivityManager)
		}
			?: fallbackConnected

	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	protected abstract fun detectNetworkType(manager: ConnectivityManager): NetworkType

	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
	protected abstract fun isNetworkAvailable(manager: ConnectivityManager): Boolean

	/**
	 * Only METERED and RESTRICTED get their own exceptions. Every other type, WIFI included,
	 * yields UnknownNetworkException, and each exception carries the type's message.
	 */
	override fun createException(type: NetworkType) = when (type) {
		NetworkType.METERED -> MeteredNetworkException(type.message)

		NetworkType.RESTRICTED -> RestrictedNetworkException(type.message)

		else -> UnknownNetworkException(type.message)
	}
}
