package app.camera2

import android.content.Context
import android.os.AsyncTask
import core.ResultSink

/**
 * Hands a finished scan (its result JSON, images and signed JSON) to the result sink off the main
 * thread, with the install id the script host was made with.
 */
@Suppress("DEPRECATION")
class RecognitionTask(
    private val context: Context,
    private val sink: ResultSink,
    private val host: ScriptHost,
    private val handler: RecognitionListener,
    private val resource: ResourceRef
) : AsyncTask<Void?, Void?, Unit>() {

    override fun doInBackground(vararg params: Void?) {
        sink.accept(host.state, resource)
    }
}
