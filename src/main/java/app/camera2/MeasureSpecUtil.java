package app.camera2;

/** Told when a recognition run on a frame has finished (the recognizer view's holder). */
public interface MeasureSpecUtil {
}
