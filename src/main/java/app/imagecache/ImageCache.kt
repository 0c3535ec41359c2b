/*
 * Declares the image lookup contract: load takes a URL and returns a Result2 that pairs that URL
 * with a bitmap, which is null when no image is available.
 */
package app.imagecache

import android.content.Context
import android.graphics.Bitmap

import app.text.CryptoHelper

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings

import org.spongycastle.asn1.eac.`CVCertificate$1`

interface ImageCache {
    fun load(context: Context, url: String): Result2

    class Result2(val url: String, val bitmap: Bitmap?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Result2) {
                return false
            }
            if (url != other.url) {
                return false
            }
            // Bitmaps are compared with their own equals, so two results match only when the url
            // strings are equal and the bitmaps compare equal.
            if (bitmap != other.bitmap) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null bitmap adds 0, so a result without an image hashes to url.hashCode() * 31.
            return url.hashCode() * 31 + (bitmap?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // both labels are encoded strings
            val urlKey = `CVCertificate$1`.getChars()
            val builder = StringBuilder().append(
                `CVCertificate$1`.getChars(4, if (urlKey * 5 % urlKey != 0) CryptoHelper.decode(9, 9, "") else "")
            ).append(url)
            val bitmapKey = `CVCertificate$1`.getChars()
            // The output is a label, the url, a second label, the bitmap's own toString or null,
            // and then a closing parenthesis.
            return builder.append(
                `CVCertificate$1`.getChars(5, if (bitmapKey * 4 % bitmapKey != 0) MessageStrings.concat(30, 92, "") else "")
            ).append(bitmap).append(')').toString()
        }
    }
}
