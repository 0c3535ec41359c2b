package app.camera2;

/** The camera overlay's detection views by type (ordinal), each mapped to the case that builds it. */
public final class OverlayMode {
    public static final int[] switchMap = {1, 2, 3, 4, 5, 6};

    private OverlayMode() {
    }
}
