package app.camera;

/** Which camera a scan prefers; it travels in a parcel as its ordinal. */
public enum DetectionMode {
    CAMERA_DEFAULT
}
