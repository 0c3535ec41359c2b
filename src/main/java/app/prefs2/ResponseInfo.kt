package app.prefs2

/** Where a web response came from; [headerValue] is the value of the header that tells the page. */
enum class ResponseInfo(val headerValue: String) {
    FROM_CACHE("cache"),
    PASSED_THROUGH("network"),
    NEWLY_CACHED("stored")
}
