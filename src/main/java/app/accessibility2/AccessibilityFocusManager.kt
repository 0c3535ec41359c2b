/*
 * Tracks accessibility nodes in three lists and reacts to tree and lifecycle events by resetting,
 * reapplying or refreshing handlers across whole subtrees. The lists are a stack of modal nodes,
 * the registered tree roots, and nodes to restore on refocus. Pushing a modal node through
 * HideAccessibilityEvent resets everything tracked, then reapplies the new top. Removing one
 * reactivates the next modal below or, with none left, restores every registered root. After most
 * changes relinkAll chains the traversal order of the active set, and scheduleFocus posts a
 * delayed focus task on the main looper. Callers share one lazily created manager through the
 * companion.
 */
package app.accessibility2

import accessibility.AccessibilityHelper
import android.annotation.TargetApi
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import app.accessibility.tree.AccessibilitySupport
import app.accessibility.tree.AccessibilityTarget
import app.accessibility.tree.AccessibilityTarget.ClearAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.FocusAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.HideAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.LinkAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.RefreshAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.RegisterAccessibleEvent
import app.accessibility.tree.AccessibilityTarget.ResetAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.ShowAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.SkipAccessibilityEvent
import app.accessibility.tree.AccessibilityTarget.UnregisterAccessibleEvent
import app.accessibility.tree.AccessibleNode
import app.accessibility.tree.LifecycleEvent
import app.accessibility.tree.LifecycleEvent.ClearLifecycleEvent
import app.accessibility.tree.LifecycleEvent.RefocusLifecycleEvent
import app.accessibility.tree.Refreshable
import app.tortanor.AccessibilityUtils
import app.bridge4.FragmentRegistry
import app.ui.ComponentBase
import app.ui.widget.AccessibleView
import ui.panel.PanelContainer
import app.ui2.ActivityStateManager

/**
 * Object that resolves and dispatches focus events.
 */
class AccessibilityFocusManager {
    /**
     * Stack of modal nodes whose last element is the top; while it is non-empty, relinkAll and
     * scheduleFocus use that top instead of the registered roots.
     */
    private val focusedNodes: MutableList<AccessibleNode> = ArrayList()
    /**
     * Registered tree roots, added once each; they drive focus, restore and linking only while no
     * modal node is tracked.
     */
    private val accessibleNodes: MutableList<AccessibleNode> = ArrayList()
    /**
     * Filled by SkipAccessibilityEvent and emptied by RefreshAccessibilityEvent; refocusVisible
     * calls onFocusLost on those still shown.
     */
    private val visibleNodes: MutableList<AccessibleNode> = ArrayList()

    @JvmField
    var enabled = false

    /**
     * Schedules accessibility focus on the first target found under [afterNode], or under the top
     * modal node or the tracked nodes when it is null.
     */
    fun scheduleFocus(afterNode: AccessibleNode?) {
        // An explicit node wins, then the top modal node; only when both are null are the
        // registered roots searched, in order.
        val node = afterNode ?: focusedNodes.lastOrNull()
        if (node != null) {
            val element = findFocusTarget(node)
            if (element != null) {
                val handler = Handler(Looper.getMainLooper())
                // The task runs on the main thread after 1000 ms; each call posts a new one and
                // nothing here cancels earlier tasks.
                handler.postDelayed(AccessibilityFocusTask(element, this), 1000)
            }
        } else {
            // For roots [A, B] where A yields no target, A is skipped, B's target is scheduled and
            // the method returns, so at most one task is posted.
            for (element in accessibleNodes) {
                val target = findFocusTarget(element)
                if (target == null) {
                    continue
                }
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(AccessibilityFocusTask(target, this), 1000)
                return
            }
        }
    }

    /**
     * Reset all the tracked items.
     */
    fun clearAll() {
        // Resets handlers of registered and visible nodes, every fragment in FragmentRegistry and
        // every key of ActivityStateManager.views; toList iterates over a snapshot of each map.
        accessibleNodes.forEach { it.accessibilityHandler?.reset() }
        visibleNodes.forEach { it.accessibilityHandler?.reset() }
        FragmentRegistry.instance.fragments.values.toList().forEach {
            it.accessibilityHandler?.reset()
        }
        ActivityStateManager.views.keys.toList().forEach {
            it.accessibilityHandler?.reset()
        }
    }

    /**
     * Remove a modal node and restore the accessibility of what lies beneath it.
     */
    fun removeNode(
        node: ComponentBase,
    ) {
        // A node not on the modal stack is ignored, so a repeated clear changes nothing.
        if (!focusedNodes.contains(node)) {
            return
        }
        node.accessibilityHandler?.reset()
        focusedNodes.remove(node)
        val refocused = focusedNodes.lastOrNull()
        // Another modal view is now on top and can be reactivated.
        if (refocused != null) {
            refocused.accessibilityHandler?.reapply()
            // The new top's own handler is reapplied, then every Refreshable handler in its
            // subtree is refreshed.
            cancelRecursively(refocused)
        } else {
            // No other modal views are on-screen, so the underlying accessibility tree
            // is restored.
            for (element in accessibleNodes) {
                // Each root is restored, then every handler in its subtree is applied and
                // afterwards refreshed, in that order.
                AccessibilitySupport.restoreAccessibilityTree(
                    treeRoot = element, useInternalMode = true,
                )
                applyRecursively(element)
                cancelRecursively(element)
            }
        }
        // Traversal order and focus are recomputed for whichever set is active after the removal.
        relinkAll()
        scheduleFocus(null)
    }

    /**
     * Dispatch a focus event.
     */
    fun handleEvent(
        event: AccessibilityTarget,
    ) {
        // Events are dropped when this check on the event's node returns true, before any list
        // changes.
        if (AccessibilityUtils.isAccessibilityActive(event.node)) {
            return
        }
        when (event) {
            is SkipAccessibilityEvent -> {
                val node = event.node
                // The contains checks keep each list free of duplicates, compared with equals.
                if (!visibleNodes.contains(node)) {
                    visibleNodes.add(node)
                }
            }
            is RegisterAccessibleEvent -> {
                val node = event.node
                if (!accessibleNodes.contains(node)) {
                    accessibleNodes.add(node)
                }
            }
            is UnregisterAccessibleEvent -> {
                val node = event.node
                if (accessibleNodes.contains(node)) {
                    accessibleNodes.remove(node)
                }
            }
            is RefreshAccessibilityEvent -> {
                val node = event.node
                if (visibleNodes.contains(node)) {
                    visibleNodes.remove(node)
                }
            }
            is ShowAccessibilityEvent -> {
                val node = event.node
                // Hides the node first, then restores its tree with internal mode off.
                AccessibilitySupport.hideFromAccessibility(node)
                AccessibilitySupport.restoreAccessibilityTree(
                    treeRoot = node, useInternalMode = false,
                )
            }
            is ClearAccessibilityEvent -> {
                removeNode(event.node)
            }
            is HideAccessibilityEvent -> {
                val node = event.node
                // Track the new modal view, which is now on top of the stack.
                if (!focusedNodes.contains(node)) {
                    // Only the first push of a node has any effect. clearAll runs before the new
                    // node reapplies, so earlier modal nodes are reset too.
                    clearAll()
                    node.accessibilityHandler?.reapply()
                    focusedNodes.add(node)
                    cancelRecursively(element = node)
                    relinkAll()
                    // Focus is searched from the new modal node itself rather than from the stack.
                    scheduleFocus(
                        afterNode = node,
                    )
                }
            }
            is FocusAccessibilityEvent -> {
                val node = event.node
                // Same restore, apply and refresh sequence removeNode runs per root, but for one
                // node and without scheduling focus.
                AccessibilitySupport.restoreAccessibilityTree(
                    treeRoot = node, useInternalMode = true,
                )
                applyRecursively(element = node)
                cancelRecursively(element = node)
                relinkAll()
            }
            is LinkAccessibilityEvent -> {
                val node = event.node
                // Traversal links are only set on API 22 and above, matching relinkAll.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    linkAccessibleViews(
                        renderedViews = orderedChildren(
                            node = node,
                        ),
                    )
                }
            }
            is ResetAccessibilityEvent -> {
                applyRecursively(element = event.node)
            }
        }
    }

    /**
     * Dispatch a lifecycle event.
     */
    fun handleLifecycle(
        event: LifecycleEvent,
    ) {
        val activity = event.activity
        // Lifecycle events are ignored when an activity is present and this check on it returns
        // false; with no activity they always proceed.
        if (activity != null && !AccessibilityUtils.isTalkBackDisabled(
                activity = activity,
            )
        ) {
            return
        }
        when (event) {
            is RefocusLifecycleEvent -> {
                refocusVisible()
            }
            is ClearLifecycleEvent -> {
                // Drops all tracking without resetting any handler, unlike clearAll.
                accessibleNodes.clear()
                focusedNodes.clear()
                visibleNodes.clear()
            }
        }
    }

    /**
     * Cancel the tracked trees and restore the visible tracked items.
     */
    fun refocusVisible() {
        accessibleNodes.forEach {
            cancelRecursively(element = it)
        }
        // Restore accessibility for the visible tracked items.
        visibleNodes.filter {
            it !is PanelContainer || !it.hidden2
        }.filter {
            it.accessibleView?.visibility == View.VISIBLE
        }.forEach {
            it.accessibilityHandler?.onFocusLost()
        }
        relinkAll()
        scheduleFocus(afterNode = null)
    }

    /**
     * Recursively cancel accessibility for children of an item.
     */
    private fun cancelRecursively(element: AccessibleNode) {
        // Only handlers implementing Refreshable are refreshed, but the walk descends through
        // every child regardless.
        val refreshable = element.accessibilityHandler
        if (refreshable is Refreshable) {
            refreshable.refresh()
        }
        for (child in element.children) {
            cancelRecursively(
                element = child,
            )
        }
    }

    /**
     * Recursively apply accessibility for children of an item.
     */
    private fun applyRecursively(element: AccessibleNode) {
        // Preorder: a parent's handler applies before any of its children.
        element.accessibilityHandler?.apply()
        for (child in element.children) {
            applyRecursively(
                element = child,
            )
        }
    }

    /**
     * Recompute accessibility focusing order.
     */
    private fun relinkAll() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        // Traverse the top modal node if present, all the tracked ones otherwise.
        val top = focusedNodes.lastOrNull()
        // Yields [top] when a modal node exists, otherwise a new list holding the registered
        // roots.
        val nodes = listOfNotNull(top) + if (top != null) {
            listOf()
        } else {
            accessibleNodes
        }
        linkAccessibleViews(
            renderedViews = nodes.flatMap {
                orderedChildren(
                    node = it,
                )
            },
        )
    }

    companion object {
        @Volatile
        private var sharedInstance: AccessibilityFocusManager? = null

        val instance: AccessibilityFocusManager
            get() = sharedInstance ?: synchronized(this) {
                sharedInstance ?: AccessibilityFocusManager().also {
                    sharedInstance = it
                }
            }

        /** Hands out the shared manager; reset() drops it, so the next one starts with nothing tracked. */
        @JvmField
        val provider = Provider()

        class Provider {
            fun get(): AccessibilityFocusManager = instance

            fun provide(): AccessibilityFocusManager = instance

            fun reset() {
                // The next access builds a fresh manager with empty lists; holders of the old
                // reference keep its state.
                sharedInstance = null
            }
        }

        /**
         * Compare two items' font scales.
         */
        private val fontScaleOrder = Comparator { a: AccessibleNode, b: AccessibleNode ->
            val aValue = a.accessibilityHandler?.properties?.fontScale
            val bValue = b.accessibilityHandler?.properties?.fontScale
            // Ascending by fontScale; a null scale sorts before any value.
            compareValues(
                aValue, bValue,
            )
        }

        /**
         * Link up the accessibility traversal order of [renderedViews].
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
        private fun linkAccessibleViews(renderedViews: List<AccessibleNode>) {
            var last: AccessibleNode? = null
            for (renderedView in renderedViews) {
                // For [A, B, C] the loop sets B after A's last accessible view and C after B's
                // last one.
                val lastView = last
                if (lastView != null) {
                    val accessibleViews = lastView.accessibleViews
                    val anchorView = accessibleViews?.last()
                    if (anchorView != null) {
                        // The link refers to the anchor by id, so an anchor without one gets a
                        // generated id first.
                        if (anchorView.id == View.NO_ID) {
                            anchorView.id = View.generateViewId()
                        }
                        // Requires the current node's accessibleViews to be non-empty, as first()
                        // throws otherwise.
                        val afterView = renderedView.accessibleViews.first()
                        AccessibilityHelper.setTraversalAfter(
                            anchorView.id, afterView,
                        )
                    }
                }
                last = renderedView
            }
        }

        /**
         * Search through accessibility target items and return the one that should first get
         * accessibility focus.
         */
        private fun findFocusTarget(element: AccessibleNode): AccessibleNode? {
            // A described accessible view whose properties ask for it is itself the target
            // when it is focusable.
            val isTopComponent = element.accessibleView is AccessibleView && !element.accessibleView?.contentDescription.isNullOrEmpty() && element.accessibilityHandler?.properties?.importance == 1
            // A qualifying view is only returned directly if it is also
            // IMPORTANT_FOR_ACCESSIBILITY_YES and VISIBLE.
            return if (isTopComponent && isFocusable(element)) {
                element
            } else {
                // Otherwise, find a suitable target.
                if (!element.isAccessibilityVisible) {
                    // A node that is not accessibility-visible yields no target, which
                    // scheduleFocus treats as nothing to focus.
                    return null
                }
                // Picks the child with the smallest nonzero fontScale, else the first child. For
                // children with scales 0, 3 and 2 the one with 2 wins. Requires at least one
                // child, since first() throws on an empty list.
                val focus = element.items2.filter {
                    hasFocusOrder(it)
                }.sortedWith(fontScaleOrder).firstOrNull() ?: element.items2.first()
                // Descends only into a visible pick; an invisible pick is returned as the target
                // itself.
                if (focus.isAccessibilityVisible) {
                    findFocusTarget(
                        element = focus,
                    )
                } else {
                    focus
                }
            }
        }

        /**
         * Return true if the component has a focus order assigned.
         */
        private fun hasFocusOrder(element: AccessibleNode): Boolean {
            // A missing handler, properties or scale counts as 0, meaning no order assigned.
            val fontScale = element.accessibilityHandler?.properties?.fontScale ?: 0
            return fontScale != 0
        }

        /**
         * Return true if the accessibility item is focusable.
         */
        private fun isFocusable(element: AccessibleNode): Boolean {
            return element.accessibleView?.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES && element.accessibleView?.visibility == View.VISIBLE
        }

        /**
         * Return the node, if focusable, followed by its descendants in order. Children with an
         * assigned order come first, sorted by it, then the remaining ones.
         */
        private fun orderedChildren(node: AccessibleNode): List<AccessibleNode> {
            val elements: MutableList<AccessibleNode> = ArrayList()
            // Preorder: a focusable node precedes its descendants, and an unfocusable one is left
            // out while its children are still visited.
            if (isFocusable(node)) {
                elements.add(node)
            }
            // For children X(0), Y(5) and Z(2) the visit order is Z, Y, X, each expanded
            // recursively before the next.
            val all = listOf<List<AccessibleNode>>(
                // First the nodes with an assigned order,
                node.items2.filter {
                    hasFocusOrder(it)
                }.sortedWith(fontScaleOrder),
                // then add all remaining nodes.
                node.items2.filter {
                    !hasFocusOrder(it)
                },
            )
            for (set in all.flatten()) {
                elements.addAll(
                    orderedChildren(
                        node = set,
                    ),
                )
            }
            return elements.toList()
        }
    }
}
