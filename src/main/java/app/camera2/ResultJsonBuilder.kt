package app.camera2

import android.content.Context
import org.json.JSONObject

/** The JSON a scan result is uploaded with: the app, the document class and the scan's state. */
object ResultJsonBuilder {
    @JvmStatic
    fun toJson(context: Context, summary: RecognitionSummary): String = JSONObject()
        .put("application_id", context.packageName)
        .put("country", summary.classInfo.a())
        .put("document_type", summary.classInfo.c()?.name)
        .put("state", summary.state)
        .put("processing_status", summary.processingStatus)
        .put("recognition_mode", summary.recognitionMode)
        .toString()
}
