/*
 * Runs one contract session: start stores the update callback, awaitResult sends a request via
 * ServiceLocator and blocks until a ResultCallback releases the shared semaphore with a FileJob or
 * an Error, and deliver hands the job to the transport. transport must be assigned before start is
 * called.
 */
package app.bridge3

import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.config4.ConfigurationEngine
import app.download.ServiceLocator
import errors.Error
import app.files.FileJob
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.contract.ContractTransport
import net.dorlevan.contract.UpdateCallback
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.text.CryptoHelper

/**
 * Manages one contract session; a failed send is retried once with a fresh result.
 */
class ContractSession(
        val provider: ConfigurationEngine
) {
    /**
     * Both values are read from the provider once, at construction, and passed unchanged to every
     * transport call.
     */
    val maxRetries: Int = provider.getHashCount()
    var sequence = provider.getIntValue()
    val isLocal: Boolean

    lateinit var contract: UpdateCallback
    lateinit var transport: ContractTransport

    init {
        // Both values are required; a missing one fails construction.
        provider.configStore?.labels?.valueAt(25)!!
        provider.getDisplayName()!!
        // Treated as local when configStore gives no value.
        isLocal = provider.configStore?.isLocal ?: true
    }

    fun awaitResult(useSocket: Boolean): FileJob {
        val failure = Ref.ObjectRef<Error>()
        // It starts with no permits, so acquire below blocks until the callback releases one for a
        // result or an error.
        val latch = Semaphore(0)
        val output = Ref.ObjectRef<FileJob>()

        val split = `AndroidDispatcherFactory$1`.split()
        val key = `AndroidDispatcherFactory$1`.split(51, 2,
                if (split * 3 % split == 0) "" else CryptoHelper.decode(81, 102, ""))
        // A null or empty key leaves cachedValue null, and the !! in the next call then throws
        // before any request is sent.
        val cachedValue = if (key.isNullOrEmpty()) null else provider.configStore!!.keyCache.lookup(key)
        ServiceLocator.sendRequest(cachedValue!!, ResultCallback(this, output, latch, failure),
            useSocket
        )

        latch.acquire()
        if (failure.element != null) throw ResultException(failure.element)
        val result: FileJob? = output.element
        if (result == null) {
            val split1 = `AndroidDispatcherFactory$1`.split()
            Intrinsics.throwUninitializedPropertyAccessException(`AndroidDispatcherFactory$1`.split(51, 1,
                    if (split1 * 3 % split1 == 0) "" else `AwaitKt$1`.subSequence("", 101)))
        }
        return result!!
    }

    fun storeValue(s: String) {
        val copyValueOf = `SignerLocation$1`.copyValueOf()
        val seed = a_2.b(if (copyValueOf * 5 % copyValueOf != 0) `HashSP800DRBG$1`.equals(70, "") else "",
                6, s)
        val key = `SignerLocation$1`.copyValueOf(if (seed * 2 % seed != 0) MessageStrings.concat(70, 28, "") else "",
                3)
        provider.putConfig(key, s)
    }

    /**
     * A job with at least one part goes through sendFiles, and if that throws, a fresh result is
     * fetched over the socket path and passed to send instead. Jobs with null or empty parts go
     * straight to send.
     */
    fun deliver(job: FileJob) {
        val list = job.parts
        if (list != null && list.size >= 1) {
            try {
                transport.sendFiles(sequence, maxRetries, job)
            } catch (e: Exception) {
                val fallback = awaitResult(useSocket = true)
                transport.send(sequence, maxRetries, fallback)
            }
        } else {
            transport.send(sequence, maxRetries, job)
        }
    }

    fun start(callback: UpdateCallback) {
        contract = callback
        // contract is set before the blocking request so that progress reports arriving during
        // awaitResult can read it.
        deliver(awaitResult(useSocket = isLocal))
    }
}
