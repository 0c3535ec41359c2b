package app.push2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * The scan overlay's help tooltip: shown by its show runnable (which the onboarding's auto-hide timer
 * posts after a delay) and hidden again when the onboarding or the introduction takes the screen.
 */
public final class Tooltip {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView view;
    public final Runnable showRunnable = this::show;

    public Tooltip(TextView view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }
}
