/*
 * Wraps two lambdas as an ActionHandler: the result GRANTED runs onGranted, and every other
 * ActionKind runs onDenied.
 */
package app.permission.callbacks

import app.action.ActionHandler

class DualCallback(private val onGranted: () -> Unit, private val onDenied: () -> Unit) : ActionHandler {
    override fun handleResult(resultCode: ActionHandler.ActionKind) {
        if (resultCode == ActionHandler.ActionKind.GRANTED) {
            onGranted.invoke()
        } else {
            onDenied.invoke()
        }
    }
}
