/*
 * Groups the viewfinder shape, message text and image view that the splash and fade runnables act
 * on, together with a Handler bound to the main looper.
 */
package app.viewfinder;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

public final class ViewfinderViews {
    public final Handler handler;
    public final ViewfinderShapeView viewfinder;
    public final TextView messageView;
    public final ImageView imageView;

    public ViewfinderViews(ViewfinderShapeView viewfinder, TextView message, ImageView image) {
        // The handler is bound to the main looper whatever thread constructs this object, so
        // runnables posted through it run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.viewfinder = viewfinder;
        messageView = message;
        imageView = image;
    }
}
