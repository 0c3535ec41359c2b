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
        if (request.mode.equals(Listener.UNRESTRICTED) || policy.executor.isAllowed(request)) {
            val tracker = listener as ProgressTracker
            tracker.batch.responses.add(response)
            val counter = tracker.batch.counter
            synchronized(counter) {
                // The completion callback runs once no responses are pending.
                if (--counter.pending <= 0) {
                    counter.onDone?.invoke()
                }
            }
        } else {
            (listener as ProgressTracker).complete(
                if (request.mode.equals(Listener.RESTRICTED)) Error.RESTRICTED else Error.DENIED,
            )
        }
    }

    fun notifyListener(error: Error) {
        (listener as ProgressTracker).complete(error)
    }
}
