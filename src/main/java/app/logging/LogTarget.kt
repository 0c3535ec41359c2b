package app.logging

/** Where the app puts named values it keeps for its services (app.bridge4.PropertyStore is the one registered). */
interface LogTarget {
    fun put(value: String, key: String)
}
