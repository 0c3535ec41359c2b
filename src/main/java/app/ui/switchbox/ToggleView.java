/*
 * Draws a toggle switch: a rounded rectangle box with a circle, the control, painted over it. The
 * view keeps three snapshots each of the box and of the control: the one it draws, the on target
 * and the off target. onLayout recomputes geometry from the view size and snaps the drawn snapshot
 * to the on or off target according to initialState. animateBox and animateControl tween the drawn
 * values from one snapshot to another over 250 ms through update listeners built with this view.
 * onDraw paints the box first and the control second, so the circle sits on top.
 */
package app.ui.switchbox;

import app.text.CryptoHelper;
import app.util2.ResponseParser;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

public final class ToggleView extends View {

    /**
     * These paints are reused on every draw; each draw method sets the paint's color from the
     * current snapshot just before painting.
     */
    public Paint controlFillPaint;
    public Paint controlStrokePaint;
    public Paint boxFillPaint;
    public Paint boxStrokePaint;

    public final AnimationHelper animHelper = new AnimationHelper();

    /**
     * control, boxState and the other current snapshots are what get drawn; the On and Off targets
     * contribute only their colors and centers, while radius, border width and bounds live only in
     * the current snapshots.
     */
    public ControlState control;
    public ControlState controlOn;
    public ControlState controlOff;
    public BoxState boxState;
    public BoxState onBox;
    public BoxState offBox;

    /**
     * Read only in onLayout, so changing it after layout has no effect until the next layout pass.
     */
    public boolean initialState = false;

    public ToggleView(Context context) {
        super(context);

        boxState = new BoxState();
        onBox = new BoxState();
        offBox = new BoxState();

        boxFillPaint = new Paint();
        boxFillPaint.setStyle(Paint.Style.FILL);
        boxFillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read as a color,
        // which would make this constructor fail.
        int chars = CVCertificate$1.getChars();
        offBox.fillColor = Color.parseColor(CVCertificate$1.getChars(5,
                chars * 5 % chars == 0 ? "" : SignerLocation$1.copyValueOf("", 66)));

        boxStrokePaint = new Paint();
        boxStrokePaint.setStyle(Paint.Style.STROKE);
        boxStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int chars1 = CVCertificate$1.getChars();
        offBox.strokeColor = Color.parseColor(CVCertificate$1.getChars(4,
                chars1 * 4 % chars1 == 0 ? "" : ResponseParser.parse(126, 118, "")));

        control = new ControlState();
        controlOn = new ControlState();
        controlOff = new ControlState();

        controlFillPaint = new Paint();
        controlFillPaint.setStyle(Paint.Style.FILL);

        int seed = CryptoHelper.getSeed();
        controlOff.fillColor = Color.parseColor(CryptoHelper.decryptString(90, 1,
                seed * 3 % seed != 0 ? MessageStrings.concat(13, 98, "") : ""));

        controlStrokePaint = new Paint();
        controlStrokePaint.setStyle(Paint.Style.STROKE);
        controlStrokePaint.setAntiAlias(true);

        int seed1 = CryptoHelper.getSeed();
        controlOff.strokeColor = Color.parseColor(CryptoHelper.decryptString(74, 5,
                seed1 * 3 % seed1 != 0 ? SignerLocation$1.copyValueOf("", 42) : ""));
    }

    /**
     * Fades fill and stroke together from start to end; only the two colors of each snapshot are
     * used.
     */
    public final void animateBox(BoxState start, BoxState end) {
        ValueAnimator backgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start.fillColor,
                end.fillColor);
        backgroundAnimator.addUpdateListener(new BoxBackgroundAnimator(this));

        ValueAnimator borderAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start.strokeColor,
                end.strokeColor);
        borderAnimator.addUpdateListener(new BoxBorderAnimator(this));

        AnimatorSet set = new AnimatorSet();
        // The set's duration applies to both child animators, so both finish together after 250
        // ms.
        set.setDuration((long) 250.0F);
        set.playTogether(backgroundAnimator, borderAnimator);
        set.start();
    }

    /**
     * Only center.x is tweened, so the control slides horizontally while its y stays at the value
     * set in onLayout.
     */
    public final void animateControl(ControlState start, ControlState end) {
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(start.center.x, end.center.x);
        positionAnimator.addUpdateListener(new ControlPositionAnimator(this));

        ValueAnimator backgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start.fillColor,
                end.fillColor);
        backgroundAnimator.addUpdateListener(new ControlBackgroundAnimator(this));

        ValueAnimator borderAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start.strokeColor,
                end.strokeColor);
        borderAnimator.addUpdateListener(new ControlBorderAnimator(this));

        AnimatorSet set = new AnimatorSet();
        set.setDuration((long) 250.0F);
        set.playTogether(positionAnimator, backgroundAnimator, borderAnimator);
        set.start();
    }

    /**
     * Fill is drawn before stroke so the outline stays visible above the fill.
     */
    public final void drawBox(Canvas canvas) {
        boxFillPaint.setColor(boxState.fillColor);
        canvas.drawRoundRect(boxState.bounds, boxState.radius, boxState.radius, boxFillPaint);

        boxStrokePaint.setColor(boxState.strokeColor);
        canvas.drawRoundRect(boxState.bounds, boxState.radius, boxState.radius, boxStrokePaint);
    }

    public final void drawControl(Canvas canvas) {
        controlFillPaint.setColor(control.fillColor);
        canvas.drawCircle(control.center.x, control.center.y, control.radius, controlFillPaint);

        controlStrokePaint.setColor(control.strokeColor);
        canvas.drawCircle(control.center.x, control.center.y, control.radius, controlStrokePaint);
    }

    /**
     * For a height of 80 this gives 80 * 0.70 - 1.0 / 2 = 55.5, and getBoxPosY then gives (80 -
     * 55.5) / 2 = 12.25. Before updateBox runs once, borderWidth is still 0.
     */
    private float getBoxHeight() {
        float heightPercent = 0.70f;
        return getHeight() * heightPercent - boxState.borderWidth / 2;
    }

    private float getBoxPosX() {
        return (getWidth() - getBoxWidth()) / 2;
    }

    private float getBoxPosY() {
        return (getHeight() - getBoxHeight()) / 2;
    }

    /**
     * For a width of 200 this gives 200 * 0.85 - 0.5 = 169.5, and getBoxPosX then gives (200 -
     * 169.5) / 2 = 15.25.
     */
    private float getBoxWidth() {
        float widthPercent = 0.85f;
        return getWidth() * widthPercent - boxState.borderWidth / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        drawBox(canvas);
        drawControl(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // updateBox resets the box colors to the off colors, so the on or off snap below must come
        // after it.
        updateBox();
        updateControl();
        if (initialState) {
            control.fillColor = controlOn.fillColor;
            control.strokeColor = controlOn.strokeColor;
            control.center.x = controlOn.center.x;
            control.center.y = controlOn.center.y;
            boxState.fillColor = onBox.fillColor;
            boxState.strokeColor = onBox.strokeColor;
        } else {
            control.fillColor = controlOff.fillColor;
            control.strokeColor = controlOff.strokeColor;
            control.center.x = controlOff.center.x;
            control.center.y = controlOff.center.y;
            boxState.fillColor = offBox.fillColor;
            boxState.strokeColor = offBox.strokeColor;
        }
    }

    /**
     * The On setters change only the targets, so they must be called before layout, or before an
     * animation, for the new colors to be used.
     */
    public void setBackgroundBoxOn(int backgroundBoxOn) {
        onBox.fillColor = backgroundBoxOn;
    }

    public void setBackgroundControlOn(int backgroundControlOn) {
        controlOn.fillColor = backgroundControlOn;
    }

    public void setBorderBoxOn(int borderBoxOn) {
        onBox.strokeColor = borderBoxOn;
    }

    public void setBorderControlOn(int borderControlOn) {
        controlOn.strokeColor = borderControlOn;
    }

    /**
     * The Current setters write the drawn snapshot directly and do not call invalidate, so a
     * change shows on the next draw.
     */
    public void setBoxCurrentBackground(int boxCurrentBackground) {
        boxState.fillColor = boxCurrentBackground;
    }

    public void setBoxCurrentBorderColor(int boxCurrentBorderColor) {
        boxState.strokeColor = boxCurrentBorderColor;
    }

    public void setControlCurrentBackground(int controlCurrentBackground) {
        control.fillColor = controlCurrentBackground;
    }

    public void setControlCurrentBorderColor(int controlCurrentBorderColor) {
        control.strokeColor = controlCurrentBorderColor;
    }

    public void setControlCurrentPositionX(float controlCurrentPositionX) {
        control.center.x = controlCurrentPositionX;
    }

    public void setInitialState(boolean initialState) {
        this.initialState = initialState;
    }

    public final void updateBox() {
        // For a width of 200 the corner radius is 200 * 0.1875 = 37.5.
        boxState.radius = getWidth() * 0.1875f;
        boxState.borderWidth = 1.0f;
        boxState.bounds.left = getBoxPosX();
        boxState.bounds.top = getBoxPosY();
        boxState.bounds.right = boxState.bounds.left + getBoxWidth();
        boxState.bounds.bottom = boxState.bounds.top + getBoxHeight();
        boxState.fillColor = offBox.fillColor;
        boxState.strokeColor = offBox.strokeColor;
    }

    public final void updateControl() {
        control.borderWidth = 1.0f;
        // For a height of 80 the radius is 40 - 0.5 = 39.5, so the circle spans the full height
        // and reaches past the box, which uses only 70 percent of it.
        control.radius = getHeight() / 2.0f - control.borderWidth / 2;

        controlOff.center.x = getHeight() / 2.0f;
        controlOff.center.y = getHeight() / 2.0f;
        // For a width of 200 and a height of 80, the on center x is 160 and the off center x is
        // 40.
        controlOn.center.x = getWidth() - getHeight() / 2.0f;
        controlOn.center.y = getHeight() / 2.0f;
    }

    /**
     * Shared color and size fields; the two subclasses below add a center point or bounds.
     */
    public static class ShapeStyle {
        public int fillColor;
        public int strokeColor;
        public float radius;
        public float borderWidth;
    }

    public static final class ControlState extends ShapeStyle {
        public final PointF center = new PointF();
    }

    public static final class BoxState extends ShapeStyle {
        public final RectF bounds = new RectF();
    }
}
