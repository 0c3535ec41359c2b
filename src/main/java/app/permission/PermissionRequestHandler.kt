/*
 * Supplies a dispatcher for callbacks that take a list of strings: create wires a new LayoutHelper
 * into a ResultMapper and the held activity into a FilePickerController, then returns a
 * TokenValidationUseCase built from both.
 */
package app.permission

import android.app.Activity
import app.activityresult.FilePickerController
import app.callback4.Producer
import app.callback4.ResultDispatcher
import app.layout.LayoutHelper
import app.result.ResultMapper
import app.validation4.TokenValidationUseCase

class PermissionRequestHandler(
    val activity: Activity
) : Producer<(List<String>) -> Unit> {

    override fun create(): ResultDispatcher<(List<String>) -> Unit> {
        val panelBuilder = LayoutHelper()
        val onDismissListener = ResultMapper(panelBuilder)

        // Cargamos el controller
        val controller = FilePickerController(activity)

        // Every create call builds new helper objects, and nothing is kept between calls.
        val validateToken = TokenValidationUseCase(controller, onDismissListener)

        return validateToken
    }
}
