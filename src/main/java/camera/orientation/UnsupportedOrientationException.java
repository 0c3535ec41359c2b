/*
 * Unchecked exception with a fixed message telling the caller to set the camera activity's
 * orientation to landscape.
 */
package camera.orientation;

public final class UnsupportedOrientationException extends RuntimeException {

    public UnsupportedOrientationException() {
        super("This device does not support having camera on non-landscape oriented activity. Please set activity orientation to landscape!");
    }
}
