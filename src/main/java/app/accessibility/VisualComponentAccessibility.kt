/*
 * Accessibility delegate for grid-style visual components. After a state change it asks the shared
 * focus manager to focus the component view. Before running the base hiding step it works out the
 * importance from whether an importance key is configured and whether the grid has children.
 * applyToView separately sets a PercentRow's importance and description from a configuration
 * component's attributes, which are decrypted with a session resolved from the component's scope.
 */
package app.accessibility

import android.view.View
import app.accessibility.tree.AccessibilityInfo
import app.accessibility.tree.AccessibilityKey
import app.accessibility.tree.AccessibilityTarget
import app.accessibility2.AccessibilityFocusManager
import app.bridge4.Navigator
import app.codec.TextDecoder
import app.session2.CachedSession
import app.text.AuthHelper
import app.text.CryptoHelper
import app.ui.ComponentBase
import app.ui.DataGridRenderer
import app.ui.StateHolder
import app.ui.widget.PercentRow
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

class VisualComponentAccessibility(properties: AccessibilityInfo) : BaseAccessibilityDelegate2(properties) {

    private val settings = AccessibilityFocusManager.instance

    override fun onAfterState(state: StateHolder) {
        // Ordinals 0 to 3 each post the same focus event; any other ordinal posts nothing.
        when (state.ordinal) {
            0 -> {
                settings.handleEvent(AccessibilityTarget.FocusAccessibilityEvent(properties.view))
            }
            1 -> {
                settings.handleEvent(AccessibilityTarget.FocusAccessibilityEvent(properties.view))
            }
            2 -> {
                settings.handleEvent(AccessibilityTarget.FocusAccessibilityEvent(properties.view))
            }
            3 -> {
                settings.handleEvent(AccessibilityTarget.FocusAccessibilityEvent(properties.view))
            }
        }
    }

    override fun hideSiblings() {

        val visual = properties

        // With no importance key the default is YES, and an empty grid then overrides it to NO, so
        // the empty check wins. Example: no key and zero children gives NO.
        if (visual.view.lookupString(AccessibilityKey.IMPORTANCE.key) == null) {
            visual.importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // The component view must be a DataGridRenderer, or this cast throws.
        val percentRow = visual.view as DataGridRenderer

        if (percentRow.getChildCount() <= 0) {
            visual.importance = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        super.hideSiblings()
    }

    fun applyToView(view: PercentRow, component: ConfigurationVisualComponent) {

        innerApply(view, component, properties.view)
    }

    private fun innerApply(
        target: PercentRow,
        component: ConfigurationVisualComponent,
        context: ComponentBase
    ) {
        // A missing scope or an enabled scope gives a null session. Otherwise the cache is
        // searched by the current navigator's name when the scope is ready, and by the scope's own
        // name when it is not.
        val session = context.scope?.let { scope ->
            if (scope.isEnabled()) {
                null
            } else {
                CachedSession.findCached(
                    (if (scope.isReady()) Navigator.current else scope)?.name
                )
            }
        }


        // Both attributes are decrypted with the same session and content source.
        val important = AuthHelper.decryptWithParams(
            session, component.getAttribute(AccessibilityKey.IMPORTANCE.key), context.contentSource
        )

        val hintText =
            AuthHelper.decryptWithParams(session, component.getAttribute(AccessibilityKey.DESCRIPTION.key), context.contentSource);

        val seed = TextDecoder.seed()
        // The importance must decrypt to a non-null value or the !! throws. When its uppercase
        // form equals the decoded constant the row is excluded; any other value includes it.
        if (important!!.uppercase() == TextDecoder.decode(1, 38, if (seed * 5 % seed != 0) CryptoHelper.decryptString(35, 57, "") else "")) {
            target.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            target.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }


        // A null hint leaves the row's existing description in place.
        hintText?.let {
            target.contentDescription = it
        }
    }
}
