package app.request2

/** Fetches a file's URL ahead of use. Callers name it enqueue or send; each hands on to enqueue. */
interface RequestSenderApi {
    fun enqueue(filename: String, url: String)

    fun send(filename: String, url: String) = enqueue(filename, url)
}
