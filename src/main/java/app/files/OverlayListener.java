/*
 * Listener interface that takes a corner radius, a FileJob and an Error for an overlay.
 */
package app.files;

import errors.Error;

public interface OverlayListener {

    void setCornerRadius(float radius);

    void setListener(FileJob job);

    void setOverlay(Error error);
}
