/*
 * Adds to the platform activity lifecycle callbacks hooks for application attachment, activity
 * results, activity readiness and new intents delivered to an activity.
 */
package app.bridge2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ActivityResultCallbacks extends Application.ActivityLifecycleCallbacks {
    void onApplicationAttached(Application application);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onActivityReady(Activity activity);
    void onNewIntent(Activity activity, Intent data);
}
