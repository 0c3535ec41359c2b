/*
 * Runs the client side of a signed request and reply exchange with an update server. It builds a
 * registration, session-init or operation request, sends it over a connection taken from the
 * service locator, and checks the server's reply before handing it on to the response object.
 * Requests are signed with requestSigner and replies checked with responseVerifier, and the
 * constructor builds both once from the shared combiner and transformer holders. handleResponse
 * checks status, session id, device id and version in that order, saving the device id and version
 * into the session store as it goes. Every rejection goes through fail, which disconnects, clears
 * the session values and shows an error code.
 */
package net.renvatec

import app.util2.TextDecoder
import app.ui.TextScrambler
import androidx.biometric.t0
import androidx.datastore.preferences.protobuf.o_2
import app.archive.SecureRandomSource
import app.ui2.AppController
import app.ui2.DialogRunnable
import app.session.CoreManager as SessionStore
import app.database.DeviceInfoCollector as DeviceInfo
import database.KeyHelper as KeyExchange
import app.session2.CachedSession as Operation
import com.dorlevan.configuration.infrastructure.messaging.proto.TextEncoder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Hashtable
import app.log.LogRouter as Logger
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.vtuserapplication.comm.PackageDownloadDeltas
import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction
import app.config4.ConfigurationEngine
import app.config4.SecureChannelException
import app.config4.ServiceLocator
import app.text.DigestProvider
import app.text.TextCipher
import app.model4.RecognitionResult as Connection
import app.model4.Token as ConnectionRequest
import net.renvatec.ErrorReporter as ConnectionCallback
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.session5.ErrorResponse
import app.session5.PayloadBuilder as HandshakeRequest
import app.session5.FallbackItemListEncoder as InitRequest
import app.session5.ItemListEncoder as OperationRequest
import app.session5.RegistrationRequest
import app.session5.Step as ServerResponse
import app.session5.StatusResponse
import app.crypto4.CombinerHolder
import app.crypto4.TransformHolder
import app.callback8.LogLevel
import serialization.ContextSerializer
import rn.RegistrationKeys
import app.rules.RuleResolver as RequestSigner
import un.SigningKeys
import vn.ResponseVerifier
import vo.UpdateCallback
import app.pipeline.VerificationKeys

class UpdateManager : UpdateCallback {
    @JvmField
    var request: HandshakeRequest? = null
    @JvmField
    var connection: Connection? = null
    @JvmField
    var url: String? = null
    @JvmField
    var state: Int = 0
    @JvmField
    var errorResponse: ErrorResponse? = null
    @JvmField
    var store: SessionStore? = null
    @JvmField
    var keysPending: Boolean = false
    @JvmField
    var busy: Boolean = false
    @JvmField
    var extended: Boolean = false
    @JvmField
    val keyHelper: t0 = t0()
    @JvmField
    val requestSigner: RequestSigner
    @JvmField
    val responseVerifier: ResponseVerifier

    companion object {
        @JvmField
        var instance: UpdateManager? = null
        @JvmField
        val CHARSET: Charset
        @JvmField
        var restarting: Boolean = false

        init {
            // For any non-zero split, split * 3 % split is 0, so the empty string is passed; a
            // zero split would throw ArithmeticException here.
            val split = `AndroidDispatcherFactory$1`.split()
            CHARSET = Charset.forName(
                `AndroidDispatcherFactory$1`.split(
                    58, 3,
                    if (split * 3 % split != 0) `AndroidDispatcherFactory$1`.split(14, 112, "") else ""
                )
            )
            restarting = false
        }

        // Clears the stored session values and the in-memory cache.
        @JvmStatic
        fun clearSession() {
            // Three configuration entries, each under a key decoded inline, are overwritten with
            // the empty string, and both flags are passed as false.
            val engine = ConfigurationEngine.getInstance()
            val subSequence = `AwaitKt$1`.subSequence()
            engine.setValue(
                `AwaitKt$1`.subSequence(
                    if (subSequence * 2 % subSequence == 0) "" else `HashSP800DRBG$1`.equals(16, ""), 5
                ), "", false, false
            )
            val engine1 = ConfigurationEngine.getInstance()
            val subSequence1 = `AwaitKt$1`.subSequence()
            engine1.setValue(
                `AwaitKt$1`.subSequence(
                    if (subSequence1 * 5 % subSequence1 != 0) `HashSP800DRBG$1`.equals(94, "") else "", 4
                ), "", false, false
            )
            val engine2 = ConfigurationEngine.getInstance()
            val subSequence2 = `AwaitKt$1`.subSequence()
            engine2.setValue(
                `AwaitKt$1`.subSequence(
                    if (subSequence2 * 5 % subSequence2 == 0) "" else `HashSP800DRBG$1`.equals(65, ""), 5
                ), "", false, false
            )
            // Assigning a new table drops every cached entry at once instead of removing the keys
            // one at a time.
            val cache = ConfigurationEngine.getInstance().cache
            cache.table = Hashtable<Any?, Any?>()
        }
    }

    /**
     * Each holder is created on first use, but construction throws RuntimeException if its
     * combiner or transformer is still null, so both must be filled in before any UpdateManager is
     * built.
     */
    init {
        if (CombinerHolder.instance == null) {
            CombinerHolder.instance = CombinerHolder()
        }
        val combinerHolder = CombinerHolder.instance!!
        val combiner = combinerHolder.combiner
        if (combiner == null) {
            val subSequence = `AwaitKt$1`.subSequence()
            throw RuntimeException(
                `AwaitKt$1`.subSequence(
                    if (subSequence * 2 % subSequence == 0) "" else `CVCertificate$1`.getChars(9, ""), 5
                )
            )
        }
        if (TransformHolder.instance == null) {
            TransformHolder.instance = TransformHolder()
        }
        val transformHolder = TransformHolder.instance!!
        val transformer = transformHolder.transformer
        if (transformer == null) {
            val subSequence = `AwaitKt$1`.subSequence()
            throw RuntimeException(
                `AwaitKt$1`.subSequence(
                    if (subSequence * 4 % subSequence == 0) "" else `SignerLocation$1`.copyValueOf("", 9), 5
                )
            )
        }
        // Outgoing requests are signed with keys built from the combiner and transformer just
        // checked.
        val signingKeys = SigningKeys(combiner, transformer)
        requestSigner = RequestSigner(signingKeys)
        if (CombinerHolder.instance == null) {
            CombinerHolder.instance = CombinerHolder()
        }
        // The holders are read and null-checked again to build the verification side.
        val combinerHolder1 = CombinerHolder.instance!!
        val combiner1 = combinerHolder1.combiner
        if (combiner1 == null) {
            val seed = TextDecoder.seed()
            throw RuntimeException(
                TextDecoder.decode(
                    2, 98,
                    if (seed * 4 % seed == 0) "" else TextCipher.decode(112, 104, "")
                )
            )
        }
        if (TransformHolder.instance == null) {
            TransformHolder.instance = TransformHolder()
        }
        val transformHolder1 = TransformHolder.instance!!
        val transformer1 = transformHolder1.transformer
        if (transformer1 == null) {
            val seed = TextDecoder.seed()
            throw RuntimeException(
                TextDecoder.decode(
                    4, 16,
                    if (seed * 2 % seed == 0) "" else TextEncoder.concat(8, 100, "")
                )
            )
        }
        val digestProvider = DigestProvider()
        val verificationKeys = VerificationKeys(combiner1, transformer1)
        // Replies are checked with the verification keys plus a fresh DigestProvider;
        // ServerResponse.parse receives this verifier.
        responseVerifier = ResponseVerifier(verificationKeys, digestProvider)
    }

    /**
     * Stops the engine's timers even when there is no connection, then detaches the listener
     * before closing and drops the reference.
     */
    fun disconnect() {
        ConfigurationEngine.getInstance().stopTimers()
        val current = connection
        if (current != null) {
            current.setListener(null)
            connection!!.closeConnection()
            connection = null
        }
    }

    /**
     * Reads a serialized list from configuration and, when it is non-empty, passes it to the
     * current connection as header maps. Any exception from parsing, from the cast or from a null
     * connection is swallowed, and the headers are then left unset. With an empty value nothing
     * happens.
     */
    fun loadTrustedHosts() {
        val engine = ConfigurationEngine.getInstance()
        val equals = `HashSP800DRBG$1`.equals()
        val value = engine.getValue(
            `HashSP800DRBG$1`.equals(
                3,
                if (equals * 3 % equals != 0) TextCipher.decode(31, 19, "") else ""
            )
        )
        if (value.length > 0) {
            try {
                val list: MutableList<Any?> = ArrayList()
                val entries = if (value.length > 0) ContextSerializer().deserialize(list.javaClass, value) as List<*> else list
                @Suppress("UNCHECKED_CAST")
                connection!!.setHeaders(entries as List<Map<String, String>>)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns false and changes nothing when the decision has no release (-1), no version (-1) or
     * no hash. Otherwise it records the download plan and writes the release as text under key 12
     * (release 7 becomes "7"), the resources list hash under 25 and the full-package flag, then
     * commits with 5.
     */
    fun handleDownloadDecision(bs: ByteArray): Boolean {
        val releaseVersion = ConfigurationEngine.getInstance().getReleaseVersion()
        val packageVersion = ConfigurationEngine.getInstance().getPackageVersion()
        val action = OptimalPackageDownloadDecisionAction(bs, releaseVersion, packageVersion)
        val message = action.message
        if (!(message.release != -1 && message.version != -1 && message.hash != null)) {
            return false
        }
        ConfigurationEngine.getInstance().downloadPlan = PackageDownloadDeltas(action.downloadInfo, action.selectedDeltas)
        val fullDownload = action.needsFullPackage()
        val release = message.release
        val resourcesListHash = message.resourcesListHash
        val store = store!!
        store.updateValues.put(12, "" + release)
        val store1 = store!!
        store1.fullDownload = fullDownload
        store1.updateValues.put(25, resourcesListHash)
        store!!.commit(5)
        return true
    }

    /**
     * Records the send time in milliseconds under key 20 before the connection is started, even if
     * start fails.
     */
    fun openConnection(connectionRequest: ConnectionRequest) {
        val store = store!!
        store.updateValues.put(20, System.currentTimeMillis().toString())
        // The body is sent only when start returns true. It is a decoded prefix followed by the
        // URL-encoded request tag, converted to bytes with CHARSET.
        if (connection!!.start(connectionRequest)) {
            try {
                val current = connection!!
                val chars = `CVCertificate$1`.getChars()
                val builder = StringBuilder(
                    `CVCertificate$1`.getChars(
                        3,
                        if (chars * 3 % chars == 0) "" else TextCipher.decode(1, 31, "")
                    )
                )
                val body = connectionRequest.tag
                val chars1 = `CVCertificate$1`.getChars()
                current.send(
                    builder.append(
                        URLEncoder.encode(
                            body,
                            `CVCertificate$1`.getChars(
                                2,
                                if (chars1 * 3 % chars1 != 0) `AwaitKt$1`.subSequence("", 125) else ""
                            )
                        )
                    ).toString().toByteArray(CHARSET)
                )
            } catch (e: UnsupportedEncodingException) {
            }
        }
    }

    /**
     * Sixteen random bytes become the session key, stored under key 6, and the value derived from
     * it is placed in o_2.a. Eight more random bytes are read as a long, made absolute and stored
     * as decimal text under key 11; for example, bytes 00…01 give "1". Math.abs leaves
     * Long.MIN_VALUE negative, so only that single value yields an id with a minus sign.
     */
    fun generateSessionKeys() {
        val randomHolder = SecureRandomSource.getInstance()
        val keyBytes = ByteArray(16)
        randomHolder.random.nextBytes(keyBytes)
        val engine = ConfigurationEngine.getInstance()
        val key = com.google.crypto.tink.shaded.protobuf.n_2.d(keyBytes)
        o_2.a = com.google.crypto.tink.shaded.protobuf.n_2.h(key)
        engine.storage.values.put(6, key)
        val randomHolder1 = SecureRandomSource.getInstance()
        val idBytes = ByteArray(8)
        randomHolder1.random.nextBytes(idBytes)
        val sessionId = Math.abs(ByteBuffer.wrap(idBytes).long).toString()
        engine.storage.values.put(11, sessionId)
        keysPending = false
    }

    // The name the HTTP client hands a response on by
    fun onResponse(operation: Operation?, buffer: StringBuffer) = handleResponse(operation, buffer)

    /**
     * The checks run in a fixed order, and the first one that fails calls fail with its own code
     * and returns.
     */
    fun handleResponse(operation: Operation?, buffer: StringBuffer) {
        val text = buffer.toString()
        val copyValueOf = `SignerLocation$1`.copyValueOf()
        if (text.startsWith(
                `SignerLocation$1`.copyValueOf(
                    if (copyValueOf * 3 % copyValueOf != 0) `SignerLocation$1`.copyValueOf("", 20) else "", 4
                )
            )
        ) {
            // indexOf("") is 0, so the message is the reply without its first character; "Xabc"
            // gives "abc".
            fail(547, buffer.toString().substring(buffer.toString().indexOf("") + 1))
            return
        }
        // parse fills the static fields of ServerResponse that the next checks read, so it must
        // run before them; a null result means the reply was rejected.
        val response = ServerResponse.parse(operation, buffer, this, responseVerifier)
        if (response == null) {
            fail(241, "")
            return
        }
        val status = ServerResponse.status
        val copyValueOf1 = `SignerLocation$1`.copyValueOf()
        if (!status.equals(
                `SignerLocation$1`.copyValueOf(
                    if (copyValueOf1 * 5 % copyValueOf1 == 0) "" else TextCipher.decode(47, 25, ""), 4
                )
            )
        ) {
            fail(257, "")
            return
        }
        // The reply must carry the session id that the engine currently holds; otherwise it fails
        // with 263.
        if (!ServerResponse.sessionId.equals(ConfigurationEngine.getInstance().getSessionId())) {
            fail(263, "")
            return
        }
        // From here on the session values are cleared and the connection closed, whatever the
        // outcome; a later fail repeats both.
        clearSession()
        disconnect()
        // An error reply is processed first, and then its message is shown with code 593.
        if (response is ErrorResponse) {
            response.process(this)
            fail(593, response.message)
            return
        }
        // With no stored device id, results 110 and 111 must bring a non-blank id, which is then
        // saved, while result 0 is accepted without saving anything and any other result fails
        // with 281.
        if (store!!.identity.get(0).trim { it <= ' ' } == "") {
            val result = ServerResponse.result
            if (result != 110 && result != 111) {
                if (result != 0) {
                    fail(281, "")
                    return
                }
            } else {
                if (ServerResponse.deviceId.trim { it <= ' ' } == "") {
                    fail(271, "")
                    return
                }
                saveDeviceId(ServerResponse.deviceId)
            }
        } else if (!store!!.identity.get(0).equals(ServerResponse.deviceId)) {
            val result = ServerResponse.result
            if (result != 110 && result != 111 && result != 0) {
                fail(337, "")
                return
            }
            if (ServerResponse.deviceId.trim { it <= ' ' } == "") {
                fail(283, "")
                return
            }
            saveDeviceId(ServerResponse.deviceId)
        }
        // The result is discarded, but a non-numeric value in slot 1 throws NumberFormatException
        // here.
        Integer.parseInt(store!!.identity.get(1))
        // Result 2 stores the server version in slot 1 and ends with code 379; every other result
        // stores it in slot 2.
        if (ServerResponse.result == 2) {
            val version = ServerResponse.version
            val store = store!!
            store.identity.put(1, "" + version)
            fail(379, "")
            return
        }
        saveVersion(ServerResponse.version)
        val finalStatus = ServerResponse.status
        val copyValueOf2 = `SignerLocation$1`.copyValueOf()
        if (finalStatus.equals(
                `SignerLocation$1`.copyValueOf(
                    if (copyValueOf2 * 4 % copyValueOf2 != 0) `AwaitKt$1`.subSequence("", 80) else "", 5
                )
            )
        ) {
            // A reply with this status must be a StatusResponse, or the cast throws. A non-zero
            // errorCode fails with 317, and in both cases process is skipped.
            if ((response as StatusResponse).errorCode != 0) {
                fail(317, "")
            }
            return
        }
        // finishUpdate runs only when the response reports success from process.
        if (response.process(this)) {
            ConfigurationEngine.getInstance().finishUpdate(state)
        }
    }

    /**
     * Returns false when the secure channel is unavailable (code 587) or when the configuration
     * check after sending does not match. The request is sent before that check runs, so a false
     * result does not mean nothing was sent.
     */
    fun startSession(): Boolean {
        val keyExchange = KeyExchange(keyHelper)
        try {
            request = InitRequest(this, keyExchange, requestSigner)
        } catch (e: SecureChannelException) {
            val kind = SecureChannelException.Kind.UNAVAILABLE
            if (e.kind == kind) {
                val chars = `CVCertificate$1`.getChars()
                fail(
                    587,
                    `CVCertificate$1`.getChars(
                        5,
                        if (chars * 4 % chars == 0) "" else `CVCertificate$1`.getChars(74, "")
                    )
                )
                return false
            }
        }
        val payload = request!!.build()
        request = null
        val controller = ServiceLocator.appController()
        val chars = `CVCertificate$1`.getChars()
        val timeoutKey = `CVCertificate$1`.getChars(
            6,
            if (chars * 4 % chars != 0) TextEncoder.concat(20, 56, "") else ""
        )
        // The parameter is in seconds and becomes milliseconds, so "30" gives 30000; a non-numeric
        // value gives -1.
        val timeoutValue = (controller as AppController).getParameter(timeoutKey)
        var timeout: Int
        try {
            timeout = Integer.parseInt(timeoutValue) * 1000
        } catch (e: NumberFormatException) {
            val chars2 = `CVCertificate$1`.getChars()
            // The decoded strings in this handler are computed and discarded; only the -1 timeout
            // takes effect.
            `CVCertificate$1`.getChars(
                4,
                if (chars2 * 5 % chars2 == 0) "" else `CVCertificate$1`.getChars(31, "")
            )
            val chars4 = `CVCertificate$1`.getChars()
            `CVCertificate$1`.getChars(
                6,
                if (chars4 * 2 % chars4 == 0) "" else `CVCertificate$1`.getChars(69, "")
            )
            timeout = -1
        }
        connection = ServiceLocator.connectionFactory().create()
        // The listener gets no operation here, unlike the one in sendRequest.
        connection!!.setListener(ConnectionCallback(null, this))
        val connectionRequest = ConnectionRequest(Connection.Mode.ORDERED, url, timeout, payload)
        loadTrustedHosts()
        openConnection(connectionRequest)
        val engine = ConfigurationEngine.getInstance()
        val chars2 = `CVCertificate$1`.getChars()
        val mode = engine.getValue(
            `CVCertificate$1`.getChars(
                4,
                if (chars2 * 2 % chars2 != 0) `CVCertificate$1`.getChars(20, "") else ""
            )
        )
        val chars3 = `CVCertificate$1`.getChars()
        val result: Boolean
        // When the mode matches, an info line is logged, a dialog is posted on the UI thread and
        // the result is false. Otherwise the result is whether a second configuration value equals
        // its decoded counterpart.
        if (mode.equals(
                `CVCertificate$1`.getChars(
                    5,
                    if (chars3 * 3 % chars3 != 0) `CVCertificate$1`.getChars(39, "") else ""
                )
            )
        ) {
            val appController = ServiceLocator.appController() as AppController
            val logger = Logger.instance
            val builder = StringBuilder()
            val seed = TextCipher.seed()
            val message = builder.append(
                TextCipher.decode(
                    72, 6,
                    if (seed * 3 % seed == 0) "" else TextDecoder.decode(63, 66, "")
                )
            ).append(true)
            val seed1 = TextCipher.seed()
            val logText = android.support.v4.media.c_2.e(
                85, 5,
                if (seed1 * 5 % seed1 != 0) `SignerLocation$1`.copyValueOf("", 43) else "",
                message
            )
            logger.log(LogLevel.INFO, logText, null)
            appController.runOnUiThread(DialogRunnable())
            result = false
        } else {
            val engine1 = ConfigurationEngine.getInstance()
            val chars4 = `CVCertificate$1`.getChars()
            val otherMode = engine1.getValue(
                `CVCertificate$1`.getChars(
                    5,
                    if (chars4 * 4 % chars4 == 0) "" else TextEncoder.concat(34, 20, "")
                )
            )
            val chars5 = `CVCertificate$1`.getChars()
            result = otherMode.equals(
                `CVCertificate$1`.getChars(
                    6,
                    if (chars5 * 4 % chars5 == 0) "" else TextDecoder.decode(82, 28, "")
                )
            )
        }
        // Three configuration entries are emptied after every session start, whichever branch
        // chose the result.
        val engine1 = ConfigurationEngine.getInstance()
        val chars4 = `CVCertificate$1`.getChars()
        engine1.setValue(
            `CVCertificate$1`.getChars(3, if (chars4 * 5 % chars4 != 0) TextScrambler.decode(78, 37, "") else ""),
            "", false, false
        )
        val engine2 = ConfigurationEngine.getInstance()
        val chars5 = `CVCertificate$1`.getChars()
        engine2.setValue(
            `CVCertificate$1`.getChars(3, if (chars5 * 2 % chars5 != 0) TextDecoder.decode(73, 86, "") else ""),
            "", false, false
        )
        val engine3 = ConfigurationEngine.getInstance()
        val chars6 = `CVCertificate$1`.getChars()
        engine3.setValue(
            `CVCertificate$1`.getChars(
                3,
                if (chars6 * 2 % chars6 == 0) "" else TextEncoder.concat(83, 1, "")
            ),
            "", false, false
        )
        return result
    }

    /**
     * Slot 2 holds the version accepted from the last reply, while slot 1 holds the version
     * received with result 2.
     */
    fun saveVersion(version: Int) {
        val store = store!!
        store.identity.put(2, "" + version)
    }

    // The names the update steps and the engine use
    fun setVersion(version: Int) = saveVersion(version)

    fun reportError(code: Int, message: String?) = fail(code, message)

    fun isConnected(): Boolean = connection != null

    /**
     * Slot 0 is the device id that handleResponse compares against each reply.
     */
    fun saveDeviceId(deviceId: String) {
        store!!.identity.put(0, deviceId)
    }

    /**
     * Discards the current session key, both in o_2.a and under key 6, and the session id under
     * key 11 before registering.
     */
    fun register() {
        restarting = true
        val engine = ConfigurationEngine.getInstance()
        o_2.a = com.google.crypto.tink.shaded.protobuf.n_2.h("")
        engine.storage.values.put(6, "")
        engine.storage.values.put(11, "")
        if (request != null) {
            request = null
        }
        val helper = keyHelper
        val registrationKeys = RegistrationKeys(helper)
        val seed = TextDecoder.seed()
        val operationName = TextDecoder.decode(
            3, 122,
            if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 65) else ""
        )
        val deviceModel = (ConfigurationEngine.getInstance().deviceInfo as DeviceInfo).getDeviceModel()
        val osVersion = (ConfigurationEngine.getInstance().deviceInfo as DeviceInfo).getOsVersion()
        val signer = requestSigner
        // The registration carries the device model and OS version and is signed with the same
        // requestSigner as other requests.
        request = RegistrationRequest(this, operationName, deviceModel, osVersion, registrationKeys, signer)
        val payload = request!!.build()
        request = null
        connection = ServiceLocator.connectionFactory().create()
        connection!!.setListener(ConnectionCallback(null, this))
        val type = Connection.Mode.ORDERED
        val currentUrl = url
        // Registration is sent with a timeout of -1, not the configured one.
        val connectionRequest = ConnectionRequest(type, currentUrl, -1, payload)
        loadTrustedHosts()
        openConnection(connectionRequest)
        // The flag is cleared once the request is sent, not when the reply arrives.
        restarting = false
        // Unless restarts are suppressed, a stored screen value decides what follows. A matching
        // value cancels the scheduler, and when a second value is non-empty the step is reset to 0
        // and the screen parsed as an int is opened, which throws NumberFormatException for
        // non-numeric text.
        if (!ConfigurationEngine.suppressRestart) {
            val engine1 = ConfigurationEngine.getInstance()
            val seed1 = TextScrambler.seed()
            val screen = engine1.getValue(
                TextScrambler.decode(
                    94, 2,
                    if (seed1 * 5 % seed1 != 0) `DVCSConstructionException$1`.regionMatches("", 55, 11) else ""
                )
            )
            if (!screen.equals("")) {
                val seed2 = TextScrambler.seed()
                if (screen.equals(
                        TextScrambler.decode(
                            30, 3,
                            if (seed2 * 5 % seed2 == 0) "" else `SignerLocation$1`.copyValueOf("", 31)
                        )
                    )
                ) {
                    val engine2 = ConfigurationEngine.getInstance()
                    engine2.scheduler.cancel()
                }
                val engine3 = ConfigurationEngine.getInstance()
                val seed3 = TextScrambler.seed()
                if (!engine3.getValue(
                        TextScrambler.decode(
                            82, 5,
                            if (seed3 * 4 % seed3 != 0) `CVCertificate$1`.getChars(106, "") else ""
                        )
                    ).equals("")
                ) {
                    ConfigurationEngine.getInstance().storage.setStep(0)
                    val appController = ServiceLocator.appController()
                    val screenId = Integer.parseInt(screen)
                    (appController as AppController).openScreen(screenId, null)
                }
            }
        }
    }

    /**
     * Finishes the update with state like an accepted reply does, but without clearing the session
     * values.
     */
    override fun onCompleted() {
        disconnect()
        ConfigurationEngine.getInstance().finishUpdate(state)
    }

    /**
     * Disconnects before clearing the session and only then shows the error, passing whether a
     * registration was in progress.
     */
    fun fail(code: Int, message: String?) {
        disconnect()
        clearSession()
        ConfigurationEngine.getInstance().showError(message, code, restarting)
    }

    /**
     * Like startSession, but the operation is attached to both the request and the listener, the
     * timeout is always -1 and no configuration values are cleared afterwards.
     */
    fun sendRequest(operation: Operation?) {
        if (request != null) {
            request = null
        }
        val keyExchange = KeyExchange(keyHelper)
        try {
            request = OperationRequest(operation, this, keyExchange, requestSigner)
        } catch (e: SecureChannelException) {
            val kind = SecureChannelException.Kind.UNAVAILABLE
            if (e.kind == kind) {
                val subSequence = `AwaitKt$1`.subSequence()
                fail(
                    587,
                    `AwaitKt$1`.subSequence(
                        if (subSequence * 4 % subSequence != 0) TextCipher.decode(87, 44, "") else "", 3
                    )
                )
                return
            }
        }
        val payload = request!!.build()
        request = null
        // The old reference is dropped and replaced by a new connection from the factory.
        if (connection != null) {
            connection = null
        }
        connection = ServiceLocator.connectionFactory().create()
        connection!!.setListener(ConnectionCallback(operation, this))
        val connectionRequest = ConnectionRequest(Connection.Mode.ORDERED, url, -1, payload)
        loadTrustedHosts()
        openConnection(connectionRequest)
    }
}
