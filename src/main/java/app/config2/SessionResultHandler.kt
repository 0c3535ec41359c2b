/*
 * Receives the outcome of a face session request and either moves the session forward or ends it
 * with an error. On success it parses the response, records the session id in the controller's
 * settings and installs a new session task on the controller. On a rejected id, a thrown exception
 * or a connection error, it picks an ErrorCode. That code goes with the stored session id to the
 * session's options on the activity's UI thread.
 */
package app.config2

import app.bridge2.ServiceRegistry
import callback.ResultListener
import callback.ResultSource
import app.callback8.LogLevel2
import app.face.ErrorCodes
import app.face.FaceSession
import app.face.SessionCallbacks as SessionBase
import app.face.session.Mode
import app.face.session.VerificationSession as SessionTask
import app.config2.JsonResultReader as ResponseBodyReader
import app.network.ConnectionListener
import app.status.IoFailure

/**
 * Handles the response of a face session request: starts the session task, or delivers
 * an error to the session's callback on the activity's UI thread.
 */
internal class SessionResultHandler(
    val session: SessionBase,
    val environment: app.face.session.Mode,
) : ConnectionListener {
    /**
     * Used only to log exceptions caught in onConnected.
     */
    val logger = ServiceRegistry.instance.storage

    override fun onConnected(resultListener: ResultListener) {
        try {
            val response = ResponseBodyReader(resultListener).read()
            val faceSession = session as FaceSession
            val controller = faceSession.controller
            val identifier = faceSession.sessionId
            val listener = faceSession.listener
            val options = faceSession.options

            // A STANDARD session with an empty id is rejected before anything is stored; returning
            // here leaves the settings and controller.session unchanged.
            if (listener == app.face.session.Mode.STANDARD && identifier.isEmpty()) {
                // runOnUiThread runs the block at once if already on the UI thread and otherwise
                // posts it there, so results are always delivered on the UI thread.
                controller.activity.runOnUiThread {
                    options.deliverResult(
                        ErrorCodes.ErrorCode.INVALID_INPUT,
                        "",
                    )
                }
                return
            }

            // The id is saved before the task is built; if saving throws, no task is installed and
            // the catch reports UNKNOWN.
            controller.settings.updateSessionId(
                listener,
                identifier,
            )
            controller.session =
                SessionTask(response, controller, listener, options)
        } catch (e: Exception) {
            // Any failure above, including a response that cannot be read, is logged at ERROR and
            // then reported as UNKNOWN together with the currently stored session id.
            logger.onError(e, LogLevel2.ERROR)

            val errorCode = ErrorCodes.ErrorCode.UNKNOWN
            val faceSession = session as FaceSession
            val controller = faceSession.controller
            val value = controller.settings.sessionId.toString()
            val options = faceSession.options
            controller.activity.runOnUiThread {
                options.deliverResult(errorCode, value)
            }
        }
    }

    override fun onError(resultSource: ResultSource) {
        // ErrorCode28 maps to NETWORK_ERROR in ALTERNATE mode and SERVER_ERROR otherwise. Any
        // other IoFailure takes the first ErrorCode whose code equals its code, else DEFAULT. A
        // payload that is not an IoFailure gives UNKNOWN. For example, an IoFailure whose code
        // matches no entry ends as DEFAULT.
        val errorCode =
            when (val payload = resultSource.payload) {
                is IoFailure ->
                    when (payload) {
                        is IoFailure.ErrorCode28 ->
                            if (environment == app.face.session.Mode.ALTERNATE) {
                                ErrorCodes.ErrorCode.NETWORK_ERROR
                            } else {
                                ErrorCodes.ErrorCode.SERVER_ERROR
                            }

                        else ->
                            ErrorCodes.ErrorCode.values().find { errorCode ->
                                errorCode.code == payload.code
                            } ?: ErrorCodes.ErrorCode.DEFAULT
                    }

                else -> ErrorCodes.ErrorCode.UNKNOWN
            }

        val faceSession = session as FaceSession
        val controller = faceSession.controller
        val value = controller.settings.sessionId.toString()
        val options = faceSession.options
        controller.activity.runOnUiThread {
            options.deliverResult(errorCode, value)
        }
    }

    override fun onDisconnected(resultListener: ResultListener) {
        // Nothing to do
    }
}
