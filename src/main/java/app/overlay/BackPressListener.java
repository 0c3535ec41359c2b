/*
 * Click listener that passes each click to the held activity's onBackPressed, so a tapped view
 * acts like the back action.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BackPressListener implements View.OnClickListener {
    public final Activity activity;

    public BackPressListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
