package app.camera;

/** The camera video resolution a scan asks for; the default lets the camera choose. */
public enum VideoResolution {
    VIDEO_RESOLUTION_DEFAULT
}
