/*
 * Stateless helpers for byte and network work: hashing a file's contents to hex with a
 * caller-supplied MessageDigest, building an HTTP request line, comparing and bounds-checking byte
 * ranges, picking a site-local IP address, and formatting an int as hex. The methods do not call
 * one another and share no state, so they can be called in any order. handle rethrows whatever
 * failure it is given.
 */
package app.http

import app.crypto.CryptoUtils
import errors.Failure
import app.errors.SneakyThrower
import okhttp3.Request
import app.strings.BuilderUtils
import app.text.CryptoHelper
import app.ui.DisplayUtils
import app.util2.ResponseParser
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.io.File
import java.io.FileInputStream
import java.net.NetworkInterface
import java.net.Proxy
import java.net.SocketException
import java.security.MessageDigest

object NetworkUtils : SneakyThrower {
    @JvmStatic
    fun readBytes(crypto: MessageDigest, input: File): String {
        // A path that is missing or is not a regular file returns an empty string and leaves the
        // digest untouched.
        if (input.isFile) {
            val fileInputStream = FileInputStream(input)
            val buffer = ByteArray(1024)
            while (true) {
                val read = fileInputStream.read(buffer, 0, buffer.size)
                // read returns -1 at end of stream, and only the bytes actually read are fed to
                // the digest. A 2500-byte file is hashed in chunks of 1024, 1024 and 452.
                if (read <= -1) {
                    break
                }
                crypto.update(buffer, 0, read)
            }
            // MessageDigest.digest() also resets the digest, so the same instance can be passed in
            // again for another file.
            val digest = crypto.digest()
            fileInputStream.close()
            return String(CryptoUtils.toHexChars(digest))
        }
        return ""
    }

    // Plain HTTP through an HTTP proxy uses the full URL, otherwise only path and query.
    @JvmStatic
    fun buildRequestLine(request: Request, proxyType: Proxy.Type): String {
        val sb = StringBuilder()
        sb.append(request.method)
        sb.append(' ')
        val url = request.url
        if (url.isHttps || proxyType != Proxy.Type.HTTP) {
            val path = url.encodedPath
            val query = url.encodedQuery
            sb.append(if (query != null) "$path$query" else path)
        } else {
            sb.append(url)
        }
        return ResponseParser.nextRandom().let {
            BuilderUtils.appendAndBuild(2, 120, if (it * 5 % it != 0) ResponseParser.decode(54, 42, "") else "", sb)
        }
    }

    @JvmStatic
    fun rangeEquals(array: ByteArray, offset: Int, otherOffset: Int, other: ByteArray, byteCount: Int): Boolean {
        // Only Kotlin's array index checks guard the ranges, so the caller must keep
        // offset+byteCount and otherOffset+byteCount inside their arrays. A byteCount of 0 returns
        // true.
        for (index in 0 until byteCount) {
            if (array[index + offset] != other[index + otherOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun checkOffsetAndCount(length: Long, offset: Long, byteCount: Long) {
        // Infix or binds tighter than <, so the first test is (offset or byteCount) < 0, which is
        // true when either value has its sign bit set. Subtracting instead of adding avoids
        // overflow: length 10, offset 4, byteCount 7 gives 6 < 7 and throws.
        if (offset or byteCount < 0 || offset > length || length - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException(
                `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(4, if (it * 4 % it != 0) `AndroidDispatcherFactory$1`.split(59, 7, "") else "") } + length +
                    `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(2, if (it * 2 % it == 0) "" else `CVCertificate$1`.getChars(19, "")) } + offset +
                    `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(2, if (it * 2 % it != 0) DisplayUtils.decode(91, 70, "") else "") } + byteCount
            )
        }
    }

    @JvmStatic
    fun getLocalIpAddress(): String {
        // Stays empty until the first site-local address is seen.
        var address = ""
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val inetAddresses = networkInterfaces.nextElement().inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement()
                    // A later site-local address replaces the stored one only while the stored
                    // value contains the string built on this line.
                    if (inetAddress.isSiteLocalAddress && (address.isEmpty() || address.contains(MessageStrings.concat().let { MessageStrings.concat(27, 5, if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 62, 75)) }))) {
                        address = inetAddress.hostAddress ?: ""
                    }
                }
            }
        } catch (ignored: SocketException) { }
        return address
    }

    // Hex form of the value without leading zeros; empty for zero.
    @JvmStatic
    fun intToHex(value: Int): String {
        if (value == 0) return ""
        // Nibbles run from most to least significant, and `and 15` keeps each index in 0..15 even
        // for negative values. For 26, the nibbles are six zeros, then 1, then 10, so start ends
        // at 6 and two characters remain.
        val hexDigits = charArrayOf(CryptoHelper.HEX_DIGITS[value shr 28 and 15], CryptoHelper.HEX_DIGITS[value shr 24 and 15], CryptoHelper.HEX_DIGITS[value shr 20 and 15], CryptoHelper.HEX_DIGITS[value shr 16 and 15], CryptoHelper.HEX_DIGITS[value shr 12 and 15], CryptoHelper.HEX_DIGITS[value shr 8 and 15], CryptoHelper.HEX_DIGITS[value shr 4 and 15], CryptoHelper.HEX_DIGITS[value and 15])
        var start = 0
        while (start < 8 && hexDigits[start] == '0') {
            start++
        }
        return String(hexDigits, start, hexDigits.size - start)
    }

    /**
     * Throws the failure itself, so this never returns normally despite the Any return type.
     */
    override fun handle(failure: Failure): Any {
        throw failure
    }
}
