/*
 * Builds and updates Yoga layout nodes from the style strings a ViewHost returns through
 * lookupString, and sizes and places absolutely positioned nodes around an already laid-out
 * parent. applyStyles and createStyledNode run a fixed sequence of appliers over one node, each
 * reading its own key and writing one group of Yoga properties. applyStyles also sets margin,
 * padding, overlay alignment, flex basis, grow and shrink, and can mark the node dirty.
 * applyAbsoluteLayout and createPositionedNode read the parent's computed layoutX, layoutY,
 * layoutWidth and layoutHeight, which Yoga fills in when layout is calculated, and grow the node
 * by a padding derived from the shape's blurRadius.
 */
package app.layout2

import android.view.View
import app.shadow.ShapeHolder
import app.shadow.ShapeStyle
import app.status.NetworkHelper
import app.text.StringCodec
import app.ui.ComponentBase
import app.ui.TextCodec
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.facebook.yoga.YogaWrap
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings
import kotlinx.coroutines.`AwaitKt$1`
import kotlinx.coroutines.android.`AndroidDispatcherFactory$1`
import org.spongycastle.asn1.eac.`CVCertificate$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import overlay.OverlayWindow
import style.StyleValueParser
import view.bridge.ViewHost

/**
 * Factory para creación de [YogaNode]s con propiedades desde [ViewHost].
 *
 * Aplica las propiedades del [ViewHost] al [YogaNode] de Yoga:
 * - Flex properties (direction, wrap, justify, grow, shrink, basis)
 * - Position (absolute)
 * - Sizing (width, height, min/max)
 * - Overlay positioning
 * - Aspect ratio
 * - Visibility
 */
object YogaNodeBuilder {

    /**
     * Passes false for isDirty, so a freshly created node is not marked dirty here.
     */
    fun createNode(viewHost: ViewHost): YogaNode =
        YogaNodeFactory.create().also { applyStyles(viewHost, it, false) }

    /**
     * Appliers run in a fixed order on the same node; when isDirty is true, dirty() is called only
     * after every property has been written, so a re-layout sees the complete new style.
     */
    fun applyStyles(viewHost: ViewHost, node: YogaNode, isDirty: Boolean) {
        StyleYogaApplier.applyWidth(viewHost, node)
        SizeStyles.applyHeight(viewHost, node)
        StyleYogaApplier.applyMaxWidth(viewHost, node)
        SizeStyles.applyMaxHeight(viewHost, node)
        StyleYogaApplier.applyMinWidth(viewHost, node)
        SizeStyles.applyMinHeight(viewHost, node)
        applyAspectRatio(viewHost, node)
        BorderStyles.applyBorder(viewHost, node)
        applyJustifyContent(viewHost, node)
        OverlayWindow.applyOverlayPosition(viewHost, node)
        OverlayWindow.applyOverlayInset(viewHost, node)
        YogaStyleMapper.applyDirection(viewHost, node)
        YogaStyleMapper.applyFlexDirection(viewHost, node)
        applyFlexWrap(viewHost, node)
        SpacingStyles.applyMargin(viewHost, node)
        SpacingStyles.applyPadding(viewHost, node)
        OverlayWindow.applyOverlayAlignment(viewHost, node)

        // FlexBasis
        applyFlexBasis(viewHost, node)

        // FlexGrow
        val flexGrowStr = viewHost.lookupString(
            `HashSP800DRBG$1`.equals().let { seed ->
                `HashSP800DRBG$1`.equals(4, if (seed * 2 % seed != 0) StringCodec.decode(12, 103, "") else "")
            }
        )
        // A null or empty value gives a grow of 0, so a node whose style loses this key is reset
        // rather than keeping an older grow.
        val flexGrow = if (flexGrowStr.isNullOrEmpty()) 0f else NetworkHelper.parseFloatOrZero(flexGrowStr)
        node.setFlexGrow(flexGrow)

        // FlexShrink
        val flexShrinkStr = viewHost.lookupString(
            `CVCertificate$1`.getChars().let { seed ->
                `CVCertificate$1`.getChars(2, if (seed * 4 % seed != 0) `CVCertificate$1`.getChars(118, "") else "")
            }
        )
        // Unlike grow, a missing shrink value falls back to 1, while a present value goes through
        // parseFloatOrZero.
        val flexShrink = if (flexShrinkStr.isNullOrEmpty()) 1f else NetworkHelper.parseFloatOrZero(flexShrinkStr)
        node.setFlexShrink(flexShrink)

        // ClickAction y ErrorStyle
        ClickAction.applyTo(viewHost, node)
        ErrorInfo.applyErrorStyle(viewHost, node)
        // Visibility
        applyVisibility(viewHost.view, node)

        if (isDirty) {
            node.dirty()
        }
    }

    // ----------------------------------------------------------------
    // APPLY LAYOUT (absolute positioning)
    // ----------------------------------------------------------------

    fun applyAbsoluteLayout(parentNode: YogaNode, shapeHolder: ShapeHolder, node: YogaNode) {
        val shapeStyle = shapeHolder.shape

        node.setPositionType(YogaPositionType.ABSOLUTE)

        // Margen extra escalonado según el blurRadius, sumado al propio radio
        val padding = when {
            // Picks the first step whose threshold blurRadius exceeds, then adds blurRadius
            // itself; for example blurRadius 30 matches the 25 threshold, giving 50 + 30 = 80, and
            // blurRadius 1 falls to else, giving 0 + 1 = 1.
            shapeStyle.blurRadius > 100f -> 200f
            shapeStyle.blurRadius > 50f -> 100f
            shapeStyle.blurRadius > 25f -> 50f
            shapeStyle.blurRadius > 12.5f -> 25f
            shapeStyle.blurRadius > 6.25f -> 12.5f
            shapeStyle.blurRadius > 3.125f -> 6.25f
            shapeStyle.blurRadius > 1.5625f -> 3.125f
            else -> 0f
        }.let { it + shapeStyle.blurRadius }

        // The node is padding wider and taller than the parent, so with padding 80 a 200x100
        // parent yields a 280x180 node.
        node.setWidth(parentNode.layoutWidth + padding)
        node.setHeight(parentNode.layoutHeight + padding)

        // Shifting by half the padding on LEFT and TOP centres the enlarged node over the parent,
        // so it overhangs by padding / 2 on every side.
        positionRelative(shapeHolder, node, parentNode, padding, shapeStyle)
    }

    fun createPositionedNode(parentNode: YogaNode, shapeHolder: ShapeHolder): YogaNode {
        val shapeStyle = shapeHolder.shape
        val newNode = YogaNodeFactory.create()
        newNode.setPositionType(YogaPositionType.ABSOLUTE)

        // Margen extra escalonado según el blurRadius, sumado al propio radio
        val padding = when {
            shapeStyle.blurRadius > 100f -> 200f
            shapeStyle.blurRadius > 50f -> 100f
            shapeStyle.blurRadius > 25f -> 50f
            shapeStyle.blurRadius > 12.5f -> 25f
            shapeStyle.blurRadius > 6.25f -> 12.5f
            shapeStyle.blurRadius > 3.125f -> 6.25f
            shapeStyle.blurRadius > 1.5625f -> 3.125f
            else -> 0f
        }.let { it + shapeStyle.blurRadius }

        newNode.setWidth(parentNode.layoutWidth + padding)
        newNode.setHeight(parentNode.layoutHeight + padding)

        positionRelative(shapeHolder, newNode, parentNode, padding, shapeStyle)
        // This is the only difference from applyAbsoluteLayout besides creating the node: the new
        // node is explicitly set to FLEX display.
        newNode.setDisplay(YogaDisplay.FLEX)

        return newNode
    }

    fun positionRelative(
        shapeHolder: ShapeHolder,
        newNode: YogaNode,
        parentNode: YogaNode,
        padding: Float,
        shapeStyle: ShapeStyle
    ) {
        // When the holder is empty, the shape's offsetX and offsetY are ignored and the node is
        // only centred on the parent.
        if (shapeHolder.isEmpty) {
            newNode.setPosition(YogaEdge.LEFT, parentNode.layoutX - padding / 2)
            newNode.setPosition(YogaEdge.TOP, parentNode.layoutY - padding / 2)
        } else {
            // With offsets, for example parent layoutX 10, offsetX 4 and padding 80, LEFT becomes
            // 10 + 4 - 40 = -26.
            newNode.setPosition(YogaEdge.LEFT, parentNode.layoutX + shapeStyle.offsetX - padding / 2)
            newNode.setPosition(YogaEdge.TOP, parentNode.layoutY + shapeStyle.offsetY - padding / 2)
        }
    }

    fun applyVisibility(view: View, node: YogaNode) {
        // Only GONE removes the node from layout; VISIBLE and INVISIBLE both keep FLEX, so an
        // invisible view still occupies space.
        node.setDisplay(
            if (view.visibility != View.GONE) YogaDisplay.FLEX
            else YogaDisplay.NONE
        )
    }

    /** Construye un YogaNode y aplica los estilos de tamaño, flex y overlay desde el [ViewHost]. */
    fun createStyledNode(viewHost: ViewHost): YogaNode {
        // Runs the same first appliers as applyStyles but skips margin, padding, overlay
        // alignment, flex basis, grow, shrink and ClickAction, uses applyErrorOverlay instead of
        // applyErrorStyle, and never calls dirty().
        val node = YogaNodeFactory.create()
        StyleYogaApplier.applyWidth(viewHost, node)
        SizeStyles.applyHeight(viewHost, node)
        StyleYogaApplier.applyMaxWidth(viewHost, node)
        SizeStyles.applyMaxHeight(viewHost, node)
        StyleYogaApplier.applyMinWidth(viewHost, node)
        SizeStyles.applyMinHeight(viewHost, node)
        applyAspectRatio(viewHost, node)
        BorderStyles.applyBorder(viewHost, node)
        applyJustifyContent(viewHost, node)
        OverlayWindow.applyOverlayPosition(viewHost, node)
        OverlayWindow.applyOverlayInset(viewHost, node)
        YogaStyleMapper.applyDirection(viewHost, node)
        YogaStyleMapper.applyFlexDirection(viewHost, node)
        applyFlexWrap(viewHost, node)
        // Aplicar ErrorInfo al YogaNode
        ErrorInfo.applyErrorOverlay(viewHost, node)
        applyVisibility(viewHost.view, node)
        return node
    }

    /** Aplica solo width/height desde el [ComponentBase]. */
    fun applyLayoutStyles(component: ComponentBase, node: YogaNode, dirty: Boolean) {
        // Uses the ComponentBase overloads of the width and height appliers; no other property is
        // touched, and dirty() is called only when requested.
        StyleYogaApplier.applyWidth(component, node)
        SizeStyles.applyHeight(component, node)
        if (dirty) node.dirty()
    }

    fun applyAspectRatio(viewHost: ViewHost, props: YogaProps) {
        val aspectRatioStr = viewHost.lookupString(
            `CVCertificate$1`.getChars().let { seed ->
                `CVCertificate$1`.getChars(5, if (seed * 5 % seed != 0) `CVCertificate$1`.getChars(73, "") else "")
            }
        )
        // A missing value returns early without touching the node, so on re-apply a previously set
        // aspect ratio stays in place.
        if (aspectRatioStr.isNullOrEmpty()) return
        props.setAspectRatio(NetworkHelper.parseFloatOrZero(aspectRatioStr))
    }

    fun applyFlexBasis(viewHost: ViewHost, props: YogaProps) {
        val flexBasisStr = viewHost.lookupString(
            `AndroidDispatcherFactory$1`.split().let { seed ->
                `AndroidDispatcherFactory$1`.split(42, 2, if (seed * 5 % seed == 0) "" else MessageStrings.concat(78, 53, ""))
            }
        )
        // Missing input resets the basis to auto, unlike aspect ratio, so removing the key clears
        // an earlier basis.
        if (flexBasisStr.isNullOrEmpty()) {
            props.setFlexBasisAuto()
            return
        }
        val value = StyleValueParser.parseDimension(flexBasisStr)
        // parseDimension's unit chooses the setter: for a POINT value of 120 the basis is set to
        // 120 points, and for PERCENT 50 it is set to 50 percent; an UNDEFINED unit leaves
        // whatever basis the node already had.
        when (value.unit) {
            YogaUnit.AUTO -> props.setFlexBasisAuto()
            YogaUnit.PERCENT -> props.setFlexBasisPercent(value.value)
            YogaUnit.POINT -> props.setFlexBasis(value.value)
            else -> { /* UNDEFINED - no-op */ }
        }
    }

    fun applyFlexWrap(viewHost: ViewHost, props: YogaProps) {
        val flexWrapStr = viewHost.lookupString(
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.equals(52, ""), 2, 83
                )
            }
        )
        // Branch keys are computed and compared by string equality in order, and the first match
        // wins; the third branch and the else both give NO_WRAP, so any unmatched or null value
        // also disables wrapping.
        val wrap = when (flexWrapStr) {
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.regionMatches("", 18, 90), 5, 60
                )
            } -> YogaWrap.WRAP
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed != 0) `SignerLocation$1`.copyValueOf("", 23) else "", 3, 6
                )
            } -> YogaWrap.WRAP_REVERSE
            `DVCSConstructionException$1`.regionMatches().let { seed ->
                `DVCSConstructionException$1`.regionMatches(
                    if (seed * 5 % seed != 0) `AndroidDispatcherFactory$1`.split(21, 23, "") else "", 4, 52
                )
            } -> YogaWrap.NO_WRAP
            else -> YogaWrap.NO_WRAP
        }
        props.setWrap(wrap)
    }

    fun applyJustifyContent(viewHost: ViewHost, props: YogaProps) {
        val gravityStr = viewHost.lookupString(
            StringCodec.seed().let { seed ->
                StringCodec.decode(4, 104, if (seed * 3 % seed == 0) "" else `HashSP800DRBG$1`.equals(110, ""))
            }
        )
        // Same pattern as applyFlexWrap: each branch compares the looked-up value to a computed
        // key in order, and a null or unmatched value falls back to FLEX_START, so justification
        // is always overwritten.
        val justify = when (gravityStr) {
            StringCodec.seed().let { seed ->
                StringCodec.decode(5, 101, if (seed * 2 % seed == 0) "" else `AwaitKt$1`.subSequence("", 97))
            } -> YogaJustify.CENTER
            StringCodec.seed().let { seed ->
                StringCodec.decode(6, 48, if (seed * 4 % seed != 0) `AwaitKt$1`.subSequence("", 37) else "")
            } -> YogaJustify.FLEX_END
            StringCodec.seed().let { seed ->
                StringCodec.decode(2, 95, if (seed * 5 % seed == 0) "" else `AwaitKt$1`.subSequence("", 99))
            } -> YogaJustify.SPACE_BETWEEN
            StringCodec.seed().let { seed ->
                StringCodec.decode(3, 46, if (seed * 5 % seed == 0) "" else `CVCertificate$1`.getChars(3, ""))
            } -> YogaJustify.SPACE_AROUND
            StringCodec.seed().let { seed ->
                StringCodec.decode(4, 103, if (seed * 4 % seed == 0) "" else `CVCertificate$1`.getChars(29, ""))
            } -> YogaJustify.SPACE_EVENLY
            StringCodec.seed().let { seed ->
                StringCodec.decode(4, 16, if (seed * 2 % seed == 0) "" else TextCodec.decode(104, 48, ""))
            } -> YogaJustify.FLEX_START
            else -> YogaJustify.FLEX_START
        }
        props.setJustifyContent(justify)
    }
}
