/*
 * Draws a circular progress ring and sizes itself as a square within its margins. The ring starts
 * at the top and sweeps by sweepAngle degrees, with an optional filled centre disc and centred
 * text. The ComponentView accessors hold layout data (margins, percentages, fixed sizes,
 * placement, effects) for the surrounding layout code. onMeasure calls computeMeasuredMargins to
 * turn the stored margins into pixels before subtracting them. onDraw builds the paints and arc
 * rectangle on its first call, guarded by drawn, and reuses them on later calls, so colours and
 * direction have to be set before the first draw to take effect.
 */
package app.ui.widget;

import app.ui.ComponentBase;
import app.ui2.SystemBarsActivity;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

import app.text.CryptoHelper;
import util.StringOps;

import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ArcProgressView extends View implements ComponentView {
    public RectF arcRect;
    public final Paint arcPaint;
    public final Paint centerPaint;
    public Integer centerColor;
    public Integer startColor;
    public Integer endColor;
    public Integer textColor;
    /**
     * Read only when a two-colour gradient is built; false swaps startColor and endColor.
     */
    public boolean isClockwise;
    public int diameter;
    public String text;
    public final Paint textPaint;
    public final Rect textBounds;
    /**
     * Stays -1 until the first text draw measures the text bounds; that first height is then
     * reused, so the baseline stays put even when later text has different bounds.
     */
    public float textHeight;
    /**
     * Degrees handed straight to drawArc, counted from the top; positive values sweep clockwise on
     * screen.
     */
    public float sweepAngle;
    public int max;
    /**
     * A value of exactly -1 in these percentage and fixed fields means unset;
     * computeMeasuredMargins and onMeasure test for that value.
     */
    public float widthPercentage = -1.0F;
    public float heightPercentage = -1.0F;
    /**
     * Used only for a side whose margin percentage is -1, after scaling by
     * SystemBarsActivity.scaleDimension.
     */
    public float defaultLeftMargin = 0.0F;
    public float defaultTopMargin = 0.0F;
    public float defaultRightMargin = 0.0F;
    public float defaultBottomMargin = 0.0F;
    /**
     * Pixel margins written by computeMeasuredMargins; onMeasure subtracts them from the available
     * size.
     */
    public int measuredLeftMargin = 0;
    public int measuredRightMargin = 0;
    public int measuredTopMargin = 0;
    public int measuredBottomMargin = 0;
    public float leftMarginPercentage = -1.0F;
    public float rightMarginPercentage = -1.0F;
    public float topMarginPercentage = -1.0F;
    public float bottomMarginPercentage = -1.0F;
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public float aleftPercentage = -1.0F;
    public float atopPercentage = -1.0F;
    public float aleftFixed = -1.0F;
    public float atopFixed = -1.0F;
    public int zIndex = 0;
    public int xPosition = 0;
    public int yPosition = 0;
    public PositionType positionType = PositionType.DEFAULT;
    public String onLoadEffect = null;
    public String onCallEffect = null;
    public boolean onLoadEffectExecuted = false;
    /**
     * Set by the first onDraw; while true, diameter, paint setup and arcRect are not recomputed.
     */
    public boolean drawn = false;

    public ArcProgressView(ComponentBase componentBase) {
        super(componentBase.activity);
        textPaint = new Paint();
        textBounds = new Rect();
        arcPaint = new Paint(1);
        centerPaint = new Paint(1);
        isClockwise = true;
        // Null colours select the fallbacks in onDraw: a gray arc, no centre disc and gray text.
        startColor = null;
        endColor = null;
        textColor = null;
        centerColor = null;
        max = 1;
        textHeight = -1.0F;
    }

    @Override
    public final void computeMeasuredMargins() {
        // Each side uses its percentage field, rounded to the nearest pixel by adding 0.5 and
        // truncating (12.6 becomes 13). When that field is still -1, the default margin is scaled
        // instead.
        if (leftMarginPercentage == -1.0F) {
            measuredLeftMargin = SystemBarsActivity.scaleDimension(defaultLeftMargin);
        } else {
            measuredLeftMargin = (int) (leftMarginPercentage + 0.5F);
        }

        if (rightMarginPercentage == -1.0F) {
            measuredRightMargin = SystemBarsActivity.scaleDimension(defaultRightMargin);
        } else {
            measuredRightMargin = (int) (rightMarginPercentage + 0.5F);
        }

        if (topMarginPercentage == -1.0F) {
            measuredTopMargin = SystemBarsActivity.scaleDimension(defaultTopMargin);
        } else {
            measuredTopMargin = (int) (topMarginPercentage + 0.5F);
        }

        if (bottomMarginPercentage == -1.0F) {
            measuredBottomMargin = SystemBarsActivity.scaleDimension(defaultBottomMargin);
        } else {
            measuredBottomMargin = (int) (bottomMarginPercentage + 0.5F);
        }
    }

    @Override
    public float getAleftFixed() {
        return aleftFixed;
    }

    @Override
    public float getAleftPercentage() {
        return aleftPercentage;
    }

    @Override
    public float getAtopFixed() {
        return atopFixed;
    }

    @Override
    public float getAtopPercentage() {
        return atopPercentage;
    }

    @Override
    public int getFixedHeight() {
        return fixedHeight;
    }

    @Override
    public int getFixedWidth() {
        return fixedWidth;
    }

    @Override
    public float getHeightPercentage() {
        return heightPercentage;
    }

    @Override
    public int getMeasuredBottomMargin() {
        return measuredBottomMargin;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public String getOnCallEffect() {
        return onCallEffect;
    }

    @Override
    public String getOnLoadEffect() {
        return onLoadEffect;
    }

    @Override
    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public float getWidthPercentage() {
        return widthPercentage;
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
    public int getzIndex() {
        return zIndex;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawn) {
            // The ring is sized by the shorter side; onMeasure keeps the view square, so both
            // sides normally match.
            diameter = Math.min(getWidth(), getHeight());
            // Stroke width is 15% of the diameter, so a 200 px view gets a 30 px stroke.
            arcPaint.setStrokeWidth((float) diameter * 0.15F);
            arcPaint.setStyle(Paint.Style.STROKE);
            // A gradient is used only when both colours are set and differ; otherwise the arc is
            // solid startColor, or gray when startColor is null.
            if (startColor == null || endColor == null || startColor.equals(endColor)) {
                if (startColor != null) {
                    arcPaint.setColor(startColor);
                } else {
                    arcPaint.setColor(Color.GRAY);
                }
            } else {
                int fromColor;
                int toColor;
                if (isClockwise) {
                    fromColor = startColor;
                    toColor = endColor;
                } else {
                    fromColor = endColor;
                    toColor = startColor;
                }

                // SweepGradient begins at the 3 o'clock position. The 270 degree rotation about
                // the centre moves its start to the top, where drawArc begins, so fromColor sits
                // at the start of the arc.
                Shader shader = new SweepGradient((float) diameter * 0.5F, (float) diameter * 0.5F, fromColor, toColor);
                Matrix matrix = new Matrix();
                matrix.preRotate(270.0F, (float) diameter * 0.5F, (float) diameter * 0.5F);
                shader.setLocalMatrix(matrix);
                arcPaint.setShader(shader);
            }

            if (centerColor != null) {
                centerPaint.setColor(centerColor);
                centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            }

            // The inset is 7.5% of the diameter, which is half the stroke width, so the stroke's
            // outer edge touches the view edge: for 200 px, inset 15 and end 185.
            float inset = (float) diameter * 0.3F * 0.25F;
            float end = (float) diameter - (float) diameter * 0.3F * 0.25F;
            this.arcRect = new RectF(inset, inset, end, end);
            drawn = true;
        }

        // The radius is arcRect.centerX(), which equals half the diameter (100 for 200 px), so the
        // disc fills the circle inscribed in the view, under the ring.
        if (centerColor != null) {
            canvas.drawCircle(this.arcRect.centerX(), this.arcRect.centerY(), this.arcRect.centerX(), centerPaint);
        }

        // Text is skipped when it is null or empty.
        if (text != null && !text.equals("")) {
            int color;
            if (textColor != null) {
                color = textColor;
            } else {
                color = Color.GRAY;
            }

            textPaint.setColor(color);
            // Text size is 30% of the diameter. The text is centred horizontally by its measured
            // width and vertically by placing the baseline half the cached height below the
            // centre.
            textPaint.setTextSize((float) diameter * 0.3F);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float textWidth = textPaint.measureText(text);
            if (textHeight < 0.0F) {
                textHeight = (float) textBounds.height();
            }

            canvas.drawText(text, (float) diameter / 2.0F - textWidth / 2.0F, (float) diameter / 2.0F + textHeight / 2.0F, textPaint);
        }

        // The arc is drawn last so the ring sits over the disc and the text.
        canvas.drawArc(this.arcRect, 270.0F, sweepAngle, false, arcPaint);
    }

    /**
     * This view has no children, so there is nothing to position.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view takes no space.
        if (getVisibility() == View.GONE) {
            setMeasuredDimension(0, 0);
        } else {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            MeasureSpecUtils.checkMode(widthMode);
            MeasureSpecUtils.checkMode(heightMode);
            int availableHeight;
            // An unspecified height with zero size is replaced by a large fixed bound, so the
            // margin subtraction and the squaring below still work on a usable number.
            if (heightMode == 0 && heightSize == 0) {
                availableHeight = 16777215;
            } else {
                availableHeight = heightSize;
            }

            computeMeasuredMargins();
            int width = widthSize - measuredLeftMargin - measuredRightMargin;
            int height = availableHeight - measuredTopMargin - measuredBottomMargin;
            // Fixed sizes replace the margin-reduced sizes entirely; margins are not subtracted
            // from them.
            if (fixedWidth != -1) {
                width = fixedWidth;
            }

            if (fixedHeight != -1) {
                height = fixedHeight;
            }

            // Keep the view square
            if (width > height) {
                // The smaller side wins, so 300 x 200 becomes 200 x 200.
                width = height;
            } else if (height > width) {
                height = width;
            }

            setMeasuredDimension(width, height);
        }
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * Stores the default margins, which computeMeasuredMargins scales and uses only for sides
     * whose margin percentage is -1.
     */
    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        defaultLeftMargin = left;
        defaultTopMargin = top;
        defaultRightMargin = right;
        defaultBottomMargin = bottom;
    }

    @Override
    public final void setEffects(String loadEffect, String callEffect) {
        onLoadEffect = loadEffect;
        onCallEffect = callEffect;
    }

    @Override
    public final void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int index, PositionType type) {
        aleftPercentage = leftPercentage;
        aleftFixed = leftFixed;
        atopPercentage = topPercentage;
        atopFixed = topFixed;
        zIndex = index;
        positionType = type;
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        // Opaque checks; their results are not used
        int check = CryptoHelper.randomInRange();
        CryptoHelper.apply(81, 1,
                check * 4 % check == 0 ? "" : StringOps.transform(9, 65, ""));
        int check1 = CryptoHelper.randomInRange();
        CryptoHelper.apply(24, 2,
                check1 * 3 % check1 == 0 ? "" : SignerLocation$1.copyValueOf("", 81));
        // These values are treated as pixel counts and rounded in computeMeasuredMargins; passing
        // -1 for a side falls back to its default margin.
        leftMarginPercentage = left;
        topMarginPercentage = top;
        rightMarginPercentage = right;
        bottomMarginPercentage = bottom;
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    @Override
    public void setxPosition(int x) {
        xPosition = x;
    }

    @Override
    public void setyPosition(int y) {
        yPosition = y;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        widthPercentage = percentage;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        heightPercentage = percentage;
    }

    @Override
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    @Override
    public void setFixedHeight(int height) {
        fixedHeight = height;
    }

    /**
     * The Integer is unboxed, so a null colour throws NullPointerException.
     */
    @Override
    public void setComponentBackgroundColor(Integer color) {
        setBackgroundColor(color);
    }

    /**
     * Background drawables are ignored by this view.
     */
    @Override
    public void setComponentBackgroundDrawable(String drawable) {
    }

    /**
     * Read only on the first draw, when the gradient is built.
     */
    public void setIsClockwise(boolean clockwise) {
        isClockwise = clockwise;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
