package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether a runtime permission is granted (AndroidX's check). */
object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
