package status

/** What the status catalogue (status.Status) gives each entry: its code, name and description, and the retry count. */
interface RetryableErrorInfo {
    val code: Int
    val name: String
    val description: String

    fun getRetryCount(): Int
}
