package app.layout.async

import app.accessibility.AccessibilityDelegate
import app.accessibility.BaseAccessibilityDelegate
import app.accessibility.tree.AccessibilityInfo
import app.action.ConfigSource
import app.action.DisposableHost
import app.camera2.ScriptHost
import app.color.ColorConverter
import app.bridge4.MessageResourceProvider
import app.bridge4.SingletonHolder
import app.bridge2.NamedEntity
import app.expression.ExpressionParser
import app.bridge4.Navigator
import app.geometry.BoxMetrics
import app.geometry.FrameState
import app.geometry.LayoutParams
import app.geometry.ScanBounds
import app.holder2.ProcessFunctionSender
import layout.SpacingResolver
import layout.measure.ViewMeasureFunction
import app.layout2.YogaNodeBuilder
import app.layout4.BackgroundImageRenderer
import app.layout4.ComponentState
import app.layout4.FlexLayoutView
import app.lifecycle4.DisposableHolder
import app.session2.CachedSession
import app.text.AuthHelper
import app.shadow.ShadowView
import app.shadow.ShapeHolder
import app.text.CharacterDecoder
import app.text.CryptoHelper
import app.ui.ComponentBase
import app.ui.ContainerComponent

import app.ui.StateHolder
import app.ui.TextDecoder
import app.window.WindowSecurity
import com.facebook.yoga.YogaNode
import kotlinx.coroutines.`AwaitKt$1`
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import android.view.View
import android.view.ViewGroup

class FlexContainer(activity: VTCommonActivity): ContainerComponent(), ConfigSource {
    val hostActivity: VTCommonActivity
    val arrayList: ArrayList<ComponentBase> = ArrayList()
    val disablediState: DisposableHolder = DisposableHolder(this)
    var flagged: Boolean = false
    lateinit var flexAdapter: BackgroundImageRenderer
    @JvmField
    var flexView: FlexLayoutView? = null
    init {
        this.hostActivity = activity
        this.activity = activity
    }

    lateinit var flexConfig: ComponentState

    fun attachFlexView() {
        this.flexView = this.createFlexView()
        this.refreshLayout()

        val parent = this.parent
        var flexNode: YogaNode = if (parent != null) {
            val flexParent = parent.getView()
            if (flexParent !is FlexLayoutView) {
                YogaNodeBuilder.createStyledNode(this)
            } else {
                YogaNodeBuilder.createNode(this)
            }
        } else {
            YogaNodeBuilder.createNode(this)
        }

        flexNode.setMeasureFunction(ViewMeasureFunction.INSTANCE)

        this.flexView?.flexNode = flexNode

        this.addComponentChildren()
    }

    fun createFlexView(): FlexLayoutView {
        this.flexConfig = ComponentState(BoxMetrics(0), LayoutParams(0), FrameState(0), ScanBounds(0))
        this.flexAdapter = BackgroundImageRenderer(hostActivity.renderer!!)

        return FlexLayoutView(
            hostActivity,
            flexConfig,
            flexAdapter,
            ProcessFunctionSender(),
            ScriptHost(2), SpacingResolver(
                MessageResourceProvider.instance,
                SingletonHolder.instance
            ),
            ShapeHolder()
        )
    }

    fun applyOverrides() {
        val subSequence = `AwaitKt$1`.subSequence()
        val decryptedCommand = getBooleanAttribute(`AwaitKt$1`.subSequence(if (subSequence * 3 % subSequence != 0) CharacterDecoder.decryptString(85, 39, "") else "", 6))

        val subSequence1 = `AwaitKt$1`.subSequence()
        val resolveOverride1 = lookupString(`AwaitKt$1`.subSequence(if (subSequence1 * 4 % subSequence1 != 0) `DVCSConstructionException$1`.regionMatches("", 91, 92) else "", 4))

        val subSequence2 = `AwaitKt$1`.subSequence()
        val resolveOverride2 = lookupString(`AwaitKt$1`.subSequence(if (subSequence2 * 4 % subSequence2 != 0) `HashSP800DRBG$1`.equals(31, "") else "", 4))

        val adapter = this.flexAdapter

        if (decryptedCommand!!) {
            val shapeBackground = adapter.renderer.style.image
            shapeBackground.scaleToFit = decryptedCommand
            shapeBackground.gravity = BackgroundImageRenderer.resolveOverride(resolveOverride1, "")
            shapeBackground.vertical = BackgroundImageRenderer.resolveOverride(resolveOverride2, "")
        }
    }

    override fun isGroupComponent(): Boolean = true

    fun addComponentChildren() {
        for (configurationVisualComponent in (this.component as ConfigurationVisualComponentContainer).getConfigurationVisualComponentList()) {
            val componentBase = this.hostActivity.renderer!!.createTaggedComponent(
                this.getScope(),
                configurationVisualComponent,
                this.getContentSource(),
                this as ContainerComponent,
            )

            // children that are themselves flagged config sources are skipped
            if (componentBase is ConfigSource && componentBase.isEnabled()) {
                continue
            }

            this.addChild(componentBase)
        }
    }

    override fun applyBackground() {
        super.applyBackground()
        this.applyOverrides()
    }

    override fun getChildCount(): Int = this.arrayList.size

    override fun getChild(int: Int): ComponentBase = this.arrayList.get(int)

    fun updateFlagFromAttribute() {
        var scope: NamedEntity? = this.getScope()
        var weatherEntity: CachedSession? = null

        if (scope != null && !scope.isEnabled()) {
            if (scope.isReady()) {
                scope = Navigator.current
            }

            weatherEntity = CachedSession.findCached(scope?.getName())
        }

        this.flagged = false

        val chars = `CVCertificate$1`.getChars()
        val decryptedWithParams = AuthHelper.decryptWithParams(
            weatherEntity,
            this.component.getAttribute(`CVCertificate$1`.getChars(3, if (chars * 2 % chars == 0) "" else TextDecoder.decode(122, 76, ""))),
            this.getContentSource()
        )

        if (!decryptedWithParams!!.isBlank()) {
            this.flagged = ExpressionParser.evaluateCondition(decryptedWithParams)
        }

    }

    /** Removes the flex view's shadow, with its node, from the parent flex layout. */
    fun clearHighlightOverlay() {
        val view = this.flexView ?: return
        (view.shadowView?.parent as? FlexLayoutView)?.removeShadowChild(view)
    }

    fun detachFlexView() {
        if (this.flexView?.hasFocus() == true) {
            this.flexView?.clearFocus()
        }

        if (this.flexView?.getParent() != null) {
            (this.flexView?.getParent() as ViewGroup).removeView(this.flexView)
        }

        (this.parent as? ContainerComponent)?.attachChild(this)

        this.clearHighlightOverlay()
        this.flexView = null
        this.arrayList.clear()
    }

    fun refreshLayout() {
        this.captureCurrentValue()
        this.applyWidth()
        this.applyHeight()
        this.applyLayoutAlignment()
        this.applyTransform()
        this.applyBackground()
        this.applyPadding()
        this.applyMargins()
        this.applyVisibility()
        this.applyShadow()

        val chars = `CVCertificate$1`.getChars()
        val secure = getBooleanAttribute(`CVCertificate$1`.getChars(5, if (chars * 5 % chars != 0) CharacterDecoder.decryptString(67, 27, "") else ""))
        WindowSecurity.setSecureFlag(secure!!)

        this.bindClickListener(this.flexView)

        this.applyValueList()

    }

    fun dispatchChildUpdates() {
        for (componentBase in arrayList) {
            componentBase.setContentSource(getContentSource())
            componentBase.dispatchAccessibilityEvent(StateHolder.REFRESH.code)
            val yogaNode = nodeFor(componentBase.getView()) ?: continue
            YogaNodeBuilder.applyLayoutStyles(componentBase, yogaNode, yogaNode.getChildCount() == 0)
        }
    }

    fun applyPendingUpdates(): Boolean {
        if (flexView == null) return false
        if (this.updateTextState()) {
            hostActivity.defineNewViewInFocus(flexView)
        }
        if (this.hidden) {
            this.refreshLayout()
        }
        if (this.interactive) {
            for (componentBase in arrayList) {
                componentBase.dispatchAccessibilityEvent(StateHolder.UPDATE.code)
            }
        }
        if (this.transitionsEnabled) {
            flexView?.requestLayout()
            flexView?.invalidate()
        }
        return true
    }

    override fun bindScope(namedEntity: NamedEntity) : Unit {
        super.bindScope(namedEntity)
        this.updateFlagFromAttribute()

        if (!this.flagged) {
            this.attachFlexView()
        }
    }

    override fun addChild(child: ComponentBase) {

        child?.getView() ?: return

        var toBeAdded: Int? = child.getIntAttribute()

        if (arrayList.size < toBeAdded!!) {
            toBeAdded = null
        }

        toBeAdded?.let { next ->
            arrayList.add(next, child)
        } ?: arrayList.add(child)

        this.addChildNode(child, toBeAdded)
    }

    override fun attachChild(child: ContainerComponent) {
        arrayList.remove(child)
    }

    fun addChildNode(componentBase: ComponentBase, childIndex: Int?) {
        var childNode = YogaNodeBuilder.createNode(componentBase)

        childNode.setData(componentBase.getView())
        childNode.setMeasureFunction(ViewMeasureFunction.INSTANCE)

        this.flexView?.addChildView(componentBase.getView(), childIndex, childNode)
    }

    fun findChildNode(view: ShadowView): YogaNode? {
        val parent = this.flexView?.getParent()
        val childNodes = (parent as FlexLayoutView).childNodes
        return childNodes.get(view)
    }

    private fun nodeFor(view: View?): YogaNode? = this.flexView?.childNodes?.get(view)

    fun postLayoutUpdate() {
        val shadowView = (this.flexView as FlexLayoutView).shadowView
        if (shadowView != null) {
            val flexShadow = this.flexView?.getShadow()
            if (flexShadow != null) {
                val node = findChildNode(shadowView) ?: return
                val flexNode = this.flexView?.flexNode ?: return
                this.flexView?.post(NodeLayoutRefreshTask(flexNode, flexShadow, node, shadowView, this))
            }
        }
    }

    fun postLayoutSync() {
        val shadowView = (this.flexView as FlexLayoutView).shadowView
        if (shadowView != null) {
            val flexShadownode = this.flexView?.getShadow()
            if (flexShadownode != null) {
                val node = this.findChildNode(shadowView) ?: return
                val flexNode = this.flexView?.flexNode ?: return
                this.flexView?.post(NodeLayoutTask(flexNode, flexShadownode, node, shadowView))
            }
        }
    }

    fun linkShadowNode(
        shadowView: ShadowView?,
        componentBase: ComponentBase,
        yogaNode: YogaNode
    ) {
        if (shadowView != null) {
            val shadownode = (componentBase.getView() as FlexLayoutView).getShadow()
            if (this.flexView != null) {
                val node = this.nodeFor(shadowView)
                node?.let { node ->
                    YogaNodeBuilder.applyAbsoluteLayout(yogaNode, shadownode, node)
                }
            }
        }
    }

    fun attachViewToNode(
        shadowView: ShadowView?,
        componentBase: ComponentBase,
    ) {
        if (shadowView != null) {
            val node = this.nodeFor(shadowView)
            node?.let {
                YogaNodeBuilder.applyVisibility(componentBase.getView(),node)
            }
        }
    }

    override fun onAccessibilityEvent(event: StateHolder, component: ComponentBase) {

        val node = this.nodeFor(component.getView()) ?: return

        val linkedShadowNode = (component.getView() as? FlexLayoutView)?.shadowView

        // events are grouped by their ordinal
        when (event.ordinal) {
            0, 1, 2, 3, 4 -> {
                YogaNodeBuilder.applyStyles(component, node, node.getChildCount() == 0)
                this.linkShadowNode(linkedShadowNode, component, node)
            }
            7, 8 -> {
                val view = component.getView()
                YogaNodeBuilder.applyVisibility(view, node)
                this.attachViewToNode(linkedShadowNode, component)
            }

            13 -> this.postLayoutUpdate()
            else -> {}
        }
    }

    override fun onAccessibilityEventEnd(event: StateHolder, component: ComponentBase) {
        val flexNode = this.nodeFor(component.getView()) ?: return
        when (event) {
            StateHolder.DETACH -> {
                flexView?.removeChildView(component.getView())
                postLayoutSync()
            }
            else -> {}
        }

    }

    override fun shouldHandleEvent(action: String): Boolean {
        this.applyAccessibilityMode(action)
        if (this.isInteractive) {
            return this.applyPendingUpdates()
        } else if (this.isHighlighted) {
            this.updateVisibilityFromState()
            return true
        } else if (StateHolder.StateMatcher.fromCode(action) == StateHolder.RELEASE) {
            this.release()
            return true
        } else if (StateHolder.StateMatcher.fromCode(action) == StateHolder.ATTACH) {
            if (this.disablediState.container.flexView == null) {

                this.disablediState.container.attachFlexView()

                val parent = this.disablediState.container.parent
                (parent as ContainerComponent).addChild(this.disablediState.container)

                this.disablediState.dispose()

                this.disablediState.container.publishAnnouncement()
            }
            return true
        } else if (StateHolder.StateMatcher.fromCode(action) == StateHolder.DETACH) {
            this.disablediState.container.detachFlexView()
            return true
        }
        else if (StateHolder.StateMatcher.fromCode(action) == StateHolder.REFRESH) {
            if (ColorConverter.syncVisibility(this)) {
                dispatchChildUpdates()
            }
            return true
        } else {
            return true
        }

    }

    override fun isEnabled(): Boolean {
        return this.flagged
    }


    override fun getAccessibilityHandler(): AccessibilityDelegate {
        return this.accessibilityHandler
    }

    override fun getView(): View? = this.flexView


    override fun setAccessibilityHandler(actionHandler: AccessibilityDelegate?) {
        super.setAccessibilityHandler(BaseAccessibilityDelegate(AccessibilityInfo(this)))
    }

    override fun getConfig(): DisposableHost {
        return this.disablediState
    }
}
