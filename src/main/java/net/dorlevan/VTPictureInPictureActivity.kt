package net.dorlevan

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/** Shows the content of a picture-in-picture module (pip.PipComponent) in its own small window. */
class VTPictureInPictureActivity : Activity() {

    object Launcher {
        @JvmStatic
        fun isSupported(context: Context): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

        /** The request that opens [content] of the screen [screenId] in this activity. */
        @JvmStatic
        fun createParams(content: View?, screenId: String): Intent {
            pendingContent = content
            val request = Intent().putExtra(EXTRA_SCREEN_ID, screenId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            content?.let { request.setClass(it.context, VTPictureInPictureActivity::class.java) }
            return request
        }
    }

    companion object {
        const val EXTRA_SCREEN_ID = "screenId"

        @JvmStatic
        var instance: VTPictureInPictureActivity? = null

        private var pendingContent: View? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        pendingContent?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            setContentView(it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        pendingContent = null
        super.onDestroy()
    }
}
