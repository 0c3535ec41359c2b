package app.accessibility

import android.view.View
import app.accessibility.tree.AccessibilityInfo

/**
 * Provides accessibility delegate behavior for views marked as important for accessibility.
 */
class ImportantAccessibility(properties: AccessibilityInfo) : BaseAccessibilityDelegate2(properties) {

    override fun hideSiblings() {
        super.hideSiblings()

        // Ensure this view itself is visible to accessibility services
        properties.view.getAccessibleView()?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun initDelegate() {
        // Do nothing for important accessibility
    }

    override fun updateDescription() {
        // Only update the description when the element is marked important for accessibility
        val isHighImportance = properties.importance == View.IMPORTANT_FOR_ACCESSIBILITY_YES

        if (isHighImportance) {
            super.updateDescription()
        }
    }
}
