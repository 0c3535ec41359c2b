package app.holder2

import android.view.View
import app.callback6.ViewUtils
import app.codec.ByteConverter
import app.config4.ServiceLocator
import app.model5.Attribute
import app.session2.CachedSession
import app.text.AuthHelper
import app.util.AppUtils
import app.ui.widget.ComponentView
import com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpec
import debugbranch.BranchInfo
import document.fields.DocumentFields
import debugbridge.NamedValue
import debugbridge.StepInfo
import debugcallapi.CallApiInfo
import debugdump.DumpInfo
import debugmath.MathInfo
import debugservice.ServiceInfo
import debugstring.StringUtilsInfo
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunction
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService

/**
 * Hands the engine's actions, calls, register changes and pages on to the debug logger
 * (ServiceLocator.printer) while it is enabled; also maps a breakpoint's resource spec to its attribute.
 */
class ProcessFunctionSender : ByteConverter<Attribute, ResourceSpec>, dependencies.NetworkError {

    /** The scanned document's fields from a command's values (AppUtils.createRecord). */
    fun buildRecord(values: ArrayList<String>): DocumentFields = AppUtils.createRecord(values)

    /** Reports a page that was opened. */
    fun sendMessage(session: CachedSession?) {
        track(session)
    }

    /** Runs a laid-out flex child's on-load effect, once (FlexLayoutView hands each placed view here). */
    fun executeOnLoad(view: View) {
        if (view is ComponentView && !view.isOnLoadEffectExecuted) {
            view.setOnLoadEffectExecuted(true)
            ViewUtils.applyEffect(view, AuthHelper.decryptWithParams(null, view.onLoadEffect, null))
        }
    }

    /** Reports a service step of a process. */
    fun buildService(processId: String?, function: ConfigurationProcessFunctionVTService, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        val params = function.inputRegistersAsMap.map { NamedValue(it.key, it.value) }
        val info = ServiceInfo(function.serviceCode, false, null, params, null, function.message, null, null, step(processId, function))
        printer.logService("", "", getDescription(session), info, function.functionClass ?: "")
    }

    /** Reports a branch step of a process with its conditions. */
    fun buildBranch(processId: String?, function: ConfigurationProcessFunctionVTBranch, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        val conditions = function.conditions.map { BranchInfo.ConditionInfo(it.type, it.operation, it.value, it.result) }
        val info = BranchInfo(function.input, null, function.output, conditions, function.defaultValue, step(processId, function))
        printer.logBranch("", "", getDescription(session), info, function.functionClass ?: "")
    }

    /** Reports a dump step of a process with its items. */
    fun buildDump(processId: String?, function: ConfigurationProcessFunctionVTDumpStorage, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        val items = function.dumpItems.map { DumpInfo.Item(it.input, it.output, it.array, it.image, it.clean) }
        printer.logDump("", "", getDescription(session), DumpInfo(items, null, step(processId, function)), function.functionClass ?: "")
    }

    /** Reports a step of a process made of function calls (string, array and cache functions). */
    fun buildFunction(processId: String?, function: ConfigurationProcessFunction, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        val functions = function.functionCalls.map { call ->
            StringUtilsInfo.FunctionInfo(call.method, call.output, call.params.map { NamedValue(it.order, it.value) })
        }
        printer.logStringUtils("", "", getDescription(session), StringUtilsInfo(functions, null, step(processId, function)), function.functionClass ?: "")
    }

    /** Reports a math step of a process. */
    fun buildMath(processId: String?, function: ConfigurationProcessFunctionVTMath, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        printer.logMath("", "", getDescription(session), MathInfo(function.input, function.output, null, step(processId, function)), function.functionClass ?: "")
    }

    /** Reports a call-API step of a process with the registers it sets. */
    fun buildCallApi(processId: String?, function: ConfigurationProcessFunctionVTCallAPI, session: CachedSession?) {
        val printer = ServiceLocator.printer ?: return
        if (!printer.enabled) return
        val writes = function.inputCallAPIItems.map { NamedValue(it.registerId, it.value) }
        printer.logCallApi("", "", getDescription(session), CallApiInfo(writes, null, null, step(processId, function)), function.functionClass ?: "")
    }

    private fun step(processId: String?, function: ConfigurationProcessFunction): StepInfo {
        return StepInfo(processId, function.step?.stepId?.toString())
    }

    override fun fromMessage(message: ResourceSpec): Attribute {
        return Attribute(name = message.name, value = message.size, enabled = message.base)
    }

    companion object {
        private val instance = ProcessFunctionSender()

        @JvmStatic
        fun getInstance(): ProcessFunctionSender = instance

        /** The name a page is reported under. */
        @JvmStatic
        fun getDescription(session: CachedSession?): String = session?.baseName ?: ""

        /** The interface type a page is reported under. */
        @JvmStatic
        fun getCode(session: CachedSession?): String = session?.configuration?.type ?: ""

        /** Reports a page that was opened. */
        @JvmStatic
        fun track(session: CachedSession?) {
            val printer = ServiceLocator.printer
            if (printer != null && printer.enabled) {
                printer.notifyModuleAdded(session?.sequence ?: -1, getDescription(session), getCode(session))
            }
        }

        /** Reports an action with its tag, from the given page. */
        @JvmStatic
        fun sendAction(tag: String?, message: String?, session: CachedSession?) {
            val printer = ServiceLocator.printer
            if (printer != null && printer.enabled) {
                printer.logMessage("", "", getDescription(session), message ?: "", tag ?: "")
            }
        }

        /** Reports a call made from the given page. */
        @JvmStatic
        fun sendCall(message: String?, session: CachedSession?) {
            sendAction("", message, session)
        }

        /** Reports a register value that was set or removed. */
        @JvmStatic
        fun sendAlert(key: String?, id: String, value: String?) {
            val printer = ServiceLocator.printer
            if (printer != null && printer.enabled) {
                printer.logRegister(key, id, value ?: "")
            }
        }
    }
}
