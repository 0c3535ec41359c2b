package camera;

/** What the camera reports about the document in the frame; the scan overlay turns it into a scan state. */
public enum CameraFeedback {
    IMAGE_TOO_HIGH,
    IMAGE_CLIPPED,
    DOCUMENT_TOO_VISIBLE,
    IMAGE_CLIPPED_TOO_NEAR_AN_EDGE,
    IMAGE_FOCUSSED,
    IMAGE_RECOGNITION_ACTIVE
}
