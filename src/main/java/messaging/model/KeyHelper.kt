package messaging.model

/** Where session events are logged. */
interface KeyHelper {
    fun dispatch(frame: FramePool)
}
