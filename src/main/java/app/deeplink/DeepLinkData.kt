/*
 * Wraps a deep link as raw text plus a table of query parameters, built either from an Android Uri
 * or from a bare query string.
 */
package app.deeplink

import android.net.Uri
import app.config4.ParamSource
import java.util.Hashtable

class DeepLinkData : ParamSource {
    private val extra: String
    private var params: Hashtable<String, String>

    override fun getExtra(): String = extra

    override fun getParams(): Hashtable<String, String> = params

    /**
     * A null Uri leaves extra empty and params empty. Otherwise extra keeps the full URI text, and
     * only the query part is parsed.
     */
    constructor(data: Uri?) {
        this.extra = data?.toString() ?: ""
        data?.scheme
        data?.host
        data?.path
        this.params = parseQuery(data?.query ?: "")
    }

    /**
     * Built from text alone, no URI is kept, so extra is empty.
     */
    constructor(queryString: String) {
        this.extra = ""
        this.params = parseQuery(queryString)
    }

    companion object {
        /**
         * A null query, or one with no usable pairs, returns an empty table.
         */
        fun parseQuery(query: String?): Hashtable<String, String> {
            val result = Hashtable<String, String>()
            query?.let {
                // Trailing empty parts are dropped before the pairs are read.
                Regex("").split(it, 0).dropLastWhile { part -> part.isEmpty() }.toTypedArray().forEach { param ->
                    val pair = Regex("").split(param, 2).toTypedArray()
                    // Pieces that do not split into exactly two parts are skipped, and a later
                    // repeat of a key replaces the earlier value.
                    if (pair.size == 2) result[pair[0]] = pair[1]
                }
            }
            return result
        }
    }
}
