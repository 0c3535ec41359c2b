/*
 * Refreshes a label. It hides the holder's label, queues a ShowSplashRunnable carrying the left
 * icon and tag when a viewfinder is present, then sets the label text and puts the right icon to
 * the right of that text.
 */
package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.viewfinder.ShowSplashRunnable;
import app.viewfinder.ViewfinderViews;

public final class UpdateViewRunnable implements Runnable {
    public final LabelViewHolder holder;
    public final Drawable leftIcon;
    public final String tag;
    public final String text;
    public final Drawable rightIcon;

    public UpdateViewRunnable(LabelViewHolder holder, String tag, Drawable leftIcon, String text, Drawable rightIcon) {
        this.holder = holder;
        this.tag = tag;
        this.leftIcon = leftIcon;
        this.text = text;
        this.rightIcon = rightIcon;
    }

    @Override
    public void run() {
        this.holder.label.setVisibility(View.INVISIBLE);
        ViewfinderViews viewfinder = this.holder.viewfinder;
        if (viewfinder != null) {
            // Posting queues the splash on the viewfinder's handler instead of running it inline.
            // A null viewfinder skips the splash, and the label still gets its text and icon while
            // it stays hidden.
            viewfinder.handler.post(new ShowSplashRunnable(viewfinder, this.leftIcon, this.tag));
        }
        this.holder.label.setText(this.text);
        this.holder.label.setCompoundDrawablesWithIntrinsicBounds(null, null, this.rightIcon, null);
    }
}
