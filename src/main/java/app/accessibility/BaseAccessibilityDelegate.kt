/*
 * Open, empty subclass that inherits all BaseAccessibilityDelegate2 behavior unchanged.
 */
package app.accessibility

import app.accessibility.tree.AccessibilityInfo

open class BaseAccessibilityDelegate(
    properties: AccessibilityInfo
) : BaseAccessibilityDelegate2(properties) {


}
