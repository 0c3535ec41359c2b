package app.permission.callbacks

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

/** Finds the file path behind a picked document's uri: a file uri's own path, or the content provider's data column. */
class UriResolver(private val activity: Activity) {

    fun resolvePath(uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        return try {
            activity.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst()) it.getString(column) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
