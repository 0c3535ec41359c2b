package app.push

import android.os.Bundle

/** The push bundle's entries as text. */
object BundleConverter {
    @JvmStatic
    fun toMap(bundle: Bundle): Map<String, String?> {
        val map = LinkedHashMap<String, String?>()
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            map[key] = bundle.get(key)?.toString()
        }
        return map
    }
}
