/*
 * Picks an accessibility delegate for a node by checking, in a fixed order, the text input type,
 * the accessible view, the node's own view class and then the node's mode; the first match wins.
 */
package accessibility2

import androidx.core.widget.NestedScrollView
import androidx.core.view.AccessibilityDelegateCompat
import app.accessibility.tree.AccessibilityInfo
import app.accessibility.tree.AccessibilityMode
import app.ui.TextInputField
import checkbox.CheckboxItem
import app.ui.switchbox.SwitchPresenter
import radio.RadioPreference
import kotlinx.coroutines.`AwaitKt$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Factory for Accessibility delegates.
 * Creates different accessibility delegates depending on the node type and the associated view.
 */
object AccessibilityDelegateFactory {
    fun createDelegate(node: AccessibilityInfo): AccessibilityDelegateCompat {
        val inputType = (node.view as? TextInputField)?.inputType
        val seed = `HashSP800DRBG$1`.equals()
        // When the view is not a TextInputField the input type is null, so this case-insensitive
        // match fails unless the compared value is null as well.
        if (inputType.equals(`HashSP800DRBG$1`.equals(2, if (seed * 5 % seed == 0) "" else `AwaitKt$1`.subSequence("", 69)), ignoreCase = true)) {
            return ToggleAccessibilityDelegate()
        }

        val accessibleNode = node.view

        // Order matters here: the scroll-view test runs before the checkable types, and a node
        // whose mode is NONE falls through to a delegate with default behaviour.
        return when {
            accessibleNode.getAccessibleView() is NestedScrollView ->
                ToggleAccessibilityHelper()
            accessibleNode is CheckboxItem ->
                CheckableAccessibilityDelegate(node)
            accessibleNode is SwitchPresenter ->
                CheckableAccessibilityDelegate(node)
            accessibleNode is RadioPreference ->
                CheckableAccessibilityDelegate(node)
            node.mode != AccessibilityMode.NONE ->
                NodeInfoDelegate(node)
            else ->
                AccessibilityDelegateCompat()
        }
    }
}
