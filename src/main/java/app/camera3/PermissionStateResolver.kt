/*
 * Decides whether a recognition step may run. A device that passes DeviceCheck.isSupported is
 * always READY, and otherwise the recognizers of the source chosen by recognitionType decide the
 * outcome.
 */
package app.camera3

import android.app.Activity
import app.scan.config.ScanConfig
import device.DeviceCheck
import recognition.MisaVioResultSource
import recognition.RecognitionSource
import recognition.RecognitionType
import recognition.session.MisaVioRecognizerHolder
import app.workflow.StepFactory

class PermissionStateResolver(private val activity: Activity) : StepFactory {

    override fun create(recognitionType: RecognitionType, scanConfig: ScanConfig?): Outcome {

        val hasPermission = DeviceCheck.isSupported(activity)

        if (!hasPermission) {

            val source: RecognitionSource = when (recognitionType) {
                RecognitionType.RECOGNIZER -> MisaVioRecognizerHolder(scanConfig)
                RecognitionType.RESULT_SOURCE -> MisaVioResultSource()
            }

            // Keeps the non-null recognizers whose o() returns false. A single such recognizer is
            // enough to return UNSUPPORTED, and an empty result leaves the outcome READY.
            val initialized = source
                .getRecognizers()
                .recognizers

                .filterNotNull()
                .filter { !it.o() }.toTypedArray()

            if (initialized.isNotEmpty()) return Outcome.UNSUPPORTED
        }

        return Outcome.READY
    }
}
