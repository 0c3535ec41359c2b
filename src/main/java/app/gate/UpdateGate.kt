/*
 * Decides whether to prompt for an update by comparing a minimum build number from the app
 * configuration with a build value read from the same configuration.
 */
package app.gate

import app.config4.AppHost
import app.config4.ServiceLocator
import app.ui2.AppController
import app.util2.KeyHelper
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class UpdateGate @JvmOverloads constructor(
    val skipCheck: Boolean = false,
    val checkEnabled: Boolean = true,
) {
    val config: AppHost? = ServiceLocator.getAppRegistry()

    /**
     * skipCheck forces true before checkEnabled is even read, and a missing or non-numeric minimum
     * also gives true.
     */
    fun shouldPrompt(): Boolean {
        if (skipCheck) return true
        if (!checkEnabled) return false
        val configuredMin = (config as AppController?)?.resolveString(
            run {
                val seed1 = KeyHelper.seed()
                KeyHelper.decode(1, 125,
                    if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.regionMatches("", 121, 37) else "")
            }
        )?.toIntOrNull()
        val mustUpdate = if (configuredMin == null) true else {
            // The first 12 characters are dropped before parsing, and a missing or unparsable rest
            // counts as build 0. For example, a minimum of 40 and a parsed build of 37 gives 37 <
            // 40, so the result is true.
            val deviceBuild = (config as AppController?)?.resolveString(
                run {
                    val seed2 = KeyHelper.seed()
                    KeyHelper.decode(5, 125,
                        if (seed2 * 2 % seed2 != 0) `AwaitKt$1`.subSequence("", 5) else "")
                }
            )?.substring(12)?.toIntOrNull() ?: 0
            deviceBuild < configuredMin
        }
        return mustUpdate
    }
}
