package check

/** Whether a token response held a token: VALID is success (0), EMPTY an error code. */
enum class TokenStatus(val code: Int) {
    VALID(0),
    EMPTY(1)
}
