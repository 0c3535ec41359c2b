/*
 * Holds the fields parsed from a document's MRZ, read by Gson from snake_case JSON keys.
 */
package identity.document

import com.google.gson.annotations.SerializedName

/**
 * Age and both dates stay strings in whatever format the JSON supplies; nothing here parses them.
 */
data class MrzData (
    @SerializedName("document_type")
    val documentType: String,
    @SerializedName("document_number")
    val documentNumber: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("age")
    val age: String,
    @SerializedName("nationality")
    val nationality : String,
    @SerializedName("date_of_birth")
    val dateOfBirth : String,
    @SerializedName("date_of_expiry")
    val dateOfExpiry : String,
    @SerializedName("issuer_name")
    val issuerName : String
)
