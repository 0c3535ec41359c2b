/*
 * Collects the parts of one HTTP request through chained setters and turns them into a Connection.
 * createConnection packs url, headers, method, body and tag into a RequestSpec, picks a network
 * checker by API level, and wires one ListenerSet, Payload and RequestInfo into a RequestTask and
 * an HttpClientFactory. It then passes all of them to the subclass's createRequest, which decides
 * the concrete call type. The timeout defaults to 60000 ms and goes through PositiveLongGuard both
 * at construction and whenever it is changed.
 */
package app.network

import android.content.Context
import android.os.Build
import app.archive.ArchiveExtractor
import app.network.request.PositiveLongGuard
import app.network.request.RequestSpec
import app.network.request.UrlRequest
import app.network2.HttpClientFactory
import app.scan.RequestTask
import app.status.StatusBase
import app.ui2.RequestInfo
import callback.ListenerSet
import config.ConfigStore
import errors2.ConnectivityManagerStatusChecker
import errors2.LegacyNetworkStatusChecker
import errors2.NetworkStatusChecker
import progress.ProgressPublisher
import network.HttpMethod

abstract class AbstractRequestBuilder : RequestFactory {
    private val params: UrlRequest = UrlRequest()
    private var headers: Map<String, String> = emptyMap()
    private var timeoutMillis: Long = 60000L
    private var body: ByteArray = ByteArray(0)
    private var method: HttpMethod = HttpMethod.DEFAULT
    private var tag: String = ""

    init {
        PositiveLongGuard.validate(60000L)
        timeoutMillis = 60000L
    }

    override fun fromString(string: String): AbstractRequestBuilder {
        params.url = string
        return this
    }

    fun setMethod(method: HttpMethod): AbstractRequestBuilder {
        this.method = method
        return this
    }

    override fun fromParams(params: Map<String, String>): AbstractRequestBuilder {
        // an empty map is rejected
        if (params.isEmpty()) {
            StatusBase.Status18(0).raise()
        }

        // the map replaces any earlier headers instead of merging with them.
        headers = params
        return this
    }

    override fun createConnection(context: Context): Connection {
        val spec = RequestSpec(headers, method, body, params, tag)
        val callback = ListenerSet()
        androidx.fragment.app.n_2()

        // API 23 (M) and later get ConnectivityManagerStatusChecker and older versions get
        // LegacyNetworkStatusChecker; both take the same context.
        val statusChecker: NetworkStatusChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManagerStatusChecker(context)
        } else {
            LegacyNetworkStatusChecker(context)
        }
        val progress = Payload()
        val archive = ArchiveExtractor()
        val requestInfo = RequestInfo()
        val requestTask = RequestTask(requestInfo, archive, callback)
        // the same timeout feeds both factory values, e.g. after fromTimestamp(30000)
        // connectTimeoutMillis and followRedirectsMillis are both 30000, and without that call
        // both stay 60000; progress reaches the same ListenerSet through the ProgressPublisher.
        val clientFactory = HttpClientFactory(
            cb = ProgressPublisher(progress, callback),
            connectTimeoutMillis = timeoutMillis,
            followRedirectsMillis = timeoutMillis
        )
        return createRequest(
            spec,
            callback,
            statusChecker,
            progress,
            requestInfo,
            requestTask,
            clientFactory
        )
    }

    override fun fromBytes(body: ByteArray) = apply {
        this.body = body
    }

    override fun fromPath(path: String) = apply {
        ConfigStore.validate(path)
        tag = path
    }

    /**
     * the value is validated before it replaces the timeout, and it applies to every connection
     * created afterwards because createConnection reads the field each time.
     */
    override fun fromTimestamp(value: Long): AbstractRequestBuilder {
        PositiveLongGuard.validate(value)
        timeoutMillis = value
        return this
    }

    abstract fun createRequest(
        request: RequestSpec,
        listener: ListenerSet,
        networkChecker: NetworkStatusChecker,
        progress: Payload,
        errorMapper: RequestInfo,
        requestTask: RequestTask,
        clientBuilder: HttpClientFactory
    ): Connection
}
