package app.camera2

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo

/** What a finished scan found: the document class, the result state, processing status and recognition mode. */
class RecognitionSummary(
    val classInfo: ClassInfo,
    val state: Int,
    val processingStatus: Int,
    val recognitionMode: Int,
)
