/*
 * Turns a ViewSwitcher into a message banner by replacing its children with an empty zero-size
 * view and an inflated message layout, filling and styling the message text, and loading the
 * switcher's in and out animations. A main-looper Handler and a SnackbarShowRunnable tied to this
 * instance are created alongside it.
 */
package ui.snackbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import net.dorlevan.smart.R;

import app.scan.scanner.HeaderTextStyler;

public final class SnackbarView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SnackbarShowRunnable hideRunnable = new SnackbarShowRunnable(this);
    public final ViewSwitcher switcher;

    public SnackbarView(ViewSwitcher viewSwitcher, String message, Drawable drawable, HeaderTextStyler textStyler) {
        this.switcher = viewSwitcher;
        Context context = viewSwitcher.getContext();
        viewSwitcher.removeAllViews();
        // The blank child is at index 0, which the switcher shows first, so nothing is visible
        // until it switches to the message.
        viewSwitcher.addView(new View(context), new ViewGroup.LayoutParams(0, 0));
        View view = LayoutInflater.from(context).inflate(R.layout.mb_misavio_snackbar_content, viewSwitcher, false);
        viewSwitcher.addView(view);
        TextView messageView = (TextView) view.findViewById(R.id.tvSnackbarMessage);
        messageView.setText(message);
        messageView.setBackground(drawable);
        textStyler.style(messageView);
        viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.mb_snackbar_in));
        viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.mb_snackbar_out));
    }
}
