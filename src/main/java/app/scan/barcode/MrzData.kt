/*
 * Copies selected parts of an MrzResult into an immutable MrzData record through the companion
 * MrzMapper.from. Most fields are direct accessor reads; documentNumber passes through a_2.d
 * first, and countryCode is computed rather than read.
 */
package app.scan.barcode

import app.layout.LayoutHelper
import app.image.ImageData
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.a_2

/**
 * Only portrait and signature may be null; every other property is always set.
 */
class MrzData(
    val documentNumber: String,
    val holderName: String,
    val mrzLine: String,
    val countryCode: Int,
    val nationality: String,

    val portrait: ImageData?,
    val signature: ImageData?,

    val checkDigits:String

    ) {

    companion object MrzMapper{

        fun
                from(result: MrzResult): MrzData {
            val documentNumber = a_2.d(result.d())
            val holderName     = result.c().
                    replace("", "").
                    replace("", "")
            val mrzLine        = result.e()
            // -1 when no value is present
            val countryCode    = (result.a().a?.run { LayoutHelper.calculateAge(this) }
                ?: -1)
            val nationality    = result.h()
            val portrait       = result.a().a
            val signature      = result.b().a
            val checkDigits    = result.f()

            return MrzData(documentNumber    ,
                    holderName    ,
                    mrzLine       ,
                    countryCode   ,
                    nationality   ,
                    portrait      ,
                    signature     ,
                    checkDigits   )
        }
    }
}
