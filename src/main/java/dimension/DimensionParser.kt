package dimension

import android.graphics.Bitmap
import android.util.Base64
import app.image.ImageData
import app.scan.barcode.BarcodeData
import app.scan.barcode.MrzData
import identity.document.DocumentData
import identity.document.DocumentImage
import java.io.ByteArrayOutputStream
import java.util.Locale
import identity.document.MrzData as MrzJson

/** Turns what the scanner read into the values of the document result JSON. */
object DimensionParser {

    /** A document side as a Base64-encoded JPEG; empty when the side has no image. */
    @JvmStatic
    fun encodeImage(image: Bitmap?): DocumentImage {
        if (image == null) return ""
        val out = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** The machine-readable zone's fields, in the order the scanner reads them. */
    @JvmStatic
    fun encodeFaceImage(mrz: MrzData) = MrzJson(
        mrz.documentNumber, mrz.holderName, mrz.mrzLine, mrz.countryCode.toString(),
        mrz.nationality, date(mrz.portrait), date(mrz.signature), mrz.checkDigits,
    )

    /** The barcode's fields, in the order the scanner reads them. */
    @JvmStatic
    fun formatDate(barcode: BarcodeData) = DocumentData(
        barcode.rawValue, barcode.text, barcode.formatName, barcode.symbology, barcode.checksum,
        barcode.issuer, barcode.country, barcode.region, barcode.serial, date(barcode.frontImage),
        barcode.documentType, barcode.category, barcode.subtype, barcode.version, barcode.status,
        date(barcode.backImage), date(barcode.thumbnail), barcode.encoding, barcode.timestamp,
        barcode.location, barcode.extra,
    )

    /** A date as yyyy-MM-dd; empty when the document has none. */
    private fun date(date: ImageData?): String =
        if (date == null) "" else String.format(Locale.ROOT, "%04d-%02d-%02d", date.year, date.month, date.day)
}
