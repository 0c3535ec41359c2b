/*
 * Shows an icon and a message over the viewfinder. It sets their content, makes both views visible
 * and tints the viewfinder's inner area with a fixed splash color at 0.67 alpha. Setting both
 * views back to full alpha undoes a previous FadeOutRunnable, which leaves them at 0.
 */
package app.viewfinder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

import net.dorlevan.smart.R;

import app.compat.ColorCompat;

public final class ShowSplashRunnable implements Runnable {
    public final ViewfinderViews holder;
    public final Drawable icon;
    public final CharSequence message;
    public final int colorRes;

    public ShowSplashRunnable(ViewfinderViews holder, Drawable icon, String message) {
        this.holder = holder;
        this.icon = icon;
        this.message = message;
        colorRes = R.color.mb_viewfinder_inner_splash;
    }

    @Override
    public final void run() {
        holder.imageView.setImageDrawable(icon);
        holder.messageView.setText(message);
        holder.messageView.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.VISIBLE);

        ViewfinderShapeView viewfinder = holder.viewfinder;
        viewfinder.setInnerColor(ColorCompat.getColor(viewfinder.getContext(), colorRes));
        holder.viewfinder.setInnerAlpha(0.67f);

        holder.messageView.setAlpha(1.0f);
        holder.imageView.setAlpha(1.0f);
    }
}
