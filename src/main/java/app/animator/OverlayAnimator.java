package app.animator;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/** Animates the camera overlay: its torch button over the recognizer view, and the reticle's edges and corners. */
public final class OverlayAnimator {
    public ImageView torchButton;
    public RecognizerRunnerView view;
    public Drawable edgeDrawable;
    public Drawable cornerDrawable;

    public void setup(ImageView torchButton, RecognizerRunnerView view, Drawable edgeDrawable, Drawable cornerDrawable) {
        this.torchButton = torchButton;
        this.view = view;
        this.edgeDrawable = edgeDrawable;
        this.cornerDrawable = cornerDrawable;
    }
}
