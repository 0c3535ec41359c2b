package app.download

import errors.Error

/** Collects a permitted response, or reports the matching error to the tracker. */
class ResultHandler(
    val request: Role,
    val policy: Transfer,
    listener: ProgressTracker,
) : RequestHandler2 {

    val listener: ResultListener = listener

    fun handleResponse(response: Response) {
        if (request.token.equals(Listener.UNRESTRICTED) || policy.executor.isAvailable(request)) {
            val tracker = listener as ProgressTracker
            tracker.batch.responses.add(response)
            val counter = tracker.batch.lock
            synchronized(counter) {
                // The completion callback runs once no responses are pending.
                if (--counter.retryCount <= 0) {
                    counter.callback?.invoke()
                }
            }
        } else {
            (listener as ProgressTracker).complete(
                if (request.token.equals(Listener.RESTRICTED)) Error.RESTRICTED else Error.DENIED,
            )
        }
    }

    fun onError(error: Error) {
        (listener as ProgressTracker).complete(error)
    }
}
