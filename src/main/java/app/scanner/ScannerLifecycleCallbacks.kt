/*
 * Keeps a CameraPresenter made by IdentityProvider when an activity becomes ready, and reacts to
 * one activity result. Every other lifecycle callback is empty. onActivityReady must run before
 * onActivityResult, because reading the lateinit scanner first throws
 * UninitializedPropertyAccessException.
 */
package app.scanner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import app.bridge2.ActivityResultCallbacks
import app.camera3.CameraPresenter
import app.identity.IdentityProvider

class ScannerLifecycleCallbacks : ActivityResultCallbacks {

    lateinit var scanner: CameraPresenter

    override fun onApplicationAttached(application: Application?) {}

    override fun onActivityReady(activity: Activity) {
        scanner = IdentityProvider.createComponent(activity)
    }

    override fun onNewIntent(activity: Activity, intent: Intent?) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val presenter = scanner
        when (requestCode) {
            // Request code of the custom scanner flow
            5070 -> {
                // The result code goes to the pending holder as its level. The holder is then
                // cleared, so a repeated 5070 result does nothing. A null holder is skipped.
                presenter.recognizerHolder?.setLevel(resultCode)
                presenter.recognizerHolder = null
            }
        }
    }
}
