package app.camera2;

/** A camera frame the scan handed out (documents.ImageResult makes its image from it). */
public final class Event {
    public final Frame frame;

    public Event(Frame frame) {
        this.frame = frame;
    }
}
