/*
 * Gates the start of a recognition flow behind a device check and a license check, then gives the
 * flow the activity, executor and processor it needs. The constructor subscribes the presenter to
 * the event bus and asks the license holder for its outcome once. attach stores a callback, and
 * detach later installs it as the flow's sink. detach asks the license only when the device check
 * says READY, so the first outcome that is not READY is the one reported to the flow.
 */
package app.camera3

import app.bridge4.EventDispatcher
import bridge.ResultCallback
import app.cards.CardsCallback
import app.events.EventBus
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.parsing.ResponseHandler
import recognition.SessionManager
import recognition.session.RecognitionFlow
import app.util2.ResponseParser
import workflow.ActivitySupplier
import app.workflow.ExtendedStepListener
import app.workflow.FlowStep
import app.workflow.OutcomeSupplier
import app.workflow.StateSupplier
import app.workflow.StepExecutor
import app.workflow.StepProcessor

class CameraPresenter(
    eventBus: EventBus,
    licenseHolder: LicenseHolder,
    activityPermissionChecker: ActivityPermissionChecker,
    sessionManager: SessionManager,
    activityHolder: ActivityHolder,
    responseParser: ResponseParser
) : FlowStep {

    override fun getTitle() = ""

    override fun getSubtitle(): String {
        val split = `AndroidDispatcherFactory$1`.split()
        return `AndroidDispatcherFactory$1`.split(
            53, 1,
            if (split * 2 % split == 0) "" else `DVCSConstructionException$1`.regionMatches("", 80, 72)
        )
    }

    private val outcomeSupplier: OutcomeSupplier = licenseHolder
    private val stateSupplier: StateSupplier = activityPermissionChecker
    private val stepExecutor: StepExecutor = sessionManager
    private val activitySupplier: ActivitySupplier = activityHolder
    private val stepProcessor: StepProcessor = responseParser

    private var listener: CardsCallback? = null

    init {

        val seed = ResponseParser.c()
        val channel = ResponseParser.d(4, 45, if (seed * 4 % seed != 0) oa.c_2.i(19, 102, "") else "")

        // The cast requires the bus passed in to be an EventDispatcher, and any other
        // implementation throws ClassCastException during construction.
        val dispatcher = eventBus as EventDispatcher
        dispatcher.subscribe(channel, this)
        dispatcher.subscribeEvent(ResponseHandler(this))

        // The returned Outcome is ignored here, so the call matters only for its side effects in
        // LicenseHolder.
        licenseHolder.getOutcome()
    }

    /**
     * Holds the flow that was started last and stays null as long as every detach ends in an
     * outcome other than READY.
     */
    var recognizerHolder: ExtendedStepListener? = null

    override fun attach(callback: ResultCallback?) {
        listener = callback
    }

    override fun detach(flow: RecognitionFlow) {

        // The sink is set whether or not the flow starts.
        flow.sink = listener

        var outcome = stateSupplier.getResult()

        if (outcome == Outcome.READY) {
            outcome = outcomeSupplier.getOutcome()
        }

        if (outcome == Outcome.READY) {

            recognizerHolder = flow
            return flow.start(activitySupplier, stepExecutor, stepProcessor)
        }

        flow.setOutcome(outcome)
        return
    }

    override fun reset() {
    }
}
