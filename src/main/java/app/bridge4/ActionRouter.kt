/*
 * Routes configured action strings to their effects: starting configured processes, showing,
 * closing and toggling popups and modals, pushing navigation entries, running lambda scripts on a
 * background thread, and launching email or URI intents. dispatchCommand picks a numbered case
 * from the first character of the action. Most cases first resolve a cached session from the view
 * context, send a trace message through the message broker, and only then act. Follow-up actions
 * embedded after a separator go to openExternalUrl, which handles the close and start values
 * itself and otherwise calls dispatchCommand again, so commands can chain. The router keeps the
 * navigation stack in contextRegistry, the last popup it showed in dialogViewPres, and the uiHost
 * that window-flag tasks are posted to.
 */
package app.bridge4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.actions.ActionsExecutor
import app.bridge2.NamedEntity
import app.callback8.LogCategory
import app.callback8.LogLevel2
import app.codec.StringCodec
import app.config4.ConfigurationEngine
import app.config4.HelperRegistry
import app.config4.ProcessExecutor
import app.config4.SessionScope
import app.config8.ConfigScope
import app.error3.ConfigException
import app.host.ActionHost
import app.host.UiHost
import app.sync.ServiceHost as LambdaCall
import app.sync.CallbackForwarder as LambdaCallback
import app.log.LogRouter
import app.holder2.ProcessFunctionSender as MessageBroker
import app.bridge4.FragmentRegistry as ViewCache
import app.bridge4.BackKeyListener as PopupKeyListener
import app.database.SecurityHelper
import app.lookup.QueryRepository as LambdaRepository
import app.recognizer.ResultSink as ScriptBridge
import app.session2.CachedSession
import app.tasks.ScheduledTask
import app.text.TextDecoder
import app.transform.Transforms
import app.ui.Decoder
import app.ui.PopupDialogComponent
import app.ui.StateHolder
import app.ui2.ActivityStateManager
import app.ui2.AppActionHost
import app.ui2.AppController
import app.ui2.ContractRunnable
import app.ui2.SecureFlagUpdater
import app.ui2.ThemeUtils
import app.ui2.WindowFlagClearTask
import app.ui2.WindowFlagSetTask
import app.util.AppUtils
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.VTCommonActivity
import net.dorlevan.contract.ContractUpdater
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

/**
 * ActionRouter routes action strings to processes, popups, dialogs, lambdas
 * and external intents.
 */
class ActionRouter(@JvmField val activity: Activity, @JvmField var host: ActionHost?) {

    /** UI host registered from outside; used for window-flag tasks and navigation. */
    @JvmField
    var uiHost: UiHost? = null

    /**
     * Navigation stack owned by this router. Case 0 of dispatchCommand searches it to tag a page,
     * case 7 pushes onto it, and handleFailure2 pops it when a dialog closes. Navigator's static
     * current and reset are used alongside this instance.
     */
    @JvmField
    val contextRegistry = Navigator()

    /**
     * AppController singleton captured once at construction. reportError reads the current
     * activity and language through it, openExternalUrl reads and sets its isVisible flag, and
     * handleFailure2 resolves sub-events through it.
     */
    @JvmField
    val application: AppController = AppController.getInstance()

    /** The popup this router opened last (showPopup); null before the first. */
    @JvmField
    var dialogViewPres: PopupDialogComponent? = null

    /**
     * Runs once for each router constructed.
     */
    init {
        // Puts a new ActionsExecutor into the shared ProcessExecutor singleton, so building
        // another router replaces the executor that any earlier router installed.
        ProcessExecutor.getInstance().actionsExecutor = ActionsExecutor()
    }

    /**
     * Builds the popup window contents and show the popup.
     */
    fun showPopup(context: NamedEntity?, popupVCI: ConfigurationVisualComponentVTPopup) {
        // The router's activity is cast to VTCommonActivity. Building the router with any other
        // Activity type makes this cast throw ClassCastException the first time a popup is shown.
        val popupWindowDialog = PopupDialogComponent(
            activity as VTCommonActivity, false, context
        )
        // Recorded before the popup is opened, so dialogViewPres refers to this popup even if one
        // of the later setup steps throws.
        dialogViewPres = popupWindowDialog
        // openPopup must build the contents before the dismiss flag, the scope and accessibility
        // are applied to them.
        popupWindowDialog.openPopup(popupVCI)
        // Set before show so that a dismissal of this popup is reported.
        popupWindowDialog.notifyOnDismiss = true
        popupWindowDialog.bindScope(context)
        popupWindowDialog.applyPendingAccessibility()
        val popupDialog = popupWindowDialog.dialog
        // The popup cannot be cancelled by touching outside it. Key presses go to the
        // BackKeyListener, which is given this router, so back handling is decided by that
        // listener rather than by the dialog.
        popupDialog.setCancelable(false)
        popupDialog.setOnKeyListener(PopupKeyListener(this))
        popupWindowDialog.refresh()
        // Shown last, after refresh, so the first frame the user sees already has the bound scope
        // and accessibility applied.
        popupDialog.show()
    }

    /**
     * dispatchCommand executes the command selected by the first character of [action].
     */
    @Throws(ConfigException::class)
    fun dispatchCommand(
        context: NamedEntity,
        action: String,
        configurationEngine: ConfigScope
    ) {
        var sessionContext: NamedEntity? = context
        // Only the first character selects the command, uppercased with the default locale so
        // lowercase letters select the same case. An empty action makes substring throw
        // StringIndexOutOfBoundsException before any case runs.
        val actionFirstChar = action.substring(0, 1).uppercase(Locale.getDefault())
        var seed = `AndroidDispatcherFactory$1`.split()
        `AndroidDispatcherFactory$1`.split(69, 4, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(20, "") else "")
        seed = `AndroidDispatcherFactory$1`.split()
        `AndroidDispatcherFactory$1`.split(68, 2, if (seed * 5 % seed == 0) "" else MessageStrings.concat(80, 27, ""))
        // Command letters are matched by hash first, then by value
        val command = when (actionFirstChar.hashCode()) {
            // Each arm confirms the hash match with an equality test, so only an exact match
            // yields a case number from 0 to 8. Anything else, including a hash collision, yields
            // -1 and reaches the else branch of the dispatch below.
            67 -> if (actionFirstChar == "") 5 else -1
            69 -> if (actionFirstChar == "") 2 else -1
            71 -> if (actionFirstChar == "") 3 else -1
            76 -> if (actionFirstChar == "") 7 else -1
            80 -> if (actionFirstChar == "") 1 else -1
            90 -> if (actionFirstChar == "") 8 else -1
            84 -> if (actionFirstChar == "") 6 else -1
            85 -> if (actionFirstChar == "") 4 else -1
            86 -> if (actionFirstChar == "") 0 else -1
            else -> -1
        }
        // Case 0 tags a page, 1 starts a process, 2 handles an event rule, 3 applies a data group,
        // 4 shows a modal, 5 closes a popup and hides a modal, 6 toggles a modal, 7 pushes an
        // interface, and 8 runs a lambda. Any other value tries the email and keyed-URI prefixes.
        when (command) {
            0 -> {
                // Set page URL tag
                for (node in contextRegistry.stack) {
                    // Only the first stack node whose route context equals the caller's context
                    // gets the tag, which is the action minus its command letter. Objects.equals
                    // treats two null contexts as equal, so a null context tags the first node
                    // that also has none.
                    if (Objects.equals(node.route.context, context.context)) {
                        node.tag = action.substring(1)
                        break
                    }
                }
                // Navigation happens only when the caller's context is the one currently on
                // screen. uiHost is cast to VTCommonActivity, so it must be that type.
                if (uiHost != null && Objects.equals(Navigator.current.context, context.context)) {
                    (uiHost as VTCommonActivity).navigateTo(context, action)
                }
            }

            1 -> {
                // Session rule repeated across the cases: when the context is not enabled, the
                // session is looked up by name, using Navigator.current if the context isReady and
                // the context itself otherwise. An enabled context gets no session, and the trace
                // messages are then sent with null.
                val session: CachedSession?
                if (context != null && !context.isEnabled) {
                    if (context.isReady()) {
                        sessionContext = Navigator.current
                    }
                    session = CachedSession.findCached(sessionContext?.name)
                } else {
                    session = null
                }
                // The process is looked up by the client id and the whole action string, command
                // letter included. A missing projection leaves configProcess null instead of
                // throwing.
                val processQuery = configurationEngine.store.processQuery
                val processProjection = processQuery.repository.queryViewByPair(processQuery.clientId, action)
                val configProcess: ConfigurationProcess? =
                    if (processProjection == null) null else ConfigurationProcess.Transformer.apply(processProjection)
                // Unknown process: the miss is logged with the source id, reportError is raised at
                // Error level, and nothing is started.
                if (configProcess == null) {
                    val logRouter = LogRouter.instance
                    seed = MessageStrings.concat()
                    val builder = StringBuilder().append(
                        MessageStrings.concat(89, 1, if (seed * 2 % seed == 0) "" else TextDecoder.decode(33, 53, ""))
                    ).append(action)
                    seed = MessageStrings.concat()
                    val message = builder.append(
                        MessageStrings.concat(37, 3, if (seed * 4 % seed != 0) `HashSP800DRBG$1`.equals(26, "") else "")
                    ).append(getSourceId(context)).toString()
                    logRouter.log(LogCategory.ACTION, message, null)
                    reportError(action, LogLevel2.Error, context)
                } else {
                    // The idle flag acts as a single-start gate. If the executor is not idle,
                    // wasReady stays false and this action is dropped without any log. Otherwise
                    // idle is cleared before start, so a second dispatch arriving meanwhile sees a
                    // busy executor.
                    val processController = ProcessExecutor.getInstance()
                    val wasReady: Boolean
                    if (!processController.idle) {
                        wasReady = false
                    } else {
                        processController.idle = false
                        wasReady = true
                    }
                    if (wasReady) {
                        MessageBroker.getInstance()
                        seed = MessageStrings.concat()
                        // The trace message carries the process id, its next and onerrornext
                        // targets, and the raw action, so the broker records where the process
                        // will go on success and on error.
                        val tag = MessageStrings.concat(73, 4, if (seed * 4 % seed != 0) StringCodec.decode(49, 91, "") else "")
                        val builder = StringBuilder()
                        seed = MessageStrings.concat()
                        builder.append(
                            MessageStrings.concat(92, 4, if (seed * 3 % seed != 0) Decoder.decode(14, 22, "") else "")
                        ).append(configProcess.getProcessId())
                        seed = MessageStrings.concat()
                        builder.append(
                            MessageStrings.concat(122, 3, if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(27, 43, "") else "")
                        ).append(configProcess.getNext())
                        seed = MessageStrings.concat()
                        builder.append(
                            MessageStrings.concat(94, 2, if (seed * 4 % seed != 0) Decoder.decode(53, 5, "") else "")
                        ).append(configProcess.getOnerrornext())
                        seed = MessageStrings.concat()
                        val message = builder.append(
                            MessageStrings.concat(79, 4, if (seed * 3 % seed == 0) "" else `AwaitKt$1`.subSequence("", 93))
                        ).append(action).toString()
                        MessageBroker.sendAction(tag, message, session)
                        // Context and process must be set on the executor before start, because
                        // start runs whatever these fields hold at that moment.
                        val executor = ProcessExecutor.getInstance()
                        executor.context = session
                        executor.process = configProcess
                        ProcessExecutor.getInstance().start()
                    }
                }
            }

            // handleFailure2 parses the event rule. Only IllegalArgumentException is caught here,
            // and it is turned into a log line plus an Error report; other exceptions propagate to
            // the caller.
            2 -> try {
                handleFailure2(context, action)
            } catch (e: IllegalArgumentException) {
                val logRouter = LogRouter.instance
                seed = `AndroidDispatcherFactory$1`.split()
                val builder = StringBuilder().append(
                    `AndroidDispatcherFactory$1`.split(31, 1, if (seed * 4 % seed == 0) "" else `AwaitKt$1`.subSequence("", 77))
                ).append(action)
                seed = `AndroidDispatcherFactory$1`.split()
                val message = builder.append(
                    `AndroidDispatcherFactory$1`.split(86, 5, if (seed * 4 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 102))
                ).append(getSourceId(context)).toString()
                logRouter.log(LogCategory.ACTION, message, null)
                reportError(action, LogLevel2.Error, context)
            }

            3 -> {
                // Both separator positions must be greater than zero, that is after the command
                // letter. Otherwise the whole case does nothing, not even the trace.
                val firstPlaceHolder = action.indexOf("")
                val lastPlaceHolder = action.indexOf("")
                if (firstPlaceHolder > 0 && lastPlaceHolder > 0) {
                    val session: CachedSession?
                    if (context != null && !context.isEnabled) {
                        if (context.isReady()) {
                            sessionContext = Navigator.current
                        }
                        session = CachedSession.findCached(sessionContext?.name)
                    } else {
                        session = null
                    }
                    // The client id lies between the command letter and the first separator, and
                    // the data group lies between the two separators.
                    val clientId = action.substring(1, firstPlaceHolder)
                    val dataGroup = action.substring(firstPlaceHolder + 1, lastPlaceHolder)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(95, "") else "", 2)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 2 % seed == 0) "" else `CVCertificate$1`.getChars(125, ""), 3)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 5 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(62, 33, ""), 4)
                    // The follow-up separator is searched only from the second separator onward,
                    // so separators inside the client id or data group are not taken for it.
                    val continueIndex = action.indexOf("", lastPlaceHolder)
                    val continueAfterSeparator: String
                    val continueAfter: Boolean
                    // A follow-up exists only when that separator is found past index 0.
                    // Everything after it, to the end of the action, becomes the follow-up action.
                    if (continueIndex > 0) {
                        continueAfterSeparator = action.substring(continueIndex + 1)
                        continueAfter = true
                    } else {
                        continueAfterSeparator = ""
                        continueAfter = false
                    }
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(92, "") else "", 2)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 5 % seed != 0) Decoder.decode(117, 93, "") else "", 5)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) TextDecoder.decode(66, 12, "") else "", 5)
                    MessageBroker.getInstance()
                    seed = `SignerLocation$1`.copyValueOf()
                    val tag = `SignerLocation$1`.copyValueOf(if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(49, ""), 3)
                    val builder = StringBuilder()
                    seed = `SignerLocation$1`.copyValueOf()
                    builder.append(
                        `SignerLocation$1`.copyValueOf(if (seed * 5 % seed != 0) Decoder.decode(91, 15, "") else "", 1)
                    ).append(clientId)
                    seed = `SignerLocation$1`.copyValueOf()
                    builder.append(
                        `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) `AndroidDispatcherFactory$1`.split(96, 46, "") else "", 2)
                    ).append(dataGroup)
                    seed = `SignerLocation$1`.copyValueOf()
                    val message = builder.append(
                        `SignerLocation$1`.copyValueOf(if (seed * 2 % seed == 0) "" else Decoder.decode(37, 3, ""), 2)
                    ).append(action).toString()
                    MessageBroker.sendAction(tag, message, session)

                    // The data group is applied before the follow-up runs, so a chained command
                    // sees the group already applied.
                    AppUtils.applyToAll(context, clientId, dataGroup)

                    if (continueAfter) {
                        seed = `SignerLocation$1`.copyValueOf()
                        `SignerLocation$1`.copyValueOf(if (seed * 5 % seed != 0) MessageStrings.concat(83, 19, "") else "", 4)
                        seed = `SignerLocation$1`.copyValueOf()
                        `SignerLocation$1`.copyValueOf(if (seed * 3 % seed != 0) Decoder.decode(117, 3, "") else "", 2)
                        // The follow-up goes through openExternalUrl, which may close the app,
                        // start it, or dispatch the text as another command.
                        openExternalUrl(context, continueAfterSeparator)
                    }
                }
            }

            4 -> {
                val session: CachedSession?
                if (context != null && !context.isEnabled) {
                    if (context.isReady()) {
                        sessionContext = Navigator.current
                    }
                    session = CachedSession.findCached(sessionContext?.name)
                } else {
                    session = null
                }
                // The event name is everything after the command letter; no separator is looked
                // for in this case.
                val event = action.substring(1)
                MessageBroker.getInstance()
                seed = `AndroidDispatcherFactory$1`.split()
                val builder = StringBuilder().append(
                    `AndroidDispatcherFactory$1`.split(59, 2, if (seed * 4 % seed != 0) `AndroidDispatcherFactory$1`.split(74, 10, "") else "")
                ).append(event)
                seed = `AndroidDispatcherFactory$1`.split()
                val message = builder.append(
                    `AndroidDispatcherFactory$1`.split(71, 5, if (seed * 2 % seed == 0) "" else TextDecoder.decode(97, 94, ""))
                ).append(action).toString()
                MessageBroker.sendCall(message, session)
                // A cached fragment with this name has the caller's context bound before its
                // dialog is shown. A cached entry without a dialog is skipped.
                val modal = ViewCache.instance.find(event)
                if (modal != null) {
                    modal.bindScope(context)
                    val dialog = modal.dialog
                    if (dialog != null) {
                        dialog.show()
                    } else {
                        seed = `AndroidDispatcherFactory$1`.split()
                        `AndroidDispatcherFactory$1`.split(112, 2, if (seed * 5 % seed != 0) MessageStrings.concat(83, 116, "") else "")
                        seed = `AndroidDispatcherFactory$1`.split()
                        `AndroidDispatcherFactory$1`.split(108, 5, if (seed * 2 % seed != 0) StringCodec.decode(76, 41, "") else "")
                    }
                }

                // Looked up independently of the cached fragment above, so when both exist under
                // the same name, both are shown.
                val dialogComponent = ActivityStateManager.findModal(event)
                if (dialogComponent != null) {
                    dialogComponent.show()
                } else {
                    seed = `AndroidDispatcherFactory$1`.split()
                    `AndroidDispatcherFactory$1`.split(109, 4, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 41, 35))
                    seed = `AndroidDispatcherFactory$1`.split()
                    `AndroidDispatcherFactory$1`.split(124, 1, if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 100) else "")
                }
            }

            5 -> {
                val session: CachedSession?
                if (context != null && !context.isEnabled) {
                    if (context.isReady()) {
                        sessionContext = Navigator.current
                    }
                    session = CachedSession.findCached(sessionContext?.name)
                } else {
                    session = null
                }
                // With no separator, the event runs to the end of the action. With a separator at
                // index 6, for example, the event is characters 1 to 5 and the follow-up starts at
                // index 7.
                val nextPlaceHolder = action.indexOf("")
                val compositeEvent: String = if (nextPlaceHolder < 0) {
                    action.substring(1)
                } else {
                    action.substring(1, nextPlaceHolder)
                }
                MessageBroker.getInstance()
                seed = TextDecoder.key()
                val builder = StringBuilder().append(
                    TextDecoder.decode(1, 3, if (seed * 3 % seed != 0) StringCodec.decode(48, 6, "") else "")
                ).append(compositeEvent)
                seed = TextDecoder.key()
                val message = builder.append(
                    TextDecoder.decode(102, 3, if (seed * 4 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 34, 85) else "")
                ).append(action).toString()
                MessageBroker.sendCall(message, session)

                // A cached popup is closed with the CLOSE state code, which is the same code that
                // handleFailure2 recognises as a dialog close. Entries without a dialog are left
                // alone.
                val popupComponent = ViewCache.instance.find(compositeEvent)
                if (popupComponent != null) {
                    if (popupComponent.dialog != null) {
                        popupComponent.dismissWith(StateHolder.CLOSE.code)
                    } else {
                        seed = TextDecoder.key()
                        TextDecoder.decode(91, 1, if (seed * 5 % seed != 0) `AwaitKt$1`.subSequence("", 116) else "")
                        seed = TextDecoder.key()
                        TextDecoder.decode(84, 5, if (seed * 5 % seed != 0) `HashSP800DRBG$1`.equals(113, "") else "")
                    }
                }

                // A modal with the same name is hidden as well, so one action can close both kinds
                // of component.
                val dialogComponent = ActivityStateManager.findModal(compositeEvent)
                if (dialogComponent != null) {
                    dialogComponent.hide()
                } else {
                    seed = TextDecoder.key()
                    TextDecoder.decode(74, 4, if (seed * 3 % seed != 0) `CVCertificate$1`.getChars(69, "") else "")
                    seed = TextDecoder.key()
                    TextDecoder.decode(33, 4, if (seed * 4 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(98, 47, ""))
                }

                // Run the follow-up action, if any
                if (nextPlaceHolder > 0) {
                    openExternalUrl(context, action.substring(nextPlaceHolder + 1))
                }
            }

            6 -> {
                val session: CachedSession?
                if (context != null && !context.isEnabled) {
                    if (context.isReady()) {
                        sessionContext = Navigator.current
                    }
                    session = CachedSession.findCached(sessionContext?.name)
                } else {
                    session = null
                }
                // The whole remainder after the command letter names the modal to toggle.
                val toggleEvent = action.substring(1)
                MessageBroker.getInstance()
                seed = `SignerLocation$1`.copyValueOf()
                val builder = StringBuilder().append(
                    `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(75, "") else "", 5)
                ).append(toggleEvent)
                seed = `SignerLocation$1`.copyValueOf()
                val message = builder.append(
                    `SignerLocation$1`.copyValueOf(if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(21, ""), 3)
                ).append(action).toString()
                MessageBroker.sendCall(message, session)
                val modal = ActivityStateManager.findModal(toggleEvent)
                if (modal != null) {
                    // Only a state of exactly 0 counts as hidden. Any other value, for example 2,
                    // is treated as shown, so the modal is hidden and its state reset to 0.
                    if (modal.toggleState == 0) {
                        modal.toggleState = 1
                        modal.show()
                    } else {
                        modal.toggleState = 0
                        modal.hide()
                    }
                } else {
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 3 % seed != 0) MessageStrings.concat(31, 63, "") else "", 2)
                    seed = `SignerLocation$1`.copyValueOf()
                    `SignerLocation$1`.copyValueOf(if (seed * 5 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 118), 1)
                }
            }

            7 -> {
                // Nothing happens without a registered uiHost, since the push needs it.
                if (uiHost != null) {
                    val firstPlaceHolder = action.indexOf("")
                    val lastPlaceHolder = action.lastIndexOf("")
                    var nextPlaceHolder = action.indexOf("")
                    // When the next-separator search finds nothing, the container id ends at the
                    // last separator instead.
                    if (nextPlaceHolder == -1) {
                        nextPlaceHolder = lastPlaceHolder
                    }
                    if (firstPlaceHolder > 0 && lastPlaceHolder > 0) {
                        // The view component id lies between the command letter and the first
                        // separator, and the container id lies between the first separator and the
                        // next one.
                        val viewComponentID = action.substring(1, firstPlaceHolder)
                        val containerComponentID =
                            action.substring(firstPlaceHolder + 1, nextPlaceHolder)
                        // An empty container id skips the push. The full action is passed along so
                        // the navigator keeps the original text.
                        if (containerComponentID.length > 0) {
                            contextRegistry.pushWithInterface(
                                uiHost, context,
                                viewComponentID,
                                containerComponentID,
                                action
                            )
                        }
                    }
                }
            }

            8 -> {
                // Runs a configured lambda script on a background thread
                val lambdaCall: LambdaCall?
                if ("" == actionFirstChar) {
                    val scriptBridge = ScriptBridge.getInstance()
                    val callback = LambdaCallback(scriptBridge)
                    lambdaCall = LambdaCall(context, configurationEngine, action, this, callback)
                } else {
                    lambdaCall = null
                }
                // appId is the action as held by the LambdaCall. The script id lies between its
                // first character and the separator, or runs to the end when there is no
                // separator.
                val lambdaAction = lambdaCall!!.appId
                val separatorIndex = lambdaAction.indexOf("")
                val fetchScriptId: String = if (separatorIndex < 0) {
                    lambdaAction.substring(1)
                } else {
                    lambdaAction.substring(1, separatorIndex)
                }

                // Load the lambda script by ID
                val lambdaScope = lambdaCall.environment
                val lambdaQuery = lambdaScope.store.lambdaQuery
                // The repository is cast to the lookup type, and the script is found by client id
                // and script id. A missing projection leaves the controller null.
                val scriptProjection = (lambdaQuery.repository as LambdaRepository).findLambda(lambdaQuery.clientId, fetchScriptId)
                val fetchScriptController: ConfigurationLambda? =
                    if (scriptProjection == null) null else ConfigurationLambda.Transformer.apply(scriptProjection)
                var fetchContext = lambdaCall.config
                if (fetchScriptController == null) {
                    // The callback learns of the failure before the exception is thrown, so a
                    // caller waiting on it is not left without an answer.
                    lambdaCall.callback.onResult(fetchContext, false)
                    val builder = StringBuilder()
                    seed = `AwaitKt$1`.subSequence()
                    val message = android.support.v4.media.a_2.c(
                        if (seed * 2 % seed == 0) "" else Decoder.decode(25, 62, ""), 4, builder,
                        fetchScriptId
                    )
                    // This ConfigException leaves dispatchCommand. openExternalUrl catches it, but
                    // a direct caller of dispatchCommand must handle it.
                    throw ConfigException(message)
                }
                fetchScriptController.getID()

                // Load all lambdas of the template group by ID
                val templatesQuery = lambdaScope.store.lambdaQuery
                val templatesRepository = templatesQuery.repository as LambdaRepository
                seed = `SignerLocation$1`.copyValueOf()
                val templatesKey = `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) `SignerLocation$1`.copyValueOf("", 94) else "", 4)
                // Every lambda stored under the template key is loaded and mapped from id to
                // script. When two lambdas share an id, HashMap.put keeps the last one.
                val templates = Transforms.applyAll(templatesRepository.findLambdas(templatesQuery.clientId, templatesKey), ConfigurationLambda.Transformer)
                val htmlMockTemplates = HashMap<String, String>()
                for (domLambdaController in templates as List<ConfigurationLambda>) {
                    htmlMockTemplates.put(domLambdaController.getID(), domLambdaController.getScript())
                }

                // Optional inline template after the separator
                val fetchHtmlTemplate = if (separatorIndex > 0) lambdaAction.substring(separatorIndex + 1) else ""

                // The session comes from the LambdaCall's config rather than from the original
                // context, using the same enabled/ready rule as the other cases.
                val fetchSession: CachedSession?
                if (fetchContext != null && !fetchContext.isEnabled) {
                    if (fetchContext.isReady()) {
                        fetchContext = Navigator.current
                    }
                    fetchSession = CachedSession.findCached(fetchContext?.name)
                } else {
                    fetchSession = null
                }
                MessageBroker.getInstance()
                seed = `AwaitKt$1`.subSequence()
                val tag = `AwaitKt$1`.subSequence(if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(20, "") else "", 5)
                val builder = StringBuilder()
                seed = `AwaitKt$1`.subSequence()
                builder.append(
                    `AwaitKt$1`.subSequence(if (seed * 4 % seed != 0) StringCodec.decode(9, 75, "") else "", 2)
                ).append(fetchScriptId)
                seed = `AwaitKt$1`.subSequence()
                val message = builder.append(
                    `AwaitKt$1`.subSequence(if (seed * 5 % seed != 0) MessageStrings.concat(44, 34, "") else "", 4)
                ).toString()
                MessageBroker.sendAction(tag, message, fetchSession)

                val script = fetchScriptController.getScript()
                // The script, the template map and the inline template, which is empty when there
                // is no separator, are handed to a FetchTask.
                val fetchTask = lambdaCall.FetchTask(script, htmlMockTemplates, fetchHtmlTemplate)
                // The task runs on a new plain thread, so dispatchCommand returns before the
                // script finishes. The LambdaCall was built with a callback wrapping the
                // ScriptBridge instance.
                Thread(fetchTask).start()
            }

            else -> {
                // The session is only looked up when the email prefix matches.
                var sessionEmail: CachedSession? = null
                seed = `AndroidDispatcherFactory$1`.split()
                if (action.startsWith(
                        `AndroidDispatcherFactory$1`.split(116, 5, if (seed * 2 % seed != 0) `CVCertificate$1`.getChars(11, "") else "")
                    )
                ) {
                    if (context != null && !context.isEnabled) {
                        if (context.isReady()) {
                            sessionContext = Navigator.current
                        }
                        sessionEmail = CachedSession.findCached(sessionContext?.name)
                    }
                    MessageBroker.getInstance()
                    seed = `SignerLocation$1`.copyValueOf()
                    val message = StringBuilder().append(
                        `SignerLocation$1`.copyValueOf(if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 93, 112), 2)
                    ).append(action).toString()
                    MessageBroker.sendCall(message, sessionEmail)
                    seed = `SignerLocation$1`.copyValueOf()
                    val intentAction = `SignerLocation$1`.copyValueOf(if (seed * 3 % seed != 0) `HashSP800DRBG$1`.equals(121, "") else "", 2)
                    val emailIntent = Intent(intentAction)
                    seed = `SignerLocation$1`.copyValueOf()
                    val firstTarget = `SignerLocation$1`.copyValueOf(if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(5, ""), 2)
                    seed = `SignerLocation$1`.copyValueOf()
                    // Two substitutions are made on the action before parsing, and their order is
                    // kept because the second one operates on the result of the first.
                    val firstReplaced = action.replace(
                        firstTarget,
                        `SignerLocation$1`.copyValueOf(if (seed * 2 % seed == 0) "" else `CVCertificate$1`.getChars(36, ""), 4)
                    )
                    seed = `SignerLocation$1`.copyValueOf()
                    val secondTarget = `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(41, "") else "", 2)
                    seed = `SignerLocation$1`.copyValueOf()
                    // MailTo.parse throws android.net.ParseException when the text is not a mailto
                    // URI. That exception is not caught here.
                    val mailto = MailTo.parse(
                        firstReplaced.replace(
                            secondTarget,
                            `SignerLocation$1`.copyValueOf(if (seed * 3 % seed != 0) Decoder.decode(56, 31, "") else "", 6)
                        )
                    )
                    seed = `SignerLocation$1`.copyValueOf()
                    emailIntent.type = `SignerLocation$1`.copyValueOf(if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 40), 4)
                    seed = `SignerLocation$1`.copyValueOf()
                    // The recipient goes in as a one-element array of the parsed to field. The
                    // subject is added even when it is null.
                    emailIntent.putExtra(
                        `SignerLocation$1`.copyValueOf(if (seed * 2 % seed == 0) "" else Decoder.decode(1, 118, ""), 4),
                        arrayOf(mailto.to)
                    )
                    seed = `SignerLocation$1`.copyValueOf()
                    emailIntent.putExtra(
                        `SignerLocation$1`.copyValueOf(if (seed * 5 % seed == 0) "" else MessageStrings.concat(63, 40, ""), 3),
                        mailto.subject
                    )
                    // The body extra is added only when the mailto text had a body. Two substrings
                    // are removed from it first, in this order.
                    if (mailto.body != null) {
                        seed = `SignerLocation$1`.copyValueOf()
                        val bodyKey = `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) Decoder.decode(77, 29, "") else "", 3)
                        val body = mailto.body
                        seed = `SignerLocation$1`.copyValueOf()
                        val cleanedBody = body.replace(
                            `SignerLocation$1`.copyValueOf(if (seed * 4 % seed == 0) "" else MessageStrings.concat(54, 57, ""), 3),
                            ""
                        )
                        seed = `SignerLocation$1`.copyValueOf()
                        emailIntent.putExtra(
                            bodyKey,
                            cleanedBody.replace(
                                `SignerLocation$1`.copyValueOf(if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 67, 53), 2),
                                ""
                            )
                        )
                    }
                    seed = `SignerLocation$1`.copyValueOf()
                    // A chooser wraps the intent, so the user picks the mail app rather than one
                    // being chosen for them.
                    val emailIntentChooser = Intent.createChooser(
                        emailIntent,
                        `SignerLocation$1`.copyValueOf(if (seed * 4 % seed != 0) TextDecoder.decode(106, 124, "") else "", 2)
                    )
                    activity.startActivity(emailIntentChooser)
                } else {
                    seed = `AndroidDispatcherFactory$1`.split()
                    // An action matching neither prefix falls through and is ignored without a
                    // log.
                    if (action.startsWith(
                            `AndroidDispatcherFactory$1`.split(60, 3, if (seed * 4 % seed != 0) TextDecoder.decode(90, 40, "") else "")
                        )
                    ) {
                        handleKeyedAction(context, action)
                    }
                }
            }
        }

        // Runs after whichever case handled the action. It is skipped when a case threw, for
        // example the ConfigException from case 8. Depending on the command letter, either
        // WindowFlagClearTask or the secure-flag update is posted.
        if (actionFirstChar != "") {
            val currentUiHost = uiHost
            if (currentUiHost != null) {
                val mCallback3 = currentUiHost as VTCommonActivity
                mCallback3.runOnUiThread(WindowFlagClearTask(mCallback3))
            }
        }

        if (actionFirstChar == "") {
            val currentUiHost = uiHost
            if (currentUiHost != null) {
                val mCallback4 = currentUiHost as VTCommonActivity
                // SecureFlagUpdater is posted only while the activity isRefreshing and on API 23
                // or later. runOnUiThread runs it at once when already on the UI thread.
                if (mCallback4.isRefreshing && Build.VERSION.SDK_INT >= 23) {
                    mCallback4.runOnUiThread(SecureFlagUpdater(mCallback4))
                }
            }
        }
    }

    /**
     * Error handler for the File Processing stage: view does not exist
     */
    fun reportError(action: String, logLevel: LogLevel2, context: NamedEntity?) {
        // The language is taken from the activity's appConfigStore when an activity is registered.
        // Otherwise a fixed fallback is passed to formatMessage as the language.
        val app = application
        val namespace: String
        if (app.getActivity() == null) {
            val seed = `DVCSConstructionException$1`.regionMatches()
            namespace = `DVCSConstructionException$1`.regionMatches(
                if (seed * 4 % seed == 0) "" else `AwaitKt$1`.subSequence("", 4), 3, 36
            )
        } else {
            namespace = (app.getActivity() as VTCommonActivity).appConfigStore.language
        }
        val reportErrorMessage = formatMessage(action, namespace)
        val logRouter = LogRouter.instance
        var seed = `AndroidDispatcherFactory$1`.split()
        val builder = StringBuilder().append(
            `AndroidDispatcherFactory$1`.split(64, 3, if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(26, 77, "") else "")
        ).append(reportErrorMessage)
        seed = `AndroidDispatcherFactory$1`.split()
        builder.append(
            `AndroidDispatcherFactory$1`.split(42, 5, if (seed * 3 % seed != 0) Decoder.decode(53, 78, "") else "")
        ).append(getSourceId(context))
        // The report is wrapped in a new Exception so LogRouter records it at the given level with
        // a stack trace taken at this point.
        logRouter.report(Exception(builder.toString()), logLevel)
        host as AppActionHost?
        AppController.getInstance().dispatchError(617, null, reportErrorMessage)
    }

    /**
     * Handles a follow-up action: closes the application, starts a session or
     * dispatches it as a command; recovers the application state on configuration errors.
     */
    fun openExternalUrl(context: NamedEntity?, urlString: String?) {
        // Every follow-up is logged with its source id before any check, including null or empty
        // ones.
        val logRouter = LogRouter.instance
        var seed = MessageStrings.concat()
        val builder = StringBuilder().append(
            MessageStrings.concat(124, 4, if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(25, "") else "")
        ).append(urlString)
        seed = MessageStrings.concat()
        val message = builder.append(
            MessageStrings.concat(105, 3, if (seed * 3 % seed == 0) "" else StringCodec.decode(45, 45, ""))
        ).append(getSourceId(context)).toString()
        logRouter.log(LogCategory.ACTION, message, null)

        var session: CachedSession? = null
        // Same session rule as dispatchCommand. A ready context is replaced by Navigator.current,
        // and only a context that is not enabled gets a session.
        if (context != null && !context.isEnabled) {
            val viewContext: NamedEntity? = if (context.isReady()) Navigator.current else context
            session = CachedSession.findCached(viewContext?.name)
        }

        // A matching prefix posts ListenerClearTask to the main thread. That task sets window
        // flags through the current activity and throws if none is registered.
        if (urlString != null && urlString.startsWith("")) {
            AppController.getInstance().runOnMainThread(ListenerClearTask())
        }

        // The engine's scope is the default config, and a found session's settings replace it.
        // This config is what the dispatched command below receives.
        val configEngine = ConfigurationEngine.getInstance()
        var config = configEngine.scope
        if (session != null) {
            config = session.settings
        }
        try {
            // A null or empty follow-up only restores window flags through WindowFlagClearTask and
            // returns. The return happens inside try, so nothing below runs.
            if (urlString == null || urlString == "") {
                val currentUiHost = uiHost
                if (currentUiHost != null) {
                    val mCallback = currentUiHost as VTCommonActivity
                    mCallback.runOnUiThread(WindowFlagClearTask(mCallback))
                }
                return
            }
            // WindowFlagSetTask is posted before the action is carried out. Every exit path below
            // except the close value leaves it to later code to clear.
            val currentUiHost = uiHost
            if (currentUiHost != null) {
                val mCallback = currentUiHost as VTCommonActivity
                mCallback.runOnUiThread(WindowFlagSetTask(mCallback))
            }
            seed = MessageStrings.concat()
            MessageStrings.concat(32, 3, if (seed * 4 % seed == 0) "" else MessageStrings.concat(104, 79, ""))
            seed = MessageStrings.concat()
            MessageStrings.concat(91, 2, if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.equals(76, ""))
            configEngine.prepare()
            seed = MessageStrings.concat()
            // The close value is matched ignoring case. It sends a trace, closes the application
            // and returns before anything is dispatched.
            val isCloseAction = urlString.equals(
                MessageStrings.concat(117, 5, if (seed * 2 % seed != 0) Decoder.decode(44, 57, "") else ""),
                ignoreCase = true
            )
            val app = application
            if (isCloseAction) {
                MessageBroker.getInstance()
                seed = MessageStrings.concat()
                val closeMessage = StringBuilder().append(
                    MessageStrings.concat(45, 1, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 51))
                ).append(urlString).toString()
                MessageBroker.sendCall(closeMessage, session)
                app.closeApplication()
                return
            }
            if (isAffirmative(urlString)) {
                // Already visible: the start request is ignored, so repeated start actions do not
                // rerun the start sequence.
                if (app.isVisible) {
                    seed = MessageStrings.concat()
                    MessageStrings.concat(24, 4, if (seed * 5 % seed == 0) "" else MessageStrings.concat(90, 109, ""))
                    seed = MessageStrings.concat()
                    MessageStrings.concat(82, 1, if (seed * 2 % seed == 0) "" else Decoder.decode(105, 78, ""))
                    return
                }
                // The visible flag is set first, and the tracker update, trace and ScheduledTask
                // follow, so a second start arriving meanwhile is already refused.
                app.isVisible = true
                seed = MessageStrings.concat()
                MessageStrings.concat(81, 3, if (seed * 3 % seed == 0) "" else StringCodec.decode(6, 122, ""))
                seed = MessageStrings.concat()
                MessageStrings.concat(19, 5, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 89))
                configEngine.statusTracker.update(5)
                MessageBroker.getInstance()
                seed = MessageStrings.concat()
                val startMessage = StringBuilder().append(
                    MessageStrings.concat(84, 3, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 28, 81))
                ).append(urlString).toString()
                MessageBroker.sendCall(startMessage, session)
                ScheduledTask(1).execute()
                return
            }
            // Any other follow-up is dispatched as a command, falling back to Navigator.current
            // when no context was given. Each chained follow-up nests one more dispatchCommand and
            // openExternalUrl call.
            dispatchCommand(context ?: Navigator.current, urlString, config)
        } catch (ex: ConfigException) {
            // Only ConfigException is caught. It is logged as a warning, and other exceptions
            // reach the caller.
            LogRouter.instance.report(ex, LogLevel2.Warn)
            // The application state is rebuilt only when a host is set: a new session scope and a
            // reset navigator, then the contract listener and runnable when an activity exists,
            // then the engine mode is switched.
            if (host != null) {
                val app = AppController.getInstance()
                seed = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 55) else "", 3)
                seed = `AwaitKt$1`.subSequence()
                `AwaitKt$1`.subSequence(if (seed * 4 % seed != 0) TextDecoder.decode(107, 54, "") else "", 1)
                app.sessionScope = SessionScope()
                Navigator.reset()
                val contractUpdater = ContractUpdater.getInstance(AppController.getInstance())
                // Contract updates are wired only when an activity is registered, because the
                // observer belongs to that activity.
                if (AppController.getInstance().getActivity() != null) {
                    val contractObserver = (app.getActivity() as VTCommonActivity).contractObserver
                    ContractUpdater.addListener(contractObserver)
                    app.runOnMainThread(ContractRunnable(contractUpdater))
                }
                ConfigurationEngine.getInstance().setMode(2)
            }
        }
    }

    // The name ServiceHost uses
    fun handleFailure(viewID: NamedEntity?, eventRule: String) = handleFailure2(viewID, eventRule)

    /** Opens the popup that an interface of another type than a screen names (VTCommonActivity.navigateTo). */
    fun navigate(viewID: NamedEntity?, urlPopup: String?) = handleUrl2(viewID, urlPopup)

    /**
     * Handles an event rule made of a sub event, its value and an optional
     * follow-up action.
     * @param viewID The context of the view
     * @param eventRule The event rule
     */
    fun handleFailure2(viewID: NamedEntity?, eventRule: String) {
        var viewContext = viewID
        // Rule layout: command letter, sub-event, separator, value, separator, then an optional
        // follow-up. Both separators must come after index 0, or the rule is ignored with no
        // trace.
        val firstPlaceHolder = eventRule.indexOf("")
        val lastPlaceHolder = eventRule.indexOf("")
        if (firstPlaceHolder > 0 && lastPlaceHolder > 0) {
            // Resolve session based on context
            val session: CachedSession?
            if (viewID != null && !viewID.isEnabled) {
                if (viewID.isReady()) {
                    viewContext = Navigator.current
                }
                session = CachedSession.findCached(viewContext?.name)
            } else {
                session = null
            }
            // The sub-event sits between the command letter and the first separator, and its value
            // sits between the two separators.
            val subEvent = eventRule.substring(1, firstPlaceHolder)
            val subEventValue = eventRule.substring(firstPlaceHolder + 1, lastPlaceHolder)
            var seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 125), 2, 82)
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 5 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 31, 3), 3, 50)
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 4 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 35, 20) else "", 5, 111)
            // Both follow-up separators are searched from the second separator onward.
            val eventIndex = eventRule.indexOf("", lastPlaceHolder)
            val errorEventIndex = eventRule.indexOf("", lastPlaceHolder)
            val defaultPopup = ""
            val messageHandlerEvent: String
            val hasEvent: Boolean
            val hasErrorEvent: Boolean
            // Whichever follow-up separator comes first wins. For example, with the plain one at
            // 12 and the error one at 20, the text after 12 is the follow-up and always runs. With
            // only the error one at 20, its text runs only when the handler below returns false.
            if (eventIndex > 0 && (errorEventIndex < 0 || eventIndex < errorEventIndex)) {
                messageHandlerEvent = eventRule.substring(eventIndex + 1)
                hasEvent = true
                hasErrorEvent = false
            } else if (errorEventIndex > 0) {
                messageHandlerEvent = eventRule.substring(errorEventIndex + 1)
                hasEvent = true
                hasErrorEvent = true
            } else {
                messageHandlerEvent = ""
                hasEvent = false
                hasErrorEvent = false
            }
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else TextDecoder.decode(110, 40, ""), 4, 97)
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(94, 50, ""), 1, 105)
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed != 0) `SignerLocation$1`.copyValueOf("", 33) else "", 1, 105)
            seed = `DVCSConstructionException$1`.regionMatches()
            `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else TextDecoder.decode(118, 1, ""), 3, 102)
            MessageBroker.getInstance()
            seed = `DVCSConstructionException$1`.regionMatches()
            val tag = `DVCSConstructionException$1`.regionMatches(if (seed * 4 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 62), 5, 67)
            val builder = StringBuilder()
            seed = `DVCSConstructionException$1`.regionMatches()
            builder.append(
                `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else StringCodec.decode(50, 62, ""), 4, 120)
            ).append(subEventValue)
            seed = `DVCSConstructionException$1`.regionMatches()
            builder.append(
                `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.equals(76, ""), 5, 84)
            ).append(subEvent)
            seed = `DVCSConstructionException$1`.regionMatches()
            val message = builder.append(
                `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed != 0) `CVCertificate$1`.getChars(68, "") else "", 2, 68)
            ).append(eventRule).toString()
            // The trace carries the value, the sub-event and the whole rule.
            MessageBroker.sendAction(tag, message, session)

            // Every branch below leaves messageHandlerResult set. It decides whether an error-only
            // follow-up runs, and false means failure.
            var messageHandlerResult: Boolean
            seed = `DVCSConstructionException$1`.regionMatches()
            if (subEvent.equals(
                    `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 47) else "", 2, 13),
                    ignoreCase = true
                )
            ) {
                // URL-type sub-events take their result from AppUtils.handleUrlAction on the
                // router's activity.
                messageHandlerResult = AppUtils.handleUrlAction(activity, subEventValue)
            } else {
                seed = `DVCSConstructionException$1`.regionMatches()
                if (subEvent.equals(
                        `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed == 0) "" else StringCodec.decode(75, 117, ""), 2, 10),
                        ignoreCase = true
                    )
                ) {
                    // The key-value branch parses the value and always reports false, so an
                    // error-only follow-up always runs after it.
                    AppUtils.parseKeyValues(subEventValue)
                    val firstKey = Pattern.compile("").split(subEventValue)[0]
                    messageHandlerResult = false
                } else {
                    seed = `DVCSConstructionException$1`.regionMatches()
                    // Any sub-event other than the close name first goes to
                    // application.resolveString. A true result there ends handling as a success.
                    if (!subEvent.equals(
                            `DVCSConstructionException$1`.regionMatches(if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(37, "") else "", 1, 3),
                            ignoreCase = true
                        )
                    ) {
                        if (application.resolveString(subEvent, subEventValue)) {
                            messageHandlerResult = true
                        } else {
                            var popupHandled = false
                            messageHandlerResult = false
                            seed = `DVCSConstructionException$1`.regionMatches()
                            if (subEvent.equals(
                                    `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 16) else "", 3, 98),
                                    ignoreCase = true
                                )
                            ) {
                                seed = `DVCSConstructionException$1`.regionMatches()
                                // A popup value must start with the popup prefix. It is split once
                                // more, and exactly two parts are needed for the second to be
                                // used; otherwise defaultPopup is passed, and handleUrl2's result
                                // becomes the handler result.
                                if (subEventValue.startsWith(
                                        `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(110, 117, ""), 6, 119)
                                    )
                                ) {
                                    val popupParts = Pattern.compile("").split(subEventValue)
                                    messageHandlerResult = handleUrl2(viewID, if (popupParts.size == 2) popupParts[1] else defaultPopup)
                                    popupHandled = true
                                }
                            }
                            if (!popupHandled) {
                                seed = `DVCSConstructionException$1`.regionMatches()
                                // When this sub-event's value starts with the CLOSE code, the
                                // first pending action and context are promoted before the item is
                                // applied.
                                if (subEvent.equals(
                                        `DVCSConstructionException$1`.regionMatches(if (seed * 5 % seed == 0) "" else MessageStrings.concat(76, 122, ""), 2, 91),
                                        ignoreCase = true
                                    ) && subEventValue.startsWith(StateHolder.CLOSE.code)
                                ) {
                                    // Promote the first pending action and context
                                    val commonActivity = AppController.getInstance().getActivity() as VTCommonActivity
                                    val pendingActions = commonActivity.pendingActions
                                    // Promotion needs both lists to be non-empty. The head is
                                    // removed from both together, which keeps the two lists
                                    // aligned by index.
                                    if (!pendingActions.isEmpty()) {
                                        val pendingContexts = commonActivity.pendingContexts
                                        if (!pendingContexts.isEmpty()) {
                                            commonActivity.currentAction = pendingActions.get(0)
                                            commonActivity.currentContext = pendingContexts.get(0)
                                            pendingActions.removeAt(0)
                                            pendingContexts.removeAt(0)
                                        }
                                    }
                                }
                                // Reached for every sub-event that resolveString and the popup
                                // branch did not handle, including the promotion case above.
                                messageHandlerResult = AppUtils.applyToItem(viewID, subEvent, subEventValue)
                            }
                        }
                    } else {
                        // CLOSE the dialog
                        if (session != null) {
                            // The close branch acts only when a session was found. The process is
                            // notified with the raw value before the state is decoded.
                            session.notifyProcess(subEventValue)
                            val state = StateHolder.fromCode(subEventValue)
                            val dialogClosed = StateHolder.CLOSE
                            val mNavigator = contextRegistry
                            // CLOSE and CLOSE_ALL are distinct states, so each pops the navigator
                            // once. CLOSE_ALL also clears the session's pending target. The result
                            // stays false.
                            if (state == dialogClosed) {
                                mNavigator.pop(viewID, uiHost)
                            }
                            if (StateHolder.fromCode(subEventValue) == StateHolder.CLOSE_ALL) {
                                session.pendingTarget = null
                                mNavigator.pop(viewID, uiHost)
                            }
                        }
                        messageHandlerResult = false
                    }
                }
            }

            // Run the follow-up action unless an error-only action follows a success
            if (hasEvent && (!hasErrorEvent || !messageHandlerResult)) {
                seed = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (seed * 5 % seed != 0) Decoder.decode(18, 52, "") else "", 3, 98)
                seed = `DVCSConstructionException$1`.regionMatches()
                `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 85), 2, 95)
                // The follow-up text is everything after the chosen separator, which may include
                // the other separator and its action.
                openExternalUrl(viewID, messageHandlerEvent)
            }
        }
    }

    /**
     * Starts an activity for the URI taken from [action].
     * @param context The context of the view
     * @param action The action holding the URI
     */
    fun handleKeyedAction(
        context: NamedEntity?,
        action: String
    ) {
        // Resolve session based on context
        var viewContext = context
        var session: CachedSession? = null
        // Same session rule as dispatchCommand. The session only tags the trace message.
        if (context != null && !context.isEnabled) {
            if (context.isReady()) {
                viewContext = Navigator.current
            }
            session = CachedSession.findCached(viewContext?.name)
        }

        var seed = `AndroidDispatcherFactory$1`.split()
        // The URI is the second part of the action split on the key pattern, with placeholders
        // filled. An action without that pattern makes the index throw
        // ArrayIndexOutOfBoundsException, and that happens outside the try below.
        val eventUrl = AppController.fillPlaceholders(
            Pattern.compile(
                `AndroidDispatcherFactory$1`.split(44, 5, if (seed * 2 % seed != 0) MessageStrings.concat(101, 62, "") else "")
            ).split(action)[1]
        )
        MessageBroker.getInstance()
        val builder = StringBuilder()
        seed = `AndroidDispatcherFactory$1`.split()
        builder.append(
            `AndroidDispatcherFactory$1`.split(98, 3, if (seed * 5 % seed == 0) "" else TextDecoder.decode(91, 30, ""))
        ).append(eventUrl)
        seed = `AndroidDispatcherFactory$1`.split()
        val message = builder.append(
            `AndroidDispatcherFactory$1`.split(75, 4, if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(68, 99, "") else "")
        ).append(action).toString()
        MessageBroker.sendCall(message, session)
        seed = `AndroidDispatcherFactory$1`.split()
        // Uri.parse does not validate the text, so a malformed URI shows up only when
        // startActivity fails.
        val activityIntent = Intent(
            `AndroidDispatcherFactory$1`.split(29, 4, if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 102) else ""),
            Uri.parse(eventUrl)
        )
        // Launch failures are only logged as warnings and never rethrown, so the caller cannot
        // tell that nothing was opened.
        try {
            // Call the URI
            activity.startActivity(activityIntent)
        } catch (ex: ActivityNotFoundException) {
            LogRouter.instance.report(ex, LogLevel2.Warn)
            seed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(3, 5, if (seed * 3 % seed == 0) "" else `CVCertificate$1`.getChars(117, ""))
            seed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(73, 3, if (seed * 4 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(74, 99, ""))
            seed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(33, 1, if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(113, "") else "")
        } catch (ex: Exception) {
            // Any exception other than ActivityNotFoundException, for example a SecurityException
            // from the target, is logged the same way.
            LogRouter.instance.report(ex, LogLevel2.Warn)
            seed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(26, 5, if (seed * 2 % seed == 0) "" else MessageStrings.concat(98, 64, ""))
            seed = `AndroidDispatcherFactory$1`.split()
            `AndroidDispatcherFactory$1`.split(42, 2, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 41))
            ex.message
        }
    }

    /**
     * Show popup that matches the urlPopup name provided in the instance.
     * @param viewID context the popup is bound to.
     * @param urlPopup theme, context and block of the popup.
     * @return true if it opened a popup false otherwise
     */
    fun handleUrl2(viewID: NamedEntity?, urlPopup: String?): Boolean {
        // A cached dialog under a fixed name is dismissed with CLOSE if it is showing, and the
        // activity's active popup is dismissed as well. Both happen before urlPopup is checked, so
        // a null or empty urlPopup still closes them.
        val viewCache = ViewCache.instance
        var seed = `AndroidDispatcherFactory$1`.split()
        val dialog = viewCache.find(
            `AndroidDispatcherFactory$1`.split(31, 3, if (seed * 4 % seed == 0) "" else `AndroidDispatcherFactory$1`.split(91, 85, ""))
        )
        if (dialog != null && dialog.dialog.isShowing) {
            dialog.dismissWith(StateHolder.CLOSE.code)
        }
        (AppController.getInstance().getActivity() as VTCommonActivity).dismissActivePopup()

        if (urlPopup != null && !urlPopup.isEmpty()) {
            // Splitting on the quoted separator must give exactly three parts: theme, context and
            // block. Pattern.split drops trailing empty strings, so a value with an empty block
            // gives two parts and returns false.
            val urlPopupProperties = Pattern.compile(Pattern.quote("")).split(urlPopup)
            if (urlPopupProperties.size != 3) {
                return false
            }
            val theme = urlPopupProperties[0]
            val context = urlPopupProperties[1]
            val block = urlPopupProperties[2]
            val defaultView = (AppController.getInstance().getActivity() as VTCommonActivity).appConfigStore
            val configScope = AppController.getConfigScope()
            // No matching components means no popup. The method returns false before the theme is
            // touched.
            val conn = configScope.queryComponents(
                configScope.getDefaultScope(),
                theme,
                context,
                block
            )
            if (conn.size == 0) {
                return false
            }
            // The popup theme is resolved for this view and installed globally while the component
            // is built and shown, and the previous theme is put back afterwards.
            val previousTheme = ThemeUtils.currentTheme
            ThemeUtils.currentTheme = ThemeUtils.resolveViewTheme(viewID, theme, configScope)
            // Three fixed key-value pairs are passed to buildComponent with the matching
            // components.
            val values = HashMap<String, String>()
            seed = `AndroidDispatcherFactory$1`.split()
            val firstKey = `AndroidDispatcherFactory$1`.split(120, 1, if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 88) else "")
            seed = `AndroidDispatcherFactory$1`.split()
            values.put(
                firstKey,
                `AndroidDispatcherFactory$1`.split(80, 1, if (seed * 4 % seed != 0) `HashSP800DRBG$1`.equals(122, "") else "")
            )
            seed = `AndroidDispatcherFactory$1`.split()
            val secondKey = `AndroidDispatcherFactory$1`.split(41, 2, if (seed * 3 % seed != 0) Decoder.decode(14, 26, "") else "")
            seed = `AndroidDispatcherFactory$1`.split()
            values.put(
                secondKey,
                `AndroidDispatcherFactory$1`.split(37, 4, if (seed * 2 % seed == 0) "" else MessageStrings.concat(40, 2, ""))
            )
            seed = `AndroidDispatcherFactory$1`.split()
            val thirdKey = `AndroidDispatcherFactory$1`.split(51, 6, if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.equals(71, ""))
            seed = `AndroidDispatcherFactory$1`.split()
            values.put(
                thirdKey,
                `AndroidDispatcherFactory$1`.split(83, 3, if (seed * 3 % seed != 0) `AwaitKt$1`.subSequence("", 91) else "")
            )
            val popupVCI = ConfigurationVisualComponentVTPopup.buildComponent(conn, values)
            // Off the main thread, the popup is posted as a PopupRunnable and this thread waits
            // until isDone is set, checking once per second, so a return can lag the popup by up
            // to a second. An interrupt ends the wait early.
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                val isDone = AtomicBoolean(false)
                AppController.getInstance().runOnMainThread(
                    PopupRunnable(this, viewID, popupVCI, defaultView, isDone)
                )
                // On the main thread the popup is shown directly, because this loop would block
                // the very thread the runnable needs.
                while (!isDone.get()) {
                    try {
                        Thread.sleep(1000L)
                    } catch (ex: InterruptedException) {
                        break
                    }
                }
            } else {
                // We are already In the UIThread.
                showPopup(viewID, popupVCI)
            }
            ThemeUtils.currentTheme = previousTheme
            // True means a popup was built and handed over for showing, not that it is still on
            // screen.
            return true
        }
        return false
    }

    /**
     * Runnable that looks up the current activity through AppController and posts a
     * WindowFlagSetTask to that activity's UI thread. The not-null assertion throws when no
     * activity is registered.
     */
    class ListenerClearTask : Runnable {
        override fun run() {
            val mCallback: VTCommonActivity? = AppController.getInstance().getActivity() as VTCommonActivity?
            mCallback!!.runOnUiThread(WindowFlagSetTask(mCallback))
        }
    }

    companion object {

        /**
         * Gives the label used in log and error messages. It is the entity's name when both the
         * entity and its inner context are set, and a fixed fallback otherwise.
         */
        @JvmStatic
        fun getSourceId(
            context: NamedEntity?
        ): String {
            val sourceId: String
            if (context != null && context.context != null) {
                sourceId = context.name
            } else {
                val seed = `AwaitKt$1`.subSequence()
                sourceId = `AwaitKt$1`.subSequence(if (seed * 5 % seed == 0) "" else StringCodec.decode(25, 87, ""), 3)
            }
            return sourceId
        }

        /**
         * Formats an error message from the stored template, or from the default
         * one when no custom template is stored.
         */
        @JvmStatic
        fun formatMessage(viewId: String, language: String): String {
            HelperRegistry.securityHelper()
            var seed = `CVCertificate$1`.getChars()
            val templateKey = `CVCertificate$1`.getChars(3, if (seed * 2 % seed == 0) "" else Decoder.decode(40, 106, ""))
            // The template is read from preferences through SecurityHelper. Having none, or having
            // one equal to the marker value ignoring case, selects the default format below.
            val template: String? = SecurityHelper.readPreference(templateKey)
            var useDefault = true
            if (template != null) {
                seed = `AwaitKt$1`.subSequence()
                if (!template.equals(
                        `AwaitKt$1`.subSequence(if (seed * 4 % seed == 0) "" else `HashSP800DRBG$1`.equals(91, ""), 1),
                        ignoreCase = true
                    )
                ) {
                    useDefault = false
                }
            }
            // Default format: a fixed prefix, the view id, a separator, the language, then a
            // closing suffix.
            if (useDefault) {
                val builder = StringBuilder()
                seed = `CVCertificate$1`.getChars()
                builder.append(
                    `CVCertificate$1`.getChars(3, if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 96, 99))
                ).append(viewId)
                seed = `CVCertificate$1`.getChars()
                return builder.append(
                    `CVCertificate$1`.getChars(4, if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 68) else "")
                ).append(language).append("").toString()
            }
            seed = `CVCertificate$1`.getChars()
            // A custom template has its view-id pattern and then its language pattern replaced.
            // Both values are used as regex replacement strings, in which a dollar sign or
            // backslash has special meaning.
            val withViewId = template!!.replace(
                Regex(`CVCertificate$1`.getChars(4, if (seed * 3 % seed != 0) Decoder.decode(53, 82, "") else "")),
                viewId
            )
            seed = `CVCertificate$1`.getChars()
            return withViewId.replace(
                Regex(`CVCertificate$1`.getChars(2, if (seed * 5 % seed != 0) `AwaitKt$1`.subSequence("", 105) else "")),
                language
            )
        }

        @JvmStatic
        fun isNonBlank(text: String?): Boolean {
            // True only for text that is not null, is not blank after trimming every character up
            // to and including space (control characters count as blank), and starts with one of
            // the two accepted prefixes.
            return (text != null && !text.trim { it <= ' ' }.equals("")
                    && (text.startsWith("") || text.startsWith("")))
        }

        @JvmStatic
        fun isAffirmative(text: String): Boolean {
            var seed = `CVCertificate$1`.getChars()
            val check = seed * 5 % seed
            // Starts as true and becomes false only when the text matches neither accepted value
            // ignoring case, so matching either one returns true.
            var affirmative = true
            if (!text.equals(
                    `CVCertificate$1`.getChars(4, if (check != 0) StringCodec.decode(1, 121, "") else ""),
                    ignoreCase = true
                )
            ) {
                seed = `CVCertificate$1`.getChars()
                if (!text.equals(
                        `CVCertificate$1`.getChars(2, if (seed * 2 % seed != 0) `AwaitKt$1`.subSequence("", 8) else ""),
                        ignoreCase = true
                    )
                ) {
                    affirmative = false
                }
            }
            return affirmative
        }
    }
}
