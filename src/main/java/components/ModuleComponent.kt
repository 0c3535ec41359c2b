package components

import android.os.Bundle

/** A module a screen registers in screen.ModuleRegistry; a stateful one keeps its state across activity restarts. */
interface ModuleComponent {
    fun isStateful(): Boolean

    fun saveState(bundle: Bundle)

    fun restoreState(bundle: Bundle?)
}
