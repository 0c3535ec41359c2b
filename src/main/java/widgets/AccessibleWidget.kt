package widgets

/** A widget whose accessibility an AccessibilityNodeBinder sets up (its views, description and role). */
interface AccessibleWidget : BaseAccessibleWidget
