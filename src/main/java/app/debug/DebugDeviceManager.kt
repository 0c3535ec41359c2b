package app.debug

import android.app.ActivityManager
import app.config4.AttributeSource
import app.config4.ConfigurationEngine
import app.config4.ServiceLocator
import com.dorlevan.debug_interfaces.device.VTDebugDeviceManager
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

class DebugDeviceManager(
    config: AttributeSource,
    appInfo: HashMap<String, String>,
    actManager: ActivityManager
) : VTDebugDeviceManager {

    companion object Provider {
        private var instance: VTDebugDeviceManager? = null
        fun getInstance(appInfo: HashMap<String, String>, actManager: ActivityManager): VTDebugDeviceManager {
            return if (instance == null) DebugDeviceManager(
                ServiceLocator.getEventBus(),
                appInfo,
                actManager
            ).also { instance = it } else instance!!
        }
    }

    val deviceInfo: Map<String, String> =
        appInfo + mapOf(
        `HashSP800DRBG$1`.equals(1, "") to ConfigurationEngine.getInstance().getStoredProfile())

}
