/*
 * Holds the identity-document fields read from or written to JSON through Gson, with each
 * snake_case JSON key mapped onto a Kotlin property.
 */
package identity.document

import com.google.gson.annotations.SerializedName

data class DocumentData(
    @field:SerializedName("document_number") val documentNumber: String,
    @field:SerializedName("document_additional_number") val documentAdditionalNumber: String,
    @field:SerializedName("personal_id_number") val personalIdNumber: String,
    @field:SerializedName("first_name") val firstName: String,
    @field:SerializedName("last_name") val lastName: String,
    @field:SerializedName("full_name") val fullName: String,
    @field:SerializedName("additional_name_information") val additionalNameInformation: String,
    @field:SerializedName("sex") val sex: String,
    @field:SerializedName("nationality") val nationality: String,
    @field:SerializedName("date_of_birth") val dateOfBirth: String,
    @field:SerializedName("place_of_birth") val placeOfBirth: String,
    @field:SerializedName("address") val address: String,
    @field:SerializedName("residential_status") val residentialStatus: String,
    @field:SerializedName("marital_status") val maritalStatus: String,
    @field:SerializedName("issuing_authority") val issuingAuthority: String,
    @field:SerializedName("date_of_issue") val dateOfIssue: String,
    @field:SerializedName("date_of_expiry") val dateOfExpiry: String,
    @field:SerializedName("profession") val profession: String,
    @field:SerializedName("employer") val employer: String,
    @field:SerializedName("religion") val religion: String,
    @field:SerializedName("race") val race: String
)
