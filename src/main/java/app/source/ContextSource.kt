package app.source

import android.content.Context

/** The Android context a repository reads from (ConfigLoader.createRepository). */
class ContextSource(val context: Context)
