/*
 * Adapts the SDK's initialization callback by passing its success flag unchanged to the listener
 * stored on the request.
 */
package app.callback

import com.jalvolia.sdk.JalvoLiaSDK

class JalvoLiaInitCallback(@JvmField val owner: JalvoLiaRequest) : JalvoLiaSDK.InitializeCallback {

    override fun onCompletion(successful: Boolean) {
        owner.callback.onCompletion(successful)
    }
}
