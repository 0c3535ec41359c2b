/*
 * Turns a finished document recognition into a ResourceRef and hands it to a background
 * RecognitionTask. onRecognitionResult builds a ScriptHost from the install id, calls
 * createResourceRef, and starts the task only when a reference comes back. The sink, fixed at
 * construction by kind, is passed along to that task. createResourceRef examines the first
 * single-side or multi-side recognizer, collecting its available frames, a RecognitionSummary
 * rendered as JSON, and the signed JSON from Recognizer.signedJsonNativeGet.
 */
package app.camera2

import android.content.Context
import app.session7.SessionFinder
import app.status.NetworkHelper
import com.microblink.blinkid.entities.Entity
import com.microblink.blinkid.entities.recognizers.Recognizer
import com.microblink.blinkid.entities.recognizers.a_2
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioMultiSideRecognizer
import com.microblink.blinkid.entities.recognizers.blinkid.generic.MisaVioSingleSideRecognizer
import core.ResultSink

class RecognizerResultHandler : RecognitionListener {

    @JvmField
    val appContext : Context
    /**
     * Assigned once in the constructor: SessionFinder when kind is 1, a new ResultSink for any
     * other kind.
     */
    @JvmField
    val sink: Any

    constructor(appContext: Context, kind: Int) {
        this.appContext = appContext

        if (kind == 1) {
            sink = SessionFinder
        }
        else {
            sink = ResultSink()
        }
    }

    /**
     * recognition must be non-null, or the !! throws. Returns null when no recognizer matches or
     * the first matching one yields no frame. Only the first matching recognizer is examined,
     * since both branches return.
     */
    fun createResourceRef(recognition: a_2?): ResourceRef? {
        for (recognizer in recognition!!.f) {
            if (recognizer is MisaVioSingleSideRecognizer) {
                val entity = recognizer as Entity<*>
                val result = entity.b as MisaVioSingleSideRecognizer.Result
                val cameraFrame = result.r()
                val barcodeFrame = result.o()
                // Tag 1 marks the camera frame and 3 the barcode frame; the multi-side branch also
                // uses 2 for the back side.
                val image = ArrayList<Any>()
                if (cameraFrame != null) {
                    image.add(CapturedImage.of(cameraFrame, 1))
                }
                if (barcodeFrame != null) {
                    image.add(CapturedImage.of(barcodeFrame, 3))
                }
                // With neither frame present, nothing is built and null is returned at once,
                // without looking at later recognizers.
                if (image.isNotEmpty()) {
                    val classInfo = RecognitionSummary(result.z(), result.l(), result.b(), result.B())
                    val json = Recognizer.signedJsonNativeGet(entity.a).a
                    val bitmapList = ArrayList<Any>()
                    bitmapList.clear()
                    bitmapList.addAll(image)
                    val resultJson = ResultJsonBuilder.toJson(appContext, classInfo)
                    if (bitmapList.isEmpty()) {
                        throw NullPointerException("Bitmaps not set!")
                    }
                    return ResourceRef(resultJson, bitmapList, json)
                }
                return null
            }
            if (recognizer is MisaVioMultiSideRecognizer) {
                val entity = recognizer as Entity<*>
                val res = entity.b as MisaVioMultiSideRecognizer.Result
                val savedFrontFrame = res.J()
                val savedBackFrame = res.z()
                val barcodeCameraFrame = res.C()
                // Frames are added in front, back, barcode order, so a result with only a back and
                // a barcode frame gives a two-item list tagged 2 then 3.
                val bitmaps = ArrayList<Any>()
                if (savedFrontFrame != null) {
                    bitmaps.add(CapturedImage.of(savedFrontFrame, 1))
                }
                if (savedBackFrame != null) {
                    bitmaps.add(CapturedImage.of(savedBackFrame, 2))
                }
                if (barcodeCameraFrame != null) {
                    bitmaps.add(CapturedImage.of(barcodeCameraFrame, 3))
                }
                if (bitmaps.isNotEmpty()) {
                    val summary =
                        RecognitionSummary(res.F(), res.l(), res.b(), res.P())
                    val json = Recognizer.signedJsonNativeGet(entity.a).a
                    val bitmapList = ArrayList<Any>()
                    bitmapList.clear()
                    bitmapList.addAll(bitmaps)
                    val resultJson = ResultJsonBuilder.toJson(appContext, summary)
                    if (bitmapList.isEmpty()) {
                        throw NullPointerException("Bitmaps not set!")
                    }
                    return ResourceRef(resultJson, bitmapList, json)
                }
                return null
            }
        }
        return null
    }

    override fun onRecognitionResult(recognition: a_2?) {
        // Any exception from building the host, the reference or the task is caught and dropped,
        // so a failed result simply starts no task.
        try {
            val app = ScriptHost(NetworkHelper.getOrCreateInstallId(appContext))
            val resource = createResourceRef(recognition)
            if (resource != null) {
                // The task receives this handler, the host and the reference, and execute is
                // called with an empty argument array.
                RecognitionTask(appContext, sink as ResultSink, app, this, resource).execute(*arrayOfNulls<Void?>(0))
            }
        } catch (ignored: Exception) {
        }
    }

}
