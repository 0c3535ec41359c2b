package app.accessibility

import app.accessibility.tree.AccessibilityInfo
import ui.BaseView
import app.push2.UrlContentView

class TextViewAccessibility(properties: AccessibilityInfo) : BaseAccessibilityDelegate2(properties) {

    private val view: UrlContentView<*> = properties.view as UrlContentView<*>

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
