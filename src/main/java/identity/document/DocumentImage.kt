package identity.document

/** One side of a scanned document in the result JSON: the image as a Base64-encoded string. */
typealias DocumentImage = String
