/*
 * Turns a click on whatever view it is set on into the activity's back handling, so an on-screen
 * button acts like the system back key.
 */
package app.scan.scanner;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class BackClickListener implements View.OnClickListener
{
    public final Activity activity;

    public BackClickListener(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        activity.onBackPressed();
    }
}
