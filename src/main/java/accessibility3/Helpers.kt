/*
 * Turns a text mask specification into a MaskedText, and maps protobuf settings messages to
 * Settings2 values, alongside a few small utilities. classify sorts a specification into a kind
 * from 0 to 4. formatMask uses that kind to expand repeat counts and literals into a flat
 * CharArray. createFormat pairs that array with the MaskedText subclass matching the kind. Byte
 * input and message input both end in parseProtoMessage, reached either through the companion
 * functions or through the two converter overrides on an instance. No fields hold state between
 * calls.
 */
package accessibility3

import app.util2.StringCodec

import app.ui.DisplayUtils

import android.content.res.Configuration
import android.view.View
import android.view.ViewParent

import androidx.core.view.ViewCompat

import com.google.android.material.shape.CornerTreatment


import com.google.protobuf.MessageLite
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoMessage

import java.util.Random
import java.util.regex.Pattern

import kotlin.math.pow

import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`

import java.text.DecimalFormatSymbols

import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import app.model5.Settings2

import app.error.Converter
import xa.ByteConverter
import app.text.CryptoHelper
import app.text.AuthHelper
import app.session2.CachedSession
import app.crypto.ListCursor
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.MaterialShapeUtils
import mask.MaskedText
import mask.ReverseMask
import mask.PlusMask
import mask.BackwardMask
import mask.ForwardMask
import mask.ReversedMask

/**
 * Instances carry no state, and both converter overrides forward to the companion parsers, so an
 * instance and the static functions give the same results.
 */
class Helpers() : Converter<Any>, ByteConverter<Any, MessageLite> {

  /**
   * The Configuration argument is ignored; this only runs the no-arg constructor.
   */
  constructor(newConfig: Configuration) : this()

  companion object {
    // Returns 2 or 3 when the pattern equals one of two fixed strings, and 4 for a {digits,digits}
    // form. Otherwise the result comes from the final check, starting from 0.
    @JvmStatic
    fun classify(pattern: String): Int {
      var retorno: Int = 0
      var numValidos: Int = 0
      if (pattern == `HashSP800DRBG$1`.equals(3, `HashSP800DRBG$1`.equals().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.equals(75, "") })) {
        retorno = 2
      } else if (pattern == `HashSP800DRBG$1`.equals(1, `HashSP800DRBG$1`.equals().let { if (it * 4 % it == 0) "" else CryptoHelper.decode(66, 23, "") })) {
        retorno = 3
      } else if (pattern.length >= 5 && pattern[0] == '{') {
        var i: Int = 0
        var j: Int = 1
        while (pattern[j] >= '0' && pattern[j] <= '9') {
          j++
          i++
        }
        if (i!=0 && pattern[j] == ',') {
          // A fresh counter for the digits after the comma; both digit runs must be non-empty.
          var i: Int = 0
          j++
          while (pattern[j] >= '0' && pattern[j] <= '9') {
            j++
            i++
          }
          if (i!=0 && pattern[j] == '}') {
            numValidos = 1
          }
        }
      }
      if (numValidos == 1) {
        retorno = 4
      } else if (pattern.indexOf("") < 0 && pattern != "") {
        retorno = 1
      }
      return retorno
    }

    @JvmStatic
    fun formatMask(msk: String): CharArray {
      var retorno: CharArray
      var pattern: String
      // Both separators come from the default locale, so the same mask can expand differently per
      // device. msg goes between digit groups and dec before the fractional part.
      var msg = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
      var dec = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
      // The kind is taken from the original mask before any substitution below. It decides both
      // the substitutions and whether grouping separators are inserted.
      var typ = classify(msk)
      pattern = msk

      // An empty mask is replaced by a fixed default pattern, and typ is not recomputed for it.
      if (pattern == "")
        pattern = `CVCertificate$1`.getChars(5, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else `AwaitKt$1`.subSequence("", 123) })

      if (typ==2)
        pattern = `CVCertificate$1`.getChars(5, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else CryptoHelper.decode(100, 53, "") })
      else if (typ==3)
        pattern = `CVCertificate$1`.getChars(6, `CVCertificate$1`.getChars().let { if (it * 4 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 89, 31) })
      else if (typ==4)
      {
        // For the brace form, m is the number before the comma and miles is only the first digit
        // after it. So "{12,2}" gives m = 12 and miles = 2, while "{5,12}" gives miles = 1.
        var miles = 0;
        var i = 0;
        var m = 0;
        i += 2;
        m = pattern[i-1].toString().toInt();
        while (pattern[i] != ',')
        {
          m = m * 10 + pattern[i].toString().toInt();
          i++;
        }
        i++;
        miles = pattern[i].toString().toInt();

        var strNew = StringBuffer()
        // The integer part goes into the rebuilt pattern as a repeat count of m - 1 after a fixed
        // piece of text, so m = 12 writes 11.
        if (m > 1)
        {
          strNew.append(`CVCertificate$1`.getChars(3, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 4) }))
          strNew.append(m-1)
          strNew.append("")
        }
        strNew.append("")
        // A fractional part, led by the locale's decimal separator, is added only when miles is
        // above 0.
        if (miles > 0)
        {
          strNew.append(androidx.appcompat.widget.d_2.c(dec).append(`CVCertificate$1`.getChars(4, `CVCertificate$1`.getChars().let { if (it * 3 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 122, 2) })).toString())
          strNew.append(miles)
          strNew.append("")
        }

        pattern = strNew.toString()
      }

      // A fixed 255-char scratch buffer; the result is trimmed to the written length at the end.
      var maskNew = CharArray(255)
      var j = 0;
      var i = 0;
      while (j < pattern.length) {
        var chk = pattern[j]
        // X, 9 and * are placeholder characters, and each may be followed by {n} to repeat it n
        // times.
        if (chk == 'X' || chk == '9' || chk == '*') {
          j++
          if (j<pattern.length) {
            if (pattern[j] == '{') {
              var limMax = false
              var intRep = 0
              j++
              while (!limMax) {
                // The scan stops at the end of the pattern or at the first non-digit. A non-digit
                // other than '}' resets the count to 0, so that placeholder emits nothing.
                limMax = j >= pattern.length
                if (!limMax) {
                  var tmp = pattern[j]
                  if (tmp >= '0' && tmp <= '9') {
                    intRep = intRep * 10 + pattern[j].toString().toInt()
                    j++
                  } else {
                    if (pattern[j] != '}') {
                      intRep = 0
                    }
                    limMax = true
                  }
                }
              }
              // Repeat counts above 50 are clamped to 50.
              if (intRep > 50)
                intRep = 50
              for (h in 0..intRep - 1) {
                // For kind 4, a grouping separator goes before position h when h > 0 and (intRep +
                // 1 - h) is a multiple of 3. With intRep = 5 that is h = 3 only, so 9{5} becomes
                // 999,99 when the separator is a comma.
                if (typ == 4 && (intRep + 1 - h) % 3 == 0) {
                  if (h > 0 && msg.length > 0) {
                    maskNew[i] = msg.toCharArray()[0]
                    i++
                  }
                }
                maskNew[i] = chk
                i++
              }
              // step past the closing brace
              j++
            }
            else
            {
              // A placeholder with no brace after it is emitted once, and j is left on the
              // following character.
              maskNew[i] = chk
              i++
            }
          }
          else
          {
            // A placeholder at the very end of the pattern is emitted once.
            maskNew[i] = chk
            i++
          }
        } else {
          // Characters found in this first fixed set are dropped from the output.
          var valChk = `CVCertificate$1`.getChars(5, `CVCertificate$1`.getChars().let { if (it * 3 % it == 0) "" else `HashSP800DRBG$1`.equals(27, "") })
          var chkChk = valChk.indexOf(chk)
          if (chkChk >= 0) {
            j++
          } else {
            // Any other character starts a run of literals, copied as they are until a character
            // from the second fixed set or the end of the pattern is reached.
            valChk = `CVCertificate$1`.getChars(4, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 79, 105) })
            var chkChk2 = valChk.indexOf(chk)
            while (chkChk2 == -1 && j < pattern.length) {
              maskNew[i] = chk
              i++
              j++
              if (j < pattern.length)
                chk = pattern[j]
              valChk = `CVCertificate$1`.getChars(4, `CVCertificate$1`.getChars().let { if (it * 2 % it == 0) "" else `DVCSConstructionException$1`.regionMatches("", 79, 105) })
              chkChk2 = valChk.indexOf(chk)
            }
          }
        }
      }
      // Copies exactly the i written characters into a right-sized array, so no unused scratch
      // slots reach the result.
      j = i
      retorno = CharArray(j)
      j = 0
      while (j<i) {
        retorno[j] = maskNew[j]
        j++
      }
      return retorno
    }

    // Splits the text into an exponent part and a mantissa part and returns mantissa /
    // 10^exponent, so exponent 2 and mantissa 1234 give 12.34. The sign comes from a containment
    // check on the text. Non-numeric parts throw NumberFormatException, and fewer than two parts
    // throw an index exception.
    @JvmStatic
    fun parseScaledDouble(numberString: String): Double {
      val separatorIndex = numberString.indexOf("")
      val split = if (separatorIndex ==-1) {
        val separator = `DVCSConstructionException$1`.regionMatches(`DVCSConstructionException$1`.regionMatches().let { if (it * 4 % it == 0) "" else `CVCertificate$1`.getChars(89, "") }, 2, 37)
        Pattern.compile(separator).split(numberString)
      } else {
        Pattern.compile("").split(numberString)
      }
      val exponent = split[0].toInt()
      val mantissa = split[1].toInt()
      val position = mantissa /10.0.pow(exponent)
      return if (numberString.contains("")) -position else position
    }

    // Parses the bytes as a ProtoMessage and maps it with parseProtoMessage, so any parse failure
    // surfaces from parseFrom.
    @JvmStatic
    fun parseProtoBytes(bytes: ByteArray): Settings2 {
      val protoMessage = ProtoMessage.parseFrom(bytes)
      return parseProtoMessage(protoMessage)
    }

    // Only 1 gives a cut corner; 0 and every other value, negatives included, give a rounded
    // corner.
    @JvmStatic
    fun createStrategy(type: Int): CornerTreatment {
      return when (type) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
      }
    }

    // Checks whether a fixed class name can be loaded, without initializing it and through the
    // null (bootstrap) loader. Any Exception during the lookup gives false.
    @JvmStatic
    fun isClassPresent(): Boolean {
      return try {
        Class.forName(
            DisplayUtils.decode(31, 3, DisplayUtils.seed().let { if (it * 4 % it == 0) "" else `HashSP800DRBG$1`.equals(15, "") }),
            false,
            null
        )
        true
      } catch (e: Exception) {
        false
      }
    }

    // nextInt(75) gives 0 to 74, so the result is 1 to 75 inclusive. A new Random is made on each
    // call.
    @JvmStatic
    fun randomValue(): Int {
      val random = Random()
      return random.nextInt(75) + 1
    }

    // XORs each char with (s and 0x5F), where s begins at start and grows by 3 per char. For
    // example, start 1 uses masks 1, 4 and 7 on the first three chars. Running it again with the
    // same start restores the input, since XOR undoes itself.
    @JvmStatic
    fun transformChars(start: Int, input: String): String {
      var s = start
      val chars = input.toCharArray()
      for (i in chars.indices) {
        chars[i] = (chars[i].code xor (s and 0x5F)).toChar()
        s += 3
      }
      return String(chars)
    }

    // decode is the same transform as transformChars, so the same call also encodes.
    @JvmStatic
    fun decode(start: Int, input: String): String = transformChars(start, input)

    /** Placeholder expansion of a configured text, handed on to AuthHelper. */
    @JvmStatic
    fun resolve(session: CachedSession?, text: String?, cursor: ListCursor?): String =
        AuthHelper.resolve(session, text, cursor)

    // Copies code, type, next and processParentFirst into Settings2 in that constructor order.
    @JvmStatic
    fun parseProtoMessage(message: ProtoMessage): Settings2 {
      return Settings2(
          message.code,
          message.type,
          message.next,
          message.processParentFirst
      )
    }

    // Reads a static int field of a class found by name; getInt(null) works only for static
    // fields. A missing class, a missing field or denied access gives -1. Other reflection errors,
    // such as a field not convertible to int, still propagate.
    @JvmStatic
    fun lookupStaticInt(): Int {
      return try {
        val cls = Class.forName(`AndroidDispatcherFactory$1`.split(6, 1, `AndroidDispatcherFactory$1`.split().let { if (it * 4 % it == 0) "" else `SignerLocation$1`.copyValueOf("", 29) }))
        cls.getDeclaredField(`AndroidDispatcherFactory$1`.split(80, 2, `AndroidDispatcherFactory$1`.split().let { if (it * 3 % it == 0) "" else StringCodec.decode(2, 104, "") })).getInt(null)
      } catch (e: ClassNotFoundException) {
        -1
      } catch (e: NoSuchFieldException) {
        -1
      } catch (e: IllegalAccessException) {
        -1
      }
    }

    // The kind comes from classify on the original mask, not on the expanded array. Kind 1 gives
    // ForwardMask, 2 ReversedMask, 3 ReverseMask, 4 PlusMask, and anything else BackwardMask.
    @JvmStatic
    fun createFormat(mask: String): MaskedText {
      var msk = formatMask(mask)
      return when (classify(mask)) {
        1 -> ForwardMask(msk)
        2 -> ReversedMask(msk)
        3 -> ReverseMask(msk)
        4 -> PlusMask(msk)
        else -> BackwardMask(msk)
      }
    }

    @JvmStatic
    fun applyParentOffset(anchorView: View, viewState: MaterialShapeDrawable) {
      // The sum of the parents' elevations, as Material's own helper works it out.
      MaterialShapeUtils.setParentAbsoluteElevation(anchorView, viewState)
    }

  }

  /**
   * The cast makes any MessageLite that isn't a ProtoMessage fail with ClassCastException.
   */
  override fun convertMessage(message: MessageLite): Any {
    return parseProtoMessage(message as ProtoMessage)
  }

  /**
   * Takes the same path as the companion parseProtoBytes.
   */
  override fun fromBytes(bytes: ByteArray): Any {
    return parseProtoBytes(bytes)
  }
}
