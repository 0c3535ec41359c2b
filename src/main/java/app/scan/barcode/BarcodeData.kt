/*
 * Holds a flat snapshot of a BlinkID barcode result: eighteen strings and three optional images.
 * The companion BarcodeMapper.from reads each accessor of a BarcodeResult into a local and then
 * passes them all to the constructor, so a record exists only after the whole result has been
 * read. The mapper itself performs no checks or conversions on the values it copies.
 */
package app.scan.barcode

import app.image.ImageData
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult

/**
 * Immutable record: every property is a val set once through the primary constructor, and only the
 * three image properties accept null.
 */
class BarcodeData(

    val rawValue   : String,
    val text       : String,
    val formatName : String,
    val symbology  : String,
    val checksum   : String,
    val issuer     : String,
    val country    : String,
    val region     : String,
    val serial     : String,
    val frontImage : ImageData?,
    val documentType: String,
    val category    : String,
    val subtype     : String,
    val version     : String,
    val status      : String,
    val backImage  : ImageData?,
    val thumbnail  : ImageData?,
    val encoding   : String,
    val timestamp  : String,
    val location   : String,
    val extra      : String

) {

    /**
     * Naming the companion lets callers write BarcodeData.from(result) or
     * BarcodeData.BarcodeMapper.from(result); it keeps no state between calls.
     */
    companion object BarcodeMapper{
        fun
        from(result: BarcodeResult):
        BarcodeData {

            val rawValue   = result.g()
            val text       = result.f()
            val formatName = result.o()
            val symbology  = result.i()
            val checksum   = result.l()
            val issuer     = result.j()
            val country    = result.a()
            val region     = result.u()
            val serial     = result.n()
            // The three images come from the a property of the objects returned by c(), e() and
            // d(), and are stored in the nullable ImageData slots.
            val frontImage = result.c().a
            val documentType= result.p()
            val category   = result.b()

            val subtype    = result.t()
            val version    = result.m()
            val status     = result.k()
            val backImage  = result.e().a
            val thumbnail  = result.d().a
            val encoding   = result.q()
            val timestamp  = result.h()
            val location   = result.s()
            val extra      = result.r()


            // Arguments go by position, so their order must track the constructor exactly;
            // swapping two neighbouring String arguments, such as issuer and country, would still
            // compile and silently store each value in the other's field.
            return BarcodeData(rawValue                             ,
                               text                            ,
                               formatName                      ,
                               symbology                      ,
                               checksum                        ,
                               issuer                          ,
                               country                         ,
                               region                          ,
                               serial                        ,
                               frontImage                      ,
                               documentType                  ,
                               category                    ,
                               subtype                       ,
                               version                       ,
                               status                          ,
                               backImage               ,
                               thumbnail                 ,
                               encoding                      ,
                               timestamp                       ,
                               location                       ,
                               extra                           )
        }
    }
}
