/*
 * An image widget implements these setters for a named background drawable, resource width and
 * height, ImageView scale type with a configured flag, click availability, and reset.
 */
package app.ui.widget;

import android.widget.ImageView;

public interface ImageComponent {

    public abstract void setComponentBackgroundDrawable(String image);

    public abstract void setResourceHeight(int height);

    public abstract void setResourceWidth(int width);

    public abstract void setScaleType(ImageView.ScaleType scale);

    public abstract void reset();

    public abstract void setScaleTypeConfigured(boolean scaleTypePresent);

    public abstract void setOnclickAvailable(boolean onclick);
}
