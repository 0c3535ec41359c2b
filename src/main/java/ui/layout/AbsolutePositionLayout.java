/*
 * Lays out the children of a vertical LinearLayout as a stack, using per-side margins, paddings,
 * fixed or percentage sizes and alignment strings, and paints its own background and edge borders.
 * Styling setters fill public fields and the backgroundRenderer. onMeasure then derives pixel
 * margins and paddings through computeMeasuredMargins and computePaddings, measures children in
 * two passes and sizes itself, and onLayout reads those measured values to place every child that
 * is not GONE. When containsAbsolutePositionChildren is set, measuring and layout both hand off to
 * AbsoluteLayoutUtils instead. onDraw lets the ScriptHost draw, then drawBorders paints the
 * background and borders, and a configured SwipeDismisser can take over touch moves that pass a
 * distance threshold.
 */
package ui.layout;

import app.util2.ResponseParser;

import app.ui.Axis;
import app.ui.SwipeDismisser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.ui2.AppController;
import app.ui2.SystemBarsActivity;

import app.ui.widget.ComponentView;
import app.ui.widget.MeasureSpecUtils;
import app.ui.widget.FixedHeightEditText;
import app.ui.widget.AbsolutePanel;
import app.ui.widget.AccessibleView;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import render.BackgroundModel;
import render.PageRenderer;
import render.StyleSink;

import app.webbridge.ResponseConverter;

import java.util.HashMap;

import net.dorlevan.VTCommonActivity;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.core2.AbsoluteLayoutUtils;

import app.camera2.ScriptHost;

import app.bridge4.ScreenRenderer;

import app.style.BorderAttributes;
import app.style.BorderAttributesListener;

import app.callback6.ResultCallback;

/**
 * Children are cast to ComponentView in onMeasure and onLayout, so every child added here must
 * implement that interface. A value of -1 in fixed sizes, percentages, margin overrides and
 * absolute placement means "not set" throughout this class.
 */
public class AbsolutePositionLayout extends LinearLayout implements AbsolutePanel, StyleSink, BorderAttributesListener, ResultCallback {
    /**
     * The aleft and atop values hold the placement passed to setPlacement; this class only stores
     * and returns them, with -1 as the unset marker.
     */
    public float aleftFixed;
    public float aleftPercentage;
    public float atopFixed;
    public float atopPercentage;
    public Bitmap backgroundBitmap;
    public String backgroundImage;
    /**
     * Raw margins are in unscaled units and go through SystemBarsActivity.scaleDimension in
     * computeMeasuredMargins, unless the matching override is set.
     */
    public float bottomMargin;
    public float bottomPadding;
    /**
     * Overrides are already pixel values; any value other than -1 replaces the scaled margin after
     * rounding.
     */
    public float bottomMarginOverride;
    /**
     * The measured margin and padding fields are pixel values rewritten on every onMeasure;
     * onLayout reads them, so they are valid only after a measure pass.
     */
    public int measuredBottomPadding;
    public final ScriptHost scriptExecutor;
    public int measuredLeftMargin;
    public final PageRenderer backgroundRenderer;
    public int measuredLeftPadding;
    public int measuredTopPadding;
    public final Paint paint;
    public int measuredRightPadding;
    public int measuredTopMargin;
    public int xPosition;
    public int measuredRightMargin;
    public boolean root;
    public int yPosition;
    public int fixedWidth;
    /**
     * Border sizes are in pixels; computePaddings adds each positive one to that side's padding
     * and may fill a non-positive one from the ScriptHost, so the drawn border and the padding
     * stay in step.
     */
    public int borderTopSize;
    public int fixedHeight;
    /**
     * Border colors are unboxed in drawBorders whenever that side's style is non-zero, so they
     * must be non-null by then; the setters replace null with a fixed default.
     */
    public Integer borderTopColor;
    public Integer borderRightColor;
    public int borderBottomSize;
    public boolean onLoadEffectExecuted;
    public Integer borderLeftColor;
    /**
     * When true, onMeasure and onLayout skip the stacking code and delegate to
     * AbsoluteLayoutUtils.
     */
    public boolean containsAbsolutePositionChildren;
    /**
     * Compared case-insensitively in onLayout; it must be non-null before a non-absolute layout
     * runs, because equalsIgnoreCase is called on it.
     */
    public String verticalAlignment;
    public float heightPercentage;
    public float widthPercentage;
    public float topPadding;
    /**
     * Compared the same way as verticalAlignment, once per child, and must likewise be non-null
     * before a non-absolute layout.
     */
    public String innerAlignment;
    public float rightMargin;
    public int borderLeftSize;
    public Integer borderBottomColor;
    public float leftPadding;
    public String loadedBackgroundImage;
    /**
     * For each side's style, 0 draws nothing, 2 draws a dotted edge, and any other value draws
     * solid lines.
     */
    public int borderRightStyle;
    public String onLoadEffect;
    public int borderBottomStyle;
    public int zIndex;
    public ComponentView.PositionType positionType;
    public int borderLeftStyle;
    public int borderRightSize;
    public SwipeDismisser dragAndDropManager;
    public String onCallEffect;
    public int borderTopStyle;
    public boolean layoutEnabled;
    public float rightPadding;
    public float topMargin;
    public float rightMarginOverride;
    public int measuredBottomMargin;
    public float leftMargin;
    public float leftMarginOverride;
    public float topMarginOverride;
    /**
     * Set on every down event seen while a drag manager exists; move events measure their travel
     * from it.
     */
    public PointF touchDownPoint;

    /**
     * Reads the color straight from the renderer's solid fill, so it reflects setBackgroundColor
     * and setComponentBackgroundColor, not any bitmap.
     */
    public Integer getBackgroundColor() {
        return backgroundRenderer.style.solidFill.color;
    }

    /**
     * Paints the background first, then the left, top, right and bottom borders, so later borders
     * overwrite earlier ones at the corners. Each border is its size in pixels thick, drawn as
     * one-pixel lines or dots from the edge inward.
     */
    public final void drawBorders(Canvas canvas) {
        float width = (float) getWidth();
        float height = (float) getHeight();
        PageRenderer backgroundDrawer = backgroundRenderer;
        // The renderer's bounds are reset to the current view size on every draw, so a resize
        // needs no extra step here.
        RectF background = new RectF(0.0f, 0.0f, width, height);
        backgroundDrawer.style.bounds = background;
        Bitmap bitmap = backgroundBitmap;
        // The bitmap is loaded in onMeasure at the measured size; until then the renderer draws
        // without it.
        if (bitmap != null) {
            backgroundDrawer.setBackgroundBitmap(bitmap);
        }
        backgroundDrawer.draw(canvas);
        // Style 2 draws every other row or column; any other non-zero style draws solid lines
        if (borderLeftStyle != 0) {
            paint.setColor(borderLeftColor.intValue());
            if (borderLeftStyle == 2) {
                // Dotted mode example: with height 10 and size 3, this plots 5 rows of dots at y =
                // 0, 2, 4, 6, 8, each row 3 points wide at x = 0.5, 1.5, 2.5.
                for (int i = 0; i < getHeight() / 2; i++) {
                    for (int j = 0; j < borderLeftSize; j++) {
                        canvas.drawPoint((float) j + 0.5f, i * 2.0f, paint);
                    }
                }
            } else {
                for (int i = 0; i < borderLeftSize; i++) {
                    // The half-pixel offset centers the one-pixel line on pixel column i instead
                    // of letting it straddle two columns.
                    float x = (float) i + 0.5f;
                    canvas.drawLine(x, 0.0f, x, (float) getHeight(), paint);
                }
            }
        }
        if (borderTopStyle != 0) {
            paint.setColor(borderTopColor.intValue());
            if (borderTopStyle == 2) {
                for (int i = 0; i < getWidth() / 2; i++) {
                    for (int j = 0; j < borderTopSize; j++) {
                        canvas.drawPoint(i * 2.0f, (float) j + 0.5f, paint);
                    }
                }
            } else {
                for (int i = 0; i < borderTopSize; i++) {
                    float y = (float) i + 0.5f;
                    canvas.drawLine(0.0f, y, (float) getWidth(), y, paint);
                }
            }
        }
        if (borderRightStyle != 0) {
            paint.setColor(borderRightColor.intValue());
            if (borderRightStyle == 2) {
                for (int i = 0; i < getHeight() / 2; i++) {
                    for (int j = 0; j < borderRightSize; j++) {
                        // Right and bottom borders count inward from the last pixel (width - 1 or
                        // height - 1), so size 2 on a view 100 pixels wide covers columns 99 and
                        // 98.
                        canvas.drawPoint((float) (getWidth() - 1 - j), (float) (i * 2), paint);
                    }
                }
            } else {
                for (int i = 0; i < borderRightSize; i++) {
                    canvas.drawLine((float) (getWidth() - 1 - i), 0.0f, (float) (getWidth() - 1 - i), (float) getHeight(), paint);
                }
            }
        }
        if (borderBottomStyle != 0) {
            paint.setColor(borderBottomColor.intValue());
            if (borderBottomStyle == 2) {
                for (int i = 0; i < getWidth() / 2; i++) {
                    for (int j = 0; j < borderBottomSize; j++) {
                        canvas.drawPoint((float) (i * 2), (float) (getHeight() - 1 - j), paint);
                    }
                }
            } else {
                for (int i = 0; i < borderBottomSize; i++) {
                    canvas.drawLine(0.0f, (float) (getHeight() - 1 - i), (float) getWidth(), (float) (getHeight() - 1 - i), paint);
                }
            }
        }
    }

    /**
     * Intercepts only when a SwipeDismisser is set. A down event records the start point and is
     * never intercepted, so children still get taps; a move is intercepted once travel along the
     * manager's configured axis reaches 15 pixels, and startDrag receives that event.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (dragAndDropManager == null) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE.
        if (motionEvent.getAction() == 0) {
            touchDownPoint = new PointF(motionEvent.getX(), motionEvent.getY());
            return super.onInterceptTouchEvent(motionEvent);
        }
        if (motionEvent.getAction() == 2) {
            float dx = Math.abs(motionEvent.getX() - touchDownPoint.x);
            float dy = Math.abs(motionEvent.getY() - touchDownPoint.y);
            // With no config, or an axis that is neither horizontal nor vertical, the distance
            // stays 0, so moves are never taken over. Example: on a horizontal axis, a start x of
            // 100 and a current x of 117 give dx 17 ≥ 15, so the drag starts even if dy is larger.
            Axis loadMode = dragAndDropManager.config != null ? dragAndDropManager.config.loadMode : Axis.NONE;
            float distance = loadMode == Axis.HORIZONTAL ? dx : (loadMode == Axis.VERTICAL ? dy : 0.0f);
            if (distance >= 15.0f) {
                dragAndDropManager.startDrag(motionEvent);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Stacks children top to bottom inside the measured paddings, then shifts the whole stack
     * vertically and each child horizontally according to the alignment strings. It relies on
     * onMeasure having already set the measured fields and child sizes.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 8 is View.GONE; a gone container places nothing.
        if (getVisibility() == 8) return;

        if (containsAbsolutePositionChildren) {
            AbsoluteLayoutUtils.layoutAbsolute(this);
            return;
        }

        int cc = getChildCount();
        int pr = getWidth();
        int pb = getHeight();
        int paddingTopIndex = measuredTopPadding;

        // First segment: compute total height
        int totalHeight = 0;
        // This first pass only sums the vertical space the stack needs; GONE children add nothing,
        // not even their margins.
        for (int idx1 = 0; idx1 < cc; idx1++) {
            ComponentView comp1 = (ComponentView) getChildAt(idx1);
            if (((View) comp1).getVisibility() != 8) {
                int h1 = ((View) comp1).getMeasuredHeight();
                totalHeight = totalHeight + comp1.getMeasuredTopMargin();
                totalHeight = totalHeight + h1 + comp1.getMeasuredBottomMargin();
            }
        }

        int key = ResponseParser.nextRandom();
        // A match on the first keyword moves the stack down by half the free height. Example:
        // height 200, top and bottom padding 10 each and content 100 give (200-10-10-100)/2 = 40,
        // so the first child starts at 50. Content taller than the space makes the shift negative.
        if (verticalAlignment.equalsIgnoreCase(ResponseParser.decode(2, 25, key * 5 % key != 0 ? HashSP800DRBG$1.equals(61, "\u001a438!n~s") : "|c'89k"))) {
            paddingTopIndex = paddingTopIndex + (pb - measuredTopPadding - measuredBottomPadding - totalHeight) / 2;
        } else {
            key = ResponseParser.nextRandom();
            // A match on the second keyword moves the stack down by all of the free height, so its
            // bottom meets the bottom padding; in the example above it starts at 10 + 80 = 90.
            if (verticalAlignment.equalsIgnoreCase(ResponseParser.decode(2, 123, key * 3 % key == 0 ? "scsv25" : MessageStrings.concat(52, 92, "r'en\"u5w19z(e")))) {
                paddingTopIndex = paddingTopIndex + pb - measuredTopPadding - measuredBottomPadding - totalHeight;
            }
        }

        for (int idx2 = 0; idx2 < cc; idx2++) {
            ComponentView comp2 = (ComponentView) getChildAt(idx2);
            if (((View) comp2).getVisibility() != 8) {
                int childW = ((View) comp2).getMeasuredWidth();
                int kh = ((View) comp2).getMeasuredHeight();
                int childLeft = measuredLeftPadding + comp2.getMeasuredLeftMargin();
                int childTop = paddingTopIndex + comp2.getMeasuredTopMargin();
                // The cursor moves past the child's bottom margin before the FixedHeightEditText
                // nudge below, so that 2-pixel shift does not push later children down.
                paddingTopIndex = childTop + kh + comp2.getMeasuredBottomMargin();

                int alignKey = ResponseParser.nextRandom();
                // The first keyword centers the child in the width left after paddings and its own
                // margins; the second pushes it against the right padding. Example: width 300, no
                // paddings or margins and a child 100 wide give a shift of 100 for the first and
                // 200 for the second.
                if (innerAlignment.equalsIgnoreCase(ResponseParser.decode(1, 95, alignKey * 5 % alignKey == 0 ? "s* yi9" : SignerLocation$1.copyValueOf("(%wkw+2:(?$31?/|.gr*g96! \u007fd(/r(aks|n", 62)))) {
                    int shiftRight = pr - measuredLeftPadding - measuredRightPadding - comp2.getMeasuredLeftMargin() - comp2.getMeasuredRightMargin() - childW;
                    childLeft = childLeft + shiftRight / 2;
                } else {
                    alignKey = ResponseParser.nextRandom();
                    if (innerAlignment.equalsIgnoreCase(ResponseParser.decode(3, 24, alignKey * 4 % alignKey == 0 ? "`c%2&" : CVCertificate$1.getChars(66, "\ud871\udf3b")))) {
                        childLeft = childLeft + pr - measuredLeftPadding - measuredRightPadding - comp2.getMeasuredLeftMargin() - comp2.getMeasuredRightMargin() - childW;
                    }
                }
                if (comp2 instanceof FixedHeightEditText) {
                    childTop += 2;
                }
                // Placement keeps the measured size unchanged; alignment only moves the origin.
                AbsoluteLayoutUtils.placeView((View) comp2, childLeft, childTop, childLeft + childW, childTop + kh);
            }
        }
    }

    /**
     * Works out this view's own size from the spec, its fixed or percentage sizes and its content,
     * after refreshing margins and paddings. The reported width is the available width minus this
     * view's own margins, so margins come out of the view's size rather than being added around
     * it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getVisibility() == 8) {
            setMeasuredDimension(0, 0);
            return;
        }

        // The platform background is cleared on every measure; backgroundRenderer draws the
        // background in drawBorders instead.
        setBackground(null);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpecUtils.validateMode(mode);
        MeasureSpecUtils.validateMode(heightMode);

        // A fixed width replaces the spec size but keeps the spec mode. A fixed height also sets
        // the mode to EXACTLY (1073741824), which stops the UNSPECIFIED check below from firing,
        // but the fixed value replaces heightSize only when the controller state is not 5.
        if (fixedWidth != -1) {
            widthSize = fixedWidth;
        }
        if (fixedHeight != -1) {
            if (AppController.getInstance().state != 5) {
                heightSize = fixedHeight;
            }
            heightMode = 1073741824;
        }

        boolean accessibleParent = getParent() instanceof AccessibleView;
        // UNSPECIFIED with size 0 would leave children no room, so the size becomes a large bound;
        // the min against offsetHeight below then yields the content height.
        if (heightMode == 0 && heightSize == 0) {
            heightSize = 16777215;
        }

        // Margins and paddings must be computed before the offsets below, because the offsets
        // subtract the freshly computed values.
        computeMeasuredMargins();
        computePaddings();

        // Percentages apply only when root is set. Example: spec width 400, widthPercentage 50 and
        // margins of 8 and 8 give (int)(200 + 0.5) = 200, minus 16, so offsetWidth is 184;
        // middleWidth then also subtracts the paddings.
        int offsetWidth = (widthPercentage != -1.0F && root ? (int) (widthSize * widthPercentage / 100.0F + 0.5) : widthSize) - measuredLeftMargin - measuredRightMargin;
        int offsetHeight = (heightPercentage != -1.0F && root ? (int) (heightSize * heightPercentage / 100.0F + 0.5) : heightSize) - measuredTopMargin - measuredBottomMargin;
        int middleWidth = offsetWidth - measuredLeftPadding - measuredRightPadding;
        int middleHeight = offsetHeight - measuredTopPadding - measuredBottomPadding;

        final int count = getChildCount();

        int measuredHeight;
        if (containsAbsolutePositionChildren) {
            // In absolute mode the helper's HEIGHT becomes the content height, and its WIDTH
            // replaces the width only when neither a fixed width nor a percentage was given.
            final HashMap<AbsoluteLayoutUtils.AbsoluteAxis, Float> dimension = AbsoluteLayoutUtils.measureAbsolute(this, widthSize, heightSize, accessibleParent);
            measuredHeight = (int) (dimension.get(AbsoluteLayoutUtils.AbsoluteAxis.HEIGHT).floatValue() + 0.5);
            if (fixedWidth == -1 && widthPercentage == -1.0f) {
                offsetWidth = (int) (dimension.get(AbsoluteLayoutUtils.AbsoluteAxis.WIDTH).floatValue() + 0.5);
            }
        } else {
            int usedHeight = 0;

            // Children with a height percentage are measured first, the rest share what is left
            for (int index = 0; index < count; index++) {
                final ComponentView part2draw = (ComponentView) getChildAt(index);
                boolean gone = ((View) part2draw).getVisibility() == 8;
                // Child margins are refreshed here because the specs below subtract them; GONE
                // children are still measured but not counted in usedHeight.
                part2draw.computeMeasuredMargins();
                if (part2draw.getHeightPercentage() != -1.0F) {
                    // Percentage children get an EXACTLY height equal to their share of
                    // middleHeight minus their own vertical margins. Example: middleHeight 500, 20
                    // percent and margins of 5 and 5 give 100 - 10 = 90. Their width is AT_MOST
                    // their width share, or all of middleWidth.
                    int heightSpec = MeasureSpec.makeMeasureSpec((int) (part2draw.getHeightPercentage() * middleHeight / 100.0F + 0.5) - part2draw.getMeasuredTopMargin() - part2draw.getMeasuredBottomMargin(), 1073741824);
                    int widthSpec = MeasureSpec.makeMeasureSpec((part2draw.getWidthPercentage() != -1.0F ? (int) (part2draw.getWidthPercentage() * middleWidth / 100.0F + 0.5) : middleWidth) - part2draw.getMeasuredLeftMargin() - part2draw.getMeasuredRightMargin(), MeasureSpec.AT_MOST);
                    View view = (View) part2draw;
                    measureChild(view, widthSpec, heightSpec);
                    if (!gone) {
                        usedHeight = part2draw.getMeasuredBottomMargin() + part2draw.getMeasuredTopMargin() + view.getMeasuredHeight() + usedHeight;
                    }
                }
            }

            for (int index = 0; index < count; index++) {
                final ComponentView part2draw2 = (ComponentView) getChildAt(index);
                boolean gone = ((View) part2draw2).getVisibility() == 8;
                part2draw2.computeMeasuredMargins();
                if (part2draw2.getHeightPercentage() == -1.0F) {
                    // usedHeight grows as children are measured, so each later child gets less
                    // room: with 500 available and an earlier child taking 120 with its margins,
                    // the next one is offered 380 minus its own margins.
                    int remainingHeight = middleHeight - usedHeight - part2draw2.getMeasuredTopMargin() - part2draw2.getMeasuredBottomMargin();
                    int heightSpec;
                    // Under an AccessibleView parent the height is effectively unbounded, so
                    // content can grow past the container.
                    if (accessibleParent) {
                        heightSpec = MeasureSpec.makeMeasureSpec(1073741823, MeasureSpec.AT_MOST);
                    } else if (fixedHeight != -1 && (count == 1 && part2draw2.getFixedHeight() == -1)) {
                        heightSpec = MeasureSpec.makeMeasureSpec(remainingHeight, 1073741824);
                        part2draw2.setFixedHeight(remainingHeight);
                    } else {
                        heightSpec = MeasureSpec.makeMeasureSpec(remainingHeight, MeasureSpec.AT_MOST);
                    }

                    int meWidth = middleWidth;
                    if (part2draw2.getWidthPercentage() != -1.0F) {
                        // Unlike the first pass, this width share is truncated without rounding.
                        meWidth = (int) (part2draw2.getWidthPercentage() * middleWidth / 100.0F);
                    }
                    int widthSpec = MeasureSpec.makeMeasureSpec(meWidth - part2draw2.getMeasuredLeftMargin() - part2draw2.getMeasuredRightMargin(), MeasureSpec.AT_MOST);
                    View view = (View) part2draw2;
                    measureChild(view, widthSpec, heightSpec);
                    if (!gone) {
                        usedHeight = part2draw2.getMeasuredBottomMargin() + part2draw2.getMeasuredTopMargin() + view.getMeasuredHeight() + usedHeight;
                    }
                }
            }

            // Content height is the paddings plus every counted child with its margins.
            measuredHeight = measuredTopPadding + measuredBottomPadding + usedHeight;
        }

        if (accessibleParent) {
            // One extra scaled unit is added under an AccessibleView parent.
            measuredHeight += SystemBarsActivity.scaleDimension(1.0F);
        }

        // A fixed height wins unless an AccessibleView parent has taller content. With neither a
        // fixed height nor a percentage, content is clamped to offsetHeight, or left unclamped
        // under an AccessibleView parent; with a percentage, offsetHeight is kept except under
        // that parent. Example: content 300, offsetHeight 250 and an ordinary parent give 250.
        int f115 = offsetHeight;
        if (fixedHeight == -1) {
            if (heightPercentage != -1.0f) {
                if (accessibleParent) {
                    f115 = measuredHeight;
                }
            } else if (!accessibleParent) {
                f115 = Math.min(measuredHeight, offsetHeight);
            } else {
                f115 = measuredHeight;
            }
        } else if (!accessibleParent || measuredHeight <= fixedHeight) {
            f115 = fixedHeight;
        } else {
            f115 = measuredHeight;
        }

        // When the controller state is 5, the chosen height is dropped and heightSize, as adjusted
        // above, is reported instead.
        if (AppController.getInstance().state != 5) {
            heightSize = f115;
        }

        setMeasuredDimension(offsetWidth, heightSize);
        // The bitmap is reloaded only when none exists or the image string has changed since the
        // last load; a size change alone keeps the old bitmap, which was loaded at the size from
        // that earlier measure.
        if (backgroundImage != null && !backgroundImage.equals("")) {
            if (backgroundBitmap == null || !backgroundImage.equals(loadedBackgroundImage)) {
                backgroundBitmap = AppController.getInstance().getHelper().loadBitmap(backgroundImage, offsetWidth, heightSize, null);
                loadedBackgroundImage = backgroundImage;
            }
        }
    }

    /**
     * These background image setters write straight into the renderer's image style and take
     * effect on the next drawBorders.
     */
    public void setBackgroundAspectKeep(boolean aspectKeep) {
        backgroundRenderer.style.image.scaleToFit = aspectKeep;
    }

    public void setBackgroundHorizontalAlign(String horizontalAlign) {
        backgroundRenderer.style.image.gravity = horizontalAlign;
    }

    public void setBackgroundVerticalAlign(String verticalAlign) {
        backgroundRenderer.style.image.vertical = verticalAlign;
    }

    public void setSettedImageStatusBar(boolean settedImageStatusBar) {
        backgroundRenderer.style.image.contentBased = settedImageStatusBar;
    }

    public void setViewManager(ScreenRenderer viewManager) {
        backgroundRenderer.style.image.host = viewManager;
    }

    /**
     * Starts with every size, percentage, override and placement unset (-1), paddings, margins and
     * border sizes at zero, and every border style 0, so no border is drawn until a style is set.
     */
    public AbsolutePositionLayout(VTCommonActivity activity) {
        super(activity);
        widthPercentage = -1.0F;
        heightPercentage = -1.0F;

        leftPadding = 0.0F;
        topPadding = 0.0F;
        rightPadding = 0.0F;
        bottomPadding = 0.0F;
        measuredTopPadding = 0;
        measuredRightPadding = 0;
        measuredLeftPadding = 0;
        measuredBottomPadding = 0;
        leftMargin = 0.0F;
        topMargin = 0.0F;
        rightMargin = 0.0F;
        bottomMargin = 0.0F;
        leftMarginOverride = -1.0F;
        topMarginOverride = -1.0F;
        rightMarginOverride = -1.0F;
        bottomMarginOverride = -1.0F;
        measuredLeftMargin = 0;
        measuredRightMargin = 0;
        measuredTopMargin = 0;
        measuredBottomMargin = 0;
        borderLeftSize = 0;
        borderTopSize = 0;
        borderRightSize = 0;
        borderBottomSize = 0;
        // Each side starts with its own default color, which matters only once that side's style
        // is non-zero.
        borderLeftColor = -256;
        borderTopColor = -16776961;
        borderRightColor = -16711936;
        borderBottomColor = -65536;
        borderLeftStyle = 0;
        borderTopStyle = 0;
        borderRightStyle = 0;
        borderBottomStyle = 0;
        fixedWidth = -1;
        fixedHeight = -1;
        aleftPercentage = -1.0F;
        atopPercentage = -1.0F;
        aleftFixed = -1.0F;
        atopFixed = -1.0F;
        zIndex = 0;
        xPosition = 0;
        yPosition = 0;
        positionType = ComponentView.PositionType.DEFAULT;
        onLoadEffect = null;
        onCallEffect = null;
        onLoadEffectExecuted = false;
        root = false;
        paint = new Paint();
        layoutEnabled = true;
        dragAndDropManager = null;
        touchDownPoint = null;
        // Orientation 1 is LinearLayout.VERTICAL. setWillNotDraw(false) is needed because a
        // ViewGroup otherwise skips onDraw, which would leave out the background, borders and
        // script drawing.
        setOrientation(1);
        setWillNotDraw(false);
        scriptExecutor = new ScriptHost(2);
        backgroundRenderer = new PageRenderer();
    }

    /**
     * Only clears layoutEnabled; onSuccess sets it back.
     */
    @Override
    public final void onFailure() {
        layoutEnabled = false;
    }

    /**
     * Example: an override of -1 with leftMargin 4 gives the scaled value of 4, while an override
     * of 3.6 gives (int)(4.1) = 4, used as pixels with no scaling. onMeasure also calls this on
     * each child before building its specs.
     */
    @Override
    public final void computeMeasuredMargins() {
        measuredLeftMargin = leftMarginOverride == -1.0F ? SystemBarsActivity.scaleDimension(leftMargin) : (int) (leftMarginOverride + 0.5F);
        measuredRightMargin = rightMarginOverride == -1.0F ? SystemBarsActivity.scaleDimension(rightMargin) : (int) (rightMarginOverride + 0.5F);
        measuredTopMargin = topMarginOverride == -1.0F ? SystemBarsActivity.scaleDimension(topMargin) : (int) (topMarginOverride + 0.5F);
        measuredBottomMargin = bottomMarginOverride == -1.0F ? SystemBarsActivity.scaleDimension(bottomMargin) : (int) (bottomMarginOverride + 0.5F);
    }

    @Override
    public final void onSuccess() {
        layoutEnabled = true;
    }

    @Override
    public final void setMargins(float left, float top, float right, float bottom) {
        leftMarginOverride = left;
        topMarginOverride = top;
        rightMarginOverride = right;
        bottomMarginOverride = bottom;
    }

    @Override
    public final boolean containsAbsolutePositionChildren() {
        return containsAbsolutePositionChildren;
    }

    @Override
    public final void setEffects(String loadEffect, String callEffect) {
        onLoadEffect = loadEffect;
        onCallEffect = callEffect;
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

    public Integer getBorderBottomColor() {
        return borderBottomColor;
    }

    public int getBorderBottomSize() {
        return borderBottomSize;
    }

    public int getBorderBottomStyle() {
        return borderBottomStyle;
    }

    public Integer getBorderLeftColor() {
        return borderLeftColor;
    }

    public int getBorderLeftSize() {
        return borderLeftSize;
    }

    public int getBorderLeftStyle() {
        return borderLeftStyle;
    }

    public Integer getBorderRightColor() {
        return borderRightColor;
    }

    public int getBorderRightSize() {
        return borderRightSize;
    }

    public int getBorderRightStyle() {
        return borderRightStyle;
    }

    public Integer getBorderTopColor() {
        return borderTopColor;
    }

    public int getBorderTopSize() {
        return borderTopSize;
    }

    public int getBorderTopStyle() {
        return borderTopStyle;
    }

    public String getComponentVerticalAlignement() {
        return verticalAlignment;
    }

    public SwipeDismisser getDragAndDropManager() {
        return dragAndDropManager;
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
    public int getMeasuredBottomPadding() {
        return measuredBottomPadding;
    }

    @Override
    public int getMeasuredLeftMargin() {
        return measuredLeftMargin;
    }

    @Override
    public int getMeasuredLeftPadding() {
        return measuredLeftPadding;
    }

    @Override
    public int getMeasuredRightMargin() {
        return measuredRightMargin;
    }

    @Override
    public int getMeasuredRightPadding() {
        return measuredRightPadding;
    }

    @Override
    public int getMeasuredTopMargin() {
        return measuredTopMargin;
    }

    @Override
    public int getMeasuredTopPadding() {
        return measuredTopPadding;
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
    public ComponentView.PositionType getPositionType() {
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

    /**
     * This border goes to the renderer's shape, separate from the border fields that drawBorders
     * and computePaddings use.
     */
    @Override
    public final void setBorder(BackgroundModel.ShapeHolder.BorderSide side, Integer color, Integer width) {
        backgroundRenderer.setBorder(side, color, width);
    }

    /**
     * Stored raw; computePaddings scales them on the next measure.
     */
    @Override
    public final void setPaddingPercentages(float left, float top, float right, float bottom) {
        leftPadding = left;
        topPadding = top;
        rightPadding = right;
        bottomPadding = bottom;
    }

    /**
     * Turns the raw paddings into pixels and adds each positive border size, so children sit
     * inside the border. Example: a leftPadding that scales to 6, with borderLeftSize 2, gives a
     * measuredLeftPadding of 8.
     */
    public final void computePaddings() {
        ScriptHost host = scriptExecutor;
        // When the ScriptHost is ready and this view is nested in a container, any side with a
        // border size of 0 or less is filled from the host's geometry. The fields are overwritten,
        // so later calls see those sides as already set.
        if (host.isReady() && ResponseConverter.isNestedInContainer(this)) {
            if (borderRightSize <= 0) {
                borderRightSize = host.getHeight() - host.getTop();
            }

            if (borderLeftSize <= 0) {
                borderLeftSize = host.getTop();
            }

            if (borderTopSize <= 0) {
                borderTopSize = host.getLeft();
            }

            if (borderBottomSize <= 0) {
                borderBottomSize = host.getWidth() - host.getLeft();
            }
        }

        measuredLeftPadding = SystemBarsActivity.scaleDimension(leftPadding);
        int borderSize = borderLeftSize;
        if (borderSize > 0) {
            measuredLeftPadding += borderSize;
        }

        measuredRightPadding = SystemBarsActivity.scaleDimension(rightPadding);
        borderSize = borderRightSize;
        if (borderSize > 0) {
            measuredRightPadding += borderSize;
        }

        measuredTopPadding = SystemBarsActivity.scaleDimension(topPadding);
        borderSize = borderTopSize;
        if (borderSize > 0) {
            measuredTopPadding += borderSize;
        }

        measuredBottomPadding = SystemBarsActivity.scaleDimension(bottomPadding);
        borderSize = borderBottomSize;
        if (borderSize > 0) {
            measuredBottomPadding += borderSize;
        }

    }

    /**
     * No handling is needed here, because drawBorders reads the current size on every draw.
     */
    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {}

    /**
     * The ScriptHost draws first, then the background and borders are painted over it, then the
     * host is flushed. Children are drawn after onDraw returns, so they appear above all of this.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = (float) this.getWidth();
        float height = (float) this.getHeight();
        this.scriptExecutor.draw(canvas, width, height);
        this.drawBorders(canvas);
        this.scriptExecutor.flush();
    }

    @Override
    public final boolean isOnLoadEffectExecuted() {
        return onLoadEffectExecuted;
    }

    /**
     * Only stores the values; they are read back through the aleft, atop, z-index and
     * position-type getters.
     */
    @Override
    public final void setPlacement(float leftPercentage, float leftFixed, float topPercentage, float topFixed, int z, ComponentView.PositionType type) {
        aleftPercentage = leftPercentage;
        aleftFixed = leftFixed;
        atopPercentage = topPercentage;
        atopFixed = topFixed;
        zIndex = z;
        positionType = type;
    }

    @Override
    public void setBackgroundColor(Integer color) {
        backgroundRenderer.setBackgroundColor(color);
    }

    /**
     * The field drives bitmap loading in onMeasure and the renderer gets the same string, so both
     * change together; setComponentBackgroundDrawable updates only the field.
     */
    @Override
    public void setBackgroundImage(String image) {
        backgroundImage = image;
        backgroundRenderer.setBackgroundImage(image);
    }

    @Override
    public void setBorderAttributes(BorderAttributes attributes) {
        scriptExecutor.setShape(attributes);
    }

    /**
     * A null color is replaced with a fixed default so drawBorders can always unbox it; the other
     * three color setters do the same.
     */
    public void setBorderBottomColor(Integer color) {
        borderBottomColor = color;
        if (color == null) {
            borderBottomColor = -16777216;
        }

    }

    public void setBorderBottomSize(int size) {
        borderBottomSize = size;
    }

    public void setBorderBottomStyle(int style) {
        borderBottomStyle = style;
    }

    public void setBorderLeftColor(Integer color) {
        borderLeftColor = color;
        if (color == null) {
            borderLeftColor = -16777216;
        }

    }

    public void setBorderLeftSize(int size) {
        borderLeftSize = size;
    }

    public void setBorderLeftStyle(int style) {
        borderLeftStyle = style;
    }

    public void setBorderRightColor(Integer color) {
        borderRightColor = color;
        if (color == null) {
            borderRightColor = -16777216;
        }

    }

    public void setBorderRightSize(int size) {
        borderRightSize = size;
    }

    public void setBorderRightStyle(int style) {
        borderRightStyle = style;
    }

    public void setBorderTopColor(Integer color) {
        borderTopColor = color;
        if (color == null) {
            borderTopColor = -16777216;
        }

    }

    public void setBorderTopSize(int size) {
        borderTopSize = size;
    }

    public void setBorderTopStyle(int style) {
        borderTopStyle = style;
    }

    /**
     * Has the same effect as setBackgroundColor.
     */
    @Override
    public void setComponentBackgroundColor(Integer color) {
        backgroundRenderer.setBackgroundColor(color);
    }

    @Override
    public void setComponentBackgroundDrawable(String drawable) {
        backgroundImage = drawable;
    }

    @Override
    public void setComponentInnerAlignment(String alignment) {
        innerAlignment = alignment;
    }

    @Override
    public void setComponentVerticalAlignment(String alignment) {
        verticalAlignment = alignment;
    }

    @Override
    public void setContainsAbsolutePositionChildren(boolean contains) {
        containsAbsolutePositionChildren = contains;
    }

    public void setDragAndDropManager(SwipeDismisser manager) {
        dragAndDropManager = manager;
    }

    /**
     * -1 means unset; a container's onMeasure may also call this on its only child to pin that
     * child's height.
     */
    @Override
    public void setFixedHeight(int height) {
        fixedHeight = height;
    }

    @Override
    public void setFixedWidth(int width) {
        fixedWidth = width;
    }

    @Override
    public void setHeightPercentage(float percentage) {
        heightPercentage = percentage;
    }

    @Override
    public void setOnLoadEffectExecuted(boolean executed) {
        onLoadEffectExecuted = executed;
    }

    /**
     * Only a root view applies its own width and height percentages to the incoming spec in
     * onMeasure; for other views, the container applies them while measuring its children.
     */
    public void setRoot(boolean isRoot) {
        root = isRoot;
    }

    @Override
    public void setWidthPercentage(float percentage) {
        widthPercentage = percentage;
    }

    @Override
    public void setxPosition(int x) {
        xPosition = x;
    }

    @Override
    public void setyPosition(int y) {
        yPosition = y;
    }

    /**
     * Stored raw; computeMeasuredMargins scales them and uses each one only while the matching
     * override is -1.
     */
    @Override
    public final void setMarginPercentages(float left, float top, float right, float bottom) {
        leftMargin = left;
        topMargin = top;
        rightMargin = right;
        bottomMargin = bottom;
    }
}
