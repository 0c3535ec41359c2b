package app.camera2;

import android.media.ImageReader;
import app.crypto2.CryptoEngine;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds an ImageReader together with the state and listeners used while reading frames from it.
 */
public final class FrameReader {
    
    // Dependencies
    public final ProcessingQueue handler;
    public final CaptureSettings settings;
    
    // State tracking
    public final AtomicInteger pendingFrames = new AtomicInteger(0);
    /**
     * Not final, so the flag object can be replaced; holders of the old reference will not see
     * later changes.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    public long lastFrameTime = 0;
    
    public CryptoEngine sink;

    public ImageReader imageReader;
    
    // Listeners
    public final FrameAvailableListener frameListener = new FrameAvailableListener(this);
    /**
     * Both listeners capture this reader during field initialisation, before the constructor
     * assigns settings and handler.
     */
    public final ImageHandler errorListener = new ImageHandler(this);

    public FrameReader(final ProcessingQueue handler, final CaptureSettings settings) {
        this.settings = settings;
        this.handler = handler;
    }

    /**
     * Closes the ImageReader, if any.
     */
    public void closeImageReader() {
        // Nulling the field makes repeated calls do nothing.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }
}
