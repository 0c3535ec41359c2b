package app.actions

import app.callback8.LogCategory
import app.log.LogRouter
import app.scan.ScanServiceActions
import net.dorlevan.vtuserapplication.configuration.elements.VTServiceActionsExecutable

/**
 * The service actions ActionRouter installs on the process executor: each Service step that starts is
 * reported with its service code.
 */
class ActionsExecutor : VTServiceActionsExecutable, ScanServiceActions {
    override fun startServiceActions(serviceCode: String) {
        LogRouter.instance.log(LogCategory.ACTION, serviceCode, null)
    }
}
