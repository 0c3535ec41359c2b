package app.overlay;

import android.widget.TextView;

import app.viewfinder.ViewfinderViews;

/** The status label over the camera preview and the viewfinder views it shows splashes in. */
public final class LabelViewHolder {
    public final TextView label;
    public final ViewfinderViews viewfinder;

    public LabelViewHolder(TextView label, ViewfinderViews viewfinder) {
        this.label = label;
        this.viewfinder = viewfinder;
    }
}
