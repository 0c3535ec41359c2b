package statusview;

import android.widget.TextView;

/** The scan status text shown over the camera view. */
public final class StatusViewHolder {
    public TextView textView;
}
