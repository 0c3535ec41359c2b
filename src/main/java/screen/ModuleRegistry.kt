package screen

import app.bridge2.NamedEntity
import components.ModuleComponent
import java.util.Hashtable

/** The extra modules the current screens registered, by id; the activity saves and restores the stateful ones. */
class ModuleRegistry {
    val modules = Hashtable<String, ModuleComponent>()

    fun register(id: String, module: ModuleComponent) {
        modules[id] = module
    }

    /** The module registered under [id]; [context] is the screen context the caller looks from. */
    fun find(context: NamedEntity?, id: String): ModuleComponent? = modules[id]

    fun reset() {
        modules.clear()
    }

    companion object {
        @JvmField
        val instance = ModuleRegistry()
    }
}
