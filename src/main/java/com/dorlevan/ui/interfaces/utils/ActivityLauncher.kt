package com.dorlevan.ui.interfaces.utils

import android.app.Activity
import android.content.Intent

/** Starts an activity for a result through [WrapperActivity], which hands the result to [handler]. */
object ActivityLauncher {

    @JvmStatic
    fun launch(activity: Activity, intent: Intent, handler: ActivityResultRouter.BaseActivityResultHandler, requestCode: Int) {
        ActivityResultRouter.register(requestCode, handler)
        activity.startActivity(
            Intent(activity, WrapperActivity::class.java)
                .putExtra(WrapperActivity.EXTRA_INTENT, intent)
                .putExtra(WrapperActivity.EXTRA_REQUEST_CODE, requestCode),
        )
    }
}
