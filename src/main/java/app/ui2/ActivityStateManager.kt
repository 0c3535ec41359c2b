package app.ui2

import app.ui.ComponentBase
import app.ui.ModalComponent

/**
 * The modal components shown over the screen, each with the state it was last shown in. The
 * accessibility focus manager resets their handlers when a new modal takes the top.
 */
object ActivityStateManager {
    @JvmField
    val views: MutableMap<ComponentBase, Any?> = LinkedHashMap()

    /** Keeps the modal with the state it is placed in. */
    @JvmStatic
    fun register(modal: ModalComponent, state: ModalComponent.State) {
        views[modal] = state
    }

    /** Places the modal in the given state and lays it out again. */
    @JvmStatic
    fun applyState(modal: ModalComponent, target: Int) {
        modal.state.target = target
        register(modal, modal.state)
        modal.view.requestLayout()
    }

    /** The modal of the given name, if one is kept. */
    @JvmStatic
    fun findModal(name: String): ModalComponent? =
        views.keys.firstOrNull { it is ModalComponent && it.text == name } as ModalComponent?
}
