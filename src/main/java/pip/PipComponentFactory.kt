package pip

import components.ModuleComponent
import screen.ModuleRegistry

/** Finds the picture-in-picture module of the registered ones that goes on at [trigger]. */
class PipComponentFactory(private val registry: ModuleRegistry, private val trigger: PipComponent.Trigger) {
    fun create(): ModuleComponent? =
        registry.modules.values.firstOrNull { it is PipComponent && it.canContinue(trigger) }
}
