/*
 * Supplies a fresh one-time request builder for HttpImageDownloadWorker on each call, which
 * WorkImageLoader then configures with input, constraints and expedited policy.
 */
package app.image

import net.dorlevan.android.implementation.push_wrapper.customNotification.networking.image.HttpImageDownloadWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

internal val ImageWorkRequestProvider: () -> WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> = {
    OneTimeWorkRequest.Builder(HttpImageDownloadWorker::class.java)
}
