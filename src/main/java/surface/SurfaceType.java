package surface;

/** The kind of surface the camera preview is shown on; the default lets the camera choose. */
public enum SurfaceType {
    SURFACE_DEFAULT
}
