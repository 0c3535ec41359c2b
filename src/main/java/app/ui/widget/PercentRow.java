package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;
import android.widget.TableRow;

import app.ui2.SystemBarsActivity;

/**
 * A row of a data grid or static table. The cells are ComponentViews sized by their width
 * percentage or fixed width; the row with index 0 measures the column widths into the array that
 * all rows of the table share, and the other rows lay their cells out in those widths.
 */
public final class PercentRow extends TableRow implements AbsolutePanel {

    public float widthPercentage = -1f;
    public float heightPercentage = -1f;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float leftMargin = 0f, topMargin = 0f, rightMargin = 0f, bottomMargin = 0f;
    public float fixedLeftMargin = -1f, fixedTopMargin = -1f, fixedRightMargin = -1f, fixedBottomMargin = -1f;
    public int measuredLeftMargin = 0, measuredTopMargin = 0, measuredRightMargin = 0, measuredBottomMargin = 0;
    public float aleftPercentage = -1f, aleftFixed = -1f, atopPercentage = -1f, atopFixed = -1f;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;

    public float leftPadding = 0f, topPadding = 0f, rightPadding = 0f, bottomPadding = 0f;
    public int measuredLeftPadding = 0, measuredTopPadding = 0, measuredRightPadding = 0, measuredBottomPadding = 0;
    public boolean containsAbsolutePositionChildren = false;
    public int[] percentagesCellsWidth;
    public int rowIndex = 0;
    /** Cell borders per edge (left, top, right, bottom): colour, style (1 solid, 2 dashed, 3 dotted) and width in pixels. */
    public final int[] borderColors = new int[4], borderStyles = {1, 1, 1, 1}, borderSizes = new int[4];
    public final Paint borderPaint = new Paint();

    public PercentRow(Context context) {
        super(context);
    }

    public void setPercentagesCellsWidth(int[] widths) {
        this.percentagesCellsWidth = widths;
    }

    public int[] getPercentagesCellsWidth() {
        return percentagesCellsWidth;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - measuredLeftPadding - measuredRightPadding;
        int count = getChildCount();
        if (percentagesCellsWidth == null || percentagesCellsWidth.length < count) {
            percentagesCellsWidth = new int[count];
        }
        int height = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int horizontalMargins = 0;
            int verticalMargins = 0;
            if (child instanceof ComponentView) {
                ComponentView cell = (ComponentView) child;
                cell.computeMeasuredMargins();
                horizontalMargins = cell.getMeasuredLeftMargin() + cell.getMeasuredRightMargin();
                verticalMargins = cell.getMeasuredTopMargin() + cell.getMeasuredBottomMargin();
                if (rowIndex == 0 || percentagesCellsWidth[i] == 0) {
                    if (cell.getWidthPercentage() != -1f) {
                        percentagesCellsWidth[i] = (int) (cell.getWidthPercentage() * width / 100f + 0.5f);
                    } else if (cell.getFixedWidth() != -1) {
                        percentagesCellsWidth[i] = cell.getFixedWidth() + horizontalMargins;
                    } else {
                        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        percentagesCellsWidth[i] = child.getMeasuredWidth() + horizontalMargins;
                    }
                }
            } else if (rowIndex == 0 || percentagesCellsWidth[i] == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                percentagesCellsWidth[i] = child.getMeasuredWidth();
            }
            int cellWidth = Math.max(0, percentagesCellsWidth[i] - horizontalMargins);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (child instanceof ComponentView && ((ComponentView) child).getFixedHeight() != -1) {
                heightSpec = MeasureSpec.makeMeasureSpec(((ComponentView) child).getFixedHeight(), MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightSpec);
            height = Math.max(height, child.getMeasuredHeight() + verticalMargins);
        }
        height = Math.max(height + measuredTopPadding + measuredBottomPadding, getSuggestedMinimumHeight());
        if (fixedHeight != -1) {
            height = fixedHeight;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = measuredLeftPadding;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int leftMargin = 0;
            int topMargin = 0;
            if (child instanceof ComponentView) {
                leftMargin = ((ComponentView) child).getMeasuredLeftMargin();
                topMargin = ((ComponentView) child).getMeasuredTopMargin();
            }
            int childLeft = x + leftMargin;
            int childTop = measuredTopPadding + topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x += percentagesCellsWidth != null && i < percentagesCellsWidth.length ? percentagesCellsWidth[i]
                    : child.getMeasuredWidth() + leftMargin;
        }
    }

    @Override
    public boolean containsAbsolutePositionChildren() {
        return containsAbsolutePositionChildren;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren) {
        this.containsAbsolutePositionChildren = containsAbsolutePositionChildren;
    }

    @Override
    public void setPaddingPercentages(float left, float top, float right, float bottom) {
        leftPadding = left;
        topPadding = top;
        rightPadding = right;
        bottomPadding = bottom;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return measuredLeftPadding;
    }

    @Override
    public int getMeasuredTopPadding() {
        return measuredTopPadding;
    }

    @Override
    public int getMeasuredRightPadding() {
        return measuredRightPadding;
    }

    @Override
    public int getMeasuredBottomPadding() {
        return measuredBottomPadding;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    @Override
    public void setFixedHeight(int fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public void setWidthPercentage(float widthPercentage) {
        this.widthPercentage = widthPercentage;
    }

    @Override
    public void setHeightPercentage(float heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    @Override
    public int getxPosition() {
        return xPosition;
    }

    @Override
    public int getyPosition() {
        return yPosition;
    }

    @Override
    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    @Override
    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    @Override
    public int getzIndex() {
        return zIndex;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public void setPlacement(float aleftPercentage, float aleftFixed, float atopPercentage, float atopFixed, int zIndex,
            PositionType positionType) {
        this.aleftPercentage = aleftPercentage;
        this.aleftFixed = aleftFixed;
        this.atopPercentage = atopPercentage;
        this.atopFixed = atopFixed;
        this.zIndex = zIndex;
        this.positionType = positionType;
    }

    @Override
    public void setMarginPercentages(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }

    @Override
    public void setMargins(float left, float top, float right, float bottom) {
        fixedLeftMargin = left;
        fixedTopMargin = top;
        fixedRightMargin = right;
        fixedBottomMargin = bottom;
    }

    @Override
    public void computeMeasuredMargins() {
        measuredLeftPadding = SystemBarsActivity.scaleDimension(leftPadding);
        measuredTopPadding = SystemBarsActivity.scaleDimension(topPadding);
        measuredRightPadding = SystemBarsActivity.scaleDimension(rightPadding);
        measuredBottomPadding = SystemBarsActivity.scaleDimension(bottomPadding);
        measuredLeftMargin = fixedLeftMargin == -1f ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (fixedLeftMargin + 0.5f);
        measuredTopMargin = fixedTopMargin == -1f ? SystemBarsActivity.scaleDimension(topMargin) : (int) (fixedTopMargin + 0.5f);
        measuredRightMargin = fixedRightMargin == -1f ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (fixedRightMargin + 0.5f);
        measuredBottomMargin = fixedBottomMargin == -1f ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (fixedBottomMargin + 0.5f);
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentBackgroundColor(Integer color) {
        if (color != null) {
            setBackgroundColor(color);
        }
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    @Override
    public void setEffects(String onLoadEffect, String onCallEffect) {
        this.onLoadEffect = onLoadEffect;
        this.onCallEffect = onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean onLoadEffectExecuted) {
        this.onLoadEffectExecuted = onLoadEffectExecuted;
    }

    public void setInsets(float left, float top, float right, float bottom) {
        setPaddingPercentages(left, top, right, bottom);
    }

    public void setBorderLeftColor(int color) { borderColors[0] = color; }
    public void setBorderTopColor(int color) { borderColors[1] = color; }
    public void setBorderRightColor(int color) { borderColors[2] = color; }
    public void setBorderBottomColor(int color) { borderColors[3] = color; }
    public void setBorderLeftStyle(int style) { borderStyles[0] = style; }
    public void setBorderTopStyle(int style) { borderStyles[1] = style; }
    public void setBorderRightStyle(int style) { borderStyles[2] = style; }
    public void setBorderBottomStyle(int style) { borderStyles[3] = style; }
    public void setBorderLeftSize(int size) { borderSizes[0] = size; }
    public void setBorderTopSize(int size) { borderSizes[1] = size; }
    public void setBorderRightSize(int size) { borderSizes[2] = size; }
    public void setBorderBottomSize(int size) { borderSizes[3] = size; }

    /** Draws the cells, then the row's top and bottom borders and each cell's left and right border. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth(), h = getHeight();
        drawBorder(canvas, 1, 0, 0, w, 0);
        drawBorder(canvas, 3, 0, h, w, h);
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            if (cell.getVisibility() == View.GONE) {
                continue;
            }
            drawBorder(canvas, 0, cell.getLeft(), 0, cell.getLeft(), h);
            drawBorder(canvas, 2, cell.getRight(), 0, cell.getRight(), h);
        }
    }

    private void drawBorder(Canvas canvas, int edge, float x1, float y1, float x2, float y2) {
        int size = borderSizes[edge];
        if (size <= 0) {
            return;
        }
        borderPaint.setColor(borderColors[edge]);
        borderPaint.setStrokeWidth(size);
        borderPaint.setStyle(Paint.Style.STROKE);
        int style = borderStyles[edge];
        borderPaint.setPathEffect(style == 2 ? new DashPathEffect(new float[] {size * 3f, size * 2f}, 0)
                : style == 3 ? new DashPathEffect(new float[] {size, size}, 0) : null);
        // keep the line inside the row
        float half = size / 2f;
        float dx = edge == 0 ? half : edge == 2 ? -half : 0, dy = edge == 1 ? half : edge == 3 ? -half : 0;
        canvas.drawLine(x1 + dx, y1 + dy, x2 + dx, y2 + dy, borderPaint);
    }
}
