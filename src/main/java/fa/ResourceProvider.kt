package fa

interface ResourceProvider {
    fun release()
}
