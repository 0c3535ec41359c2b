package messaging.model

import android.app.Application

/** The activity lifecycle callbacks a session client registered with the application. */
class LifecycleCallbacks(val activityCallbacks: Application.ActivityLifecycleCallbacks)
