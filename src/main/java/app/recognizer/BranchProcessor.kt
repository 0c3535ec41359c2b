/*
 * Acts as an overlay factory whose untyped delegate takes a different form depending on how the
 * object was set up. The branch constructor sets it to a Condition, the ClickAction constructor to
 * that action, and createView to a new AnimationGroup. Each method casts the delegate to the type
 * it needs. So onDetectionResult, clear and setOrientation need createView to run first, and
 * createPresenter needs the ClickAction constructor; otherwise the cast fails.
 */
package app.recognizer

import android.content.Context
import android.view.View
import app.bridge2.ContextKey
import app.core.AppComponents
import app.errors.MessagingSyncer
import app.lifecycle2.ClickAction
import app.session2.CachedSession
import app.text.AuthHelper
import config.ConfigParser
import config.ConfigValidator
import com.microblink.blinkid.metadata.detection.points.DisplayablePointsDetection
import com.microblink.blinkid.view.recognition.RecognizerRunnerView
import kotlinx.coroutines.`AwaitKt$1`
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch
import app.transaction.Condition
import app.command2.CommandItem
import app.animation.AnimationGroup
import overlay.OverlayFactory
import x9.b_2.d_2

class BranchProcessor : OverlayFactory {
    var delegate: Any? = null

    constructor(session: CachedSession, branch: ConfigurationProcessFunctionVTBranch) {
        // Each branch field is resolved through AuthHelper with the session before it reaches the
        // Condition.
        val inputValue = AuthHelper.decryptWithParams(session, branch.input, null)
        val outputValue = AuthHelper.decryptWithParams(session, branch.output, null)
        val defaultValue = AuthHelper.decryptWithParams(session, branch.defaultValue, null)

        delegate = Condition(session, inputValue, outputValue, defaultValue)

        for (config in branch.conditions) {
            val operationText = AuthHelper.decryptWithParams(session, config.operation, null)
            // Maps the operation name to its numeric operator code
            val operator = when {
                operationText.equals("", ignoreCase = true) -> 10
                operationText.equals(`AwaitKt$1`.subSequence("", 2), ignoreCase = true) -> 70
                operationText.equals(`AwaitKt$1`.subSequence("", 4), ignoreCase = true) -> 30
                operationText.equals(`AwaitKt$1`.subSequence("", 1), ignoreCase = true) -> 20
                operationText.equals(`AwaitKt$1`.subSequence("", 4), ignoreCase = true) -> 40
                operationText.equals(`AwaitKt$1`.subSequence("", 5), ignoreCase = true) -> 50
                operationText.equals(`AwaitKt$1`.subSequence("", 3), ignoreCase = true) -> 60
                else -> throw RuntimeException(`AwaitKt$1`.subSequence("", 6))
            }

            val typeText = AuthHelper.decryptWithParams(session, config.type, null)
            val evaluationType = if (typeText.equals("", ignoreCase = true)) {
                78
            } else {
                83
            }

            val value = AuthHelper.decryptWithParams(session, config.value, null)
            val result = AuthHelper.decryptWithParams(session, config.result, null)

            // Items are appended in the same order as branch.conditions.
            val item = CommandItem(value, operator, evaluationType, result)
            (delegate as Condition).items.addElement(item)
        }
    }

    constructor(lifecycle: ClickAction) {
        delegate = lifecycle
    }

    /**
     * The delegate stays null until createView assigns one.
     */
    constructor()

    override fun onDetectionResult(result: DisplayablePointsDetection) {
        // Results whose e is not 2 are dropped without touching the delegate.
        if (result.e == 2) {
            (delegate as AnimationGroup).onScreenChanged(result)
        }
    }

    /**
     * This replaces any earlier delegate with the new group before the state check. The group is
     * then registered in view.o, and components.callback gets a holder wrapping this factory.
     */
    override fun createView(view: RecognizerRunnerView, components: AppComponents): View {
        val animationGroup = AnimationGroup(
            view.context,
            view.hostScreenOrientation,
            view.initialOrientation
        )
        delegate = animationGroup
        // A failed check throws after the delegate is already reassigned, leaving the group set
        // but not added to view.o.
        if (view.d != d_2.DESTROYED && view.d != d_2.CREATED) {
            throw IllegalStateException("")
        }
        view.o.add(animationGroup)
        components.callback = ContextKeyHolder(this)
        return animationGroup
    }

    override fun clear() {
        (delegate as AnimationGroup).points.clear()
    }

    override fun setOrientation(orientation: Int) {
        (delegate as AnimationGroup).setHostActivityOrientation(orientation)
    }

    /**
     * A fresh ConfigParser and ConfigValidator are built on every call.
     */
    fun createPresenter(context: Context, contextKey: ContextKey?): MessagingSyncer {
        val timeFormatter = ConfigParser()
        val timeValidator = ConfigValidator(timeFormatter)
        return MessagingSyncer(context, contextKey, timeValidator, delegate as ClickAction)
    }
}
