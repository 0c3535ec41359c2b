/*
 * Answers Android version checks: whether a build codename sorts at or after a given codename, and
 * whether the device counts as at least Tiramisu. Loading the object queries SDK extension
 * versions for several levels on R and above, but the results are discarded and extensionLevel
 * stays 0.
 */
package version.compat

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale
import kotlin.Deprecated
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

object SdkLevel {
    @JvmField
    val extensionLevel: Int = 0

    init {
        // Probe the extension versions; the results are not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionProbe.extensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionProbe.extensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionProbe.extensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionProbe.extensionVersion(1000000)
        }
    }

    @Suppress("NewApi")
    object ExtensionProbe {
        /**
         * SdkExtensions.getExtensionVersion needs API 30 (R); each call in init is guarded by
         * SDK_INT >= R, and the NewApi lint check is suppressed.
         */
        fun extensionVersion(sdk: Int) = SdkExtensions.getExtensionVersion(sdk)
    }

    /**
     * Upper-cases both strings and compares them lexicographically: for "Tiramisu", build
     * "TIRAMISU" gives 0 and returns true, while build "S" sorts before "T" and returns false.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // An empty build codename never counts as at least any codename.
        if ("" == buildCodename) {
            return false
        }

        // Simple upper-case string compare.
        return (
            buildCodename.uppercase(Locale.ROOT)
                .compareTo(codename.uppercase(Locale.ROOT)) >= 0
            )
    }

    @Deprecated(
        "Android Tiramisu is a finalized release and this method is no longer necessary. " +
            "It will be removed in a future release of this library. " +
            "Instead, use `Build.VERSION.SDK_INT >= 33`.",
        ReplaceWith("android.os.Build.VERSION.SDK_INT >= 33")
    )
    /**
     * True on API 33 or later, or on S_V2 (API 32) when the build codename compares at or after
     * "TIRAMISU".
     */
    @JvmStatic
    val isAtLeastTiramisu: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                    isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
                )
}
