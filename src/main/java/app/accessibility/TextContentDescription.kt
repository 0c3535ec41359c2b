/*
 * Sets the component's inner view description from the cleaned label or, when the label is null or
 * empty, from its AutoFitTextView text. During cleanup the info object updates its mode.
 */
package app.accessibility

import app.accessibility.tree.AccessibilityInfo

import app.ui.widget.AutoFitTextView

/**
 * Accessibility delegate that describes a component by its label or, without one, by its text.
 */
class TextContentDescription(properties: AccessibilityInfo) : BaseAccessibilityDelegate2(properties) {

    private val view = properties.view

    override fun updateDescription() {
        if (properties.cleanedLabel.isNullOrEmpty()) {
            val iconView = view.view
            // Without a label, a view that is not an AutoFitTextView or has null text keeps its
            // current description.
            if ((if (iconView is AutoFitTextView) iconView.getText() else null) == null) {
                return
            }
            val body = view.view
            body?.contentDescription = if (body is AutoFitTextView) body.getText() else null
        } else {
            view.view?.contentDescription = properties.cleanedLabel
        }
    }

    override fun onCleanup() {
        properties.updateMode()
    }
}
