/*
 * Builds a flex-layout container view whose child components come from a configuration list, and
 * keeps those children in step with the Yoga nodes of its root view. Binding a scope creates the
 * root view with fresh styles and a binder, lays it out, gives it a Yoga node and then creates and
 * attaches each child. Layout applies the box, visual and state styles, then reads qualifiers for
 * the display options and the secure-screen flag before binding the root view. Incoming events
 * either re-render, update visibility, run the call effect or pass a reload on to every child.
 */
package app.components

import accessibility.AccessibilityHandler
import accessibility.ContainerAccessibilityHandler
import accessibilitydelegate.ContainerAccessibilityDelegate
import adapters.ServiceAdapter
import android.view.View
import com.facebook.yoga.YogaNode
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoDecoder
import components.ComponentEvent
import app.ui.ContainerComponent
import components.TextDecoder
import components.VisualComponent
import conditional.ConditionalComponent
import core.ComponentScope
import app.bridge2.ServiceRegistry
import flexcontainer.ContainerBinder
import flexcontainer.ContainerStyles
import flexcontainer.FlexContainerView
import app.layout2.YogaNodeBuilder
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import layoutmode.LayoutMode
import layout.measure.ViewMeasureFunction
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.holder2.ProcessFunctionSender
import security.ScreenSecurity
import app.shadow.ShapeHolder
import stylemodels.AccessibilityStyle
import stylemodels.BoxModelStyle
import stylemodels.TypographyStyle
import stylemodels.ViewStyle

class ConfigurationContainerView2(val activity: VTCommonActivity) : ContainerComponent() {

    /**
     * Set only by createRootView, so anything that reads styles or binder must run after it.
     */
    lateinit var styles: ContainerStyles
    lateinit var binder: ContainerBinder
    var rootView: FlexContainerView? = null
    val children = arrayListOf<VisualComponent>()

    init {
        ownerActivity = activity
    }

    /**
     * Each call builds new zeroed style objects and a new binder, replacing the ones used by any
     * earlier root view.
     */
    fun createRootView(): FlexContainerView {
        val boxModel = BoxModelStyle(0)
        val viewStyles = ViewStyle(0)
        val typography = TypographyStyle(0)
        val accessibility = AccessibilityStyle(0)

        styles = ContainerStyles(boxModel, viewStyles, typography, accessibility)
        binder = ContainerBinder(activity.componentFactory)

        val v = activity
        val s = styles
        val b = binder
        return FlexContainerView(v, s, b, ProcessFunctionSender(), LayoutMode(2), ServiceAdapter(ServiceRegistry.instance.deviceService, ServiceRegistry.instance.appService), ShapeHolder())
    }

    /**
     * Runs from applyBackground, so it depends on binder already being initialised by
     * createRootView.
     */
    fun applyDisplayOptions() {
        // Qualifier keys are kept in encoded form.
        val split = `AndroidDispatcherFactory$1`.split()
        val enabledQualifier = getBooleanQualifier(`AndroidDispatcherFactory$1`.split(91, 3,
            if (split * 4 % split != 0) `CVCertificate$1`.getChars(92, "") else ""))
        val split1 = `AndroidDispatcherFactory$1`.split()
        val firstTextQualifier = getStringQualifier(`AndroidDispatcherFactory$1`.split(17, 2,
            if (split1 * 5 % split1 != 0) ProtoDecoder.concat(89, 72, "") else ""))
        val split2 = `AndroidDispatcherFactory$1`.split()
        val secondTextQualifier = getStringQualifier(`AndroidDispatcherFactory$1`.split(80, 3,
            if (split2 * 3 % split2 != 0) TextDecoder.decode(66, 78, "") else ""))
        val binder = binder
        // The text overrides are written only when the flag is true; a null flag throws here
        // instead of being treated as false.
        if (enabledQualifier!!) {
            val config = binder.config
            config.display.options.enabled = enabledQualifier
            // resolveOverride receives an empty string as the second argument for both texts.
            val primaryText = ContainerBinder.resolveOverride(firstTextQualifier, "")
            val display = config.display
            display.options.primaryText = primaryText
            val secondaryText = ContainerBinder.resolveOverride(secondTextQualifier, "")
            display.options.secondaryText = secondaryText
        }
    }

    /**
     * Assumes component is a ConfigurationVisualComponentContainer; any other type makes the cast
     * throw.
     */
    fun addComponents() {
        val c = component
        val visualComponentList =
            ((c as ConfigurationVisualComponentContainer).getConfigurationVisualComponentList())
        visualComponentList.forEach { component ->
            val view = activity.componentFactory.createComponent(scope, component, contentSource, this)
            // Conditional components that report themselves as excluded are never added, so they
            // get no child entry and no Yoga node.
            if (view is ConditionalComponent && view.isExcluded()) {
                return@forEach
            }
            addChild(view)
        }
    }

    /**
     * The interactive case returns the render result, which is false when no root view exists yet;
     * every other path returns true.
     */
    override fun shouldHandleEvent(s: String?): Boolean {
        recordEvent(s)
        if(isInteractive()) {
            return renderIfNeeded()
        }
       // A highlighted component only refreshes visibility and ignores what kind of event arrived.
       if(isHighlighted()){
           updateVisibilityFromState()
       }
        else{
            if (ComponentEvent.open(s) == ComponentEvent.CALL) {
                applyOnCallEffect()
            } else if (ComponentEvent.open(s) == ComponentEvent.RELOAD) {
                // Each child receives this container's content source before the reload, so the
                // reload runs against the current source.
                children.forEach {
                    it.setContentSource(contentSource)
                    it.dispatchEvent(ComponentEvent.RELOAD.key)
                }
            }
        }
        return true
    }

    fun layoutAll() {
        applyWidth()
        applyHeight()
        applyMargins()
        applyPaddings()
        applyBorder()
        applyBackground()
        applyCornerRadius()
        applyShadow()
        applyOpacity()
        applyAlignment()
        applyVisibilityRules()
        applyEnabledState()
        // A null screen-security qualifier makes the !! below throw before the view is bound.
        val equals = `HashSP800DRBG$1`.equals()
        val screenSecurityQualifier = getBooleanQualifier(`HashSP800DRBG$1`.equals(4,
            if (equals * 2 % equals == 0) "" else `CVCertificate$1`.getChars(54, "")))
        ScreenSecurity.setSecureFlag(screenSecurityQualifier!!)
        bindView(rootView)
    }

    /**
     * Steps run in a fixed order: focus request, full re-layout when hidden, UPDATE to children
     * when interactive, then a layout request and redraw when transitions are enabled.
     */
    fun renderIfNeeded(): Boolean {
        if (rootView == null) {
            return false
        } else {
            if (shouldRequestFocus()) {
                activity.defineNewViewInFocus(rootView)
            }
            if (hidden) {
                layoutAll()
            }
            if (interactive) {
                children.forEach {
                    it.dispatchEvent(ComponentEvent.UPDATE.key)
                }
            }

            if (transitionsEnabled) {
                rootView?.requestLayout()
                rootView?.invalidate()
            }
            return true
        }
    }

    /**
     * The root view must exist before layoutAll, because applyBackground reaches
     * applyDisplayOptions, which reads the binder that createRootView sets.
     */
    override fun bindScope(newScope: ComponentScope?) {
        super.bindScope(newScope)
        rootView = createRootView()
        layoutAll()
        val parentView = parent.view
        val flexNode: YogaNode
        // A parent that is not a flex container gets a styled node; inside a flex parent a plain
        // node is used.
        if(parentView == null || parentView !is FlexContainerView){
            flexNode = YogaNodeBuilder.createStyledNode(this)
        }else {
            flexNode = YogaNodeBuilder.createNode(this)
        }
        flexNode.setMeasureFunction(ViewMeasureFunction)
        rootView?.setFlexNode(flexNode)
        // Children are added last so attachChildNode finds the root view and its node already in
        // place.
        addComponents()
    }

    /**
     * Events for views that have no node in the root's child map are ignored.
     */
    override fun onAccessibilityEvent(m: ComponentEvent, view: VisualComponent) {
        rootView?.getChildNodes()?.also { views ->
            views[view.view]?.also { node ->
                when (m.ordinal) {
                    // Ordinals 0 to 4 restyle the node, passing whether it currently has no
                    // children; 7 and 8 only update visibility.
                    0, 1, 2, 3, 4 -> YogaNodeBuilder.applyStyles(view, node, node.childCount == 0)
                    7, 8 -> YogaNodeBuilder.applyVisibility(view.view, node)
                    else -> return
                }
            }
        }
    }

    /**
     * Only REMOVE for a view that has a node detaches it from the root view; the children list
     * keeps its entry.
     */
    override fun onAccessibilityEventEnd(m: ComponentEvent, child: VisualComponent) {
        val node = rootView?.getChildNodes()?.get(child.view)
        node?.also {
            when (m) {
                ComponentEvent.REMOVE -> {
                    rootView?.removeChildView(child.view)
                }
                else -> return
            }
        } ?: return
    }

    /**
     * Components without a view are dropped with no list entry and no node.
     */
    override fun addChild(child: VisualComponent?) {
        if (child?.view != null) {
            var index = child.intAttribute
            // A position beyond the end of the list falls back to appending.
            if (children.size < index) {
                index = null
            }

            if (index != null) {
                children.add(index, child)

            } else {
                children.add(child)
            }
            // The same position goes to the root view so node order matches list order; null there
            // also means append.
            attachChildNode(child, index)
        }
    }

    /**
     * Only removes the component from the children list; its view and Yoga node stay in the root
     * view.
     */
    override fun attachChild(child: ContainerComponent) {
        children.remove(child)
    }

    fun attachChildNode(child: VisualComponent, position: Int?) {
        val node = YogaNodeBuilder.createNode(child)
        node.data = child.view
        // Every child node measures through ViewMeasureFunction, the same as the container's own
        // node.
        node.setMeasureFunction(ViewMeasureFunction)
        rootView?.addChildView(child.view, position, node)
    }


    override fun getChildCount(): Int {
        return children.size
    }

    override fun getAccessibilityHandler(): AccessibilityHandler? {
        return accessibilityHandler
    }

    /**
     * An index outside the list throws instead of returning null.
     */
    override fun getChild(index: Int): VisualComponent? {
        return children[index]
    }

    override fun getView(): View? {
        return rootView
    }

    /**
     * The argument is ignored; a container handler built around this component is always
     * installed.
     */
    override fun setAccessibilityHandler(accessibilityHandler: AccessibilityHandler?) {
        val component = this
        super.setAccessibilityHandler(ContainerAccessibilityHandler(ContainerAccessibilityDelegate(component)))
    }

    /**
     * The display options are reapplied after every background update.
     */
    override fun applyBackground() {
        super.applyBackground()
        applyDisplayOptions()
    }

    override fun isGroupComponent(): Boolean {
        return true
    }
}
