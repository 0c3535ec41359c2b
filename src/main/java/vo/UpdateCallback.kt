package vo

/** Told when a configuration update has completed (UpdateManager finishes the update). */
interface UpdateCallback {
    fun onCompleted()
}
