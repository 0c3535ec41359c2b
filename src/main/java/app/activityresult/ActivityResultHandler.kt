/*
 * Routes a returned activity result to FilePickerController, but only when it carries that
 * controller's REQUEST_CODE; other codes are ignored. A successful result with an Intent goes to
 * controller.onActivityResult together with the callback sink. A still-running controller, a
 * cancellation or a failure is reported through controller.onError as a PickerResult value.
 */
package app.activityresult

import android.app.Activity
import android.content.Intent
import app.activityresult.result.PickerResult
import app.bridge2.ContextKey
import com.dorlevan.ui.interfaces.utils.ActivityResultRouter.BaseActivityResultHandler

class ActivityResultHandler(val host: FilePickerController, val callbackSink: ContextKey) :
    BaseActivityResultHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        val controller = host
        val sink = callbackSink

        if (requestCode == FilePickerController.REQUEST_CODE) {
            if (controller.running) {
                controller.onError.invoke(PickerResult.IN_PROGRESS.value)
            } else {
                if (resultCode == Activity.RESULT_OK && result != null) {
                    controller.onActivityResult(result, sink)
                } else {
                    // RESULT_OK with a null Intent also lands here and is reported as FAILED,
                    // because only RESULT_CANCELED maps to CANCELLED.
                    controller.onError.invoke(
                        if (resultCode == Activity.RESULT_CANCELED) PickerResult.CANCELLED.value
                        else PickerResult.FAILED.value
                    )
                }
            }
        }
    }
}
