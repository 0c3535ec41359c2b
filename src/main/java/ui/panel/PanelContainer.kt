/*
 * Builds a configurable panel from a configuration component's attributes and manages its child
 * components and views. bindScope drives construction: readHiddenAttribute and updateActivityFlags
 * run first, then buildPanel unless the panel is hidden. buildPanel creates contentView, may wrap
 * it in scrollWrapper, applies attributes, and fills it with children made by the activity's
 * renderer. Children go in by z-index in absolute-position mode, or else in rows of
 * PercentageLayout containers. The `children` list tracks the components whose views were added.
 * shouldHandleEvent reacts to state tags, and detachView tears everything down, including the
 * soft-input listener registered in AppController.pendingTasks.
 */
package ui.panel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import app.accessibility.AccessibilityDelegate
import app.accessibility.BaseAccessibilityDelegate
import app.accessibility.tree.AccessibilityInfo
import app.accessibility2.AccessibilityFocusManager
import app.tortanor.AccessibilityUtils
import app.action.ConfigSource
import app.action.DisposableHost
import app.bridge2.NamedEntity
import app.callback8.LogLevel2
import app.core2.ActivityDisplay
import app.core2.FaceCaptureView
import app.expression.ExpressionParser
import app.log.LogRouter
import app.presenter.ViewPresenter
import app.strings.EncodedStrings
import style.StyleValueParser
import app.text.AuthHelper
import app.text.CryptoHelper
import app.ui.ComponentBase
import app.ui.ConfigurationScreen
import app.ui.ContainerComponent
import app.ui.StateHolder
import app.ui.SwipeDismisser
import app.ui.UiStrings
import app.ui.widget.AbsolutePanel
import app.ui.widget.AccessibleView
import app.ui.widget.ComponentView
import app.ui.widget.PanelWrapper
import app.ui.widget.PercentageLayout
import app.ui.widget.ScrollPanel
import app.ui2.AppController
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import ui.layout.AbsolutePositionLayout

/**
 * Serves as a group component and as a ConfigSource whose getConfig exposes the ViewPresenter. Its
 * isEnabled reports hidden2, so addChildrenFrom in an enclosing panel skips a hidden nested panel.
 */
class PanelContainer(activity: VTCommonActivity) : ContainerComponent(), ConfigSource {

    init {
        // The inherited activity field is set at construction because buildPanel, the renderer
        // calls and the wrappers all read it.
        this.activity = activity
    }

    /**
     * Renders a snapshot in layers onto a new ARGB bitmap the size of contentView: the tag's
     * colour, the component's colour attribute, a background image, and finally the view itself,
     * each layer drawn over the last. contentView must exist and have a nonzero size, since
     * Bitmap.createBitmap rejects a zero width or height.
     */
    override fun getBackgroundBitmap(tag: String?): Bitmap {

        val b = Bitmap.createBitmap(contentView!!.width, contentView!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        if (tag != null) {
            // The tag is resolved through AuthHelper.decryptWithParams before parsing; a null
            // parse result skips this fill, so the next layer decides the background.
            val color = StyleValueParser.parseColor(AuthHelper.decryptWithParams(resourceContext, tag, contentSource))
            if (color != null) canvas.drawColor(color)
        }

        val colorKey = `CVCertificate$1`.getChars()
        val colorvalue = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`CVCertificate$1`.getChars(5,
                if (colorKey * 5 % colorKey == 0) "" else `DVCSConstructionException$1`.regionMatches("", 91, 62))), contentSource)
        val colorParsed = StyleValueParser.parseColor(colorvalue)

        if (colorParsed != null) {
            canvas.drawColor(colorParsed)
        }
        val imageKey = `CVCertificate$1`.getChars()
        val bitcolor = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`CVCertificate$1`.getChars(3,
                if (imageKey * 3 % imageKey != 0) `AndroidDispatcherFactory$1`.split(49, 1, "") else "")), contentSource)

        // The image is requested at the view's size; when loadBitmap returns null, the colour
        // fills remain the only background.
        val newBackgroundImage = AppController.getInstance().helper.loadBitmap(bitcolor, contentView!!.width,
                contentView!!.height, contentSource)

        if (newBackgroundImage != null) {
            // Source covers the whole image and destination the whole view, so the image is
            // stretched to fit. For example, a 200x100 image drawn into a 400x400 view is scaled
            // 2x horizontally and 4x vertically.
            val src = Rect(0, 0, newBackgroundImage.width, newBackgroundImage.height)
            val dst = Rect(0, 0, contentView!!.width, contentView!!.height)
            canvas.drawBitmap(newBackgroundImage, src, dst, null)
        }
        // Drawn last so the panel's own content appears above every background layer.
        contentView!!.draw(canvas)

        return b
    }

    /**
     * When a wrapper exists, it is the outermost view and is returned; a null scrollWrapper fails
     * the `is` check and falls back to contentView.
     */
    override fun getView(): View? {
        return if (scrollWrapper is ViewGroup) scrollWrapper as ViewGroup? else contentView
    }

    /**
     * getChild and getChildCount index this list directly; insertChildByZIndex keeps it in the
     * same order as the views inside contentView.
     */
    val children: ArrayList<ComponentBase> = ArrayList()
    /**
     * Created anew by buildPanel and set to null by detachView; most methods dereference it with
     * !!, so they must run between those two points.
     */
    var contentView: AbsolutePositionLayout? = null
    var scrollWrapper: ViewGroup? = null
    /**
     * Kept so setupSoftInput and detachView can remove the previously registered listener from
     * AppController.pendingTasks before replacing or dropping it.
     */
    var softInputListener: FaceCaptureView? = null
    /**
     * Set by readHiddenAttribute; when true, bindScope skips buildPanel and isEnabled returns
     * true.
     */
    var hidden2 = false

    override fun isGroupComponent(): Boolean {
        return true
    }

    override fun getChild(index: Int): ComponentBase {
        return children[index]
    }

    override fun getChildCount(): Int {
        return children.size
    }

    /** Actions Binding **/
    val actionHandler: ViewPresenter = ViewPresenter(this)

    override fun getConfig(): DisposableHost {
        return actionHandler
    }

    /**
     * When true, detachView leaves the focused view in the former parent layout untouched.
     */
    var keepFocus = false

    /**
     * Returns a one-element list holding contentView only when `view` is an AccessibleView;
     * otherwise the list is empty.
     */
    override fun getChildViews(): List<View?> {
        val views = ArrayList<View?>()
        if (view is AccessibleView) {
            views.add(contentView)
        }
        return views
    }

    /**
     * Ignores a null child or one without a view. Every child view, existing and new, is cast to
     * ComponentView to read its z-index, so any other view type throws ClassCastException.
     */
    fun insertChildByZIndex(child: ComponentBase?) {
        if (child == null) return
        if (child.view == null) return

        if (children.isEmpty()) {
            children.add(child)
            contentView!!.addView(child.view)
            return
        }

        // Find the insertion position based on z-index (ascending order).
        // Scanning stops at the first child with a higher z-index or without a view.
        var insertAt = 0
        // Example: existing z-indices [1, 3, 3, 5] and a new child with z 3. The loop passes 1, 3
        // and 3 because 3 is not less than them, stops at 5, and gives insertAt = 3. Children with
        // equal z-index therefore keep their insertion order, and the newcomer lands after them.
        for (c in children) {
            val cView = c.view ?: break
            val cz = (cView as ComponentView).getzIndex()
            val iz = (child.view as ComponentView).getzIndex()
            if (iz < cz) break
            insertAt++
        }

        // Add the child at the computed index so drawing order follows z-index.
        // Note: `children` is the stored list of ComponentBase objects,
        // while `contentView` contains the corresponding android.view.View children.
        children.add(insertAt, child)
        // The same index is used for the list and the view group, so both stay aligned only while
        // contentView holds no views other than these children.
        contentView!!.addView(child.view, insertAt)
    }

    /**
     * Depth-first equality search through nested PanelContainers and through the current panel of
     * ConfigurationScreen children; an empty panel returns false.
     */
    fun containsComponent(target: ComponentBase?): Boolean {
        for (child in children) {
            if (child == target) {
                return true
            }
            if (child is PanelContainer) {
                if (child.containsComponent(target)) {
                    return true
                }
                // A PanelContainer child has already been searched, so the ConfigurationScreen
                // check is skipped for it.
                continue
            }
            if (child is ConfigurationScreen) {
                val content = child.currentPanel
                if (content is PanelContainer && content.containsComponent(target)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Does nothing until buildPanel has created contentView. In absolute-position mode the child
     * is placed by z-index. Otherwise it is appended to `children` before its view is placed, so
     * the component stays listed even if its view is never added.
     */
    override fun addChild(child: ComponentBase) {
        if (child == null || contentView == null) return
        if (contentView!!.containsAbsolutePositionChildren()) {
            insertChildByZIndex(child)

        } else {
            children.add(child)
            val v = child.view
            // With a wrapper, the view goes into the wrapper's panelView, but only when that is an
            // AbsolutePositionLayout. The wrapper must be an AccessibleView, or the cast throws.
            if (scrollWrapper != null) {
                val xLayout = (scrollWrapper as AccessibleView).panelView
                if (xLayout is AbsolutePositionLayout) xLayout.addView(v)
            } else {
                // An addView failure, such as a view that already has a parent, is logged at ERROR
                // instead of being propagated.
                try {
                    contentView!!.addView(v)
                } catch (ex: Exception) {
                    LogRouter.instance.onError(ex, LogLevel2.ERROR)
                }
            }
        }
    }

    /**
     * Removes the given child from `children`; detachView calls this on its parent container.
     */
    override fun attachChild(child: ContainerComponent) {
        children.remove(child)
    }

    override fun isEnabled(): Boolean {
        return hidden2
    }

    /**
     * Runs only when an activity is set and AccessibilityUtils.isTalkBackDisabled returns true. It
     * resets the shared focus provider before installing a fresh BaseAccessibilityDelegate over
     * this panel.
     */
    fun setupAccessibility() {
        if (activity != null) {
            if (AccessibilityUtils.isTalkBackDisabled(activity)) {
                val info = AccessibilityInfo(this)
                AccessibilityFocusManager.provider.reset()
                val handler = BaseAccessibilityDelegate(AccessibilityInfo(this))
                super.setAccessibilityHandler(handler)
            }
        }
    }

    override fun setAccessibilityHandler(handler: AccessibilityDelegate?) {
        val accessibilityHandler = BaseAccessibilityDelegate(AccessibilityInfo(this))
        super.setAccessibilityHandler(accessibilityHandler)
    }

    /**
     * DESTROY is signalled before the superclass clears the handler, while the handler is still
     * reachable.
     */
    override fun clearAccessibilityHandler() {
        if (accessibilityHandler != null) {
            accessibilityHandler!!.onBeforeState(StateHolder.DESTROY)
        }
        super.clearAccessibilityHandler()
    }

    /**
     * Order matters here. The scope is bound first, hidden2 must be read before it gates
     * buildPanel, activity flags are updated before building, and LOAD is reported only after the
     * panel exists.
     */
    override fun bindScope(scope: NamedEntity?) {
        super.bindScope(scope)
        readHiddenAttribute()
        val flags = AppController.getInstance().activity.window.attributes.flags
        updateActivityFlags()
        if (!hidden2) {
            buildPanel()
            if (accessibilityHandler != null) {
                accessibilityHandler!!.onAfterState(StateHolder.LOAD)
            }
        }
    }

    /**
     * hidden2 is reset first, so an empty attribute leaves the panel visible; a non-empty value is
     * evaluated as a condition by ExpressionParser.
     */
    fun readHiddenAttribute() {
        hidden2 = false
        val hiddenKey = MessageStrings.concat()
        val v = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(MessageStrings.concat(19, 4,
                if (hiddenKey * 2 % hiddenKey != 0) MessageStrings.concat(27, 54, "") else "")), contentSource)
        if (v != "") {
            hidden2 = ExpressionParser.evaluateCondition(v)
        }
    }

    /**
     * Handling is bracketed by onBeforeState and onAfterState with the tag's StateHolder value. It
     * returns false only for an interactive panel without a view, and true in every other case.
     */
    override fun shouldHandleEvent(tag: String): Boolean {
        if (accessibilityHandler != null) {
            val state = run {
                StateHolder.valueOf(tag)
            }
            accessibilityHandler!!.onBeforeState(state)
        }
        applyAccessibilityMode(tag)

        if (isInteractive) {
            if (view == null) return false

            // When updateTextState reports true, the activity is told that this panel's view now
            // has focus.
            if (updateTextState()) {
                (AppController.getInstance().activity as VTCommonActivity).defineNewViewInFocus(view)

            }

            // An interactive, expanded panel re-applies its full attribute set.
            if (expanded) applyAllAttributes()

            // When hidden, a REFRESH event is sent to every child.
            if (hidden)
                for (child in children) {
                    child.dispatchAccessibilityEvent(StateHolder.REFRESH.code)
                }
            // Forces a new measure, layout and redraw of the panel's view.
            if (transitionsEnabled) {
                view!!.requestLayout()
                view!!.invalidate()
            }
        } else {
            // For a non-interactive panel, the first of isHighlighted, expanded or checked that is
            // set wins; the tag is matched against REFRESH, ATTACH and DETACH only when none of
            // them is set.
            if (isHighlighted) {
                updateVisibilityFromState()
            } else if (expanded) {
                if (scrollWrapper != null) {
                    if (scrollWrapper is NestedScrollView) {
                        // A NestedScrollView gets a posted runnable that runs after the current
                        // layout pass. Any other wrapper is cast to AccessibleView and scrolled to
                        // the bottom of its first child.
                        scrollWrapper!!.post(StringDecoder(this))

                    } else {
                        (scrollWrapper as AccessibleView).scrollPanelTo(scrollWrapper!!.getChildAt(0).bottom)
                    }
                    // Both flags are cleared only when a wrapper exists, so without one they stay
                    // set and this branch is taken again on the next event.
                    expanded = false
                    checked = false
                }
            } else if (checked) {
                if (scrollWrapper != null) {
                    // Keeps the current vertical offset and sets the horizontal offset to 0, then
                    // resets the panel's own scroll.
                    scrollWrapper!!.scrollTo(0, scrollWrapper!!.scrollY)
                    (scrollWrapper as AccessibleView).resetPanelScroll(0)
                    expanded = false
                    checked = false
                }

            } else if (StateHolder.StateMatcher.match(tag) == StateHolder.REFRESH) {
                refresh()
            } else if (StateHolder.StateMatcher.match(tag) == StateHolder.ATTACH)
                actionHandler.onAttach()
            else if (StateHolder.StateMatcher.match(tag) == StateHolder.DETACH) {
                actionHandler.view.detachView()
            }
        }
        if (accessibilityHandler != null)
            accessibilityHandler!!.onAfterState(StateHolder.valueOf(tag))
        return true
    }

    /**
     * Each call creates a new contentView and discards the old one. For a root panel, parent being
     * null, on API 23 and up, a window flagged FLAG_SECURE also marks the activity as refreshing.
     */
    fun buildPanel() {
        contentView = AbsolutePositionLayout(activity)
        contentView!!.setViewManager(activity.renderer)
        contentView!!.tag = text


        if (parent == null) {
            contentView!!.setRoot(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppController.getInstance().activity is VTCommonActivity) {
                    // FLAG_SECURE on the current window
                    val isSecure = (AppController.getInstance().activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
                    if (isSecure) (AppController.getInstance().activity as VTCommonActivity).isRefreshing = true
                }
            }
        }

        val colorKey = UiStrings.key()
        var color = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(UiStrings.decode(126, 3,
                if (colorKey * 2 % colorKey != 0) `AwaitKt$1`.subSequence("", 67) else "")),
                contentSource)

        val modeKey = `DVCSConstructionException$1`.regionMatches()
        val specialMode = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`DVCSConstructionException$1`.regionMatches(
                if (modeKey * 3 % modeKey == 0) "" else `CVCertificate$1`.getChars(66, ""), 4, 23)),
                contentSource)

        // setupWrapper needs the new contentView to exist. applyStatusBarColor runs after
        // applyAllAttributes, so it reads whatever background image and colour contentView holds
        // at that point.
        setupWrapper(color, specialMode)
        applyAllAttributes()

        applyStatusBarColor(color)

        val flagsKey = `AndroidDispatcherFactory$1`.split()
        val systemUIFlagsString = component.getAttribute(`AndroidDispatcherFactory$1`.split(123, 4,
                if (flagsKey * 2 % flagsKey != 0) `CVCertificate$1`.getChars(47, "") else ""))
        // System UI flags are applied only when the attribute is present and non-empty.
        if (systemUIFlagsString != null && systemUIFlagsString != "") {
            ActivityDisplay.applySystemUiFlags(contentView, systemUIFlagsString)
        }

        // The first row container, inheriting contentView's vertical alignment;
        // partitionComponents swaps in fresh containers as rows fill.
        var aligmentPanelContainer = PercentageLayout(activity)
        aligmentPanelContainer.tag = text
        aligmentPanelContainer.setComponentVerticalAlignment(contentView!!.getComponentVerticalAlignement())
        val verticalPartitionBatch = ArrayList<ConfigurationVisualComponent>()

        val verticalKey = CryptoHelper.key()
        val newVerticalAlignment = component.getAttribute(CryptoHelper.decryptString(49, 4,
                if (verticalKey * 4 % verticalKey == 0) "" else UiStrings.decode(60, 101, "")))

        // hasNewVertical ends true only when the attribute exists and matches the compared value,
        // ignoring case; partitionComponents then copies this panel's attributes into the
        // children.
        var hasNewVertical = true
        if (newVerticalAlignment != null) {
            val inheritKey = `AndroidDispatcherFactory$1`.split()
            if (!newVerticalAlignment.equals(`AndroidDispatcherFactory$1`.split(3, 4,
                    if (inheritKey * 3 % inheritKey == 0) "" else `HashSP800DRBG$1`.equals(41, "")), ignoreCase = true)) {
                hasNewVertical = false
            }
        } else {
            hasNewVertical = false
        }
        // collectVisibleComponents can switch the panel into absolute-position mode, so the mode
        // check below must come after it.
        val componentListPanel = collectVisibleComponents()

        if ((view as AbsolutePanel).containsAbsolutePositionChildren()) {
            addChildrenFrom(componentListPanel)
        } else {
            aligmentPanelContainer = partitionComponents(aligmentPanelContainer, verticalPartitionBatch, hasNewVertical, componentListPanel)
            addComponents(aligmentPanelContainer, verticalPartitionBatch)
        }
    }

    /**
     * Walks the ConfigurationVisualComponentVTPanel's component list in order. Components of one
     * type are handed to the renderer with no source or parent and left out of the result. Each of
     * the others is returned, and if its position attribute matches, the panel is switched into
     * absolute-position mode. Nothing here turns that mode off again.
     */
    fun collectVisibleComponents(): ArrayList<ConfigurationVisualComponent> {
        val componentListPanel = ArrayList<ConfigurationVisualComponent>()
        for (comp in (component as ConfigurationVisualComponentVTPanel).configurationVisualComponentList) {
            val type = comp.getComponentType()
            val typeKey = MessageStrings.concat()
            if (!type.equals(MessageStrings.concat(29, 6,
                    if (typeKey * 4 % typeKey == 0) "" else CryptoHelper.decryptString(40, 15, "")), ignoreCase = true)) {
                componentListPanel.add(comp)

                val positionKey = UiStrings.key()
                val elementVisibility = AuthHelper.decryptWithParams(resourceContext, comp.getAttribute(UiStrings.decode(124, 2,
                        if (positionKey * 5 % positionKey != 0) `HashSP800DRBG$1`.equals(114, "") else "")), contentSource)

                val absoluteKey = MessageStrings.concat()
                if (elementVisibility.equals(MessageStrings.concat(76, 3,
                        if (absoluteKey * 5 % absoluteKey == 0) "" else MessageStrings.concat(72, 59, "")), ignoreCase = true)) {
                    (view as AbsolutePanel).setContainsAbsolutePositionChildren(true)
                }
            } else {
                // The created component is not kept or added to this panel.
                activity.renderer!!.createComponent(scope, comp, null, null)
            }
        }
        return componentListPanel
    }

    /**
     * Splits the list into rows at components of a row-break type; the break component itself is
     * never rendered. Example: [A, B, break, C] renders A and B into the current container on
     * reaching the break and leaves C in the batch for addComponents.
     */
    fun partitionComponents(aligmentPanelContainer: PercentageLayout, verticalPartitionBatch: ArrayList<ConfigurationVisualComponent>, hasNewVertical: Boolean, componentListPanel: ArrayList<ConfigurationVisualComponent>): PercentageLayout {
        var currentContainer = aligmentPanelContainer
        for (comp in componentListPanel) {
            val type = comp.getComponentType()
            val rowKey = EncodedStrings.key()
            val newRowNeeded = type.equals(EncodedStrings.decode(4, 73,
                    if (rowKey * 2 % rowKey != 0) `SignerLocation$1`.copyValueOf("", 41) else ""), ignoreCase = true)

            if (newRowNeeded) {
                currentContainer = flushRowGroup(currentContainer, verticalPartitionBatch)
            } else {
                verticalPartitionBatch.add(comp)
            }
            if (hasNewVertical) {
                // Only keys the child lacks are copied, so a child's own values take precedence.
                // This happens before the child is rendered, at flush time.
                for (key in component.getAttributesKeys()) {
                    if (comp.getAttribute(key) == null) {
                        comp.putInheritedAttribute(key, component.getAttribute(key))
                    }
                }
            }
        }
        return currentContainer
    }

    /**
     * Renders the pending batch and always clears it. A single component goes straight into
     * contentView and the same container is returned. Several components fill the container, which
     * is added and replaced by a fresh one only if at least one view was created.
     */
    fun flushRowGroup(currentContainer: PercentageLayout, verticalPartitionBatch: ArrayList<ConfigurationVisualComponent>): PercentageLayout {
        var container = currentContainer
        if (verticalPartitionBatch.size == 1) {
            val newComp = activity.renderer!!.createComponent(scope, verticalPartitionBatch[0], contentSource, this)
            if (newComp != null && newComp.view != null) {
                contentView!!.addView(newComp.view)
                children.add(newComp)
            }
        } else {
            for (i in verticalPartitionBatch.indices) {
                val newComp = activity.renderer!!.createComponent(scope, verticalPartitionBatch[i], contentSource, this)
                if (newComp != null && newComp.view != null) {
                    container.addView(newComp.view)
                    children.add(newComp)
                }
            }
            if (container.childCount > 0) {
                contentView!!.addView(container)
                container = PercentageLayout(activity)
                container.tag = text
                container.setComponentVerticalAlignment(contentView!!.getComponentVerticalAlignement())
            }
        }
        verticalPartitionBatch.clear()
        return container
    }

    /**
     * Final flush for the trailing batch, using the same one-versus-many rule as flushRowGroup.
     * Here the container is added even if none of its views were created, and an empty batch adds
     * nothing.
     */
    fun addComponents(aligmentPanelContainer: PercentageLayout, verticalPartitionBatch: ArrayList<ConfigurationVisualComponent>) {
        if (verticalPartitionBatch.isEmpty()) return

        if (verticalPartitionBatch.size == 1) {
            val newComp = activity.renderer!!.createComponent(scope, verticalPartitionBatch[0], contentSource, this)
            if (newComp != null && newComp.view != null) {
                contentView!!.addView(newComp.view)
                children.add(newComp)
            }
        } else {
            for (i in verticalPartitionBatch.indices) {
                val newComp = activity.renderer!!.createComponent(scope, verticalPartitionBatch[i], contentSource, this)
                if (newComp != null && newComp.view != null) {
                    aligmentPanelContainer.addView(newComp.view)
                    children.add(newComp)
                }
            }
            contentView!!.addView(aligmentPanelContainer)
        }
    }

    /**
     * focusGuard follows shouldFillActivity, which itself reads the current focusGuard, so a true
     * value persists while the attribute is empty. isRefreshing is set to true on every call.
     */
    fun updateActivityFlags() {
        if (shouldFillActivity()) {
            (AppController.getInstance().activity as VTCommonActivity).focusGuard = true

        } else {
            (AppController.getInstance().activity as VTCommonActivity).focusGuard = false
        }
        (AppController.getInstance().activity as VTCommonActivity).isRefreshing = true

    }

    /**
     * A non-empty second argument builds a PanelWrapper with a refresh listener, holding either
     * contentView or a ScrollPanel around it depending on the first argument. Otherwise a bare
     * ScrollPanel is used only when the first argument matches; if not, scrollWrapper is left as
     * it was.
     */
    fun setupWrapper(color: String, specialMode: String) {
        if (specialMode != "") {
            scrollWrapper = PanelWrapper(activity)
            val wrapKey = `SignerLocation$1`.copyValueOf()
            if (color.equals(`SignerLocation$1`.copyValueOf(if (wrapKey * 5 % wrapKey == 0) ""
                    else `AndroidDispatcherFactory$1`.split(55, 125, ""), 4), ignoreCase = true)) {
                val scrollPanel = ScrollPanel(activity)
                scrollPanel.setPanelView(contentView)
                (scrollWrapper as PanelWrapper?)!!.setPanelView(scrollPanel)
            } else
                (scrollWrapper as PanelWrapper?)!!.setPanelView(contentView)

            (scrollWrapper as PanelWrapper?)!!.setOnRefreshListener(NetworkError(this, specialMode))
        } else {
            val scrollKey = `SignerLocation$1`.copyValueOf()
            if (color.equals(`SignerLocation$1`.copyValueOf(if (scrollKey * 4 % scrollKey != 0)
                    CryptoHelper.decryptString(7, 7, "") else "", 2), ignoreCase = true)) {
                val scrollPanel = ScrollPanel(activity)
                scrollWrapper = scrollPanel
                scrollPanel.setPanelView(contentView)
            }
        }
    }

    /**
     * Acts only when the status-bar attribute matches. The first argument selects whether the
     * wrapper or contentView supplies the values; in the wrapper case, scrollWrapper must be an
     * AccessibleView. A non-empty image marks the status bar as image-backed, and otherwise the
     * background colour is passed to ActivityDisplay.
     */
    fun applyStatusBarColor(color: String) {
        val statusKey = EncodedStrings.key()
        val showStatusBarOnScroll = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(EncodedStrings.decode(5, 39,
                if (statusKey * 2 % statusKey != 0) UiStrings.decode(99, 107, "") else "")), contentSource)
        val enabledKey = MessageStrings.concat()
        if (showStatusBarOnScroll.equals(MessageStrings.concat(46, 2,
                if (enabledKey * 3 % enabledKey == 0) "" else `SignerLocation$1`.copyValueOf("", 90)), ignoreCase = true)) {
            val wrapperKey = MessageStrings.concat()
            if (color.equals(MessageStrings.concat(74, 3,
                    if (wrapperKey * 4 % wrapperKey == 0) "" else `AwaitKt$1`.subSequence("", 39)), ignoreCase = true)) {
                if ((scrollWrapper as AccessibleView).drawable != null && (scrollWrapper as AccessibleView).drawable != "") {
                    contentView!!.setSettedImageStatusBar(true)
                } else if ((scrollWrapper as AccessibleView).backgroundColor != null) {
                    ActivityDisplay.getInstance().setBackgroundColor((scrollWrapper as AccessibleView).backgroundColor)
                }

            } else {
                val backgroundImage = contentView!!.backgroundImage
                if (backgroundImage != null && backgroundImage != "") {
                    contentView!!.setSettedImageStatusBar(true)
                } else if (contentView!!.getBackgroundColor() != null) {
                    ActivityDisplay.getInstance().setBackgroundColor(contentView!!.getBackgroundColor())
                }
            }
        }
    }

    /**
     * Acts only when `view` is an AbsolutePositionLayout. A non-empty attribute installs a
     * SwipeDismisser; otherwise the manager is set to null, so a re-run removes any earlier one.
     */
    fun setupDragAndDrop() {
        if (view is AbsolutePositionLayout) {
            val ref = view as AbsolutePositionLayout?
            val dragKey = `HashSP800DRBG$1`.equals()
            val swipeAfter = component.getAttribute(`HashSP800DRBG$1`.equals(2,
                    if (dragKey * 4 % dragKey != 0) MessageStrings.concat(41, 75, "") else ""))
            if (swipeAfter != null && !swipeAfter.isEmpty()) {
                ref!!.setDragAndDropManager(SwipeDismisser(ref, swipeAfter, scope))
            } else {
                ref!!.setDragAndDropManager(null)
            }
        }
    }

    /**
     * Only a matching attribute turns on aspect-preserving backgrounds and sets the horizontal and
     * vertical image alignment on contentView.
     */
    fun applyBackgroundAlign() {
        val aspectKey = `SignerLocation$1`.copyValueOf()
        val aligmentParentAttribute = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`SignerLocation$1`.copyValueOf(
                if (aspectKey * 4 % aspectKey != 0) EncodedStrings.decode(104, 120, "") else "", 2)), contentSource)
        val keepKey = `SignerLocation$1`.copyValueOf()
        if (aligmentParentAttribute.equals(`SignerLocation$1`.copyValueOf(
                if (keepKey * 3 % keepKey != 0) UiStrings.decode(38, 22, "") else "", 5), ignoreCase = true)) {
            contentView!!.setBackgroundAspectKeep(true)
            val horizontalKey = `SignerLocation$1`.copyValueOf()
            val imageAlign = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`SignerLocation$1`.copyValueOf(
                    if (horizontalKey * 4 % horizontalKey != 0) MessageStrings.concat(98, 11, "") else "", 4)), contentSource)

            val firstHorizontalKey = `SignerLocation$1`.copyValueOf()
            if (imageAlign.equals(`SignerLocation$1`.copyValueOf(
                    if (firstHorizontalKey * 2 % firstHorizontalKey != 0) UiStrings.decode(83, 2, "") else "", 3), ignoreCase = true)) {
                contentView!!.setBackgroundHorizontalAlign("")
            } else {
                val secondHorizontalKey = `SignerLocation$1`.copyValueOf()
                if (imageAlign.equals(`SignerLocation$1`.copyValueOf(
                        if (secondHorizontalKey * 3 % secondHorizontalKey == 0) "" else `AndroidDispatcherFactory$1`.split(16, 107, ""), 3), ignoreCase = true)) {
                    contentView!!.setBackgroundHorizontalAlign("")
                } else {
                    contentView!!.setBackgroundHorizontalAlign("")
                }
            }
            val verticalKey = `SignerLocation$1`.copyValueOf()
            val verticalImageAlignment = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`SignerLocation$1`.copyValueOf(
                    if (verticalKey * 5 % verticalKey == 0) "" else `SignerLocation$1`.copyValueOf("", 17), 2)), contentSource)
            val firstVerticalKey = `SignerLocation$1`.copyValueOf()
            if (verticalImageAlignment.equals(`SignerLocation$1`.copyValueOf(
                    if (firstVerticalKey * 5 % firstVerticalKey == 0) "" else `DVCSConstructionException$1`.regionMatches("", 99, 64), 3), ignoreCase = true)) {
                contentView!!.setBackgroundVerticalAlign("")
            } else {
                val secondVerticalKey = `SignerLocation$1`.copyValueOf()
                if (verticalImageAlignment.equals(`SignerLocation$1`.copyValueOf(
                        if (secondVerticalKey * 5 % secondVerticalKey != 0) `SignerLocation$1`.copyValueOf("", 1) else "ceghjc", 2), ignoreCase = true)) {
                    contentView!!.setBackgroundVerticalAlign("")
                } else {
                    contentView!!.setBackgroundVerticalAlign("")
                }
            }
        }
    }

    /**
     * Acts only when the mode attribute matches. Any previously registered listener is removed
     * before a new FaceCaptureView is added, so repeated applyAllAttributes calls keep a single
     * entry in pendingTasks.
     */
    fun setupSoftInput() {
        val modeKey = CryptoHelper.key()
        val softinputMode = component.getAttribute(CryptoHelper.decryptString(111, 5,
                if (modeKey * 2 % modeKey == 0) "" else `HashSP800DRBG$1`.equals(8, "")))

        if (softinputMode != null) {
            val resizeKey = CryptoHelper.key()
            if (softinputMode.equals(CryptoHelper.decryptString(13, 6,
                    if (resizeKey * 3 % resizeKey == 0) "" else `AwaitKt$1`.subSequence("", 33)), ignoreCase = true)) {
                val ctrl = AppController.getInstance()
                val listener = softInputListener
                if (ctrl.pendingTasks.indexOf(listener) >= 0) ctrl.pendingTasks.remove(listener)
                softInputListener = FaceCaptureView(this, contentView)
                ctrl.pendingTasks.add(softInputListener)
                // 16 = SOFT_INPUT_ADJUST_RESIZE
                activity.window.setSoftInputMode(16)
            }
        }
    }

    /**
     * Called from buildPanel and again by shouldHandleEvent for an expanded interactive panel.
     * captureCurrentValue runs first, before any attribute is applied.
     */
    fun applyAllAttributes() {
        captureCurrentValue()
        applyWidth()
        applyHeight()
        applyLayoutAlignment()
        applyTransform()
        applyBackground()
        applyInnerAlignment()
        applyVerticalAlignment()
        applyVisibility()
        applyMargins()
        applyPadding()
        applyBorderAttributes()
        setupSoftInput()
        bindClickListener(contentView)
        setupDragAndDrop()
        applyBackgroundAlign()
    }

    /**
     * Returns true when the attribute is empty and focusGuard is already true. Otherwise it
     * returns true only when the attribute matches the compared value, ignoring case.
     */
    fun shouldFillActivity(): Boolean {
        val fillKey = `SignerLocation$1`.copyValueOf()
        val attr = AuthHelper.decryptWithParams(resourceContext, component.getAttribute(`SignerLocation$1`.copyValueOf(
                if (fillKey * 5 % fillKey == 0) "" else MessageStrings.concat(117, 12, ""), 5)), contentSource)
        val iscurrent = (AppController.getInstance().activity as VTCommonActivity).focusGuard

        if (attr.isEmpty() && iscurrent) {
            return true
        }
        val enabledKey = `SignerLocation$1`.copyValueOf()
        return `SignerLocation$1`.copyValueOf(
                if (enabledKey * 2 % enabledKey != 0) `SignerLocation$1`.copyValueOf("", 96) else "", 2).equals(attr, ignoreCase = true)
    }

    /**
     * Skips components of one type. A created child that is a ConfigSource reporting isEnabled
     * true, which for a PanelContainer means hidden2, is left out; all others go through addChild.
     */
    fun addChildrenFrom(componentListPanel: List<ConfigurationVisualComponent>) {
        for (component in componentListPanel) {
            val typeKey = `CVCertificate$1`.getChars()
            if (!component.getComponentType().equals(`CVCertificate$1`.getChars(5,
                    if (typeKey * 2 % typeKey == 0) "" else UiStrings.decode(38, 37, "")), ignoreCase = true)) {

                val child = activity.renderer!!.createComponent(scope, component, contentSource, this)

                if (child is ConfigSource && child.isEnabled()) {
                    continue
                }
                addChild(child)
            }
        }
    }

    /**
     * Teardown order: clear focus, detach the view tree, leave the parent's `children` list,
     * signal DESTROY, then drop views and children. The soft-input listener is unregistered even
     * when contentView is already null.
     */
    fun detachView() {
        if (contentView != null) {
            if (contentView!!.hasFocus())
                contentView!!.clearFocus()

            val layout = detachFromParent()

            if (parent is ContainerComponent)
                (parent as ContainerComponent).attachChild(this)

            clearAccessibilityHandler()
            scrollWrapper = null
            contentView = null
            children.clear()
            // The focused view of the former parent layout loses focus and is set visible again
            // 100 ms later on the main looper. layout is non-null only when detachFromParent found
            // an AbsolutePositionLayout parent.
            if (!keepFocus && layout != null) {
                val v = layout.findFocus()
                if (v != null) {
                    v.clearFocus()
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ v.setVisibility(View.VISIBLE) }, 100)
                }
            }
        }
        val ctrl = AppController.getInstance()
        val listener = softInputListener
        if (ctrl.pendingTasks.indexOf(listener) >= 0) ctrl.pendingTasks.remove(listener)
        softInputListener = null
    }

    /**
     * Removes this panel's view from whichever parent holds it and returns that parent only when
     * it is an AbsolutePositionLayout, otherwise null. When contentView sits directly in the
     * wrapper, the wrapper is removed instead, and scrollWrapper is cleared only when its own
     * parent is an AbsolutePositionLayout.
     */
    fun detachFromParent(): View? {
        var parentPreviousSibling: View? = null
        if (contentView!!.parent is AbsolutePositionLayout) {
            parentPreviousSibling = contentView!!.parent as View
            val layout = contentView!!.parent as AbsolutePositionLayout
            layout.removeView(contentView)
        } else if (contentView!!.parent is AccessibleView && contentView!!.parent === scrollWrapper) {
            if ((scrollWrapper as AccessibleView).parent is AbsolutePositionLayout) {
                if (scrollWrapper is View) {
                    val layout = (scrollWrapper as AccessibleView).parent as AbsolutePositionLayout
                    layout.removeView(scrollWrapper as ViewGroup?)
                    scrollWrapper = null
                }
            } else {
                ((scrollWrapper as AccessibleView).parent as ViewGroup).removeView(scrollWrapper)
            }
        } else if (contentView!!.parent != null)
            (contentView!!.parent as ViewGroup).removeView(contentView)

        return parentPreviousSibling
    }
}
