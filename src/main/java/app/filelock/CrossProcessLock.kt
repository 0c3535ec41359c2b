/*
 * Serialises use of a lock file across threads in this process and, when asked, across processes.
 * All instances for the same absolute path share one ReentrantLock through the static registry.
 * acquire first blocks on that in-process lock, then optionally takes an exclusive FileChannel
 * lock. Each acquire must be paired with release on the same thread, which closes the channel to
 * free the file lock and then unlocks the ReentrantLock.
 */
package app.filelock

import android.annotation.SuppressLint
import androidx.biometric.s0_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CrossProcessLock constructor(
    parentDir: File,
    lockName: String,
    val shared: Boolean,
) {
    val lockFile: File = File(parentDir, s0_2.a(lockName, ""))
    @SuppressLint("SyntheticAccessor")
    val lock: Lock

    companion object {
        @JvmField
        val lockRegistry: HashMap<String, Lock> = HashMap()
    }

    var channel: FileChannel? = null

    init {
        val path = lockFile.absolutePath
        val registry = lockRegistry
        // Synchronising on the registry makes the lookup and insert atomic, so two instances for
        // one path never get different Lock objects.
        lock = synchronized(registry) {
            var lock: Lock? = lockRegistry[path]
            if (lock == null) {
                lock = ReentrantLock()
                lockRegistry[path] = lock
            }
            lock
        }
    }

    fun acquire(createIfMissing: Boolean) {
        lock.lock()
        if (createIfMissing) {
            val target = lockFile
            try {
                val parentDir = target.parentFile
                parentDir?.mkdirs()
                // FileChannel.lock blocks until no other process holds a lock on the file.
                channel = FileOutputStream(target).channel.apply { lock() }
            } catch (ignored: IOException) {
                // No file lock could be taken; only the in-process lock is held.
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (ignored: IOException) {
        }
        lock.unlock()
    }
}
