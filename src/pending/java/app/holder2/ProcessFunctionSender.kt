package app.holder2

import app.codec.ByteConverter
import app.config4.ServiceLocator
import app.model5.Attribute
import app.session2.CachedSession
import com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpec

/**
 * Hands the engine's actions, calls, register changes and pages on to the debug logger
 * (ServiceLocator.printer) while it is enabled; also maps a breakpoint's resource spec to its attribute.
 */
class ProcessFunctionSender : ByteConverter<Attribute, ResourceSpec> {

    /** Reports a page that was opened. */
    fun sendMessage(session: CachedSession?) {
        track(session)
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
