package detection;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/** The scan overlay's torch button: shows the torch's state and asks the camera view to switch it. */
public final class DetectionOverlay {
    public ImageView torchButton;
    public RecognizerRunnerView view;
    public Drawable torchOnDrawable;
    public Drawable torchOffDrawable;
    public boolean torchOn;

    /** The button may be null (no torch button shown); then nothing is wired. */
    public void attach(ImageView torchButton, RecognizerRunnerView view, Drawable torchOnDrawable,
                       Drawable torchOffDrawable) {
        this.torchButton = torchButton;
        this.view = view;
        this.torchOnDrawable = torchOnDrawable;
        this.torchOffDrawable = torchOffDrawable;
        if (torchButton != null) {
            torchButton.setImageDrawable(torchOffDrawable);
            torchButton.setOnClickListener(v -> {
                if (view.setTorchEnabled(!torchOn)) {
                    torchOn = !torchOn;
                    torchButton.setImageDrawable(torchOn ? torchOnDrawable : torchOffDrawable);
                }
            });
        }
    }
}
