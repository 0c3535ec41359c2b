package app.webbridge

interface StateListener {
    fun clearState()
}
