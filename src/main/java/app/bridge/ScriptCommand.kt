package app.bridge

import app.camera2.ScriptHost
import app.ui.styles.StyledAttributes

/**
 * The base of the lambda bridge commands: StyledAttributes holds the script host and the bridge, and its
 * invokeCommand calls run a command on the host. A bridge command builds no style.
 */
abstract class ScriptCommand(scriptHost: ScriptHost, contextBridge: Any?) :
    StyledAttributes<Unit>(scriptHost, contextBridge) {

    override fun build() = Unit

    override fun getStyleableIds(): IntArray = IntArray(0)

    fun dispatch(webViewId: String, commandName: String, jsonArgs: String) =
        invokeCommandWithArgs(webViewId, commandName, jsonArgs)
}
