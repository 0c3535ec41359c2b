package app.picker

/** Status of a parsed request whose required fields are all set. */
enum class ResultStatus(val code: Int) {
    Ok(0)
}
