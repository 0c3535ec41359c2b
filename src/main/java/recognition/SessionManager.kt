package recognition

import android.content.Intent
import app.camera3.Outcome
import app.scan.config.ScanConfig
import app.scan.config.UiConfig
import app.ui.b_2
import app.workflow.StepExecutor
import app.workflow.StepFactory
import app.workflow.StepListener
import net.dorlevan.android.implementation.misavio2.view.ScannerActivity
import serialization.ContextSerializer
import workflow.ActivitySupplier

/**
 * Starts the document scanner for a flow step once the device and the SDK allow it (request 5070),
 * handing it the scan configuration, the UI configuration and the recognizer set under the keys the
 * scanner's view model reads. The scanner's result comes back to the step as an activity result.
 */
class SessionManager(private val stepFactory: StepFactory) : StepExecutor {

    override fun execute(
        stepContext: ActivitySupplier,
        recognitionInput: RecognitionInput,
        scanConfig: ScanConfig?,
        uiConfig: UiConfig?,
        stepListener: StepListener,
    ) {
        val outcome = stepFactory.create(recognitionInput, scanConfig)
        if (outcome != Outcome.READY) {
            stepListener.setOutcome(outcome)
            return
        }
        val activity = stepContext.activity
        val serializer = ContextSerializer()
        val intent = Intent(activity, ScannerActivity::class.java)
        intent.putExtra(b_2.j(58, 3, ""), serializer.serialize(scanConfig ?: ScanConfig()))
        intent.putExtra(b_2.j(60, 5, ""), serializer.serialize(uiConfig ?: UiConfig()))
        intent.putExtra(b_2.j(87, 5, ""), recognitionInput.name)
        activity.startActivityForResult(intent, SCANNER_REQUEST)
    }

    companion object {
        /** The request code the scanner's result comes back under. */
        const val SCANNER_REQUEST = 5070
    }
}
