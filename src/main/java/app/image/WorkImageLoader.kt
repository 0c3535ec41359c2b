/*
 * Loads a bitmap for a source string from the disk cache, and on a miss enqueues a one-time
 * WorkManager request and suspends until that work finishes. WorkRequestFactory builds the
 * request, enqueueAndAwait enqueues it and observes its WorkInfo LiveData through a WorkCallback,
 * and handleState turns a finished state into an ImageResult. A succeeded run is answered by
 * reading the cache again rather than the work output, so it yields a bitmap only if the download
 * left one there. The continuation is resumed once, on the first finished state.
 */
package app.image

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.workDataOf
import app.imagecache.DiskImageCache
import app.imagecache.ImageCache
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.coroutineScope
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Carga imágenes usando WorkManager con caché en disco.
 */
internal class WorkImageLoader(imageCache: DiskImageCache) : ImageLoader {

    private val workRequestFactory: WorkRequestFactory = WorkRequestFactory(ImageWorkRequestProvider)

    /**
     * The repository and imageCache wrap the same cache: the repository serves the first lookup,
     * and imageCache goes to WorkCallback for the lookup after the work succeeds.
     */
    private val repository = ImageRepository(imageCache)
    private val imageCache: ImageCache = imageCache

    override suspend fun load(context: Context, source: String): ImageLoader.ImageResult = coroutineScope {
        val diskCacheResult = repository.fetch(context, source)
        // A cache hit returns at once, without touching WorkManager.
        diskCacheResult.bitmap?.let { bitmap ->
            return@coroutineScope ImageLoader.ImageResult.BitmapResult(bitmap)
        }

        val workManager = WorkManagerImpl.getInstance(context)
        return@coroutineScope enqueueAndAwait(context, source, workManager)
    }

    /**
     * Resumes only when the observed work reaches a finished state; until then the caller stays
     * suspended.
     */
    private suspend fun enqueueAndAwait(
        context: Context,
        source: String,
        workManager: WorkManagerImpl,
    ): ImageLoader.ImageResult = suspendCoroutine { continuation ->
        val workRequest = workRequestFactory.buildRequest(source)

        workManager.enqueue(listOf(workRequest))

        val workLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
        val callback = WorkCallback(
            context = context,
            imageCache = imageCache,
            url = source,
            continuation = continuation,
            workLiveData = workLiveData,
        )
        // observeForever has no lifecycle owner, so the callback stays registered until it removes
        // itself; LiveData requires this call on the main thread.
        workLiveData.observeForever(callback)
    }

    private class WorkCallback(
        private val context: Context,
        private val imageCache: ImageCache,
        private val url: String,
        private val continuation: Continuation<ImageLoader.ImageResult>,
        private val workLiveData: LiveData<WorkInfo>,
    ) : Observer<WorkInfo> {

        override fun onChanged(value: WorkInfo) {
            // Removing the observer on the first finished state stops later emissions from
            // resuming the continuation a second time, which would throw.
            if (value.state.isFinished) workLiveData.removeObserver(this)
            // States that are not finished, such as ENQUEUED or RUNNING, also arrive here, and
            // handleState returns without resuming for them.
            handleState(
                workInfo = value,
                context = context,
                url = url,
                continuation = continuation,
                imageCache = imageCache,
            )
        }
    }

    private class ImageRepository(private val imageCache: ImageCache) {
        fun fetch(context: Context, url: String): ImageCache.Result2 {
            return imageCache.load(context, url)
        }
    }

    private class WorkRequestFactory(
        private val requestProvider: () -> WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>,
    ) {
        /**
         * Each call starts from a new builder, so every load gets its own request id.
         */
        fun buildRequest(url: String): OneTimeWorkRequest {
            val workRequestBuilder = requestProvider()
            workRequestBuilder.setInputData(createInputData(url))
            applyNetworkConstraint(workRequestBuilder)
            applyExpeditedQuota(workRequestBuilder)
            return workRequestBuilder.build()
        }

        /**
         * The URL travels to the worker as the single entry of the input data, under a key from
         * `SignerLocation$1`.copyValueOf.
         */
        private fun createInputData(url: String): Data {
            val seed = `SignerLocation$1`.copyValueOf()
            val inputKey = `SignerLocation$1`.copyValueOf(
                if (seed * 5 % seed != 0) DisplayUtils.decode(31, 42, "") else "",
                4,
            )
            return workDataOf(inputKey to url)
        }

        private fun applyNetworkConstraint(
            builder: WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>,
        ) {
            // NOT_REQUIRED adds no network condition, so the work may start while offline.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build()
            builder.setConstraints(constraints)
        }

        private fun applyExpeditedQuota(
            builder: WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest>,
        ) {
            // Expedited work is requested only on API 31 and later, so on API 30 the request stays
            // regular; once the expedited quota is used up, the policy runs it as normal work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val policy: OutOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                builder.setExpedited(policy)
            }
        }
    }
}

private fun handleState(
    workInfo: WorkInfo,
    context: Context,
    url: String,
    continuation: Continuation<ImageLoader.ImageResult>,
    imageCache: ImageCache,
) {
    val result: ImageLoader.ImageResult = when (workInfo.state) {
        WorkInfo.State.SUCCEEDED -> {
            // Success is confirmed by a second cache read; a null bitmap becomes an ErrorResult
            // with code -1.
            val cachedBitmap = imageCache.load(context, url).bitmap
            if (cachedBitmap != null) {
                ImageLoader.ImageResult.BitmapResult(cachedBitmap)
            } else {
                val seed = CryptoHelper.seed()
                ImageLoader.ImageResult.ErrorResult(
                    code = -1,
                    exception = Exception(
                        CryptoHelper.decode(
                            15,
                            4,
                            if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 89, 60),
                        ),
                    ),
                )
            }
        }

        WorkInfo.State.FAILED -> {
            val seed = `CVCertificate$1`.getChars()
            val outputKey: String = `CVCertificate$1`.getChars(
                3,
                if (seed * 3 % seed == 0) "" else MessageStrings.concat(119, 59, ""),
            )
            // If the output holds no int under this key, getInt falls back to -1; for example,
            // empty output data gives ErrorResult(-1, Exception()).
            val code: Int = workInfo.outputData.getInt(outputKey, -1)
            ImageLoader.ImageResult.ErrorResult(code, Exception())
        }

        WorkInfo.State.CANCELLED -> {
            val seed = `CVCertificate$1`.getChars()
            ImageLoader.ImageResult.ErrorResult(
                -1,
                Exception(
                    `CVCertificate$1`.getChars(
                        6,
                        if (seed * 2 % seed == 0) "" else ResponseParser.decode(70, 20, ""),
                    ),
                ),
            )
        }

        else -> return
    }

    // Reached only for SUCCEEDED, FAILED or CANCELLED, because the else branch has already
    // returned.
    continuation.resume(result)
}
