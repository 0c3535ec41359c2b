/*
 * Adapts debug bridge callbacks into calls on VTDebugManager. Module lifecycle events go to the
 * context manager, array and register values go to their history writers, and structured step
 * details go to the log manager's logger. Each structured log method follows one path: it turns
 * the raw type, level and source strings into enums through the companion parsers, copies the
 * incoming info object into a matching log model, serializes that model with a new Gson instance
 * and saves the JSON. The only state held is the enabled flag, which none of the forwarding
 * methods read.
 */
package app.database

import com.dorlevan.debug_interfaces.LogLevel
import com.dorlevan.debug_interfaces.LogSource
import com.dorlevan.debug_interfaces.LogType
import com.dorlevan.debug_interfaces.VTDebugManager
import com.dorlevan.debug_interfaces.models.FunctionCallLog
import com.dorlevan.debug_interfaces.models.FunctionParamLog
import com.dorlevan.debug_interfaces.models.RegisterLog
import com.dorlevan.debug_interfaces.models.StepLog
import com.dorlevan.debug_interfaces.models.branch.BranchConditionLog
import com.dorlevan.debug_interfaces.models.branch.BranchLog
import com.dorlevan.debug_interfaces.models.callapi.CallAPILog
import com.dorlevan.debug_interfaces.models.dump.DumpItemLog
import com.dorlevan.debug_interfaces.models.dump.DumpLog
import com.dorlevan.debug_interfaces.models.math.MathLog
import com.dorlevan.debug_interfaces.models.service.ServiceLog
import com.dorlevan.debug_interfaces.models.string.StringUtilsLog
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import debugbridge.DebugBridge
import debugbranch.BranchInfo
import debugcallapi.CallApiInfo
import debugdump.DumpInfo
import debugmath.MathInfo
import debugservice.ServiceInfo
import debugstring.StringUtilsInfo
import com.google.gson.GsonBuilder
import codec.TextCodec
import cipher.StringCodec
import encoding.CharCodec

import kotlinx.coroutines.`AwaitKt$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/** Forwards debugger events and logs to the VT debug managers. */
class DebugLogger : DebugBridge
{
    // Public and mutable, so it can be written directly or through setDebugEnabled; both paths
    // change the same field.
    var enabled = false

    fun setDebugEnabled(value: Boolean)
    {
        enabled = value
    }

    // Declared nullable, but it returns the non-null backing flag, so callers only ever receive
    // true or false.
    fun isDebugEnabled(): Boolean?
    {
        return enabled
    }

    override fun notifyAllModulesRemoved()
    {
        VTDebugManager.debugContextManager.onAllModulesRemoved()
    }

    // The bridge passes the id first, but onNewModule takes name, type, then id, so the arguments
    // are reordered here.
    override fun notifyModuleAdded(id: Int, name: String, type: String)
    {
        VTDebugManager.debugContextManager.onNewModule(name, type, id)
    }

    override fun notifyModuleRemoved(id: Int, name: String, type: String)
    {
        // Same reordering as notifyModuleAdded: name and type come before the id.
        VTDebugManager.debugContextManager.onModuleRemoved(name, type, id)
    }

    override fun logArrayHistory(type: String?, id: String, valueIndex: Int, value: Array<Array<String>>)
    {
        // Each safe call turns the save into a silent no-op when the array manager or its history
        // writer is absent.
        VTDebugManager.debugArrayManager?.arrayHistoryWriter?.saveArrayHistory(type, id, valueIndex, value)
    }

    override fun logRegister(type: String?, id: String, value: String)
    {
        // As with arrays, a missing register manager or writer skips the save without any error.
        VTDebugManager.debugRegisterManager?.registerHistoryWriter?.saveRegisterHistory(type, id, value)
    }

    override fun logMath(logType: String, logLevel: String, logSource: String, math: MathInfo, tag: String)
    {
        // logManager and logger are dereferenced without safe calls, unlike the array and register
        // paths.
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        // A fresh Gson with default settings is built per call, so null fields such as an absent
        // step are left out of the JSON.
        val gson = GsonBuilder().create()

        // The step is wrapped in a StepLog only when present; otherwise that field stays null.
        val log = MathLog(
            math.equation,
            math.result,
            math.operator,
            math.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    // Not marked override, unlike logMath and logDump, so it is not part of the DebugBridge
    // contract and is reached only through a DebugLogger reference.
    fun logService(logType: String, logLevel: String, logSource: String, service: ServiceInfo, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        val gson = GsonBuilder().create()

        // Params and headers both become RegisterLog name/value pairs; a null list stays null
        // rather than becoming empty.
        val log = ServiceLog(
            service.name,
            service.isMock,
            service.endpoint,
            service.params?.map { RegisterLog(it.name, it.value) },
            service.headers?.map { RegisterLog(it.name, it.value) },
            service.body,
            service.response,
            service.method,
            service.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    override fun logDump(logType: String, logLevel: String, logSource: String, dump: DumpInfo, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        val gson = GsonBuilder().create()

        // Each dump item is copied field for field, and a null items list yields a null list in
        // the log.
        val log = DumpLog(
            dump.items?.map { item ->
                DumpItemLog(
                    item.id,
                    item.module,
                    item.typeCode,
                    item.dumpType,
                    item.value
                )
            },
            dump.registry,
            dump.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    fun logCallApi(logType: String, logLevel: String, logSource: String, callApi: CallApiInfo, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        val gson = GsonBuilder().create()

        // Write and read paths are kept as separate name/value lists in the order they arrive.
        val log = CallAPILog(
            callApi.pathWrite?.map { RegisterLog(it.name, it.value) },
            callApi.pathReads?.map { RegisterLog(it.name, it.value) },
            callApi.reply,
            callApi.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    fun logStringUtils(logType: String, logLevel: String, logSource: String, utils: StringUtilsInfo, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        val gson = GsonBuilder().create()

        // There are two levels of mapping: each function becomes a FunctionCallLog and its params
        // become FunctionParamLog entries. A null at either level passes through as null.
        val log = StringUtilsLog(
            utils.functions?.map { func ->
                FunctionCallLog(
                    func.name,
                    func.type,
                    func.params?.map { FunctionParamLog(it.name, it.value) }
                )
            },
            utils.reply,
            utils.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    fun logBranch(logType: String, logLevel: String, logSource: String, branch: BranchInfo, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        val source = parseLogSource(logSource)

        val gson = GsonBuilder().create()

        // Conditions keep their order, each carrying its own name, operator, value and result
        // beside the branch's overall value, condition and expression.
        val log = BranchLog(
            branch.value,
            branch.condition,
            branch.expression,
            branch.conditions?.map { c -> BranchConditionLog(c.name, c.operator, c.value, c.result) },
            branch.reply,
            branch.step?.let { StepLog(it.module, it.step) }
        )

        val data = gson.toJson(log)
        logger.saveLog(type, level, source, data, tag)
    }

    // Unlike the other log methods, the message text is saved exactly as given, with no model or
    // JSON step.
    fun logMessage(logType: String, logLevel: String, logSource: String?, message: String, tag: String)
    {
        val logger = VTDebugManager.logManager.logger
        val type = parseLogType(logType)
        val level = parseLogLevel(logLevel)
        // A null source is replaced with an empty string, so parseLogSource, which takes a
        // non-null String, still receives a value.
        val source = parseLogSource(logSource ?: "")

        logger.saveLog(type, level, source, message, tag)
    }

    private companion object
    {
        // Maps the raw type text to a log type by its keywords
        private fun parseLogType(value: String): LogType
        {
            // The when tests its branches from top to bottom and the first keyword found wins.
            // Text containing both keywords maps to USER, and text containing neither maps to
            // LogType.NULL.
            return when
            {
                // The keyword is the result of TextCodec.decode with two fixed numbers and a third
                // string argument chosen by a check on TextCodec.seed().
                value.contains(TextCodec.decode(4, 36,
                    TextCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else MessageStrings.concat(58, 22, "") })) -> LogType.USER
                value.contains(TextCodec.decode(3, 68,
                    TextCodec.seed().let { seed -> if (seed * 4 % seed != 0) `HashSP800DRBG$1`.equals(61, "") else "" })) -> LogType.RUNTIME
                else -> LogType.NULL
            }
        }

        // Maps the raw level text to a log level by its keywords
        private fun parseLogLevel(value: String): LogLevel
        {
            // The same first-match rule applies here: INFO is tested before ERROR, and anything
            // else becomes LogLevel.NULL.
            return when
            {
                // The searched text comes from regionMatches with two fixed numbers and a string
                // argument chosen by a check on the value of another regionMatches call.
                value.contains(`DVCSConstructionException$1`.regionMatches(
                    `DVCSConstructionException$1`.regionMatches().let { seed -> if (seed * 4 % seed == 0) "" else `CVCertificate$1`.getChars(22, "") },
                    2, 46)) -> LogLevel.INFO
                value.contains(`DVCSConstructionException$1`.regionMatches(
                    `DVCSConstructionException$1`.regionMatches().let { seed -> if (seed * 2 % seed != 0) `CVCertificate$1`.getChars(88, "") else "" },
                    3, 98)) -> LogLevel.ERROR
                else -> LogLevel.NULL
            }
        }

        // Maps the raw source text to a log source by its keywords
        private fun parseLogSource(value: String): LogSource
        {
            // Three keywords are tested in the order PROCESS, EVENT, SCREEN. The earliest match
            // decides, and no match gives LogSource.NULL.
            return when
            {
                // Each keyword comes from StringCodec.decode with two fixed numbers and a third
                // argument picked by a check on StringCodec.seed().
                value.contains(StringCodec.decode(62, 4,
                    StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) CharCodec.decode(119, 108, "") else "" })) -> LogSource.PROCESS
                value.contains(StringCodec.decode(74, 1,
                    StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else MessageStrings.concat(69, 35, "") })) -> LogSource.EVENT
                value.contains(StringCodec.decode(114, 5,
                    StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else `AwaitKt$1`.subSequence("", 10) })) -> LogSource.SCREEN
                else -> LogSource.NULL
            }
        }
    }
}
