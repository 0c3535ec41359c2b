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
        if (input.isFile) {
            val fileInputStream = FileInputStream(input)
            val buffer = ByteArray(1024)
            while (true) {
                val read = fileInputStream.read(buffer, 0, buffer.size)
                if (read <= -1) {
                    break
                }
                crypto.update(buffer, 0, read)
            }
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
    fun rangeEquals(array: ByteArray, i: Int, i2: Int, array2: ByteArray, i3: Int): Boolean {
        for (i4 in 0 until i3) {
            if (array[i4 + i] != array2[i4 + i2]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun checkOffsetAndCount(length: Long, j: Long, j2: Long) {
        if (j or j2 < 0 || j > length || length - j < j2) {
            throw ArrayIndexOutOfBoundsException(
                `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(4, if (it * 4 % it != 0) `AndroidDispatcherFactory$1`.split(59, 7, "") else "") } + length +
                    `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(2, if (it * 2 % it == 0) "" else `CVCertificate$1`.getChars(19, "")) } + j +
                    `CVCertificate$1`.getChars().let { `CVCertificate$1`.getChars(2, if (it * 2 % it != 0) DisplayUtils.decode(91, 70, "") else "") } + j2
            )
        }
    }

    @JvmStatic
    fun getLocalIpAddress(): String {
        var str = ""
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val inetAddresses = networkInterfaces.nextElement().inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val nextElement = inetAddresses.nextElement()
                    if (nextElement.isSiteLocalAddress && (str.isEmpty() || str.contains(MessageStrings.concat().let { MessageStrings.concat(27, 5, if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 62, 75)) }))) {
                        str = nextElement.hostAddress ?: ""
                    }
                }
            }
        } catch (ignored: SocketException) { }
        return str
    }

    // Hex form of the value without leading zeros; empty for zero.
    @JvmStatic
    fun intToHex(i: Int): String {
        if (i == 0) return ""
        val cArr = charArrayOf(CryptoHelper.HEX_DIGITS[i shr 28 and 15], CryptoHelper.HEX_DIGITS[i shr 24 and 15], CryptoHelper.HEX_DIGITS[i shr 20 and 15], CryptoHelper.HEX_DIGITS[i shr 16 and 15], CryptoHelper.HEX_DIGITS[i shr 12 and 15], CryptoHelper.HEX_DIGITS[i shr 8 and 15], CryptoHelper.HEX_DIGITS[i shr 4 and 15], CryptoHelper.HEX_DIGITS[i and 15])
        var start = 0
        while (start < 8 && cArr[start] == '0') {
            start++
        }
        return String(cArr, start, cArr.size - start)
    }

    override fun handle(failure: Failure): Any {
        throw failure
    }
}
