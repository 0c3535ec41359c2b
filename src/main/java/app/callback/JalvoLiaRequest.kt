/*
 * Bundles the activity, token, both keys and the completion listener passed through SDK
 * initialization; the keys may be null and are checked before use.
 */
package app.callback

import android.app.Activity

class JalvoLiaRequest(
    @JvmField val activity: Activity,
    @JvmField val token: String?,
    @JvmField val publicKey: String?,
    @JvmField val licenseKey: String?,
    @JvmField val callback: CompletionListener
)
