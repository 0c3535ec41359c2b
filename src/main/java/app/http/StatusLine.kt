/*
 * Holds an HTTP/1.x response status line as protocol, three-digit code and reason phrase, and
 * parses one from text. Parser.parse matches one of two fixed prefixes to find the version and
 * where the code starts, then checks the code and the optional reason. Any malformed line throws
 * ProtocolException with the whole line appended. toString writes the fields back as prefix, code
 * and reason, separated by spaces.
 */
package app.http

import app.util2.StringCodec

import app.ui.DisplayUtils

import androidx.datastore.preferences.protobuf.f_2

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import okhttp3.Protocol

import java.net.ProtocolException

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

class StatusLine(
    @JvmField val version: Protocol,
    @JvmField val statusCode: Int,
    @JvmField val reasonPhrase: String
) {

  /**
   * The prefix only tells HTTP_1_0 apart from everything else, so any other version prints the
   * same as HTTP_1_1.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(
        if (version === Protocol.HTTP_1_0)
          `CVCertificate$1`.getChars(1, `CVCertificate$1`.getChars().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 101) })
        else
          `CVCertificate$1`.getChars(2, `CVCertificate$1`.getChars().let { if (it * 5 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 121) }))
        .append(' ')
        .append(statusCode)
        .append(' ')
        .append(reasonPhrase)
    return builder.toString()
  }

  object Parser {
    @JvmStatic
    fun parse(statusLine: String): StatusLine {
      val seed = f_2.b(`AwaitKt$1`.subSequence().let { if (it * 5 % it == 0) "" else MessageStrings.concat(65, 109, "") }, 3, statusLine)
      val codeStart: Int
      val version: Protocol
      when {
        statusLine.startsWith(`AwaitKt$1`.subSequence(if (seed * 2 % seed != 0) DisplayUtils.decode(7, 106, "") else "", 3)) -> {
          // This prefix form needs the minor version digit at index 7 and a space at index 8, so
          // the code starts at 9.
          if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 4 % it == 0) "" else StringCodec.decode(47, 110, "") }, 4) + statusLine)
          }
          codeStart = 9
          // Subtracting '0' maps the digit to 0 or 1; any other character, non-digits included, is
          // rejected.
          when (val httpMinorVersion = statusLine[7] - '0') {
            0 -> version = Protocol.HTTP_1_0
            1 -> version = Protocol.HTTP_1_1
            else -> throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 4 % it == 0) "" else `AwaitKt$1`.subSequence("", 122) }, 6) + statusLine)
          }
        }
        // The shorter prefix implies HTTP_1_0, with the code starting at index 4.
        statusLine.startsWith(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 3 % it == 0) "" else DisplayUtils.decode(35, 83, "") }, 5)) -> {
          version = Protocol.HTTP_1_0
          codeStart = 4
        }
        else -> throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 5 % it == 0) "" else MessageStrings.concat(37, 91, "") }, 4) + statusLine)
      }

      // At least three characters must follow the prefix to hold the code.
      if (statusLine.length < codeStart + 3) throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 3 % it == 0) "" else DisplayUtils.decode(21, 59, "") }, 4) + statusLine)
      val code = try {
        // Exactly three characters are parsed, so with codeStart 9 the code comes from indices 9
        // to 11.
        statusLine.substring(codeStart, codeStart + 3).toInt()
      } catch (e: NumberFormatException) {
        throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 5 % it == 0) "" else `AndroidDispatcherFactory$1`.split(50, 78, "") }, 4) + statusLine)
      }

      var message = ""
      // A line ending right after the code keeps an empty reason. Otherwise a space must follow
      // the code, and the reason starts one past it, at index 13 for codeStart 9.
      if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
          throw ProtocolException(`AwaitKt$1`.subSequence(`AwaitKt$1`.subSequence().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 118) }, 2) + statusLine)
        }
        message = statusLine.substring(codeStart + 4)
      }

      return StatusLine(version, code, message)
    }
  }
}
