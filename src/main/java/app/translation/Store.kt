package app.translation

import java.io.File

/**
 * The cached files of one device: an entry is the file named by its key under [deviceSubdir]. Reads
 * hold [webBridge], the lock every loader's store shares.
 */
class Store(val deviceSubdir: File, val webBridge: Any) : app.error.Store {

    override fun find(key: String): ByteArray? = synchronized(webBridge) {
        val file = File(deviceSubdir, key)
        if (file.isFile && file.canonicalFile.parentFile == deviceSubdir.canonicalFile) file.readBytes() else null
    }
}
