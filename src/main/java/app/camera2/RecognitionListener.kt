package app.camera2

import com.microblink.blinkid.entities.recognizers.a_2

/** Told when the scanner has finished recognizing, with the recognizers that ran. */
interface RecognitionListener {
    fun onRecognitionResult(recognition: a_2?)
}
