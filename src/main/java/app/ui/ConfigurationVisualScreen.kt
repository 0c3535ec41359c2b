/*
 * Hosts one content view, built by the ViewFactory, inside a PercentLinearLayout that serves as
 * this component's root view. bindScope picks a cached session based on the bound entity, maps it
 * to a model, asks the presenter for a view and adds it to fill the container. Event filtering,
 * accessibility lookups and state saving go to that content view through the UrlFilter,
 * AccessibleViewProvider and ViewLifecycle interfaces, and do nothing while no view is bound.
 * applyVisualProperties restyles the container from component attributes, both on binding and on
 * every interactive event.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.accessibility.AccessibilityDelegate
import app.accessibility.BaseAccessibilityDelegate
import app.accessibility.ImportantAccessibility
import app.accessibility.tree.AccessibilityInfo
import app.bridge2.NamedEntity
import app.bridge4.Navigator
import app.session2.CachedSession
import app.text.AuthHelper
import app.text.CryptoHelper
import app.ui.contract.UrlFilter
import app.ui.contract.ViewFactory
import app.ui.contract.ViewLifecycle
import app.ui.widget.PercentLinearLayout
import app.ui2.ModelMapper
import accessibility4.AccessibleViewProvider
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.VTCommonActivity
import style.StyleValueParser

class ConfigurationVisualScreen(
    activity: VTCommonActivity,
    private val presenter: ViewFactory
) : ComponentBase() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so activity is
     * already assigned when containerLayout below is built with this.
     */
    init {
        this.activity = activity
    }

    private val containerLayout = PercentLinearLayout(this)
    private var contentView: View? = null

    companion object{
        /**
         * Component type names compared case-insensitively in setAccessibilityHandler to choose
         * which delegate is installed.
         */
        val COMPONENT_TYPES = listOf(
            `AndroidDispatcherFactory$1`.split(18, 4, ""),
            `AndroidDispatcherFactory$1`.split(16, 4, ""),
            `AndroidDispatcherFactory$1`.split(62, 2, "")
        )
    }

    /**
     * The first matching branch decides the result: an interactive component restyles and returns
     * true, a highlighted one or an ON_CALL zone plays the on-call effect and returns true, and
     * any other zone is accepted only if the content view is a UrlFilter that accepts it.
     */
    override fun shouldHandleEvent(zone: String): Boolean {

        // Applied for every zone, before any branch is chosen.
        applyAccessibilityMode(zone)

        return if (isInteractive()) {
            applyVisualProperties()
            if (transitionsEnabled) {
                // requestLayout and invalidate together make the restyled size and the drawing
                // take effect.
                containerLayout.requestLayout()
                containerLayout.invalidate()
            }
            (contentView as? UrlFilter)?.reset()
            true

        } else if (isHighlighted()) {
            applyOnCallEffect()
            true

        } else when(StateHolder.fromName(zone)) {
            StateHolder.ON_CALL -> {
                // handled by the component itself
                applyOnCallEffect()
                true
            }
            else -> {
                (contentView as? UrlFilter)?.accepts(zone) ?: false
            }
        }
    }

    override fun bindScope(scope: NamedEntity?) {
        super.bindScope(scope)

        // style
        applyVisualProperties()
        
        // create content view
        val target = scope

        // No session is looked up for a null or enabled scope; otherwise the lookup uses the name
        // of Navigator.current when the target is ready, else the target's own name, so a
        // disabled, not-ready target named X looks up X.
        val cachedSession = if (target == null || target.isEnabled) {
            null
        } else {
            val current: NamedEntity? = if(target.isReady) Navigator.current else target
            CachedSession.findCached(current?.name)
        }

        val contextKey = ModelMapper.toModel(cachedSession)

        val view = presenter.createView(contextKey, this)

        // On a null view, contentView keeps its previous value and nothing is added.
        if (view == null) {
            return
        }
        contentView = view

        // MATCH_PARENT in both directions makes the content fill the container.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // link view
        containerLayout.addView(view, params)
    }

    /**
     * A type listed in COMPONENT_TYPES gets a BaseAccessibilityDelegate; every other type gets
     * ImportantAccessibility.
     */
    override fun setAccessibilityHandler(handler: AccessibilityDelegate?) {

        // the given handler is ignored; the delegate depends on the component type
        val delegate: AccessibilityDelegate =
                when (COMPONENT_TYPES.any { it.equals(component.componentType, ignoreCase = true) }) {
                    true -> {
                        BaseAccessibilityDelegate(AccessibilityInfo(this))
                    }
                    else -> {
                        ImportantAccessibility(AccessibilityInfo(this))
                    }
                }

        // update
        super.setAccessibilityHandler(delegate)
    }

    /**
     * The background image is applied only for a non-empty address, and an unparsable colour is
     * skipped; the layout steps then run in a fixed order.
     */
    fun applyVisualProperties() {
        // background color
        StyleValueParser.parseColor(
                component.getAttribute(CryptoHelper.decryptString(29, 3, "")))?.let {
            containerLayout.setComponentBackgroundColor(it.toInt())
        }

        // background image
        component.getAttribute(CryptoHelper.decryptString(22, 3, ""))?.let { address ->
            if(address.isNotEmpty()) {
                val drawable = AuthHelper.decryptWithParams(resourceContext, address, contentSource)
                containerLayout.setComponentBackgroundDrawable(drawable)
            }
        }

        // layout properties
        applyWidth()
        applyHeight()
        applyLayoutAlignment()
        applyTransform()

        applyVisibility()
        applyEnabledState()

        applyMargins()
        applyBorderAttributes()

        containerLayout.background = null
    }

    override fun getAccessibilityHandler(): AccessibilityDelegate {
        return accessibilityHandler
    }

    /**
     * Null when the content view provides no accessible views.
     */
    override fun getAccessibleView(): View? {
        return getAccessibleViews().firstOrNull()
    }

    override fun getAccessibleViews(): List<View> {
        return (contentView as? AccessibleViewProvider)?.accessibleViews ?: emptyList()
    }

    override fun getView(): View {
        return containerLayout
    }

    override fun isContainer(): Boolean {
        return true
    }

    override fun isGroupComponent(): Boolean {
        return true
    }

    override fun onRestoreState(bundle: Bundle) {
        // restore state
        contentView?.apply {
            // Defaults to true when the bundle lacks the key.
            isEnabled = bundle.getBoolean(
                    MessageStrings.concat(117, 4, ""),
                    true
            )
        }
        (contentView as? ViewLifecycle)?.hideContent()
    }

    override fun onSaveState(bundle: Bundle) {
        // save state
        contentView?.apply {
            // Written only while a content view exists, so a bundle saved before binding has no
            // entry and restores as enabled.
            bundle.putBoolean(
                    `AndroidDispatcherFactory$1`.split(56, 2, ""),
                    isEnabled
            )

            (contentView as? ViewLifecycle)?.showContent()
        }
    }

    /**
     * The content view's inaccessible views, as opposed to the list getAccessibleViews returns.
     */
    override fun getChildViews(): List<View> {
        return (contentView as? AccessibleViewProvider)?.inaccessibleViews ?: emptyList()
    }
}
