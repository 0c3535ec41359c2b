package core

/** Where finished scan uploads go: each result, with the install it came from, in arrival order. */
open class ResultSink {
    private val results = ArrayList<Pair<Any?, Any>>()

    @Synchronized
    open fun accept(installId: Any?, result: Any) {
        results.add(installId to result)
    }

    @Synchronized
    fun results(): List<Pair<Any?, Any>> = ArrayList(results)
}
