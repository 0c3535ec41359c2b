package app.certificate

import android.util.Base64

import app.bridge4.MessageResourceProvider as SessionErrorHandler
import app.core2.ImageCache
import app.ui2.AppController as AppContext2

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

    constructor(c: List<*>) {
        key = c
        handler = ArrayList<Any?>(c.size)
        encodedData = ArrayList<Any?>(c.size)
        for (i in c.indices) {
            (handler as ArrayList<Any?>).add((c[i] as Entry).info.encoded())
            val c1 = (c[i] as Entry).cert
            (encodedData as ArrayList<Any?>).add(c1.bytes())
        }
    }

    fun install() {
        val c = key as String?
        if (c != null && c.isNotEmpty()) {
            val b = encodedData as String?
            if (b != null && b.isNotEmpty()) {
                val bs = Base64.decode(b, Base64.DEFAULT)
                val stream = ByteArrayInputStream(bs)
                val a = handler as ResourceProvider
                val concat = MessageStrings.concat()
                val s = MessageStrings.concat(
                    32, 2,
                    if (concat * 4 % concat != 0) `SignerLocation$1`.copyValueOf("", 90) else ""
                )
                (a as SessionErrorHandler)
                val s2 = c.lowercase(Locale.getDefault())
                AppContext2.getInstance().getHelper()
                ImageCache.diskCache.write(s2, stream, s)
                ImageCache.memoryCache.evict(s2)
                ImageCache.remove(s2)
            }
        }
    }

    constructor(a: ResourceProvider, b: String, c: String) {
        handler = a
        encodedData = b
        key = c
    }

}
