package widgets

import app.accessibility.tree.AccessibilityMode

/** A widget that announces a role to accessibility services. */
interface BaseAccessibleWidget {
    var accessibilityMode: AccessibilityMode
}
