package app.callback

import app.face.ErrorCodes

/** The photo page's state after the face SDK's initialisation: ready, or an error with its code (none when the status has no code). */
sealed class PhotoPageState {
    object Success : PhotoPageState()

    class Error(@JvmField val code: ErrorCodes.ErrorCode?) : PhotoPageState()
}
