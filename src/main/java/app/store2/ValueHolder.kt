/*
 * Holds a ConfigLoader as its only property and has no behavior of its own.
 */
package app.store2

import app.config5.ConfigLoader

class ValueHolder(
    val configLoader: ConfigLoader
)
