package app.dispatch

/** Positions of the signing command's (578) arguments that the request reads: the code and the token. */
enum class RequestField {
    CODE,
    TOKEN
}
