/*
 * Shows the repeated children of a configuration container in a RecyclerView. bindScope reads the
 * container's attributes, picks a vertical, grid or horizontal layout manager, and hands the first
 * child container's components and attributes to the list along with a ListCursor content source.
 * setupViews runs the shared styling steps and reads the pinned component id. shouldHandleEvent
 * reacts to state changes by rebinding, updating visibility or refreshing bound values through
 * updateAttributes. bindScope must run before updateAttributes, because it is what assigns the
 * lateinit container.
 */
package app.components

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge2.NamedEntity as Scope
import app.bridge4.MessageResourceProvider
import app.bridge4.SingletonHolder
import codec.CharCodec
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import app.ui.ComponentBase
import app.ui.ContainerComponent
import app.ui.StateHolder
import app.crypto.ListCursor
import app.layout4.BackgroundImageRenderer as RendererFactory
import app.layout4.ComponentState as ViewFactory
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import layout.SpacingResolver as ResourceProvider
import app.geometry.ScanBounds as EventMapper
import app.geometry.FrameState as LayoutMapper
import app.geometry.LayoutParams as StyleMapper
import app.geometry.BoxMetrics as ValueMapper
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.bridge4.ScreenRenderer
import app.camera2.ScriptHost
import app.holder2.ProcessFunctionSender as ItemState
import text.TextDecoder

class ConfigurationContainerView(
    private val activity: VTCommonActivity,
    componentBuilder: ScreenRenderer,
) : ContainerComponent() {
    /**
     * The RecyclerView that renders the children; it is created once with the container, getView
     * returns it, and each bindScope call replaces its layout manager and contents.
     */
    val list =
        ComponentRecyclerView(
            activity,
            componentBuilder,
            ViewFactory(ValueMapper(0), StyleMapper(0), LayoutMapper(0), EventMapper(0)),
            RendererFactory(componentBuilder),
            ItemState(),
            ScriptHost(2),
            ResourceProvider(MessageResourceProvider.instance, SingletonHolder.instance),
        )

    /**
     * Starts true; updateAttributes switches it to false and nothing here sets it back.
     */
    var isMultiCellFormat = true

    /**
     * Overwritten on every setupViews call with the raw lookup result, so it becomes null whenever
     * the lookup yields null.
     */
    var pinnedComponentId: String? = null
    /**
     * attHierarchy and scrollTo are only overwritten in bindScope when their lookup is non-null,
     * so a missing attribute keeps the earlier value.
     */
    var attHierarchy: String? = null
    var scrollTo: String? = null
    /**
     * Parsed with String.toBoolean, so only a case-insensitive "true" turns shrinking on; "yes" or
     * "1" gives false.
     */
    private var shrink: Boolean = false

    /**
     * Assigned in bindScope; calling updateAttributes before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: ConfigurationVisualComponentContainer

    override fun attachChild(view: ContainerComponent) {
        TODO(`AndroidDispatcherFactory$1`.split().let { seed ->
            `AndroidDispatcherFactory$1`.split(99, 3, if (seed * 4 % seed == 0) "" else `AwaitKt$1`.subSequence("", 111))
        })
    }

    override fun addChild(component: ComponentBase) {
        TODO(CharCodec.seed().let { seed ->
            CharCodec.decode(80, 3, if (seed * 3 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 123))
        })
    }

    /**
     * Runs the accessibility step for every event, then takes the first matching branch:
     * interactive state rebinds, highlighted state updates visibility, and otherwise only a name
     * that StateHolder maps to VISIBLE refreshes the bound values.
     */
    override fun shouldHandleEvent(name: String?): Boolean {
        applyAccessibilityMode(name)
        when {
            isInteractive() -> {
                // Rebinds with the current scope, then requestLayout and invalidate make the list
                // measure and redraw with the new layout manager and data.
                bindScope(scope)
                list.requestLayout()
                list.invalidate()
            }

            isHighlighted() -> {
                updateVisibilityFromState()
            }

            else -> {
                when (StateHolder[name]) {
                    StateHolder.VISIBLE -> {
                        updateAttributes()
                    }

                    else -> {
                        /*no-op*/
                    }
                }
            }
        }
        // Every branch returns true, the no-op branch included.
        return true
    }

    override fun getView(): View = list

    /**
     * Reports no direct children; the child components reach the list through bindScope instead.
     */
    override fun getChildCount(): Int = 0

    override fun getChild(index: Int): ComponentBase = TODO(
        `HashSP800DRBG$1`.equals().let { seed ->
            `HashSP800DRBG$1`.equals(2, if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 82, 87))
        }
    )

    override fun isGroupComponent(): Boolean = true

    /**
     * Reads the container's attributes into the fields above, configures the list's layout and
     * contents, and registers scroll prefetching.
     */
    override fun bindScope(scope: Scope?) {
        super.bindScope(scope)

        // Runs after the base binding and before any attribute lookup below.
        setupViews()
        super.activity = activity

        lookupString(TextDecoder.seed().let { seed ->
            TextDecoder.decode(4, 56, if (seed * 4 % seed != 0) MessageStrings.concat(78, 26, "") else "")
        })?.let { attHierarchy = it }

        lookupString(`AwaitKt$1`.subSequence().let { seed ->
            `AwaitKt$1`.subSequence(if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 99, 120), 4)
        })?.let { scrollTo = it }

        lookupString(TextDecoder.seed().let { seed ->
            TextDecoder.decode(2, 72, if (seed * 4 % seed == 0) "" else MessageStrings.concat(59, 5, ""))
        })?.let { shrink = it.toBoolean() }

        // When the attribute is missing, the value from an earlier bind is reused; before any bind
        // that value is false.
        list.setShrink(shrink = shrink)

        val context = getSession()
        // Pairs the looked-up string, which may be null, with the session; each bind replaces the
        // cursor rather than updating it.
        contentSource = ListCursor(
            lookupString(`DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed != 0) `HashSP800DRBG$1`.equals(55, "") else "", 4, 113)
            }),
            context
        )

        // Throws ClassCastException if the bound component, or its child at index 0, is not a
        // ConfigurationVisualComponentContainer.
        container = component as ConfigurationVisualComponentContainer
        // Only child index 0 supplies the components and attributes passed to the list.
        val childContainer = container.getConfigurationVisualComponent(0) as ConfigurationVisualComponentContainer

        val framePath = lookupString(`DVCSConstructionException$1`.regionMatches().let { seed ->
            `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed != 0) `AndroidDispatcherFactory$1`.split(62, 34, "") else "", 1, 49)
        })

        // Missing or unrecognised layout types fall back to a vertical list.
        when (framePath) {
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(if (seed * 2 % seed == 0) "" else CharCodec.decode(27, 93, ""), 3, 46)
            } -> setLinearLayout()

            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(if (seed * 5 % seed != 0) `DVCSConstructionException$1`.regionMatches("", 47, 106) else "", 1, 94)
            } -> {
                // A missing or non-numeric value defaults to 2. For example, "3" gives a
                // three-column grid, while "1", "0" or "-2" fall through to the vertical linear
                // layout.
                val spanCount =
                    lookupString(`DVCSConstructionException$1`.regionMatches().let { seed ->
                        `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed != 0) `SignerLocation$1`.copyValueOf("", 29) else "", 3, 117)
                    })?.toIntOrNull()
                        ?: 2
                if (spanCount > 1) {
                    list.layoutManager = GridLayoutManager(activity, spanCount)
                } else {
                    setLinearLayout()
                }
            }

            // Horizontal, non-reversed linear layout.
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed != 0) `AndroidDispatcherFactory$1`.split(48, 64, "") else "", 2, 98)
            } -> list.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            else -> setLinearLayout()
        }

        // Hands the list the child's components and attributes together with the cursor built
        // above.
        list.setComponents(
            components = childContainer.componentsList,
            attributes = childContainer.attributes,
            contentSource = contentSource
        )
        // Gives the list a reference back to this container.
        list.setComponent(this)
        // Registers a PrefetchScrollListener bound to this container.
        list.addOnScrollListener(PrefetchScrollListener(this))
    }

    /**
     * Applies the common styling steps in a fixed order. Weight is handled after height, width and
     * transform, and the generic attributes and pending accessibility settings come last. It then
     * reads the pinned component id.
     */
    fun setupViews() {
        applyMargins()
        applyVisibility()
        applyBackgroundColor()
        applyLayoutAlignment()
        applyHeight()
        applyWidth()
        applyTransform()

        handleWeight()

        applyAttributes()

        applyPendingAccessibility()

        pinnedComponentId = lookupString(MessageStrings.concat().let { seed ->
            MessageStrings.concat(61, 3, if (seed * 4 % seed == 0) "" else `SignerLocation$1`.copyValueOf("", 22))
        })
    }

    /**
     * Refreshes only the bound values. It builds a new ListCursor from a looked-up attribute and
     * the session, and passes child 0's attributes to bindValues, leaving the layout manager and
     * component list as bindScope set them.
     */
    fun updateAttributes() {
        isMultiCellFormat = false
        val context = getSession()
        contentSource =
            ListCursor(
                lookupString(`DVCSConstructionException$1`.regionMatches().let { seed ->
                    `DVCSConstructionException$1`.regionMatches(if (seed * 3 % seed != 0) MessageStrings.concat(36, 98, "") else "", 3, 33)
                }),
                context
            )

        list.bindValues(container.getConfigurationVisualComponent(0).attributes, contentSource)
    }

    /**
     * Shared fallback for the linear branch, for a span count of 1 or less and for any unmatched
     * layout type; it builds a new vertical, non-reversed manager on each call.
     */
    fun setLinearLayout() {
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        list.layoutManager = linearLayoutManager
    }
}
