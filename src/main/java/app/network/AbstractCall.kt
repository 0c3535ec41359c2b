/*
 * Runs one HTTP request per connect and reports its progress and outcome to a ResultListener.
 * connect first asks the network checker whether it is ready, then builds an OkHttp call from the
 * request spec on the current client and passes it to the subclass's execute, while stop cancels
 * that stored call. The client comes from the factory and is rebuilt whenever the hostname
 * verifier changes, so a new verifier only applies to calls created by a later connect. The
 * listener methods are forwarded unchanged to the same callback.
 */
package app.network

import app.network.request.RequestSpec
import app.network2.HttpClientFactory
import app.scan.RequestTask
import app.status.ErrorInfo
import app.status.ResultCode
import app.ui2.RequestInfo
import callback.ResultListener
import okhttp3.OkHttpClient
import errors2.NetworkStatusChecker
import okhttp3.Call
import javax.net.ssl.HostnameVerifier

/**
 * run a HTTP call and deliver the result via the [ResultListener].
 */
internal abstract class AbstractCall(
    private val request: RequestSpec,
    private val callback: ResultListener,
    private val networkChecker: NetworkStatusChecker,
    private val progress: Payload,
    private val errorMapper: RequestInfo,
    requestTask: RequestTask,
    private val clientBuilder: HttpClientFactory
) : Connection, ResultListener by callback {
    /**
     * rebuilt by setHostnameVerifier; a call that already exists keeps the client it was created
     * on.
     */
    private var client: OkHttpClient = clientBuilder.buildClient()
    /**
     * null until connect passes the readiness check, and stop does nothing while it is null.
     */
    private var currentCall: Call? = null

    /**
     * start a net caller
     */
    override fun connect() {
        // when the network is not ready, the mapped error goes out as a payload followed by
        // onCancel, and no call is created.
        if (!networkChecker.isReady) {
            val source = networkChecker.source
            val error = networkChecker.createException(source)
            val message = errorMapper.toErrorInfo(error)
            callback.onPayload(message)
            callback.onCancel()
            return
        }

        // a predefined status is sent and the progress scale and data are reset before each new
        // call, so values from an earlier run are not left in the shared Payload.
        callback.onPayload(ResultCode.Predefined(0))
        progress.scale = 0f
        progress.data = null
        currentCall = client.newCall(request.build())
        execute(currentCall!!)
    }

    /**
     * @param verifier HostnameVerifier.
     *
     * rebuilds the client with the given verifier.
     */
    override fun setHostnameVerifier(verifier: HostnameVerifier) {
        clientBuilder.hostnameVerifier = verifier
        client = clientBuilder.buildClient()
    }

    /**
     * cancel the current call, if there is one, and notify the callback.
     */
    override fun stop() {
        val call = currentCall ?: return
        // a second stop on the same call returns here, so onComplete is not sent again.
        if (call.isCanceled()) {
            return
        }

        call.cancel()
        callback.onComplete()
    }

    override fun setListener(cb: ConnectionListener) {
        callback.setListener(cb)
    }

    override fun getResult(): ByteArray {
        return callback.getResult()
    }

    override fun onPayload(payload: ErrorInfo) {
        callback.onPayload(payload)
    }

    override fun getRequest(): Payload {
        return callback.getRequest()
    }

    override fun onCancel() {
        callback.onCancel()
    }

    override fun onRequest(payload: Payload) {
        callback.onRequest(payload)
    }

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun getPayload(): ErrorInfo {
        return callback.getPayload()
    }

    override fun onComplete() {
        callback.onComplete()
    }

    /**
     * execute a call and send the result through the callback
     */
    protected abstract fun execute(call: Call)
}
