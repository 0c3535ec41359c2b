/*
 * Holds one scanned identity document as Gson reads it from JSON, with each snake_case key mapped
 * to a property by its SerializedName. The MRZ and barcode fields each carry both the raw text and
 * a parsed object.
 */
package identity.document

import com.google.gson.annotations.SerializedName

/**
 * Age and dataMatch are kept as strings, not numbers or flags, and isExpired is the one Boolean
 * field.
 */
data class DocumentResult (
        @SerializedName("country_code")
        val countryCode : String,
        @SerializedName("document_type_code")
        val documentTypeCode: String,
        @SerializedName("front_side")
        val frontSide: DocumentImage,
        @SerializedName("back_side")
        val backSide : DocumentImage,
        @SerializedName("age")
        val age : String,
        @SerializedName("is_expired")
        val isExpired : Boolean,
        @SerializedName("mrz_text")
        val mrzText: String,
        @SerializedName("mrz_data")
        val mrzData: MrzData,
        @SerializedName("barcode_raw_data")
        val barcodeRawData: String,
        @SerializedName("barcode_data")
        val barcodeData: DocumentData,
        @SerializedName("data_match")
        val dataMatch: String
)
