package firstside;

/** Told when the recognizer has read the document's first side. */
public interface FirstSideCallback {
    void onFirstSideScanned();
}
