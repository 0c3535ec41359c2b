// Stand-in for Yoga (com.facebook.yoga), whose layout engine is native code that does not run on the JVM.
// A plain flex layout of the children the callers give: one line along the main axis, fixed, percent,
// measured or content sizes, flex-grow, justify-content, cross-axis alignment, absolute positions.
package com.facebook.yoga;

import java.util.ArrayList;
import java.util.List;

public class YogaNode implements YogaProps {
    private static final int L = 0, T = 1, R = 2, B = 3;

    private static final class Dim {
        float value = Float.NaN;
        YogaUnit unit = YogaUnit.AUTO;

        void set(float v, YogaUnit u) {
            value = v;
            unit = u;
        }

        /** The size in points against a parent size, or NaN when not fixed. */
        float resolve(float parent) {
            if (unit == YogaUnit.POINT) return value;
            if (unit == YogaUnit.PERCENT && !Float.isNaN(parent)) return value * parent / 100f;
            return Float.NaN;
        }
    }

    private final List<YogaNode> children = new ArrayList<>();
    private YogaNode parent;
    private Object data;
    private YogaMeasureFunction measureFunction;
    private boolean dirty = true;

    private final Dim width = new Dim(), height = new Dim(), minWidth = new Dim(), minHeight = new Dim(),
            maxWidth = new Dim(), maxHeight = new Dim(), basis = new Dim();
    private YogaDirection direction = YogaDirection.INHERIT;
    private YogaFlexDirection flexDirection = YogaFlexDirection.COLUMN;
    private YogaJustify justify = YogaJustify.FLEX_START;
    private YogaWrap wrap = YogaWrap.NO_WRAP;
    private YogaAlign alignItems = YogaAlign.STRETCH, alignSelf = YogaAlign.AUTO;
    /** Kept as given: it places lines, and the layout here has one line, as an unwrapped Yoga node does. */
    private YogaAlign alignContent = YogaAlign.FLEX_START;
    private YogaPositionType positionType = YogaPositionType.RELATIVE;
    private YogaDisplay display = YogaDisplay.FLEX;
    private float grow, shrink, aspectRatio = Float.NaN;
    private final float[] position = {Float.NaN, Float.NaN, Float.NaN, Float.NaN};
    private final float[] margin = new float[4], padding = new float[4], border = new float[4];

    private float layoutX, layoutY, layoutWidth, layoutHeight;

    // ---- tree ----
    public int getChildCount() { return children.size(); }
    public YogaNode getChildAt(int i) { return children.get(i); }
    public int indexOf(YogaNode child) { return children.indexOf(child); }
    public YogaNode getParent() { return parent; }
    public YogaNode getOwner() { return parent; }

    public void addChildAt(YogaNode child, int i) {
        child.parent = this;
        children.add(i, child);
        dirty();
    }

    public YogaNode removeChildAt(int i) {
        YogaNode child = children.remove(i);
        child.parent = null;
        dirty();
        return child;
    }

    public void setData(Object data) { this.data = data; }
    public Object getData() { return data; }
    public void dirty() { dirty = true; if (parent != null) parent.dirty(); }
    public boolean isDirty() { return dirty; }
    public boolean isMeasureDefined() { return measureFunction != null; }

    // ---- style ----
    @Override public void setWidth(float v) { width.set(v, YogaUnit.POINT); }
    @Override public void setWidthPercent(float v) { width.set(v, YogaUnit.PERCENT); }
    @Override public void setWidthAuto() { width.set(Float.NaN, YogaUnit.AUTO); }
    @Override public void setMinWidth(float v) { minWidth.set(v, YogaUnit.POINT); }
    @Override public void setMinWidthPercent(float v) { minWidth.set(v, YogaUnit.PERCENT); }
    @Override public void setMaxWidth(float v) { maxWidth.set(v, YogaUnit.POINT); }
    @Override public void setMaxWidthPercent(float v) { maxWidth.set(v, YogaUnit.PERCENT); }
    @Override public void setHeight(float v) { height.set(v, YogaUnit.POINT); }
    @Override public void setHeightPercent(float v) { height.set(v, YogaUnit.PERCENT); }
    @Override public void setHeightAuto() { height.set(Float.NaN, YogaUnit.AUTO); }
    @Override public void setMinHeight(float v) { minHeight.set(v, YogaUnit.POINT); }
    @Override public void setMinHeightPercent(float v) { minHeight.set(v, YogaUnit.PERCENT); }
    @Override public void setMaxHeight(float v) { maxHeight.set(v, YogaUnit.POINT); }
    @Override public void setMaxHeightPercent(float v) { maxHeight.set(v, YogaUnit.PERCENT); }
    @Override public void setDirection(YogaDirection d) { direction = d; }
    @Override public void setFlexDirection(YogaFlexDirection d) { flexDirection = d; }
    @Override public void setJustifyContent(YogaJustify j) { justify = j; }
    @Override public void setWrap(YogaWrap w) { wrap = w; }
    @Override public void setAlignItems(YogaAlign a) { alignItems = a; }
    @Override public void setAlignSelf(YogaAlign a) { alignSelf = a; }
    @Override public void setAlignContent(YogaAlign a) { alignContent = a; }
    @Override public void setPositionType(YogaPositionType t) { positionType = t; }
    public void setDisplay(YogaDisplay d) { display = d; }
    @Override public void setPosition(YogaEdge edge, float v) { setEdge(position, edge, v); }
    @Override public void setMargin(YogaEdge edge, float v) { setEdge(margin, edge, v); }
    @Override public void setPadding(YogaEdge edge, float v) { setEdge(padding, edge, v); }
    @Override public void setBorder(YogaEdge edge, float v) { setEdge(border, edge, v); }
    @Override public void setFlexGrow(float g) { grow = g; }
    @Override public void setFlexShrink(float s) { shrink = s; }
    @Override public void setFlexBasis(float b) { basis.set(b, YogaUnit.POINT); }
    @Override public void setFlexBasisPercent(float b) { basis.set(b, YogaUnit.PERCENT); }
    @Override public void setFlexBasisAuto() { basis.set(Float.NaN, YogaUnit.AUTO); }
    @Override public void setAspectRatio(float r) { aspectRatio = r; }
    @Override public void setMeasureFunction(YogaMeasureFunction f) { measureFunction = f; }

    private static void setEdge(float[] box, YogaEdge edge, float v) {
        switch (edge) {
            case LEFT: case START: box[L] = v; break;
            case TOP: box[T] = v; break;
            case RIGHT: case END: box[R] = v; break;
            case BOTTOM: box[B] = v; break;
            case HORIZONTAL: box[L] = v; box[R] = v; break;
            case VERTICAL: box[T] = v; box[B] = v; break;
            default: box[L] = v; box[T] = v; box[R] = v; box[B] = v; break;
        }
    }

    // ---- results ----
    public float getLayoutX() { return layoutX; }
    public float getLayoutY() { return layoutY; }
    public float getLayoutWidth() { return layoutWidth; }
    public float getLayoutHeight() { return layoutHeight; }

    /** Lays out this node as a root in the given size (NaN: its own or content size). */
    public void calculateLayout(float availableWidth, float availableHeight) {
        float w = width.resolve(availableWidth);
        float h = height.resolve(availableHeight);
        float[] content = null;
        if (Float.isNaN(w)) w = availableWidth;
        if (Float.isNaN(h)) h = availableHeight;
        if (Float.isNaN(w) || Float.isNaN(h)) {
            content = contentSize(w, h);
            if (Float.isNaN(w)) w = content[0];
            if (Float.isNaN(h)) h = content[1];
        }
        layoutX = 0;
        layoutY = 0;
        layoutWidth = clamp(w, minWidth, maxWidth, availableWidth);
        layoutHeight = clamp(h, minHeight, maxHeight, availableHeight);
        layoutChildren();
    }

    private static float clamp(float v, Dim min, Dim max, float parent) {
        float lo = min.resolve(parent), hi = max.resolve(parent);
        if (!Float.isNaN(hi) && v > hi) v = hi;
        if (!Float.isNaN(lo) && v < lo) v = lo;
        return Math.max(0f, v);
    }

    private boolean row() {
        return flexDirection == YogaFlexDirection.ROW || flexDirection == YogaFlexDirection.ROW_REVERSE;
    }

    private boolean reversed() {
        return flexDirection == YogaFlexDirection.ROW_REVERSE || flexDirection == YogaFlexDirection.COLUMN_REVERSE;
    }

    private float insetH() { return padding[L] + padding[R] + border[L] + border[R]; }
    private float insetV() { return padding[T] + padding[B] + border[T] + border[B]; }

    /** The size this node wants when not fixed: its measure function, else its children's extent. */
    private float[] contentSize(float availW, float availH) {
        if (measureFunction != null) {
            long m = measureFunction.measure(this, Float.isNaN(availW) ? 0 : availW,
                    Float.isNaN(availW) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.AT_MOST,
                    Float.isNaN(availH) ? 0 : availH,
                    Float.isNaN(availH) ? YogaMeasureMode.UNDEFINED : YogaMeasureMode.AT_MOST);
            return new float[] {YogaMeasureOutput.getWidth(m), YogaMeasureOutput.getHeight(m)};
        }
        float main = 0, cross = 0;
        for (YogaNode c : children) {
            if (c.display == YogaDisplay.NONE || c.positionType == YogaPositionType.ABSOLUTE) continue;
            float[] s = c.outerSize(Float.NaN, Float.NaN);
            float cm = row() ? s[0] : s[1], cc = row() ? s[1] : s[0];
            main += cm;
            cross = Math.max(cross, cc);
        }
        return row() ? new float[] {main + insetH(), cross + insetV()} : new float[] {cross + insetH(), main + insetV()};
    }

    /** Width and height with margins, against the parent's inner size. */
    private float[] outerSize(float parentW, float parentH) {
        float w = width.resolve(parentW), h = height.resolve(parentH);
        if (!Float.isNaN(aspectRatio) && aspectRatio > 0) {
            if (Float.isNaN(h) && !Float.isNaN(w)) h = w / aspectRatio;
            if (Float.isNaN(w) && !Float.isNaN(h)) w = h * aspectRatio;
        }
        if (Float.isNaN(w) || Float.isNaN(h)) {
            float[] c = contentSize(w, h);
            if (Float.isNaN(w)) w = c[0];
            if (Float.isNaN(h)) h = c[1];
        }
        return new float[] {clamp(w, minWidth, maxWidth, parentW) + margin[L] + margin[R],
                clamp(h, minHeight, maxHeight, parentH) + margin[T] + margin[B]};
    }

    /** This child's cross-axis alignment: its own, else its parent's align-items. */
    private YogaAlign align() {
        return alignSelf != YogaAlign.AUTO || parent == null ? alignSelf : parent.alignItems;
    }

    /** Where a child sits across the line, given the room left beside it. */
    private float crossOffset(float room) {
        if (room <= 0) return 0;
        switch (align()) {
            case CENTER: return room / 2;
            case FLEX_END: return room;
            default: return 0;
        }
    }

    private void layoutChildren() {
        dirty = false;
        boolean row = row();
        float innerW = Math.max(0, layoutWidth - insetH()), innerH = Math.max(0, layoutHeight - insetV());
        float innerMain = row ? innerW : innerH, innerCross = row ? innerH : innerW;
        List<YogaNode> flow = new ArrayList<>();
        float used = 0, totalGrow = 0;
        for (YogaNode c : children) {
            if (c.display == YogaDisplay.NONE) {
                c.layoutX = c.layoutY = c.layoutWidth = c.layoutHeight = 0;
                continue;
            }
            if (c.positionType == YogaPositionType.ABSOLUTE) {
                float[] s = c.outerSize(innerW, innerH);
                c.layoutWidth = s[0] - c.margin[L] - c.margin[R];
                c.layoutHeight = s[1] - c.margin[T] - c.margin[B];
                c.layoutX = !Float.isNaN(c.position[L]) ? border[L] + c.position[L] + c.margin[L]
                        : !Float.isNaN(c.position[R]) ? layoutWidth - border[R] - c.position[R] - c.margin[R] - c.layoutWidth
                        : border[L] + padding[L] + c.margin[L];
                c.layoutY = !Float.isNaN(c.position[T]) ? border[T] + c.position[T] + c.margin[T]
                        : !Float.isNaN(c.position[B]) ? layoutHeight - border[B] - c.position[B] - c.margin[B] - c.layoutHeight
                        : border[T] + padding[T] + c.margin[T];
                c.layoutChildren();
                continue;
            }
            float mainBasis = c.basis.resolve(innerMain);
            float[] s = c.outerSize(innerW, innerH);
            float mMain = row ? c.margin[L] + c.margin[R] : c.margin[T] + c.margin[B];
            float mCross = row ? c.margin[T] + c.margin[B] : c.margin[L] + c.margin[R];
            float main = !Float.isNaN(mainBasis) ? mainBasis : (row ? s[0] : s[1]) - mMain;
            boolean crossFixed = !Float.isNaN((row ? c.height : c.width).resolve(innerCross));
            boolean stretch = c.align() == YogaAlign.STRETCH;
            float cross = crossFixed || !stretch ? (row ? s[1] : s[0]) - mCross : innerCross - mCross;
            if (row) { c.layoutWidth = main; c.layoutHeight = Math.max(0, cross); }
            else { c.layoutHeight = main; c.layoutWidth = Math.max(0, cross); }
            used += main + mMain;
            totalGrow += c.grow;
            flow.add(c);
        }
        float free = innerMain - used;
        if (free > 0 && totalGrow > 0) {
            for (YogaNode c : flow) {
                float add = free * c.grow / totalGrow;
                if (row) c.layoutWidth += add; else c.layoutHeight += add;
            }
            free = 0;
        }
        float lead = 0, gap = 0;
        int n = flow.size();
        if (free > 0 && n > 0) {
            switch (justify) {
                case CENTER: lead = free / 2; break;
                case FLEX_END: lead = free; break;
                case SPACE_BETWEEN: gap = n > 1 ? free / (n - 1) : 0; break;
                case SPACE_AROUND: gap = free / n; lead = gap / 2; break;
                case SPACE_EVENLY: gap = free / (n + 1); lead = gap; break;
                default: break;
            }
        }
        float pos = lead;
        for (int i = 0; i < n; i++) {
            YogaNode c = flow.get(reversed() ? n - 1 - i : i);
            if (row) {
                c.layoutX = border[L] + padding[L] + pos + c.margin[L];
                c.layoutY = border[T] + padding[T] + c.margin[T] + c.crossOffset(innerH - c.margin[T] - c.margin[B] - c.layoutHeight);
                pos += c.margin[L] + c.layoutWidth + c.margin[R] + gap;
            } else {
                c.layoutY = border[T] + padding[T] + pos + c.margin[T];
                c.layoutX = border[L] + padding[L] + c.margin[L] + c.crossOffset(innerW - c.margin[L] - c.margin[R] - c.layoutWidth);
                pos += c.margin[T] + c.layoutHeight + c.margin[B] + gap;
            }
            c.layoutChildren();
        }
    }
}
