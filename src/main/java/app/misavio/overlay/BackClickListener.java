/*
 * Click handler that forwards any click on its view to the stored activity's back-press handling.
 */
package app.misavio.overlay;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
