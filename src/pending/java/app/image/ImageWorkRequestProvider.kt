package app.image

import net.dorlevan.android.implementation.push_wrapper.customNotification.networking.image.HttpImageDownloadWorker
import w1.OneTimeWorkRequest
import w1.WorkRequest

internal val ImageWorkRequestProvider: () -> WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> = {
    OneTimeWorkRequest.Builder(HttpImageDownloadWorker::class.java)
}
