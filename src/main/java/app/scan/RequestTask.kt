/*
 * Opens an HTTP request and handles its response, or builds a database helper, using three untyped
 * fields whose meaning depends on which constructor filled them. handleResponse turns the status
 * code and the presence of a body into a status and reports it to the listener. Only a flagged
 * status goes on to readBody, which stores the body bytes in the payload or hands a read error to
 * onReadFailure. Each method casts the fields to the types it needs, so calling a method on an
 * instance built for another role throws ClassCastException.
 */
package app.scan

import android.app.Activity
import android.content.Context
import androidx.biometric.k0_2
import app.archive.ArchiveExtractor
import app.database.DatabaseHelper
import callback.ResultListener
import callback.ResultSource
import app.face.session.Mode
import app.ui2.RequestInfo
import app.face.FaceSession
import license.Provider
import app.util2.ConfigLoader
import okhttp3.Response
import app.network.Payload
import app.network.DefaultRequestBuilder
import app.config2.SessionResultHandler
import app.status.HttpStatus
import supply.InstanceSource
import validation.Validator
import java.io.IOException

class RequestTask : Provider<Any> {
    @JvmField
    val provider: Any?
    @JvmField
    val dependency: Any?
    @JvmField
    val callback: Any?

    constructor(provider: Any?, dependency: Any?, callback: Any?) {
        this.provider = provider
        this.dependency = dependency
        this.callback = callback
    }

    fun handleResponse(response: Response, payload: Payload) {
        val extractor = dependency as ArchiveExtractor
        // isSuccessful covers only codes 200 to 299, so a 404 that carries a body still gives
        // hasBody false.
        val hasBody = response.isSuccessful && response.body != null
        val status = ArchiveExtractor.exceptionForStatus(response.code, hasBody)
        val listener = callback as ResultListener
        // The status is reported first, so onPayload always comes before onSuccess or onComplete.
        listener.onPayload(status)
        // In this branch onComplete is not called here; readBody ends with onSuccess, or with
        // onComplete through onReadFailure.
        if (status is HttpStatus.Flagged) {
            readBody(response, payload)
        } else {
            listener.onComplete()
        }
    }

    // Both the response and its body are closed once the body has been read
    fun readBody(response: Response, payload: Payload) {
        response.use {
            // When the body is null this returns with the response closed and no listener callback
            // at all.
            val body = response.body ?: return
            body.use {
                try {
                    // The whole body is read into memory, and onSuccess runs only after the
                    // payload holds the bytes.
                    payload.data = body.bytes()
                    (callback as ResultListener).onSuccess()
                } catch (e: IOException) {
                    // The body and response are still closed by use after the failure is reported.
                    onReadFailure(e)
                }
            }
        }
    }

    /**
     * Needs provider to be an Activity, dependency a FaceSession and callback a Mode.
     */
    fun buildAndExecuteRequest() {
        val handler = SessionResultHandler(
            dependency as FaceSession,
            (callback as Mode)
        )
        val activity = provider as Activity
        val applicationContext = activity.applicationContext
        val config = ConfigLoader.load(applicationContext)
        val settings = k0_2.b()
        val context = activity.applicationContext
        val factory = DefaultRequestBuilder()
        factory.fromString(settings.url)
        val timeout = settings.timeout
        Validator.validate(timeout)
        factory.fromTimestamp(timeout)
        factory.setMethod(settings.method)
        factory.fromParams(settings.headers)
        factory.fromPath(settings.contentType)
        val body = settings.body

        // A null body is sent as an empty byte array.
        factory.fromBytes(body ?: ByteArray(0))
        // If no connection is created, the safe calls below skip the listener, the hostname
        // verifier and connect without any error.
        val connection = factory.createConnection(context)

        connection?.setListener(handler)
        connection?.setHostnameVerifier(config)
        connection?.connect()
    }

    /**
     * Each field must be an InstanceSource here, supplying a Context, a String name and an Int, in
     * that order.
     */
    override fun get(): Any {
        val context = (provider as InstanceSource).get() as Context
        val name = (dependency as InstanceSource).get() as String
        val intValue = (callback as InstanceSource).get() as Int
        return DatabaseHelper(context, name, intValue)
    }

    constructor(activity: Activity, session: FaceSession, mode: Mode) {
        provider = activity
        dependency = session
        callback = mode
    }

    constructor(info: RequestInfo, extractor: ArchiveExtractor, source: ResultSource) {
        provider = info
        dependency = extractor
        callback = source
    }

    /**
     * Needs provider to be a RequestInfo, which maps the read error to the status sent before
     * completion.
     */
    fun onReadFailure(e: IOException) {
        val failure = (provider as RequestInfo).failureFor(e)
        val listener = callback as ResultListener
        listener.onPayload(failure)
        listener.onComplete()
    }
}
