/*
 * Writes decoded data into ImageCache under a name and then clears that name from the memory cache
 * and from ImageCache. The three-argument constructor stores a provider, Base64 text and a name.
 * install reads those fields back as String, decodes the text into a stream and writes it to the
 * disk cache. The list constructor fills the same three fields with the list itself and two
 * per-entry lists of encoded bytes.
 */
package app.certificate

import android.util.Base64

import app.bridge4.MessageResourceProvider
import app.core2.ImageCache
import app.ui2.AppController

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.Locale

import app.contract.ResourceProvider

import org.spongycastle.asn1.esf.`SignerLocation$1`

import entries.Entry

class CertificateInstaller {

    @JvmField
    val key: Any?
    @JvmField
    val handler: Any?
    @JvmField
    val encodedData: Serializable?

    constructor(entries: List<*>) {
        key = entries
        // Both lists are sized to the entry count and filled in entry order, so index i in each
        // list belongs to entries[i].
        handler = ArrayList<Any?>(entries.size)
        encodedData = ArrayList<Any?>(entries.size)
        for (i in entries.indices) {
            (handler as ArrayList<Any?>).add((entries[i] as Entry).info.encoded())
            val cert = (entries[i] as Entry).cert
            (encodedData as ArrayList<Any?>).add(cert.bytes())
        }
    }

    fun install() {
        // Nothing is written when the name or the encoded text is null or empty.
        val name = key as String?
        if (name != null && name.isNotEmpty()) {
            val encoded = encodedData as String?
            if (encoded != null && encoded.isNotEmpty()) {
                val bytes = Base64.decode(encoded, Base64.DEFAULT)
                val stream = ByteArrayInputStream(bytes)
                val provider = handler as ResourceProvider
                val concat = MessageStrings.concat()
                val dateText = MessageStrings.concat(
                    32, 2,
                    if (concat * 4 % concat != 0) `SignerLocation$1`.copyValueOf("", 90) else ""
                )
                (provider as MessageResourceProvider)
                // Lowercasing uses the default locale, and the same key is used for the write and
                // both removals.
                val bitmapId = name.lowercase(Locale.getDefault())
                AppController.getInstance().getHelper()
                ImageCache.diskCache.write(bitmapId, stream, dateText)
                ImageCache.memoryCache.evict(bitmapId)
                ImageCache.remove(bitmapId)
            }
        }
    }

    /**
     * These are the field values that install casts back to String and ResourceProvider.
     */
    constructor(provider: ResourceProvider, encoded: String, name: String) {
        handler = provider
        encodedData = encoded
        key = name
    }

}
