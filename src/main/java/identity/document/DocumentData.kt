package identity.document

import com.google.gson.annotations.SerializedName as JsonKey

data class DocumentData(
    @field:JsonKey("document_number") val documentNumber: String,
    @field:JsonKey("document_additional_number") val documentAdditionalNumber: String,
    @field:JsonKey("personal_id_number") val personalIdNumber: String,
    @field:JsonKey("first_name") val firstName: String,
    @field:JsonKey("last_name") val lastName: String,
    @field:JsonKey("full_name") val fullName: String,
    @field:JsonKey("additional_name_information") val additionalNameInformation: String,
    @field:JsonKey("sex") val sex: String,
    @field:JsonKey("nationality") val nationality: String,
    @field:JsonKey("date_of_birth") val dateOfBirth: String,
    @field:JsonKey("place_of_birth") val placeOfBirth: String,
    @field:JsonKey("address") val address: String,
    @field:JsonKey("residential_status") val residentialStatus: String,
    @field:JsonKey("marital_status") val maritalStatus: String,
    @field:JsonKey("issuing_authority") val issuingAuthority: String,
    @field:JsonKey("date_of_issue") val dateOfIssue: String,
    @field:JsonKey("date_of_expiry") val dateOfExpiry: String,
    @field:JsonKey("profession") val profession: String,
    @field:JsonKey("employer") val employer: String,
    @field:JsonKey("religion") val religion: String,
    @field:JsonKey("race") val race: String
)
