package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An item image of a configured list (ConfigurationItemAdapter): the image of the item's address,
 * scaled by the list's factors, filling its cell when stretchable and kept in proportion otherwise.
 */
public final class StretchableImageView extends ImageView {
    public final String url;
    public float scaleX = 1;
    public float scaleY = 1;

    public StretchableImageView(Context context, String url) {
        super(context);
        this.url = url;
        setStretchable(false);
    }

    public void setStretchable(boolean stretchable) {
        setScaleType(stretchable ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
        setAdjustViewBounds(!stretchable);
    }

    /** Shows the bitmap, scaled by the list's factors. */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null && (scaleX != 1 || scaleY != 1)) {
            int width = Math.max(1, Math.round(bitmap.getWidth() * scaleX));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scaleY));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        setImageBitmap(bitmap);
    }
}
