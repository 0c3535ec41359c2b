/*
 * Describes a component by its cleaned label or, when there is none, by the text of its BaseView's
 * text view, and writes the result to the accessible view. Construction casts the component to
 * ComponentView and its inner view to BaseView, so any other type throws ClassCastException.
 */
package app.accessibility

import app.accessibility.tree.AccessibilityInfo
import ui.BaseView
import ui.ComponentView

class TextViewAccessibility(properties: AccessibilityInfo) : BaseAccessibilityDelegate2(properties) {

    private val view: ComponentView<*> = properties.view as ComponentView<*>

    private val content: BaseView = view.view as BaseView

    override fun onCleanup() {
        properties.updateMode()
    }

    override fun updateDescription() {
        if (properties.cleanedLabel.isNullOrEmpty()) {
            if (content.getTextView().getText() == null) {
                return
            }
            view.getAccessibleView()?.contentDescription = content.getTextView().getText()
        } else {
            view.getAccessibleView()?.contentDescription = properties.cleanedLabel
        }
    }
}
